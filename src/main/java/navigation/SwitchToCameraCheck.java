/*
 * Returns true only in CAMERA mode, the same test as CameraModeCheck. In the item list it gates
 * switch_to_manual_input, so that switch is enabled while the camera mode is active.
 */
package navigation;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import purchase.PurchaseStatusManager;

final class SwitchToCameraCheck extends Lambda<Boolean> implements Function3<Context, Mode, PurchaseStatusManager, Boolean> {
    public static final SwitchToCameraCheck INSTANCE = new SwitchToCameraCheck();

    SwitchToCameraCheck() {
        super(3);
    }

    @Override
    public final Boolean invoke(Context context, Mode mode, PurchaseStatusManager purchaseStatusManager) {
        Intrinsics.checkNotNullParameter(context, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "<anonymous parameter 2>");
        // MANUAL_INPUT gives false.
        return mode == Mode.CAMERA;
    }
}
