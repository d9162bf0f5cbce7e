package di;

import injector.Injector;

/**
 * Holds no members of its own; all of it comes from Injector.
 */
public interface DialogComponent extends Injector {

    interface Builder extends Injector.Factory {
    }
}
