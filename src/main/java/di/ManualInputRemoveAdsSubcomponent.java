package di;

import dagger.android.AndroidInjector;

/**
 * Subcomponent type: an AndroidInjector whose Builder extends AndroidInjector.Factory.
 */
public interface ManualInputRemoveAdsSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
