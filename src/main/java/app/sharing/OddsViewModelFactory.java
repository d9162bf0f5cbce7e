/*
 * On each get, pulls a ScreenshotSharer and an Application from two injected providers, casts
 * them, and passes both to newInstance, which calls the ImageShareUseCase constructor.
 */
package app.sharing;

import android.app.Application;

import app.tracking.ScreenshotSharer;

/** Dagger factory that creates an {@link ImageShareUseCase}. */
public final class OddsViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider applicationProvider;
    private final javax.inject.Provider screenshotSharerProvider;

    /**
     * The sharer provider comes first here and in create.
     */
    public OddsViewModelFactory(javax.inject.Provider screenshotSharerProvider, javax.inject.Provider applicationProvider) {
        this.screenshotSharerProvider = screenshotSharerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OddsViewModelFactory create(javax.inject.Provider screenshotSharerProvider, javax.inject.Provider applicationProvider) {
        return new OddsViewModelFactory(screenshotSharerProvider, applicationProvider);
    }

    public static ImageShareUseCase newInstance(ScreenshotSharer screenshotSharer, Application application) {
        return new ImageShareUseCase(screenshotSharer, application);
    }

    @Override
    public ImageShareUseCase get() {
        // The providers are queried on every call, so each get builds a new ImageShareUseCase. A
        // provider returning another type fails the cast with ClassCastException.
        return newInstance((ScreenshotSharer) this.screenshotSharerProvider.get(), (Application) this.applicationProvider.get());
    }
}
