package di;

import dagger.android.AndroidInjector;

/**
 * Subcomponent type: an AndroidInjector with a nested Builder extending AndroidInjector.Factory.
 */
public interface RemoveAdsSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
