package di;

import injector.Injector;

/**
 * Declares no members of its own; all behaviour comes from Injector.
 */
public interface ActivityComponent extends Injector {

    interface Builder extends Injector.Factory {
    }
}
