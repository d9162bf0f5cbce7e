package splash;

import android.content.SharedPreferences;

import di.ActivityInjector;

import net.weltanex.pokeroddscamera.presentation.ui.splash.SplashActivity;

/**
 * Writes dependencies straight into the activity's fields, storing each value as given without
 * null checks.
 */
public abstract class SplashActivityBinder {

    public static void setSplashConfig(SplashActivity activity, ActivityInjector activityInjector) {
        activity.activityInjector = activityInjector;
    }

    public static void setPreferences(SplashActivity activity, SharedPreferences preferences) {
        activity.sharedPreferences = preferences;
    }
}
