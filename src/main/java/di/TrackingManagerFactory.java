/*
 * Dagger factory for OddsTracker. get() passes the Context from its provider to
 * TrackingModule.provideTrackingManager, which constructs an OddsTracker with its boolean argument
 * false.
 */
package di;

import android.content.Context;

import app.tracking.OddsTracker;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackingManagerFactory implements Factory<OddsTracker> {
    private final TrackingModule trackingModule;

    private final Provider<Context> contextProvider;

    public TrackingManagerFactory(final TrackingModule trackingModule, final Provider<Context> contextProvider) {
        this.trackingModule = trackingModule;
        this.contextProvider = contextProvider;
    }

    public static TrackingManagerFactory create(final TrackingModule trackingModule,
                                                final Provider<Context> contextProvider) {
        return new TrackingManagerFactory(trackingModule, contextProvider);
    }

    public static OddsTracker proxyProvideTrackingManager(
            final TrackingModule instance, final Context applicationContext) {
        // The module returns a newly constructed tracker, so this null check passes for the code
        // shown.
        return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager(applicationContext));
    }

    @Override
    public OddsTracker get() {
        // A separate OddsTracker is produced on each call, with nothing cached.
        return proxyProvideTrackingManager(trackingModule, contextProvider.get());
    }
}
