package di;

import dagger.android.AndroidInjector;

/**
 * Subcomponent type: an AndroidInjector whose Builder is an AndroidInjector.Factory.
 */
public interface CameraResultsSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
