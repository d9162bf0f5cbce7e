package navigation;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import purchase.PurchaseStatusManager;

import store.AppStore;

/**
 * Enables the item only when AppStore reports the app's own package as available. The mode and the
 * status are ignored.
 */
final class PackageInstalledCheck extends Lambda<Boolean> implements Function3<Context, Mode, PurchaseStatusManager, Boolean> {
    public static final PackageInstalledCheck INSTANCE = new PackageInstalledCheck();

    PackageInstalledCheck() {
        super(3);
    }

    @Override
    public final Boolean invoke(Context context, Mode mode, PurchaseStatusManager purchaseStatusManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mode, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "<anonymous parameter 2>");
        // RateAppAction opens this same package id; changing only one would check a different app
        // than the one rated.
        return AppStore.INSTANCE.isAvailable(context, context.getPackageName());
    }
}
