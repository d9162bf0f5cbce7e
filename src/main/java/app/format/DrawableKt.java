package app.format;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawableKt {

    public static final void tint( Drawable drawable, int color ) {
        Intrinsics.checkNotNullParameter( drawable, "<this>" );

        // The color is applied to the object returned by DrawableCompat.wrap, not necessarily to the
        // passed drawable.
        DrawableCompat.setTint( DrawableCompat.wrap( drawable ), color );
    }
}
