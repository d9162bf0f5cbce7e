package di;

import dagger.android.AndroidInjector;

/**
 * Declares nothing itself; Injector supplies every member.
 */
public interface ContentProviderComponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
