/*
 * Builds CaptureViewModel from seven providers. get() asks each provider for a value on every
 * call, casts it to the type the constructor expects and delegates to newInstance. The providers
 * are positional, so the order of the constructor arguments must match the order of the view
 * model's parameters. A provider that supplies the wrong type shows up as a ClassCastException at
 * get(), not when the factory is constructed.
 */
package app.capture;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.sharing.ImageShareUseCase;
import app.sharing.InputPictureUploader;
import app.tracking.CardRecognitionTracker;
import app.tracking.OddsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureViewModelFactory implements Factory {
    /**
     * The providers are held in the same order as the CaptureViewModel constructor parameters that
     * they feed.
     */
    private final Provider applicationProvider;
    private final Provider resourcesProvider;
    private final Provider useCaseProvider;
    private final Provider uploadUseCaseProvider;
    private final Provider trackingProvider;
    private final Provider preferencesProvider;
    private final Provider remoteTracingProvider;

    public CaptureViewModelFactory(
            Provider applicationProvider,
            Provider resourcesProvider,
            Provider useCaseProvider,
            Provider uploadUseCaseProvider,
            Provider trackingProvider,
            Provider preferencesProvider,
            Provider remoteTracingProvider) {
        this.applicationProvider = applicationProvider;
        this.resourcesProvider = resourcesProvider;
        this.useCaseProvider = useCaseProvider;
        this.uploadUseCaseProvider = uploadUseCaseProvider;
        this.trackingProvider = trackingProvider;
        this.preferencesProvider = preferencesProvider;
        this.remoteTracingProvider = remoteTracingProvider;
    }

    /**
     * Static entry point that does exactly what the constructor does.
     */
    public static CaptureViewModelFactory create(
            Provider applicationProvider,
            Provider resourcesProvider,
            Provider useCaseProvider,
            Provider uploadUseCaseProvider,
            Provider trackingProvider,
            Provider preferencesProvider,
            Provider remoteTracingProvider) {
        return new CaptureViewModelFactory(
                applicationProvider,
                resourcesProvider,
                useCaseProvider,
                uploadUseCaseProvider,
                trackingProvider,
                preferencesProvider,
                remoteTracingProvider);
    }

    /**
     * Builds the view model from values that are already resolved, without going through any
     * provider.
     */
    public static CaptureViewModel newInstance(
            Application application,
            Resources resources,
            ImageShareUseCase generateSharingResources,
            InputPictureUploader uploadInputPicture,
            OddsTracker trackingManager,
            SharedPreferences sharedPreferences,
            CardRecognitionTracker remoteTracingManager) {
        return new CaptureViewModel(
                application,
                resources,
                generateSharingResources,
                uploadInputPicture,
                trackingManager,
                sharedPreferences,
                remoteTracingManager);
    }

    /**
     * This factory keeps no instance, so every call constructs a new CaptureViewModel.
     */
    @Override
    public CaptureViewModel get() {
        return newInstance(
                (Application) applicationProvider.get(),
                (Resources) resourcesProvider.get(),
                (ImageShareUseCase) useCaseProvider.get(),
                (InputPictureUploader) uploadUseCaseProvider.get(),
                (OddsTracker) trackingProvider.get(),
                (SharedPreferences) preferencesProvider.get(),
                (CardRecognitionTracker) remoteTracingProvider.get());
    }
}
