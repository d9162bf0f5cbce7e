package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class AdViewUtils {

    private AdViewUtils() {
    }

    /**
     * Takes the view out of its parent, if it has one. With inLayout it is taken out without asking
     * for a new layout, as a parent that is being laid out needs.
     */
    public static void removeFromParent(View view, boolean inLayout) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            if (inLayout) {
                ((ViewGroup) parent).removeViewInLayout(view);
            } else {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }
}
