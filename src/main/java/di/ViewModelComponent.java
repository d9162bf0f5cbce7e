package di;

import injector.Injector;

/**
 * Holds no members; behaviour is inherited from Injector.
 */
public interface ViewModelComponent extends Injector {

    interface Builder extends Injector.Factory {
    }
}
