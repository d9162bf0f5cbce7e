/*
 * Static setters that write dependencies straight into SplashActivity's fields. To be reachable
 * from here, those fields must be visible outside their own package.
 */
package splash;

import android.content.SharedPreferences;

import dagger.android.DispatchingAndroidInjector;

import net.weltanex.pokeroddscamera.presentation.ui.splash.SplashActivity;

public abstract class SplashActivityBinder {

    public static void setActivityInjector(SplashActivity activity, DispatchingAndroidInjector activityInjector) {
        activity.activityInjector = activityInjector;
    }

    public static void setPreferences(SplashActivity activity, SharedPreferences preferences) {
        activity.sharedPreferences = preferences;
    }
}
