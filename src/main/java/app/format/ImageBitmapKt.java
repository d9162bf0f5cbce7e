/*
 * Converts a CameraX frame to a Bitmap. YUV_420_888 frames go through the RenderScript converter,
 * and any other format is reported and then decoded as JPEG bytes. The underlying Image is closed
 * once the conversion finishes or fails.
 */
package app.format;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.ImageProxy;

import app.log.Reporter;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public abstract class ImageBitmapKt {

    public static final Bitmap decodeJpegImage( Image image ) {
        Intrinsics.checkNotNullParameter( image, "<this>" );

        // A JPEG Image carries its whole compressed stream in its single plane, so only plane 0 is
        // read.
        ByteBuffer buffer = image.getPlanes()[ 0 ].getBuffer();

        buffer.rewind();

        // Capacity is used, not remaining; after rewind the whole buffer is copied from position
        // 0.
        int remaining = buffer.capacity();

        byte[] bytes = new byte[remaining];

        buffer.get( bytes );

        // decodeByteArray returns null if the bytes cannot be decoded.
        return BitmapFactory.decodeByteArray( bytes, 0, remaining );
    }

    public static final Bitmap toBitmap( ImageProxy imageProxy, Context context ) {
        Intrinsics.checkNotNullParameter( imageProxy, "<this>" );
        Intrinsics.checkNotNullParameter( context, "context" );

        Image image = imageProxy.getImage();

        Bitmap bitmap = null;

        if( image != null ) {
            try {
                if( imageProxy.getFormat() == ImageFormat.YUV_420_888 ) {
                    bitmap = YuvImageKt.yuvToBitmap( image, context );
                } else {
                    // Unexpected formats are logged as a non-fatal report, and decoding still
                    // falls back to JPEG.
                    Exception e = new Exception( "Image format is [" + imageProxy.getFormat() + "]" );

                    Reporter.report( e );

                    bitmap = ImageBitmapKt.decodeJpegImage( image );
                }

            } catch( Throwable th ) {
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally( image, th );
                }
            }

            AutoCloseableKt.closeFinally( image, null );
        }

        // The result is null when the proxy has no Image or decoding fails.
        return bitmap;
    }
}
