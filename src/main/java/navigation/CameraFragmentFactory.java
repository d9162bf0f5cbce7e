/*
 * Fragment supplier for the camera navigation item. Each call to invoke builds a new
 * CameraRecognitionFragment, so callers never share an instance.
 */
package navigation;

import androidx.fragment.app.Fragment;

import app.capture.CameraRecognitionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CameraFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final CameraFragmentFactory INSTANCE = new CameraFragmentFactory();

    CameraFragmentFactory() {
        // Arity zero: invoke takes no arguments.
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new CameraRecognitionFragment();
    }
}
