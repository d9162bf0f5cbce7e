/*
 * Binds a CameraX preview and an image capture on the back camera to a lifecycle, and passes each
 * captured frame, as a bitmap sized against the game view, to a detector. startCamera checks
 * permissions, makes the executor and requests the camera provider. When the provider future
 * completes on the main thread, the provider is stored and a bind is posted to the viewfinder;
 * that bind unbinds everything, then binds the selector, preview and capture. The selector,
 * preview and capture are built lazily on first use, so each reads the display rotation at that
 * moment. Subclasses supply the ImageProxy-to-Bitmap conversion.
 */
package app.camera;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.util.Size;
import android.view.Display;
import android.view.View;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.capture.CameraPermissions;

import detection.PreparedImage;
import detection.ResultListener;
import detection.YoloDetector;

import cardgroup.ClusterListener;

import net.weltanex.pokeroddscamera.presentation.ui.widget.PokerGameView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionHelper;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class CameraController {

    private Camera camera;
    private ProcessCameraProvider cameraProvider;
    private final LifecycleOwner lifecycleOwner;
    private final Activity activity;
    private final SharedPreferences preferences;
    /**
     * Weak reference to the viewfinder; a cleared reference makes a bind throw and makes rotation
     * fall back to 0.
     */
    private final WeakReference viewFinderRef;
    /**
     * Weak reference to the game view; when it is cleared, processBitmap skips detection.
     */
    private final WeakReference gameViewRef;
    private final YoloDetector imageProcessor;
    private final ResultListener listener;
    /**
     * Capture callbacks from takePicture run on this single thread; startCamera replaces it and
     * shutdown stops it.
     */
    private ExecutorService executor;

    /**
     * Each lazy value is built once and kept, so later rotation changes do not reach an existing
     * preview or capture.
     */
    private final Lazy cameraSelector;
    private final Lazy preview;
    private final Lazy imageCapture;

    public CameraController(LifecycleOwner owner, Activity activity, SharedPreferences sharedPreferences, WeakReference viewFinder, WeakReference gameView, YoloDetector pokerImageProcessor, ResultListener listener) {
        super();
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(viewFinder, "viewFinder");
        Intrinsics.checkNotNullParameter(gameView, "gameView");
        Intrinsics.checkNotNullParameter(pokerImageProcessor, "pokerImageProcessor");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.lifecycleOwner = owner;
        this.activity = activity;
        this.preferences = sharedPreferences;
        this.viewFinderRef = viewFinder;
        this.gameViewRef = gameView;
        this.imageProcessor = pokerImageProcessor;
        this.listener = listener;
        // Made here so takePicture and shutdown have an executor even if startCamera has not run.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor()");
        this.executor = executorService;
        this.cameraSelector = LazyKt.lazy(DefaultCameraSelectorFactory.INSTANCE);
        this.preview = LazyKt.lazy(new Function0() {
            @Override
            public final Preview invoke() {
                return CameraController.previewOf(CameraController.this);
            }
        });
        this.imageCapture = LazyKt.lazy(new Function0() {
            @Override
            public final ImageCapture invoke() {
                return CameraController.imageCaptureOf(CameraController.this);
            }
        });
    }

    /**
     * Lets the lazy initializer reach the private builder.
     */
    public static final ImageCapture imageCaptureOf(CameraController controller) {
        return controller.buildImageCapture();
    }

    public static final Preview previewOf(CameraController controller) {
        return controller.buildPreview();
    }

    /**
     * Posting runs the bind on the UI thread after the tasks already queued there; if the
     * viewfinder is gone, nothing is posted and onBindError is never called.
     */
    private final void scheduleBind(Function1 onBindError) {
        PreviewView view = (PreviewView) this.viewFinderRef.get();
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public final void run() {
                    // A bind that fails (no provider, no camera to be had, the view gone) is
                    // handed to the error callback instead of being thrown on the UI thread.
                    try {
                    CameraController.bindUseCases(CameraController.this);
                    } catch (Exception e) {
                        onBindError.invoke(e);
                    }
                }
            });
        }

    }

    /**
     * Runs from the posted task, which hands the exception below to the error callback of
     * startCamera or rebindCamera.
     */
    private static final void bindUseCases(CameraController controller) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        ProcessCameraProvider provider = controller.cameraProvider;
        Unit bound = null;
        if (provider != null) {
            // Clears any earlier binding so the same preview and capture instances can be bound
            // again.
            provider.unbindAll();
            controller.camera = provider
                    .bindToLifecycle(controller.lifecycleOwner,
                            controller.getCameraSelector(),
                            controller.getPreview(),
                            controller.getImageCapture());
            // The surface is attached only after binding; bound stays null when the provider is
            // null or the view is cleared, which ends in the exception below.
            PreviewView view = (PreviewView) controller.viewFinderRef.get();
            if (view != null) {
                controller.getPreview().setSurfaceProvider(view.getSurfaceProvider());
                bound = Unit.INSTANCE;
            }
        }

        if (bound == null) {
            throw new IllegalStateException("Camera init failed.");
        }
    }

    /**
     * Capture favours latency over quality, asks for YUV_420_888 buffers and a 4:3 ratio; rotation
     * is the display's, or 0 when the view or its display is absent.
     */
    private final ImageCapture buildImageCapture() {
        ImageCapture.Builder builder = (new ImageCapture.Builder()).setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setBufferFormat(ImageFormat.YUV_420_888);
        int rotation = 0;
        builder = builder.setTargetAspectRatio(AspectRatio.RATIO_4_3);
        View view = (PreviewView) this.viewFinderRef.get();
        if (view != null) {
            Display display = view.getDisplay();
            if (display != null) {
                rotation = display.getRotation();
            }
        }

        ImageCapture imageCapture = builder.setTargetRotation(rotation).build();
        Intrinsics.checkNotNullExpressionValue(imageCapture, "Builder().setCaptureMode\u202640))\n            .build()");
        return imageCapture;
    }

    /**
     * Same 4:3 ratio and rotation rule as the capture, so preview and stills are framed alike.
     */
    private final Preview buildPreview() {
        Preview.Builder builder = new Preview.Builder();
        int rotation = 0;
        builder = builder.setTargetAspectRatio(AspectRatio.RATIO_4_3);
        View view = (PreviewView) this.viewFinderRef.get();
        if (view != null) {
            Display display = view.getDisplay();
            if (display != null) {
                rotation = display.getRotation();
            }
        }

        Preview preview = builder.setTargetRotation(rotation).build();
        Intrinsics.checkNotNullExpressionValue(preview, "Builder().setTargetAspec\u2026N_0)\n            .build()");
        return preview;
    }

    /**
     * The first call builds the capture; bindUseCases and takePicture share that one instance.
     */
    private ImageCapture getImageCapture() {
        return (ImageCapture)this.imageCapture.getValue();
    }

    private Preview getPreview() {
        return (Preview)this.preview.getValue();
    }

    private CameraSelector getCameraSelector() {
        return (CameraSelector)this.cameraSelector.getValue();
    }

    /**
     * getInstance gives a future; the listener runs on the main executor once it completes, and
     * only errors thrown while registering reach onCameraInitializerError here.
     */
    private final void initCameraProvider(Function1 onCameraInitializerError) {
        try {
            ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(this.activity);
            Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(activity)");
            cameraProviderFuture.addListener(() -> onCameraProviderReady(this, cameraProviderFuture, onCameraInitializerError),
                       ContextCompat.getMainExecutor(this.activity));
        } catch (Exception exc) {
            onCameraInitializerError.invoke(exc);
        }
    }

    /**
     * The future has completed when this runs, so get does not block; a failure from get is
     * rethrown unchecked on the main thread rather than passed to onBindError.
     */
    private static final void onCameraProviderReady(CameraController controller, ListenableFuture cameraProviderFuture, Function1 onBindError) {
        try {
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            controller.cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            controller.scheduleBind(onBindError);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * CameraController does not close the proxy after this call; a null result makes takePicture
     * skip both the caller's callback and detection.
     */
    public abstract Bitmap toBitmap(ImageProxy imageProxy);

    /**
     * The detector receives the bitmap together with the game view's current width and height,
     * which are 0 by 0 before layout; results go to the listener set in startCamera.
     */
    public final void processBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        View view = (PokerGameView) this.gameViewRef.get();
        if (view != null) {
            PreparedImage origImage = new PreparedImage(bitmap, new Size(view.getWidth(), view.getHeight()));
            this.imageProcessor.detect(origImage);
        }

    }

    /**
     * onSuccess runs once binding is queued, before it happens; a bind that then fails reaches
     * onCameraInitializerError.
     */
    public final void rebindCamera(Function0 onSuccess, Function1 onCameraInitializerError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onCameraInitializerError, "onCameraInitializerError");

        try {
            ProcessCameraProvider provider = this.cameraProvider;
            if (provider != null) {
                // Unbinds at once; the posted bind unbinds again before binding.
                provider.unbindAll();
            }

            this.scheduleBind(onCameraInitializerError);
            onSuccess.invoke();
        } catch (Exception exc) {
            onCameraInitializerError.invoke(exc);
        }

    }

    public final void startCamera(Function0 onNotPermitted, Function0 onInitialized, Function1 onInitializerError) {
        Intrinsics.checkNotNullParameter(onNotPermitted, "onNotPermitted");
        Intrinsics.checkNotNullParameter(onInitialized, "onInitialized");
        Intrinsics.checkNotNullParameter(onInitializerError, "onInitializerError");
        Activity currentActivity = this.activity;
        String[] permissions = CameraPermissions.getPermissions();
        // The permission array is copied before the check.
        if (PermissionHelper.hasPermissions(currentActivity, Arrays.copyOf(permissions, permissions.length))) {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor()");
            this.executor = executorService;
            // Returns at once; the provider arrives later, so binding errors reach
            // onInitializerError after onInitialized has run.
            this.initCameraProvider(new ErrorForwarder(onInitializerError));

            // Called before the camera is bound, only meaning initialization was started.
            onInitialized.invoke();

            // The detector's results go to the listener only from here on.
            this.imageProcessor.setResultListener(this.listener);
        } else {
            onNotPermitted.invoke();
        }

    }

    /**
     * Leaves the provider stored, so a later rebindCamera can bind again, but the executor stays
     * stopped until startCamera makes a new one.
     */
    public final void shutdown() {
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider != null) {
            provider.unbindAll();
        }

        this.executor.shutdown();
    }

    /**
     * Unbinds the preview and clears the cluster traces before capturing; the result arrives on
     * the executor thread, and onCaptureInProgress runs right after the request, before any
     * result.
     */
    public final void takePicture(Function1 onCaptureSuccess, Function1 onCaptureError,
                                  Function0 onCaptureInProgress) {
        Intrinsics.checkNotNullParameter(onCaptureSuccess, "onCaptureSuccess");
        Intrinsics.checkNotNullParameter(onCaptureError, "onCaptureError");
        Intrinsics.checkNotNullParameter(onCaptureInProgress, "onCaptureInProgress");
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider != null) {
            // Only the preview is unbound; capture stays bound so the picture can still be taken,
            // and rebindCamera brings the preview back.
            provider.unbind(this.getPreview());
        }

        ClusterListener clusterListener = this.imageProcessor.getListener();
        if (clusterListener != null) {
            clusterListener.clearTraces();
        }

        this.getImageCapture().takePicture(this.executor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(ImageProxy imageProxy) {
                Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
                Bitmap origBitmap = CameraController.this.toBitmap(imageProxy);

                // A null bitmap ends the capture silently, with no call to either callback.
                if (origBitmap != null) {
                    onCaptureSuccess.invoke(origBitmap);
                    // Runs on the executor thread after the caller has the bitmap, so detection
                    // follows the caller's handling.
                    CameraController.this.processBitmap(origBitmap);
                }

            }

            @Override
            public void onError(ImageCaptureException exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                // The caller's callback runs before the base handler.
                onCaptureError.invoke(exception);
                super.onError(exception);
            }
        });
        onCaptureInProgress.invoke();
    }

    protected final Activity getActivity() {
        return this.activity;
    }

    // rethrows a checked exception from a context that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
