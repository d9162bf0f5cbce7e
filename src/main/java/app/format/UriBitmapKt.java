/*
 * Decodes the image behind a content Uri into a Bitmap by opening a read-only file descriptor
 * through the ContentResolver. The descriptor is closed on success and on failure.
 */
package app.format;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class UriBitmapKt {

    /**
     * Returns null when there is no resolver, no descriptor or undecodable data, and lets checked
     * exceptions such as FileNotFoundException escape undeclared.
     */
    public static final Bitmap loadBitmap( Uri uri, Context context ) {
        try {
            Intrinsics.checkNotNullParameter( uri, "<this>" );
            Intrinsics.checkNotNullParameter( context, "context" );

            ContentResolver contentResolver = context.getContentResolver();
            Bitmap bitmap = null;

            if( contentResolver != null ) {
                ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor( uri, "r" );
                if( descriptor != null ) {
                    try {
                        FileDescriptor fd = descriptor.getFileDescriptor();

                        // decodeFileDescriptor yields null rather than throwing when the content
                        // is not a decodable image.
                        bitmap = BitmapFactory.decodeFileDescriptor( fd );

                    } catch( Throwable th ) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally( descriptor, th );
                        }
                    }

                    CloseableKt.closeFinally( descriptor, null );
                }
            }

            return bitmap;
        } catch( Throwable thrown ) {
            // rethrow always throws, so this throw is never reached; it only tells the compiler
            // the method ends here.
            throw rethrow( thrown );
        }
    }

    // Passes checked exceptions through without declaring them
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler lets the checked
        // exception through without a throws clause.
        throw (T) thrown;
    }
}
