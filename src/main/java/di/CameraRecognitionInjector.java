package di;

import dagger.android.AndroidInjector;

/**
 * Subcomponent type: an AndroidInjector with a nested Builder that extends
 * AndroidInjector.Factory.
 */
public interface CameraRecognitionInjector extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
