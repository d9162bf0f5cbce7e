package di;

import dagger.android.AndroidInjector;

/**
 * Subcomponent type: an AndroidInjector with a nested Builder that is an AndroidInjector.Factory.
 */
public interface ManualInputResultsSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {

    }
}
