package di;

import injector.Injector;

/**
 * Declares nothing itself; Injector supplies every member.
 */
public interface ContentProviderComponent extends Injector {

    interface Builder extends Injector.Factory {
    }
}
