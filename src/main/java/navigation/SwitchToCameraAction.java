/*
 * Action run by the switch_to_camera item. It passes the context and preferences to
 * NavigationItems.openCamera, which stores mode id 0 and starts CameraRecognitionActivity. The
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

final class SwitchToCameraAction extends Lambda<Unit> implements Function3<Context, Application, SharedPreferences, Unit> {
    public static final SwitchToCameraAction INSTANCE = new SwitchToCameraAction();

    SwitchToCameraAction() {
        super(3);
    }

    @Override
    public final Unit invoke(Context context, Application application, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(application, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // Delegating keeps the preference write and the activity launch in one place and in the
        // same order.
        NavigationItems.openCamera(context, sharedPreferences);
        return Unit.INSTANCE;
    }
}
