/*
 * Supplies a single camera permission string in an array that is built once when the class loads.
 */
package app.capture;

/** Permissions required to access the camera for in-app card recognition. */
public abstract class CameraPermissions {

    private static final String[] permissions;

    static {
        permissions = new String[]{"android.permission.CAMERA"};
    }

    public static final String[] getPermissions() {
        return permissions;
    }
}
