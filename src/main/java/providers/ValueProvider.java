package providers;

import functions.BooleanCallback;

public interface ValueProvider extends Property, BooleanCallback {

    Source source();

    /**
     * Key and result are untyped Object, so callers must cast the returned value themselves.
     */
    Object get(Object key);

    interface Source extends Invocable, BooleanCallback {
    }
}
