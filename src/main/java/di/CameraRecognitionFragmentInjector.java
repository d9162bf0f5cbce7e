package di;

import dagger.android.AndroidInjector;

/**
 * Subcomponent type: an AndroidInjector whose nested Builder is an AndroidInjector.Factory.
 */
public interface CameraRecognitionFragmentInjector extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
