package net.weltanex.pokeroddscamera.presentation.ui.touch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of the manual-input screen. So far only the member ManualInputFragment calls: the start-up
 * work makes it the drawer activity (PokerOddsCameraActivity with ActivityTouchBinding) and loads
 * the banner here through the app's BannerAdManager.
 */
public class ManualInputActivity extends AppCompatActivity {

    public void loadBannerAd(boolean shouldLoadAd) {
    }
}
