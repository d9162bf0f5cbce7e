/*
 * Enable check for the camera item. It returns true only when the current mode is CAMERA, and
 * ignores the context and purchase status.
 */
package navigation;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import purchase.PurchaseStatusManager;

final class CameraModeCheck extends Lambda<Boolean> implements Function3<Context, Mode, PurchaseStatusManager, Boolean> {
    public static final CameraModeCheck INSTANCE = new CameraModeCheck();

    CameraModeCheck() {
        super(3);
    }

    @Override
    public final Boolean invoke(Context context, Mode mode, PurchaseStatusManager purchaseStatusManager) {
        // The unused context and status must still be non-null, or invoke throws before comparing.
        Intrinsics.checkNotNullParameter(context, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "<anonymous parameter 2>");
        // Compares enum constants by identity, so MANUAL_INPUT gives false.
        return mode == Mode.CAMERA;
    }
}
