/*
 * Holds the fixed list of seven navigation entries and the two helpers that switch input mode.
 * openCamera and openManualInput first save the target Mode id to preferences and then start the
 * matching activity, and the switch actions call them. The list is built once when the class
 * initializes and is shared by every caller of getItems.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.camera.CameraRecognitionActivity;
import net.weltanex.pokeroddscamera.presentation.ui.touch.ManualInputActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.format.PreferencesKt;

public abstract class NavigationItems {
    public static final void openCamera(Context context, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // The id is written before startActivity, so the preference already holds 0 when the
        // activity is launched.
        PreferencesKt.setInputMode(sharedPreferences, Mode.CAMERA.getId());
        Intent intent = new Intent(context, CameraRecognitionActivity.class);
        context.startActivity(intent);
    }

    public static final void openManualInput(Context context, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // Same order as openCamera, but stores id 1.
        PreferencesKt.setInputMode(sharedPreferences, Mode.MANUAL_INPUT.getId());
        Intent intent = new Intent(context, ManualInputActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns the one shared list, ordered by id from 0 to 6.
     */
    public static final List<NavigationItem> getItems() {
        return items;
    }

    /**
     * The masks override the literal arguments. Camera and manual_input (64) stay visible.
     * switch_to_camera (160 = 0x80+0x20) ends up visible despite the false argument, and it is
     * enabled only in MANUAL_INPUT mode. switch_to_manual_input (32) is hidden and enabled only in
     * CAMERA mode. privacy_policy (208) gets AlwaysEnabled in place of its null. rate_the_app (32)
     * stays hidden. remove_ads (192) becomes visible. The int 1 id widens to long 1.
     */
    private static final List<NavigationItem> items = CollectionsKt.listOf(new NavigationItem(
            0L,
            "camera",
            R.string.camera_home,
            R.drawable.ic_action_camera,
            CameraModeCheck.INSTANCE,
            CameraFragmentFactory.INSTANCE,
            null,
            true,
            64,
            null), new NavigationItem(
            1,
            "manual_input",
            R.string.manual_input,
            R.drawable.ic_action_manual_input,
            ManualInputModeCheck.INSTANCE,
            ManualInputFragmentFactory.INSTANCE,
            null,
            true,
            64,
            null), new NavigationItem(
            2L,
            "switch_to_camera",
            R.string.camera_home,
            R.drawable.ic_action_camera,
            SwitchToManualInputCheck.INSTANCE,
            null,
            SwitchToCameraAction.INSTANCE,
            false,
            160,
            null), new NavigationItem(3L,
            "switch_to_manual_input",
            R.string.manual_input,
            R.drawable.ic_action_manual_input,
            SwitchToCameraCheck.INSTANCE,
            null,
            SwitchToManualInputAction.INSTANCE,
            false,
            32,
            null), new NavigationItem(4L,
            "privacy_policy",
            R.string.privacy_policy,
            R.drawable.ic_action_privacy,
            null,
            PrivacyPolicyFragmentFactory.INSTANCE,
            null,
            false,
            208,
            null), new NavigationItem(5L,
            "rate_the_app",
            R.string.rate_this_app,
            R.drawable.ic_action_rate_app,
            PackageInstalledCheck.INSTANCE,
            null,
            RateAppAction.INSTANCE,
            false,
            32,
            null), new NavigationItem(6L,
            "remove_ads",
            R.string.menu_remove_ads,
            R.drawable.ic_action_noads,
            RemoveAdsEnabledCheck.INSTANCE,
            RemoveAdsFragmentFactory.INSTANCE,
            null,
            false,
            192,
            null)
    );
}
