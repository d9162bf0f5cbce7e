package app.inject;

import java.util.Map;

public final class ViewModelFactory_Factory implements d9.d_2 {
    private final ga.a_2 mapProvider;

    public ViewModelFactory_Factory(ga.a_2 mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static ViewModelFactory_Factory create(ga.a_2 mapProvider) {
        return new ViewModelFactory_Factory(mapProvider);
    }

    public static ViewModelFactory newInstance(Map map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        // Every get() builds a new ViewModelFactory from whatever the map provider returns. The
        // raw cast assumes that value is a Map.
        return newInstance((Map) mapProvider.get());
    }
}
