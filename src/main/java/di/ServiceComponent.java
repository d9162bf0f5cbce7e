package di;

import injector.Injector;

/**
 * Marker interface only; members come from Injector and Injector.Factory.
 */
public interface ServiceComponent extends Injector {

    interface Builder extends Injector.Factory {
    }
}
