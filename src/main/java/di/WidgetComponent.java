package di;

import injector.Injector;

/**
 * Adds nothing beyond Injector and its Factory-based Builder.
 */
public interface WidgetComponent extends Injector {
    interface Builder extends Injector.Factory {

    }
}
