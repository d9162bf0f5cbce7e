/*
 * Manual-input screen activity: it reports the MANUAL_INPUT navigation mode and supplies its
 * binding and toolbar to the shared base activity. It can also load the banner ad, but only when
 * the fragment container currently holds a ManualInputFragment. The banner is loaded through the
 * app's banner manager, using the ad unit id from resources and that fragment's container.
 */
package net.weltanex.pokeroddscamera.presentation.ui.touch;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.manualinput.ManualInputFragment;
import app.ui.AdsEnabledActivity;

import databinding.ActivityTouchBinding;

import navigation.Mode;

import net.weltanex.pokeroddscamera.PokerOddsCameraApp;
import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.base.PokerOddsCameraActivity;

/**
 * The manual-input screen with the navigation drawer; it shows the banner ad below the input.
 */
public class ManualInputActivity extends PokerOddsCameraActivity<ActivityTouchBinding>
        implements AdsEnabledActivity {

    @Override
    public Mode getNavigationConfig() {
        return Mode.MANUAL_INPUT;
    }

    @Override
    protected Toolbar getToolbar() {
        ActivityTouchBinding binding = getBinding();
        // The toolbar is null while no binding exists.
        return binding != null ? binding.toolbar : null;
    }

    @Override
    public ActivityTouchBinding inflateBinding(LayoutInflater inflater) {
        return ActivityTouchBinding.inflate(inflater);
    }

    /**
     * Loads the banner into the manual-input screen's ad container while ads are shown.
     */
    public void loadBannerAd(boolean shouldLoadAd) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // If the container holds any other fragment, or none, no banner is loaded. The
        // shouldLoadAd flag is passed to the manager unchanged.
        if (fragment instanceof ManualInputFragment) {
            ((PokerOddsCameraApp) getPokerOddsCameraApp()).getBannerAdManager().loadBanner(this, this,
                    getString(R.string.banner_ad_unit_id), ((ManualInputFragment) fragment).getContainer(), shouldLoadAd);
        }
    }
}
