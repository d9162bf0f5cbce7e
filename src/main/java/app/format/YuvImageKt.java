/*
 * Converts a YUV_420_888 camera Image into an ARGB Bitmap. The cropped planes are first repacked
 * into one NV21 byte buffer, which is Y followed by interleaved V and U. RenderScript's YUV-to-RGB
 * intrinsic then converts that buffer into the bitmap. The RenderScript context and both
 * allocations are destroyed whether conversion succeeds or throws.
 */
package app.format;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public abstract class YuvImageKt {

    private static final ByteBuffer toNv21Buffer( Image image ) {
        Rect crop = image.getCropRect();

        int width = crop.width();
        int height = crop.height();

        Image.Plane[] planes = image.getPlanes();

        // Scratch space for one strided source row, sized to the Y plane's row stride.
        byte[] rowData = new byte[planes[0].getRowStride()];

        // YUV_420_888 reports 12 bits per pixel; for a 640x480 crop that is 460800 bytes: 307200
        // of Y and 153600 of interleaved chroma.
        int bufferSize = width * height * ImageFormat.getBitsPerPixel( ImageFormat.YUV_420_888 ) / 8;

        ByteBuffer outputBuffer = ByteBuffer.allocateDirect( bufferSize );

        Intrinsics.checkNotNullExpressionValue( outputBuffer, "allocateDirect(bufferSize)" );

        int channelOffset;
        int outputStride = 0;

        // Y plane is copied as is, then V and U are interleaved after it (NV21 layout)
        for( int planeIndex = 0; planeIndex < 3; planeIndex++ ) {

            if( planeIndex == 0 ) {
                channelOffset = 0;
                outputStride = 1;
            } else {
                if( planeIndex == 1 ) {
                    // Plane 1 (U) fills odd offsets after the Y block and plane 2 (V) fills even
                    // ones, giving NV21's V-then-U order; at 640x480, V starts at 307200 and U at
                    // 307201.
                    channelOffset = width * height + 1;
                    outputStride = 2;
                } else if( planeIndex == 2 ) {
                    channelOffset = width * height;
                    outputStride = 2;
                } else {
                    continue;
                }
            }

            ByteBuffer inputBuffer = planes[planeIndex].getBuffer();

            Intrinsics.checkNotNullExpressionValue( inputBuffer, "planes[planeIndex].buffer" );

            int rowStride = planes[planeIndex].getRowStride();
            int pixelStride = planes[planeIndex].getPixelStride();

            // Chroma planes are subsampled by 2 in both directions, so their width, height and
            // crop origin are halved.
            int shift = planeIndex == 0 ? 0 : 1;

            int planeWidth = width >> shift;
            int planeHeight = height >> shift;

            // Moves to the crop's top-left sample; for chroma with crop top 10 and left 20, that
            // is row 5 and column 10, i.e. 5*rowStride + 10*pixelStride.
            inputBuffer.position( ( crop.top >> shift ) * rowStride + ( crop.left >> shift ) * pixelStride );

            for( int row = 0; row < planeHeight; row++ ) {
                int length;

                // With packed input and packed output, a whole row is copied in one bulk get.
                if( pixelStride == 1 && outputStride == 1 ) {

                    length = planeWidth;

                    inputBuffer.get( outputBuffer.array(), channelOffset, planeWidth );

                    channelOffset += planeWidth;

                } else {

                    // Reads only up to the last needed sample, not a full row stride; for example,
                    // a width of 320 with pixel stride 2 reads 639 bytes, which can stay within a
                    // plane whose final row is shorter than the stride.
                    length = ( ( planeWidth - 1 ) * pixelStride ) + 1;

                    inputBuffer.get( rowData, 0, length );

                    for( int col = 0; col < planeWidth; col++ ) {

                        outputBuffer.array()[ channelOffset ] = rowData[ col * pixelStride ];

                        channelOffset += outputStride;
                    }
                }

                // Skipping the seek after the last row keeps the position from moving past the end
                // of the buffer.
                if( row < planeHeight - 1 ) {
                    // Advances from the end of the bytes just read to the start of the next row.
                    inputBuffer.position( ( inputBuffer.position() + rowStride ) - length );
                }
            }
        }

        return outputBuffer;
    }

    public static final Bitmap yuvToBitmap( Image image, Context context ) {
        Intrinsics.checkNotNullParameter( image, "<this>" );
        Intrinsics.checkNotNullParameter( context, "context" );

        RenderScript rs = RenderScript.create( context );

        Intrinsics.checkNotNullExpressionValue( rs, "create(context)" );

        Allocation inputAllocation = null;

        Allocation outputAllocation = null;

        Bitmap outBitmap;

        try {
            ByteBuffer buffer = toNv21Buffer( image );

            // The bitmap takes the full image dimensions, while the NV21 data comes from the crop
            // rect.
            outBitmap = Bitmap.createBitmap( image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888 );

            outputAllocation = Allocation.createFromBitmap( rs, outBitmap );
            // A flat byte allocation holding the entire NV21 buffer, which the intrinsic reads as
            // its input.
            inputAllocation = Allocation.createSized( rs, Element.U8( rs ), buffer.array().length );
            inputAllocation.copyFrom( buffer.array() );

            // U8_4 output matches ARGB_8888's four bytes per pixel.
            ScriptIntrinsicYuvToRGB script = ScriptIntrinsicYuvToRGB.create( rs, Element.U8_4( rs ) );

            script.setInput( inputAllocation );
            script.forEach( outputAllocation );
            // forEach writes RGB into the allocation, and copyTo brings the pixels back into the
            // Java bitmap.
            outputAllocation.copyTo( outBitmap );

        } catch( Throwable e ) {
            // Either allocation may still be null here, depending on where the exception happened.
            if( inputAllocation != null ) {
                inputAllocation.destroy();
            }
            if( outputAllocation != null ) {
                outputAllocation.destroy();
            }
            rs.destroy();

            // Rethrowing a Throwable compiles without a throws clause because the try body can
            // only throw unchecked exceptions.
            throw e;
        }

        inputAllocation.destroy();
        outputAllocation.destroy();
        rs.destroy();

        return outBitmap;
    }
}
