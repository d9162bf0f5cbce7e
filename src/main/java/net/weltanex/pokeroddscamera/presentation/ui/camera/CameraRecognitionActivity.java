/*
 * Camera screen activity: it reports the CAMERA navigation mode and supplies its view binding and
 * toolbar to the shared base activity.
 */
package net.weltanex.pokeroddscamera.presentation.ui.camera;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;

import databinding.ActivityCameraRecognitionBinding;

import navigation.Mode;

import net.weltanex.pokeroddscamera.presentation.ui.base.PokerOddsCameraActivity;

/**
 * The camera screen with the navigation drawer.
 */
public class CameraRecognitionActivity extends PokerOddsCameraActivity<ActivityCameraRecognitionBinding> {

    @Override
    public Mode getNavigationConfig() {
        return Mode.CAMERA;
    }

    @Override
    protected Toolbar getToolbar() {
        ActivityCameraRecognitionBinding binding = getBinding();
        // The toolbar is null while no binding exists, so callers must allow for a missing
        // toolbar.
        return binding != null ? binding.toolbar : null;
    }

    @Override
    public ActivityCameraRecognitionBinding inflateBinding(LayoutInflater inflater) {
        return ActivityCameraRecognitionBinding.inflate(inflater);
    }
}
