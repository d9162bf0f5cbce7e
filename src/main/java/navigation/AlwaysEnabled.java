/*
 * Enable predicate that returns true for every context, mode and purchase status. NavigationItem's
 * defaulting constructor uses its single shared instance whenever mask bit 0x10 is set.
 */
package navigation;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import purchase.PurchaseStatusManager;

final class AlwaysEnabled extends Lambda<Boolean> implements Function3<Context, Mode, PurchaseStatusManager, Boolean> {
    public static final AlwaysEnabled INSTANCE = new AlwaysEnabled();

    AlwaysEnabled() {
        // Arity 3 matches the three arguments of invoke.
        super(3);
    }

    @Override
    public final Boolean invoke(Context context, Mode mode, PurchaseStatusManager purchaseStatusManager) {
        // Every argument must still be non-null, so a null argument throws here instead of
        // returning true.
        Intrinsics.checkNotNullParameter(context, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(mode, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "<anonymous parameter 2>");
        return true;
    }
}
