/*
 * Enable check for the manual-input item. It returns true only when the mode is MANUAL_INPUT, and
 * ignores the context and purchase status.
 */
package navigation;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import purchase.PurchaseStatusManager;

final class ManualInputModeCheck extends Lambda<Boolean> implements Function3<Context, Mode, PurchaseStatusManager, Boolean> {
    public static final ManualInputModeCheck INSTANCE = new ManualInputModeCheck();

    ManualInputModeCheck() {
        super(3);
    }

    @Override
    public final Boolean invoke(Context context, Mode mode, PurchaseStatusManager purchaseStatusManager) {
        // The ignored arguments are still null-checked, so a null context or status throws.
        Intrinsics.checkNotNullParameter(context, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "<anonymous parameter 2>");
        // Identity comparison of enum constants, so CAMERA gives false.
        return mode == Mode.MANUAL_INPUT;
    }
}
