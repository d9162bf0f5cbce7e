/*
 * Turns a Bitmap into lossless PNG output, either as an in-memory byte array or as a file under
 * the app's cache directory. Both methods compress into a stream and close it on success and on
 * failure, so the stream never outlives the call.
 */
package app.format;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BitmapKt {

    public static final byte[] toPngBytes( Bitmap bitmap ) {
        Intrinsics.checkNotNullParameter( bitmap, "<this>" );

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        byte[] byteArray;

        try {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress( Bitmap.CompressFormat.PNG, 100, bos );

            byteArray = bos.toByteArray();

            Intrinsics.checkNotNullExpressionValue( byteArray, "it.toByteArray()" );
        } catch( Throwable e ) {
            try {
                throw e;
            } finally {
                // The close happens with the original exception as the cause, so that exception is
                // the one that propagates, not a failure from close.
                CloseableKt.closeFinally( bos, e );
            }
        }

        CloseableKt.closeFinally( bos, null );

        return byteArray;
    }

    public static final String saveToCache( Bitmap bitmap, Application application, String cacheName, String fileName )
            throws FileNotFoundException
    {
        Intrinsics.checkNotNullParameter( bitmap, "<this>" );
        Intrinsics.checkNotNullParameter( application, "application" );
        Intrinsics.checkNotNullParameter( cacheName, "cacheName" );
        Intrinsics.checkNotNullParameter( fileName, "fileName" );

        File cacheLocation = new File( application.getCacheDir(), cacheName );

        // The mkdirs result is not checked; if the directory cannot be created, the
        // FileOutputStream below throws FileNotFoundException.
        cacheLocation.mkdirs();

        // For example, cacheName "shots" and fileName "hand" give "<cacheDir>/shots/hand.png", and
        // an existing file at that path is truncated and rewritten.
        String filePath = cacheLocation + "/" + fileName + ".png";

        FileOutputStream file = new FileOutputStream( filePath );

        try {
            bitmap.compress( Bitmap.CompressFormat.PNG, 100, file );
        } catch( Throwable e ) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally( file, e );
            }
        }

        CloseableKt.closeFinally( file, null );

        return filePath;
    }
}
