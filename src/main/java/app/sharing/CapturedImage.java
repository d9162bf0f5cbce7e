package app.sharing;

import android.graphics.Bitmap;

public final class CapturedImage {
    private final Bitmap bitmap;

    /**
     * The bitmap is fixed at construction, and getBitmap returns that same reference.
     */
    public CapturedImage(Bitmap bitmap) {
        ua.m_2.f(bitmap, "data");
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }
}
