/*
 * Supplies the lazy selector of CameraController: a shared, stateless factory whose invoke builds
 * a selector requiring the back-facing lens.
 */
package app.camera;

import androidx.camera.core.CameraSelector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultCameraSelectorFactory extends Lambda implements Function0 {
   public static final DefaultCameraSelectorFactory INSTANCE = new DefaultCameraSelectorFactory();

   DefaultCameraSelectorFactory() {
      super(0);
   }

   @Override
   public final CameraSelector invoke() {
      return (new CameraSelector.Builder()).requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
   }
}
