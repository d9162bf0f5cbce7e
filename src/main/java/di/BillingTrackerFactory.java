package di;

import android.content.Context;

import app.tracking.OddsTracker;
import app.tracking.ScreenshotSharer;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reaches provideBillingTracker, which constructs a new ScreenshotSharer. The
 * OddsTracker it receives is whatever its provider returns, possibly shared.
 */
public final class BillingTrackerFactory implements Factory<ScreenshotSharer> {
    private final AndroidModule androidModule;

    private final Provider<Context> contextProvider;

    private final Provider<OddsTracker> trackingManagerProvider;

    public BillingTrackerFactory(final AndroidModule androidModule, final Provider<Context> contextProvider,
                                 final Provider<OddsTracker> trackingManagerProvider) {
        this.androidModule = androidModule;
        this.contextProvider = contextProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static BillingTrackerFactory create(final AndroidModule androidModule,
                                               final Provider<Context> contextProvider,
                                               final Provider<OddsTracker> trackingManagerProvider) {
        return new BillingTrackerFactory(androidModule, contextProvider, trackingManagerProvider);
    }

    public static ScreenshotSharer proxyProvideBillingTracker(final AndroidModule instance,
            final Context applicationContext, final OddsTracker trackingManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideBillingTracker(applicationContext, trackingManager));
    }

    @Override
    public ScreenshotSharer get() {
        // The context is fetched before the tracker, following the parameter order of
        // provideBillingTracker.
        return proxyProvideBillingTracker(androidModule, contextProvider.get(),
                trackingManagerProvider.get());
    }
}
