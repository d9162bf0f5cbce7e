/*
 * Converts captured frames for the petanque detector by delegating to ImageBitmapKt.toBitmap with
 * the activity, and closes the ImageProxy on success and on failure. The null checks run after the
 * superclass constructor has already stored the arguments.
 */
package app.camera;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LifecycleOwner;

import app.format.ImageBitmapKt;

import detection.ResultListener;
import detection.YoloDetector;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class PetanqueCameraController extends CameraController {
   public PetanqueCameraController(LifecycleOwner owner, Activity activity, SharedPreferences sharedPreferences, WeakReference viewFinder, WeakReference gameView, YoloDetector petanqueImageProcessor, ResultListener listener) {
      super(owner, activity, sharedPreferences, viewFinder, gameView, petanqueImageProcessor, listener);
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      Intrinsics.checkNotNullParameter(viewFinder, "viewFinder");
      Intrinsics.checkNotNullParameter(gameView, "gameView");
      Intrinsics.checkNotNullParameter(petanqueImageProcessor, "petanqueImageProcessor");
      Intrinsics.checkNotNullParameter(listener, "listener");
   }

   @Override
   public Bitmap toBitmap(ImageProxy imageProxy) {
      Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
      Bitmap bitmap;
      // On failure the proxy is closed in the finally block and the original failure is rethrown,
      // with any close error attached to it.
      try {
         bitmap = ImageBitmapKt.toBitmap(imageProxy, this.getActivity());
      } catch (Throwable failure) {
         try {
            throw failure;
         } finally {
            // closes the image, attaching any close failure to the original one
            kotlin.jdk7.AutoCloseableKt.closeFinally(imageProxy, failure);
         }
      }
      // On success the proxy is closed before the bitmap is returned; a close error here leaves
      // toBitmap and reaches the capture callback.
      kotlin.jdk7.AutoCloseableKt.closeFinally(imageProxy, null);
      return bitmap;
   }
}
