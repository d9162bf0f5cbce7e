/*
 * Checks Android runtime permissions for an activity without requesting any.
 */
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * True when every one of the permissions is granted.
     */
    public static boolean hasPermissions(Activity activity, String... permissions) {
        // Stops at the first permission that is not granted; with no permissions given the loop is
        // skipped and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
