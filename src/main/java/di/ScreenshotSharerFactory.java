/*
 * Supplies dependency injection with a ScreenshotSharer built from an AndroidModule, an
 * application Context and an OddsTracker. The module and both providers are fixed at construction.
 * The static create method is a shortcut to the constructor. The static proxy lets a caller pass
 * the module and both values directly, and it fails on a null result.
 */
package di;

import android.content.Context;

import app.tracking.OddsTracker;
import app.tracking.ScreenshotSharer;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reaches provideScreenshotSharer, which constructs a new ScreenshotSharer. The
 * OddsTracker it receives is whatever its provider returns, possibly shared.
 */
public final class ScreenshotSharerFactory implements Factory<ScreenshotSharer> {
    /**
     * This module's provideScreenshotSharer does the construction; the factory only gathers its
     * arguments.
     */
    private final AndroidModule androidModule;

    /**
     * Asked again on every get(); its value becomes the sharer's context.
     */
    private final Provider<Context> contextProvider;

    private final Provider<OddsTracker> trackingManagerProvider;

    public ScreenshotSharerFactory(final AndroidModule androidModule, final Provider<Context> contextProvider,
                                 final Provider<OddsTracker> trackingManagerProvider) {
        this.androidModule = androidModule;
        this.contextProvider = contextProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static ScreenshotSharerFactory create(final AndroidModule androidModule,
                                               final Provider<Context> contextProvider,
                                               final Provider<OddsTracker> trackingManagerProvider) {
        return new ScreenshotSharerFactory(androidModule, contextProvider, trackingManagerProvider);
    }

    public static ScreenshotSharer proxyProvideScreenshotSharer(final AndroidModule instance,
            final Context applicationContext, final OddsTracker trackingManager) {
        // Throws NullPointerException if the module provides null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenshotSharer(applicationContext, trackingManager));
    }

    @Override
    public ScreenshotSharer get() {
        // The context is fetched before the tracker, following the parameter order of
        // provideScreenshotSharer.
        return proxyProvideScreenshotSharer(androidModule, contextProvider.get(),
                trackingManagerProvider.get());
    }
}
