package di;

import dagger.android.AndroidInjector;

/**
 * Empty beyond Injector and its Factory-based Builder.
 */
public interface ReceiverComponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
