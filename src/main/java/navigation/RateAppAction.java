/*
 * Action for the rate_the_app item. It asks AppStore to open the entry for this app's own package
 * name, which it reads from the context. The application and preferences are unused but must be
 * non-null.
 */
package navigation;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.AppStore;

final class RateAppAction extends Lambda<Unit> implements Function3<Context, Application, SharedPreferences, Unit> {
    public static final RateAppAction INSTANCE = new RateAppAction();

    RateAppAction() {
        super(3);
    }

    @Override
    public final Unit invoke(Context context, Application application, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(application, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(preferences, "<anonymous parameter 2>");
        // The package name comes from the running context, so the same action works under any
        // application id.
        AppStore.INSTANCE.open(context, context.getPackageName());
        // Always returns Unit; whatever open produces is discarded.
        return Unit.INSTANCE;
    }
}
