/*
 * Caches one Typeface, loaded from the condensed font asset, in a static field shared
 * process-wide. Companion.loadTypeface returns the cached value or loads and stores it under a
 * lock; the public getter and setter touch the field directly, and setting null makes the next
 * load read the asset again.
 */
package app.typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FuturaCondensedTypeface {
    private static volatile Typeface typeface;
    public static final Companion Companion = new Companion(null);

    public static final Typeface getTypeface() {
        return FuturaCondensedTypeface.typeface;
    }

    public static final void setTypeface(Typeface value) {
        FuturaCondensedTypeface.typeface = value;
    }

    public static final class Companion {
        // Loads the font asset once, with double-checked locking.
        public final Typeface loadTypeface(Resources resources) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            Typeface typeface = FuturaCondensedTypeface.getTypeface();
            if (typeface == null) {
                // The lock is the Companion singleton; the second read inside it stops two threads
                // that both saw null from loading the asset twice.
                synchronized (this) {
                    typeface = FuturaCondensedTypeface.getTypeface();
                    if (typeface == null) {
                        typeface = Typeface.createFromAsset(resources.getAssets(), "futura_medium_condensed_bt.ttf");
                        FuturaCondensedTypeface.setTypeface(typeface);
                    }
                }
            }
            return typeface;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
