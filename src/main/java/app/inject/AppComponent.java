/*
 * Declares the app-level injection entry point and a builder that must receive the Application
 * before build().
 */
package app.inject;

import android.app.Application;

import net.weltanex.pokeroddscamera.PokerOddsCameraApp;

public interface AppComponent {
    void inject(PokerOddsCameraApp application);

    interface Builder {
        Builder setApplication(Application application);

        AppComponent build();
    }
}
