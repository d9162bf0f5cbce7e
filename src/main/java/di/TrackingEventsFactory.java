/*
 * Dagger factory for CardRecognitionTracker. get() passes the Context from its provider to
 * TrackingModule.provideTrackingEvents, which builds a new tracker with its boolean argument
 * false.
 */
package di;

import android.content.Context;

import app.tracking.CardRecognitionTracker;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackingEventsFactory implements Factory<CardRecognitionTracker> {
    private final TrackingModule trackingModule;

    private final Provider<Context> contextProvider;

    public TrackingEventsFactory(final TrackingModule trackingModule, final Provider<Context> contextProvider) {
        this.trackingModule = trackingModule;
        this.contextProvider = contextProvider;
    }

    public static TrackingEventsFactory create(final TrackingModule trackingModule,
                                               final Provider<Context> contextProvider) {
        return new TrackingEventsFactory(trackingModule, contextProvider);
    }

    public static CardRecognitionTracker proxyProvideTrackingEvents(
            final TrackingModule instance, final Context applicationContext) {
        // The module constructs the tracker itself, so a null result is not possible for this
        // module and the check fails only if it changes.
        return Preconditions.checkNotNullFromProvides(instance.provideTrackingEvents(applicationContext));
    }

    @Override
    public CardRecognitionTracker get() {
        // No caching happens here, so each injection gets its own tracker instance.
        return proxyProvideTrackingEvents(trackingModule, contextProvider.get());
    }
}
