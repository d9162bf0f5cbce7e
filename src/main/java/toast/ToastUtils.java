package toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    // Kotlin default arguments: bit 2 of mask shows the toast for the short duration.
    public static void showToast$default(Context context, int resId, int duration, int mask, Object marker) {
        showToast(context, resId, (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration);
    }
}
