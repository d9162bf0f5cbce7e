package di;

import injector.Injector;

/**
 * Empty beyond Injector and its Factory-based Builder.
 */
public interface ReceiverComponent extends Injector {

    interface Builder extends Injector.Factory {
    }
}
