/*
 * Holds one Bitmap in a final field; the constructor rejects null, reporting the parameter as
 * data.
 */
package app.sharing;

import android.graphics.Bitmap;

public final class CapturedImage {
    private final Bitmap bitmap;

    public CapturedImage(Bitmap bitmap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "data");
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }
}
