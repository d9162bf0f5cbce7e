/*
 * Builds the app's object graph by hand with Dagger's runtime helpers. A builder takes the
 * Application, and AppComponentImpl creates every app-wide provider in a fixed order. Per-activity
 * and per-fragment components are made on demand through builder providers kept in class-keyed
 * maps. A dispatching injector looks up an instance's runtime class in such a map and picks a
 * builder, which casts the seed and creates an injector that fills fields through static setter
 * helpers. Providers wrapped in DoubleCheck return one shared object per AppComponentImpl, so
 * activities and fragments get the same preferences, purchase manager, billing lifecycle and
 * detector; the other providers call their factory again on each get().
 */
package app.inject;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import app.sharing.DeferredOddsCalculator;
import app.sharing.OddsCalculatorAsync;
import app.sharing.OddsViewModelFactory;
import app.sharing.PictureViewModelFactory;
import app.capture.CameraRecognitionFragment;
import app.capture.CaptureViewModel;
import app.capture.CaptureViewModelFactory;
import app.capture.FieldInjector;
import app.tracking.OddsTracker;
import app.tracking.ScreenshotSharer;
import app.removeads.ui.RemoveAdsFragment;
import app.removeads.ui.RemoveAdsFragmentInjector;
import app.removeads.ui.RemoveAdsPresenter;
import app.manualinput.ManualInputBinder;
import app.manualinput.ManualInputFragment;
import app.manualinput.ManualInputPresenter;
import app.results.ResultsFragment;
import app.main.AppFieldInjector;
import navigation.ActivityFieldInjector;
import splash.SplashActivityBinder;
import detection.YoloDetector;

import billing.BillingClientLifecycle;
import purchase.PurchaseStatusManager;

import di.AndroidModule;
import di.FirebaseModule;
import di.TrackingModule;
import di.DetectorModule;
import di.BillingModule;
import di.OddsModule;
import di.ContextFactory;
import di.SharedPreferencesFactory;
import di.ResourcesFactory;
import di.PurchaseStoreFactory;
import di.BillingLifecycleFactory;
import di.ScreenshotSharerFactory;
import di.TracerFactory;
import di.TrackingEventsFactory;
import di.TrackingManagerFactory;
import di.DetectorFactory;
import di.MainSchedulerModuleFactory;
import di.ComputationSchedulerModuleFactory;
import di.FirestoreFactory;
import di.StorageFactory;
import di.ManualInputPresenterFactory;
import di.RemoveAdsPresenterFactory;
import di.CameraRecognitionInjector;
import di.ManualInputInjector;
import di.SplashInjector;
import di.CameraRecognitionFragmentInjector;
import di.CameraResultsSubcomponent;
import di.RemoveAdsSubcomponent;
import di.ManualInputResultsSubcomponent;
import di.ManualInputRemoveAdsSubcomponent;
import di.PokerSubcomponent;

import net.weltanex.pokeroddscamera.PokerOddsCameraApp;
import net.weltanex.pokeroddscamera.data.firestore.InputPictureRepository_Factory;
import net.weltanex.pokeroddscamera.presentation.ui.camera.CameraRecognitionActivity;
import net.weltanex.pokeroddscamera.presentation.ui.splash.SplashActivity;
import net.weltanex.pokeroddscamera.presentation.ui.touch.ManualInputActivity;

/**
 * Holds no state of its own; builder() is its only entry point, and all instances live in the
 * nested classes below.
 */
public abstract class DaggerAppComponent {
    /**
     * Each call returns a new builder, and each built component has its own DoubleCheck
     * singletons, so two components never share preferences or billing objects.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Stays null until setApplication is called; build() relies on that to detect a missing
         * call.
         */
        private Application application;

