/*
 * Reads the map from its provider on each get() and passes it to a new ViewModelFactory. Because
 * DaggerAppComponent wraps this factory in DoubleCheck, that happens once per component.
 */
package app.inject;

import java.util.Map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory {
    private final Provider mapProvider;

    public ViewModelFactory_Factory(Provider mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static ViewModelFactory_Factory create(Provider mapProvider) {
        return new ViewModelFactory_Factory(mapProvider);
    }

    public static ViewModelFactory newInstance(Map map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance((Map) mapProvider.get());
    }
}
