/*
 * Action run by the switch_to_manual_input item. It passes the context and preferences to
 * NavigationItems.openManualInput, which stores mode id 1 and starts ManualInputActivity. The
 * application argument is only null-checked.
 */
package navigation;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SwitchToManualInputAction extends Lambda<Unit> implements Function3<Context, Application, SharedPreferences, Unit> {
    public static final SwitchToManualInputAction INSTANCE = new SwitchToManualInputAction();

    SwitchToManualInputAction() {
        super(3);
    }

    @Override
    public final Unit invoke(Context context, Application application, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(application, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // The mode is saved before the activity starts, because openManualInput writes the
        // preference first.
        NavigationItems.openManualInput(context, sharedPreferences);
        return Unit.INSTANCE;
    }
}
