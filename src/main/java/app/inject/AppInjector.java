/*
 * Sets up dependency injection at app start. init builds the component and injects the app, then
 * registers activity callbacks. Each created activity is injected, and its fragment manager gets
 * callbacks that inject Injectable fragments as they are created. Activities resolve through the
 * Application's injector and fragments through the nearest enclosing injector, so an activity is
 * injected before any of its fragments.
 */
package app.inject;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import net.weltanex.pokeroddscamera.PokerOddsCameraApp;

public final class AppInjector {
    private AppInjector() {
    }

    /**
     * The only instance, since the constructor is private; the lifecycle callback passes it to
     * injectActivity.
     */
    public static final AppInjector INSTANCE = new AppInjector();

    /**
     * Each call builds a new component and registers another set of callbacks, so a second call
     * would inject the app again and inject every later activity once per registration.
     */
    public final void init(final PokerOddsCameraApp app) {
        DaggerAppComponent.builder()
                .setApplication(app)
                .build()
                .inject(app);

        // Registered after the app is injected, so the app's activity injector exists before any
        // activity callback needs it.
        app.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        // Only creation does work; the other callbacks are empty.
                        injectActivity(INSTANCE, activity);
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(
                            Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                }
        );
    }

    private static final void injectActivity(AppInjector appInjector, Activity activity) {
        appInjector.injectFragmentCallbacks(activity);
    }

    private final void injectFragmentCallbacks(Activity activity) {
        // Only activities implementing HasAndroidInjector are injected; AndroidInjection then
        // dispatches on the activity's class through the Application's injector.
        if (activity instanceof HasAndroidInjector) {
            AndroidInjection.inject(activity);
        }

        if (activity instanceof FragmentActivity) {
            final FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            // The true flag makes the callbacks fire for nested child fragments too; each activity
            // registers its own new callbacks object.
            fm.registerFragmentLifecycleCallbacks(new FragmentCallbacks(), true);
        }
    }

    public static final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            // Fragments that are not Injectable get nothing. For Injectable ones,
            // AndroidSupportInjection first fills fields through the nearest enclosing injector,
            // then the fragment's own inject() runs and can use those fields.
            if (f instanceof Injectable) {
                AndroidSupportInjection.inject(f);
                ((Injectable) f).inject();
            }
        }
    }
}
