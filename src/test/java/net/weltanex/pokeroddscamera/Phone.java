package net.weltanex.pokeroddscamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import net.weltanex.pokeroddscamera.business.provider.GenericFileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Does for the tests what the phone does: starts the app from the launcher and taps. */
final class Phone {

    private Phone() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work and the main looper run until the condition holds, for five seconds at most. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 500 && !condition.getAsBoolean(); tries++) {
            Thread.sleep(10);
            idle();
        }
        return condition.getAsBoolean();
    }

    /**
     * Gives the device the shared storage a phone has, creates the manifest's content providers,
     * which Robolectric skips, starts the manifest's launcher activity as the launcher does and
     * returns the activity that one opens.
     */
    static Activity start() {
        ShadowEnvironment.addExternalDir("sdcard");
        Robolectric.setupContentProvider(InitializationProvider.class);
        Robolectric.setupContentProvider(GenericFileProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        Activity launcher = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return open(shadowOf(launcher).getNextStartedActivity());
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, which outlives the test's data
     * directory in Robolectric's shared class loader: forgotten after each test that started it.
     */
    static void end() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the activity the intent names, up to resumed and drawn. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The drawer entry of that title, or null. */
    static View entry(Activity activity, int title) {
        RecyclerView entries = activity.findViewById(R.id.material_drawer_recycler_view);
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView name = entries.getChildAt(i).findViewById(R.id.material_drawer_name);
            if (name != null && activity.getString(title).contentEquals(name.getText())) {
                return entries.getChildAt(i);
            }
        }
        return null;
    }

    static void tapEntry(Activity activity, int title) {
        entry(activity, title).performClick();
        idle();
    }
}
