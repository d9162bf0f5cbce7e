package app.format;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawableKt {

    public static final void tint( Drawable drawable, int color ) {
        Intrinsics.checkNotNullParameter( drawable, "<this>" );

        // The color is applied to the object returned by a_2.r, not necessarily to the passed
        // drawable.
        androidx.core.graphics.drawable.a_2.n( androidx.core.graphics.drawable.a_2.r( drawable ), color );
    }
}