        @Override
        public AppComponentBuilder setApplication(Application application) {
            // A null argument throws NullPointerException here, before anything is stored.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException when setApplication was never called, so no component
            // is built without an Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Fresh module instances are created on every build; only AndroidModule and OddsModule
            // are kept beyond initialize.
            return new AppComponentImpl(
                    new AndroidModule(),
                    new FirebaseModule(),
                    new TrackingModule(),
                    new DetectorModule(),
                    new BillingModule(),
                    new OddsModule(),
                    application);
        }
    }

    /**
     * Root graph for the whole app. Its providers are assigned once in initialize and then read by
     * every activity and fragment component, which reach them through the appComponentImpl
     * reference they are given.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The raw Provider fields are read back through casts where they are used, so each cast
         * type must match what the factory behind that provider produces.
         */
        private Provider cameraRecognitionInjectorBuilderProvider;
        private Provider splashInjectorBuilderProvider;
        private Provider manualInputInjectorBuilderProvider;
        private Provider applicationProvider;
        private Provider contextProvider;
        private Provider sharedPreferencesProvider;
        private Provider purchaseStatusManagerProvider;
        private Provider billingClientLifecycleProvider;
        private Provider resourcesProvider;
        private Provider oddsTrackerProvider;
        private Provider screenshotSharerProvider;
        private Provider oddsViewModelFactoryProvider;
        private Provider firestoreProvider;
        private Provider storageProvider;
        private Provider inputPictureRepositoryProvider;
        private Provider pictureViewModelFactoryProvider;
        private Provider trackingEventsProvider;
        private Provider captureViewModelFactoryProvider;
        private Provider viewModelFactoryMapProvider;
        private Provider viewModelFactoriesProvider;
        private Provider tracerProvider;
        private Provider detectorProvider;
        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initialize creates the anonymous providers that read it.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Kept as fields because the getter methods below build presenters and calculators after
         * construction and need these modules and the Application then.
         */
        private final AndroidModule androidModule;
        private final OddsModule oddsModule;
        private final Application application;

        private AppComponentImpl(AndroidModule androidModuleParam, FirebaseModule firebaseModuleParam,
                                 TrackingModule trackingModuleParam, DetectorModule detectorModuleParam,
                                 BillingModule billingModuleParam, OddsModule oddsModuleParam,
                                 Application applicationParam) {
            this.androidModule = androidModuleParam;
            this.oddsModule = oddsModuleParam;
            this.application = applicationParam;
            // Runs last, after the three final fields are set.
            initialize(androidModuleParam, firebaseModuleParam, trackingModuleParam,
                    detectorModuleParam, billingModuleParam, oddsModuleParam, applicationParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AndroidModule androidModuleParam,
                                final FirebaseModule firebaseModuleParam,
                                final TrackingModule trackingModuleParam,
                                final DetectorModule detectorModuleParam,
                                final BillingModule billingModuleParam,
                                final OddsModule oddsModuleParam,
                                final Application applicationParam) {
            // Each get() returns a new builder, and each builder creates a new
            // CameraRecognitionComponentImpl, so every activity injection gets its own activity
            // component.
            this.cameraRecognitionInjectorBuilderProvider = new Provider() {
                @Override
                public CameraRecognitionInjector.Builder get() {
                    return new CameraRecognitionInjectorBuilder(appComponentImpl);
                }
            };
            this.splashInjectorBuilderProvider = new Provider() {
                @Override
                public SplashInjector.Builder get() {
                    return new SplashInjectorBuilder(appComponentImpl);
                }
            };
            this.manualInputInjectorBuilderProvider = new Provider() {
                @Override
                public ManualInputInjector.Builder get() {
                    return new ManualInputInjectorBuilder(appComponentImpl);
                }
            };
            // Always hands back the Application passed to the builder; the factories below take
            // this provider rather than the object itself.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // Not wrapped in DoubleCheck, so every get() goes back to ContextFactory.
            this.contextProvider = ContextFactory.create(androidModuleParam, applicationProvider);
            // DoubleCheck builds the preferences on the first get() and returns that same object
            // afterwards. For example, the app's activities, the splash activity and every camera
            // fragment all receive one instance.
            this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(androidModuleParam, applicationProvider));
            // Each factory receives the provider fields as they stand at this point, so
            // contextProvider and sharedPreferencesProvider must already be assigned above; a
            // field assigned later would be passed as null.
            this.purchaseStatusManagerProvider = DoubleCheck.provider(PurchaseStoreFactory.create(billingModuleParam, contextProvider, sharedPreferencesProvider));
            // One billing lifecycle per component, shared by the app and both RemoveAdsFragment
            // injection paths.
            this.billingClientLifecycleProvider = DoubleCheck.provider(BillingLifecycleFactory.create(billingModuleParam, contextProvider));
            // Resources singleton shared by CaptureViewModelFactory and both odds calculators.
            this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(androidModuleParam, applicationProvider));
            // Must be assigned before screenshotSharerProvider, which takes it as an argument.
            this.oddsTrackerProvider = DoubleCheck.provider(TrackingManagerFactory.create(trackingModuleParam, contextProvider));
            this.screenshotSharerProvider = DoubleCheck.provider(ScreenshotSharerFactory.create(androidModuleParam, contextProvider, oddsTrackerProvider));
            // Unscoped; the CaptureViewModelFactory below receives this provider rather than a
            // single instance.
            this.oddsViewModelFactoryProvider = OddsViewModelFactory.create(screenshotSharerProvider, applicationProvider);
            // Firestore and storage singletons are built without the Application; both feed the
            // repository and picture factory below.
            this.firestoreProvider = DoubleCheck.provider(FirestoreFactory.create(firebaseModuleParam));
            this.storageProvider = DoubleCheck.provider(StorageFactory.create(firebaseModuleParam));
            // The repository is a single instance built from the same Firestore and storage
            // singletons that the picture factory also takes directly.
            this.inputPictureRepositoryProvider = DoubleCheck.provider(InputPictureRepository_Factory.create(firestoreProvider, storageProvider));
            // Unscoped like the odds factory, and passed on as a provider to
            // CaptureViewModelFactory.
            this.pictureViewModelFactoryProvider = PictureViewModelFactory.create(inputPictureRepositoryProvider, storageProvider, firestoreProvider);
            // Tracking events singleton; unlike oddsTrackerProvider, it reaches only
            // CaptureViewModelFactory.
            this.trackingEventsProvider = DoubleCheck.provider(TrackingEventsFactory.create(trackingModuleParam, contextProvider));
            // Takes seven providers in this order. The order must match
            // CaptureViewModelFactory.create, because the raw Provider types give no compile-time
            // check.
            this.captureViewModelFactoryProvider = CaptureViewModelFactory.create(
                    applicationProvider, resourcesProvider, oddsViewModelFactoryProvider,
                    pictureViewModelFactoryProvider, oddsTrackerProvider, sharedPreferencesProvider,
                    trackingEventsProvider);
            // A one-entry map from the ViewModel class to its factory provider; the 1 passed to
            // builder is that entry count, so a new ViewModel key needs another put here.
            this.viewModelFactoryMapProvider = MapProviderFactory.builder(1)
                    .put(CaptureViewModel.class, captureViewModelFactoryProvider)
                    .build();
            // One ViewModelFactory per component, built from the map above on the first get().
            this.viewModelFactoriesProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelFactoryMapProvider));
            // detectorProvider is built from tracerProvider, so the tracer must come first.
            // Fragments read detectorProvider as a YoloDetector.
            this.tracerProvider = DoubleCheck.provider(TracerFactory.create(trackingModuleParam, applicationProvider));
            this.detectorProvider = DoubleCheck.provider(DetectorFactory.create(detectorModuleParam, applicationProvider, tracerProvider));
        }

        @Override
        public void inject(PokerOddsCameraApp application) {
            injectPokerOddsCameraApp(application);
        }

        /**
         * Sets three fields on the app through static helpers. The activity injector is built
         * fresh here, while the purchase manager and billing lifecycle come from DoubleCheck
         * providers and are created here unless something asked for them earlier.
         */
        private PokerOddsCameraApp injectPokerOddsCameraApp(PokerOddsCameraApp instance) {
            AppFieldInjector.setAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
            AppFieldInjector.setPurchaseStatusManager(instance, (PurchaseStatusManager) purchaseStatusManagerProvider.get());
            AppFieldInjector.setBillingClientLifecycle(instance, (BillingClientLifecycle) billingClientLifecycleProvider.get());
            return instance;
        }

        /**
         * Maps the three activity classes to their builder providers; a dispatching injector looks
         * up an activity's runtime class here. ImmutableMap.of rejects duplicate keys, and every
         * provider is non-null once initialize has run.
         */
        private Map getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.of(CameraRecognitionActivity.class, cameraRecognitionInjectorBuilderProvider,
                    SplashActivity.class, splashInjectorBuilderProvider,
                    ManualInputActivity.class, manualInputInjectorBuilderProvider
            );
        }

        /**
         * Builds a new dispatching injector and map on every call; the second, string-keyed map is
         * empty, so only class keys are matched.
         */
        private DispatchingAndroidInjector getDispatchingAndroidInjectorOfActivity() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * Calls the presenter factory again on each call, so every RemoveAdsFragment injection
         * gets its own presenter while all of them share the one billing lifecycle.
         */
        private RemoveAdsPresenter getRemoveAdsPresenter() {
            return RemoveAdsPresenterFactory.proxyRemoveAdsPresenter(oddsModule, (BillingClientLifecycle) billingClientLifecycleProvider.get());
        }

        /**
         * Each call builds a fresh DeferredOddsCalculator and OddsCalculatorAsync; only the odds
         * tracker is a shared DoubleCheck instance.
         */
        private ManualInputPresenter getManualInputPresenter() {
            return ManualInputPresenterFactory.proxyManualInputPresenter(oddsModule, getDeferredOddsCalculator(), getOddsCalculatorAsync(), (OddsTracker) oddsTrackerProvider.get());
        }

        /**
         * Arguments are Resources, the computation scheduler and the main-thread scheduler, in
         * that order. The schedulers come from the stored androidModule because initialize's
         * parameters are out of scope here.
         */
        private OddsCalculatorAsync getOddsCalculatorAsync() {
            return new OddsCalculatorAsync((Resources) resourcesProvider.get(),
                    ComputationSchedulerModuleFactory.proxyComputationScheduler(androidModule),
                    MainSchedulerModuleFactory.proxyMainThreadScheduler(androidModule));
        }

        /**
         * Same three arguments in the same order as getOddsCalculatorAsync; Resources is the
         * shared DoubleCheck instance.
         */
        private DeferredOddsCalculator getDeferredOddsCalculator() {
            return new DeferredOddsCalculator((Resources) resourcesProvider.get(),
                    ComputationSchedulerModuleFactory.proxyComputationScheduler(androidModule),
                    MainSchedulerModuleFactory.proxyMainThreadScheduler(androidModule));
        }
    }

    /**
     * Creates one CameraRecognitionComponentImpl per CameraRecognitionActivity. The cast in create()
     * throws ClassCastException for any other seed.
     */
    private static final class CameraRecognitionInjectorBuilder implements CameraRecognitionInjector.Builder {
        private final AppComponentImpl appComponentImpl;

        private CameraRecognitionInjectorBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast, because casting null never throws, and then fails the
            // null check below with NullPointerException.
            return createCameraRecognitionInjector((CameraRecognitionActivity) seedInstance);
        }

        public CameraRecognitionInjector createCameraRecognitionInjector(CameraRecognitionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CameraRecognitionComponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Creates one SplashComponentImpl per SplashActivity; a seed of another type fails the cast in
     * create with ClassCastException.
     */
    private static final class SplashInjectorBuilder implements SplashInjector.Builder {
        private final AppComponentImpl appComponentImpl;

        private SplashInjectorBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createSplashInjector((SplashActivity) seedInstance);
        }

        public SplashInjector createSplashInjector(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashComponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Creates one ManualInputComponentImpl per ManualInputActivity, with the same cast and null
     * checks as the camera builder.
     */
    private static final class ManualInputInjectorBuilder implements ManualInputInjector.Builder {
        private final AppComponentImpl appComponentImpl;

        private ManualInputInjectorBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createManualInputInjector((ManualInputActivity) seedInstance);
        }

        public ManualInputInjector createManualInputInjector(ManualInputActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ManualInputComponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Activity-level component for one CameraRecognitionActivity. It owns the builder providers
     * for the three fragment types hosted there and gives the activity a dispatching injector that
     * also holds the app-level activity entries.
     */
    private static final class CameraRecognitionComponentImpl implements CameraRecognitionInjector {
        private Provider cameraRecognitionFragmentInjectorBuilderProvider;
        private Provider removeAdsSubcomponentBuilderProvider;
        private Provider cameraResultsSubcomponentBuilderProvider;
        /**
         * Self reference read by the anonymous providers below, so the fragment components they
         * create link back to this activity component.
         */
        private final CameraRecognitionComponentImpl cameraRecognitionComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private CameraRecognitionComponentImpl(AppComponentImpl appComponentImpl, CameraRecognitionActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CameraRecognitionActivity activity) {
            // Each get() yields a new builder bound to both the app component and this activity
            // component; the two providers that follow use the same pattern.
            this.cameraRecognitionFragmentInjectorBuilderProvider = new Provider() {
                @Override
                public CameraRecognitionFragmentInjector.Builder get() {
                    return new CameraRecognitionFragmentInjectorBuilder(appComponentImpl, cameraRecognitionComponentImpl);
                }
            };
            this.removeAdsSubcomponentBuilderProvider = new Provider() {
                @Override
                public RemoveAdsSubcomponent.Builder get() {
                    return new RemoveAdsSubcomponentBuilder(appComponentImpl, cameraRecognitionComponentImpl);
                }
            };
            this.cameraResultsSubcomponentBuilderProvider = new Provider() {
                @Override
                public CameraResultsSubcomponent.Builder get() {
                    return new CameraResultsSubcomponentBuilder(appComponentImpl, cameraRecognitionComponentImpl);
                }
            };
        }

        @Override
        public void inject(Object instance) {
            injectCameraRecognitionActivity((CameraRecognitionActivity) instance);
        }

        /**
         * Typed overload with the same effect, for callers that already hold the activity type.
         */
        public void inject(CameraRecognitionActivity activity) {
            injectCameraRecognitionActivity(activity);
        }

        /**
         * Fills four fields. The purchase manager and preferences are the app-wide singletons, so
         * the activity sees the same objects as the app and its fragments.
         */
        private CameraRecognitionActivity injectCameraRecognitionActivity(CameraRecognitionActivity instance) {
            ActivityFieldInjector.setPurchaseStatusManager(instance, (PurchaseStatusManager) appComponentImpl.purchaseStatusManagerProvider.get());
            // A new injector per injection, built from this component's six-entry map, so fragment
            // lookups through it resolve to this component's builders.
            ActivityFieldInjector.setDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            ActivityFieldInjector.setApplication(instance, appComponentImpl.application);
            ActivityFieldInjector.setSharedPreferences(instance, (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());
            return instance;
        }

        /**
         * Six keys: the three app-level activity providers reused unchanged, plus this component's
         * three fragment builders. For example, a RemoveAdsFragment looked up here goes to
         * RemoveAdsSubcomponentBuilder and ends in RemoveAdsSubcomponentImpl.
         */
        private Map getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.builderWithExpectedSize(6)
                    .put(CameraRecognitionActivity.class, appComponentImpl.cameraRecognitionInjectorBuilderProvider)
                    .put(SplashActivity.class, appComponentImpl.splashInjectorBuilderProvider)
                    .put(ManualInputActivity.class, appComponentImpl.manualInputInjectorBuilderProvider)
                    .put(CameraRecognitionFragment.class, cameraRecognitionFragmentInjectorBuilderProvider)
                    .put(RemoveAdsFragment.class, removeAdsSubcomponentBuilderProvider)
                    .put(ResultsFragment.class, cameraResultsSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Rebuilt on every call, like the app-level version; the string-keyed map stays empty.
         */
        private DispatchingAndroidInjector getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }
    }

    /**
     * Activity-level component for one ManualInputActivity. It is shaped like the camera
     * component, but has a builder for ManualInputFragment and its own builders for
     * RemoveAdsFragment and ResultsFragment.
     */
    private static final class ManualInputComponentImpl implements ManualInputInjector {
        private Provider pokerSubcomponentBuilderProvider;
        private Provider manualInputRemoveAdsSubcomponentBuilderProvider;
        private Provider manualInputResultsSubcomponentBuilderProvider;
        private final ManualInputComponentImpl manualInputComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private ManualInputComponentImpl(AppComponentImpl appComponentImpl, ManualInputActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ManualInputActivity activity) {
            // A new builder per get(), each tied to this activity component; the other two
            // providers follow the same pattern.
            this.pokerSubcomponentBuilderProvider = new Provider() {
                @Override
                public PokerSubcomponent.Builder get() {
                    return new PokerSubcomponentBuilder(appComponentImpl, manualInputComponentImpl);
                }
            };
            this.manualInputRemoveAdsSubcomponentBuilderProvider = new Provider() {
                @Override
                public ManualInputRemoveAdsSubcomponent.Builder get() {
                    return new ManualInputRemoveAdsSubcomponentBuilder(appComponentImpl, manualInputComponentImpl);
                }
            };
            this.manualInputResultsSubcomponentBuilderProvider = new Provider() {
                @Override
                public ManualInputResultsSubcomponent.Builder get() {
                    return new ManualInputResultsSubcomponentBuilder(appComponentImpl, manualInputComponentImpl);
                }
            };
        }

        @Override
        public void inject(Object instance) {
            injectManualInputActivity((ManualInputActivity) instance);
        }

        public void inject(ManualInputActivity manualInputActivity) {
            injectManualInputActivity(manualInputActivity);
        }

        /**
         * Sets the same four fields as the camera activity from the same app-wide singletons, with
         * an injector built from this component's own map.
         */
        private ManualInputActivity injectManualInputActivity(ManualInputActivity instance) {
            ActivityFieldInjector.setPurchaseStatusManager(instance, (PurchaseStatusManager) appComponentImpl.purchaseStatusManagerProvider.get());
            ActivityFieldInjector.setDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            ActivityFieldInjector.setApplication(instance, appComponentImpl.application);
            ActivityFieldInjector.setSharedPreferences(instance, (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());
            return instance;
        }

        /**
         * Here RemoveAdsFragment and ResultsFragment map to this activity's own builders. Each
         * builder casts to its key's class, so these pairs must stay aligned with the builders'
         * cast types.
         */
        private Map getMapOfClassOfAndProviderOfFactoryOf() {
            // For example, a ManualInputFragment looked up here goes to PokerSubcomponentBuilder,
            // which builds a PokerSubcomponentImpl that sets the fragment's presenter and status
            // manager.
            return ImmutableMap.builderWithExpectedSize(6)
                    .put(CameraRecognitionActivity.class, appComponentImpl.cameraRecognitionInjectorBuilderProvider)
                    .put(SplashActivity.class, appComponentImpl.splashInjectorBuilderProvider)
                    .put(ManualInputActivity.class, appComponentImpl.manualInputInjectorBuilderProvider)
                    .put(ManualInputFragment.class, pokerSubcomponentBuilderProvider)
                    .put(RemoveAdsFragment.class, manualInputRemoveAdsSubcomponentBuilderProvider)
                    .put(ResultsFragment.class, manualInputResultsSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }
    }

    /**
     * Component for one SplashActivity. It creates no providers and adds no fragment entries.
     */
    private static final class SplashComponentImpl implements SplashInjector {
        private final SplashComponentImpl splashComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SplashComponentImpl(AppComponentImpl appComponentImpl, SplashActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(Object instance) {
            injectSplashActivity((SplashActivity) instance);
        }

        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // Hands the splash activity the app-level injector, whose map holds only the three
            // activity classes and no fragment classes.
            SplashActivityBinder.setActivityInjector(instance, appComponentImpl.getDispatchingAndroidInjectorOfActivity());
            SplashActivityBinder.setPreferences(instance, (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());
            return instance;
        }
    }

    /**
     * Injects one CameraRecognitionFragment, using only app-wide objects.
     */
    private static final class CameraRecognitionFragmentInjectorImpl implements CameraRecognitionFragmentInjector {
        private final CameraRecognitionFragmentInjectorImpl cameraRecognitionFragmentInjectorImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final CameraRecognitionComponentImpl cameraRecognitionComponentImpl;

        private CameraRecognitionFragmentInjectorImpl(AppComponentImpl appComponentImpl, CameraRecognitionComponentImpl cameraRecognitionComponentImpl,
                                                      CameraRecognitionFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.cameraRecognitionComponentImpl = cameraRecognitionComponentImpl;
        }

        @Override
        public void inject(Object instance) {
            injectCameraRecognitionFragment((CameraRecognitionFragment) instance);
        }

        public void inject(CameraRecognitionFragment fragment) {
            injectCameraRecognitionFragment(fragment);
        }

        /**
         * Sets five fields. The view model factory, detector, preferences and screenshot sharer
         * are all DoubleCheck singletons, so every camera fragment in the app shares them. The
         * casts throw ClassCastException if a factory produces another type.
         */
        private CameraRecognitionFragment injectCameraRecognitionFragment(CameraRecognitionFragment instance) {
            FieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoriesProvider.get());
            FieldInjector.setImageProcessor(instance, (YoloDetector) appComponentImpl.detectorProvider.get());
            FieldInjector.setPreferences(instance, (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());
            FieldInjector.setSharingManager(instance, (ScreenshotSharer) appComponentImpl.screenshotSharerProvider.get());
            FieldInjector.setApplication(instance, appComponentImpl.application);
            return instance;
        }
    }

    /**
     * RemoveAdsFragment under CameraRecognitionActivity. ManualInputRemoveAdsSubcomponentImpl
     * performs the same injection under ManualInputActivity, so change both together.
     */
    private static final class RemoveAdsSubcomponentImpl implements RemoveAdsSubcomponent {
        private final RemoveAdsSubcomponentImpl removeAdsSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final CameraRecognitionComponentImpl cameraRecognitionComponentImpl;

        private RemoveAdsSubcomponentImpl(AppComponentImpl appComponentImpl, CameraRecognitionComponentImpl cameraRecognitionComponentImpl,
                                          RemoveAdsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.cameraRecognitionComponentImpl = cameraRecognitionComponentImpl;
        }

        @Override
        public void inject(Object instance) {
            injectRemoveAdsFragment((RemoveAdsFragment) instance);
        }

        public void inject(RemoveAdsFragment fragment) {
            injectRemoveAdsFragment(fragment);
        }

        /**
         * The presenter is new for each fragment but is built around the same billing lifecycle
         * that is injected next, so both fields point at one shared object.
         */
        private RemoveAdsFragment injectRemoveAdsFragment(RemoveAdsFragment instance) {
            RemoveAdsFragmentInjector.injectPresenter(instance, appComponentImpl.getRemoveAdsPresenter());
            RemoveAdsFragmentInjector.injectBillingClientLifecycle(instance, (BillingClientLifecycle) appComponentImpl.billingClientLifecycleProvider.get());
            return instance;
        }
    }

    /**
     * Component for a ResultsFragment under CameraRecognitionActivity; it carries references but
     * injects nothing.
     */
    private static final class CameraResultsSubcomponentImpl implements CameraResultsSubcomponent {
        private final CameraResultsSubcomponentImpl cameraResultsSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final CameraRecognitionComponentImpl cameraRecognitionComponentImpl;

        private CameraResultsSubcomponentImpl(AppComponentImpl appComponentImpl, CameraRecognitionComponentImpl cameraRecognitionComponentImpl,
                                                  ResultsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.cameraRecognitionComponentImpl = cameraRecognitionComponentImpl;
        }

        @Override
        public void inject(Object instance) {
            inject((ResultsFragment) instance);
        }

        public void inject(ResultsFragment resultsFragment) {
            // ResultsFragment has no injected members.
        }
    }

    /**
     * Counterpart of CameraResultsSubcomponentImpl, reached from ManualInputActivity's map.
     */
    private static final class ManualInputResultsSubcomponentImpl implements ManualInputResultsSubcomponent {
        private final ManualInputResultsSubcomponentImpl manualInputResultsSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ManualInputComponentImpl manualInputComponentImpl;

        private ManualInputResultsSubcomponentImpl(AppComponentImpl appComponentImpl, ManualInputComponentImpl manualInputComponentImpl,
                                            ResultsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.manualInputComponentImpl = manualInputComponentImpl;
        }

        @Override
        public void inject(Object instance) {
            inject((ResultsFragment) instance);
        }

        public void inject(ResultsFragment resultsFragment) {
            // ResultsFragment has no injected members.
        }
    }

    /**
     * Component for a RemoveAdsFragment hosted by ManualInputActivity, holding that activity's
     * component instead of the camera one.
     */
    private static final class ManualInputRemoveAdsSubcomponentImpl implements ManualInputRemoveAdsSubcomponent {
        private final ManualInputRemoveAdsSubcomponentImpl manualInputRemoveAdsSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ManualInputComponentImpl manualInputComponentImpl;

        private ManualInputRemoveAdsSubcomponentImpl(AppComponentImpl appComponentImpl, ManualInputComponentImpl manualInputComponentImpl,
                                        RemoveAdsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.manualInputComponentImpl = manualInputComponentImpl;
        }

        @Override
        public void inject(Object instance) {
            injectRemoveAdsFragment((RemoveAdsFragment) instance);
        }

        public void inject(RemoveAdsFragment fragment) {
            injectRemoveAdsFragment(fragment);
        }

        /**
         * A fresh presenter per fragment and the shared billing lifecycle, set in the same order
         * as the camera-side version.
         */
        private RemoveAdsFragment injectRemoveAdsFragment(RemoveAdsFragment instance) {
            RemoveAdsFragmentInjector.injectPresenter(instance, appComponentImpl.getRemoveAdsPresenter());
            RemoveAdsFragmentInjector.injectBillingClientLifecycle(instance, (BillingClientLifecycle) appComponentImpl.billingClientLifecycleProvider.get());
            return instance;
        }
    }

    /**
     * Injects one ManualInputFragment hosted by ManualInputActivity.
     */
    private static final class PokerSubcomponentImpl implements PokerSubcomponent {
        private final PokerSubcomponentImpl pokerSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ManualInputComponentImpl manualInputComponentImpl;

        private PokerSubcomponentImpl(AppComponentImpl appComponentImpl, ManualInputComponentImpl manualInputComponentImpl,
                                      ManualInputFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.manualInputComponentImpl = manualInputComponentImpl;
        }

        @Override
        public void inject(Object instance) {
            injectManualInputFragment((ManualInputFragment) instance);
        }

        public void inject(ManualInputFragment fragment) {
            injectManualInputFragment(fragment);
        }

        /**
         * Each injection builds a new presenter with two new odds calculators, while the purchase
         * status manager is the app-wide singleton.
         */
        private ManualInputFragment injectManualInputFragment(ManualInputFragment instance) {
            ManualInputBinder.setPresenter(instance, appComponentImpl.getManualInputPresenter());
            ManualInputBinder.setStatusManager(instance, (PurchaseStatusManager) appComponentImpl.purchaseStatusManagerProvider.get());
            return instance;
        }
    }

    /**
     * The builders from here down share one shape. create casts the seed to the fragment type
     * named by its map key, the typed method rejects null with NullPointerException, and the
     * returned injector keeps both parent components.
     */
    private static final class ManualInputRemoveAdsSubcomponentBuilder implements ManualInputRemoveAdsSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final ManualInputComponentImpl manualInputComponentImpl;

        private ManualInputRemoveAdsSubcomponentBuilder(AppComponentImpl appComponentImpl, ManualInputComponentImpl manualInputComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.manualInputComponentImpl = manualInputComponentImpl;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createManualInputRemoveAdsSubcomponent((RemoveAdsFragment) seedInstance);
        }

        public ManualInputRemoveAdsSubcomponent createManualInputRemoveAdsSubcomponent(RemoveAdsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ManualInputRemoveAdsSubcomponentImpl(appComponentImpl, manualInputComponentImpl, fragment);
        }
    }

    /**
     * The seed must be a ResultsFragment; this builder is paired with the ResultsFragment key in
     * ManualInputActivity's map.
     */
    private static final class ManualInputResultsSubcomponentBuilder implements ManualInputResultsSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final ManualInputComponentImpl manualInputComponentImpl;

        private ManualInputResultsSubcomponentBuilder(AppComponentImpl appComponentImpl, ManualInputComponentImpl manualInputComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.manualInputComponentImpl = manualInputComponentImpl;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createManualInputResultsSubcomponent((ResultsFragment) seedInstance);
        }

        public ManualInputResultsSubcomponent createManualInputResultsSubcomponent(ResultsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ManualInputResultsSubcomponentImpl(appComponentImpl, manualInputComponentImpl, fragment);
        }
    }

    /**
     * The seed must be a ManualInputFragment; the resulting injector sets the fragment's presenter
     * and status manager.
     */
    private static final class PokerSubcomponentBuilder implements PokerSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final ManualInputComponentImpl manualInputComponentImpl;

        private PokerSubcomponentBuilder(AppComponentImpl appComponentImpl, ManualInputComponentImpl manualInputComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.manualInputComponentImpl = manualInputComponentImpl;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createPokerSubcomponent((ManualInputFragment) seedInstance);
        }

        public PokerSubcomponent createPokerSubcomponent(ManualInputFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PokerSubcomponentImpl(appComponentImpl, manualInputComponentImpl, fragment);
        }
    }

    /**
     * The seed must be a ResultsFragment; this builder is reached only from the camera activity's
     * map.
     */
    private static final class CameraResultsSubcomponentBuilder implements CameraResultsSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final CameraRecognitionComponentImpl cameraRecognitionComponentImpl;

        private CameraResultsSubcomponentBuilder(AppComponentImpl appComponentImpl, CameraRecognitionComponentImpl cameraRecognitionComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.cameraRecognitionComponentImpl = cameraRecognitionComponentImpl;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createCameraResultsSubcomponent((ResultsFragment) seedInstance);
        }

        public CameraResultsSubcomponent createCameraResultsSubcomponent(ResultsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CameraResultsSubcomponentImpl(appComponentImpl, cameraRecognitionComponentImpl, fragment);
        }
    }

    /**
     * The seed must be a RemoveAdsFragment; this builder is paired with the camera activity's
     * RemoveAdsFragment key.
     */
    private static final class RemoveAdsSubcomponentBuilder implements RemoveAdsSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final CameraRecognitionComponentImpl cameraRecognitionComponentImpl;

        private RemoveAdsSubcomponentBuilder(AppComponentImpl appComponentImpl, CameraRecognitionComponentImpl cameraRecognitionComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.cameraRecognitionComponentImpl = cameraRecognitionComponentImpl;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createRemoveAdsSubcomponent((RemoveAdsFragment) seedInstance);
        }

        public RemoveAdsSubcomponent createRemoveAdsSubcomponent(RemoveAdsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RemoveAdsSubcomponentImpl(appComponentImpl, cameraRecognitionComponentImpl, fragment);
        }
    }

    /**
     * The seed must be a CameraRecognitionFragment; the resulting injector sets the camera
     * fragment's five fields.
     */
    private static final class CameraRecognitionFragmentInjectorBuilder implements CameraRecognitionFragmentInjector.Builder {
        private final AppComponentImpl appComponentImpl;
        private final CameraRecognitionComponentImpl cameraRecognitionComponentImpl;

        private CameraRecognitionFragmentInjectorBuilder(AppComponentImpl appComponentImpl, CameraRecognitionComponentImpl cameraRecognitionComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.cameraRecognitionComponentImpl = cameraRecognitionComponentImpl;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createCameraRecognitionFragmentInjector((CameraRecognitionFragment) seedInstance);
        }

        public CameraRecognitionFragmentInjector createCameraRecognitionFragmentInjector(CameraRecognitionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CameraRecognitionFragmentInjectorImpl(appComponentImpl, cameraRecognitionComponentImpl, fragment);
        }
    }
}
