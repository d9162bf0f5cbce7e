package net.weltanex.pokeroddscamera.presentation.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.format.PreferencesKt;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import navigation.Mode;
import navigation.NavigationItems;

/**
 * The launcher: opens the screen of the stored input mode, camera or manual input, and finishes.
 */
public class SplashActivity extends AppCompatActivity implements HasAndroidInjector {

    public DispatchingAndroidInjector activityInjector;

    public SharedPreferences sharedPreferences;

    @Override
    public AndroidInjector androidInjector() {
        return activityInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app's injector fills the fields here.
        super.onCreate(savedInstanceState);
        if (PreferencesKt.getInputMode(sharedPreferences) == Mode.MANUAL_INPUT.getId()) {
            NavigationItems.openManualInput(this, sharedPreferences);
        } else {
            NavigationItems.openCamera(this, sharedPreferences);
        }
        finish();
    }
}
