package di;

import dagger.android.AndroidInjector;

/**
 * Subcomponent type: an AndroidInjector whose nested Builder is an AndroidInjector.Factory.
 */
public interface PokerSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
