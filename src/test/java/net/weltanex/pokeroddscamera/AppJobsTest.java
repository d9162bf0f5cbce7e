/*
 * Drives the app end to end under Robolectric on a 360x640 dp xhdpi screen. Each test starts the
 * app from the launcher through Phone, then acts as a user would, by taps, menu items and drawer
 * entries, or by handing results straight to the screen's listeners. The input mode stored in the
 * default shared preferences decides which screen the launcher opens, so manual-input tests store
 * it first. Camera tests grant the permission first, and feed detections into the fragment's
 * result listener in place of a model. After each test the billing flag and FileProvider's static
 * cache are cleared, so the next test starts fresh.
 */
package net.weltanex.pokeroddscamera;

import static detection.DetectionRulesTest.corner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.capture.CameraRecognitionFragment;
import app.capture.CaptureState;
import app.capture.CaptureViewModel;
import app.format.PreferencesKt;

import com.android.billingclient.api.BillingClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import detection.CardDetectionResult;
import detection.DetectionRulesTest;
import detection.PreparedImage;
import detection.ResultListener;
import game.HoldemGame;

import net.weltanex.pokeroddscamera.presentation.ui.camera.CameraRecognitionActivity;
import net.weltanex.pokeroddscamera.presentation.ui.touch.ManualInputActivity;
import net.weltanex.pokeroddscamera.presentation.ui.widget.NoResultView;
import net.weltanex.pokeroddscamera.presentation.ui.widget.OddsBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import poker.simulation.EquityCalculator;

/** Each job of the app, run from the launcher as on a phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppJobsTest {

    /**
     * JUnit builds a new instance for each test, so this points at that test's application and at
     * the same store the launcher reads the mode from.
     */
    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @After
    public void end() throws ReflectiveOperationException {
        // Only the purchase test sets this static flag; without the reset, later tests would see
        // the ads entry already gone.
        BillingClient.paidForTests = false;
        Phone.end();
    }

    private Activity startInManualInput() {
        // Mode 1 opens manual input and 0 the camera, as the first two tests show and the switch
        // test reads back.
        PreferencesKt.setInputMode(preferences, 1);
        return Phone.start();
    }

    @Test
    public void theLauncherOpensTheStoredModesScreen() {
        // With nothing stored, the launcher opens the camera screen.
        assertTrue(Phone.start() instanceof CameraRecognitionActivity);
        assertTrue(startInManualInput() instanceof ManualInputActivity);
    }

    @Test
    public void aSwitchEntryStoresTheOtherModeAndOpensItsScreen() {
        Activity manualInput = startInManualInput();
        Phone.tapEntry(manualInput, R.string.camera_home);
        assertEquals(0, PreferencesKt.getInputMode(preferences));
        // The entry stores the mode and starts the other screen; the test reads the started intent
        // rather than opening that screen.
        assertEquals(CameraRecognitionActivity.class.getName(),
                shadowOf(manualInput).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backGoesFromAnotherEntryToTheScreensOwnAndThenLeaves() {
        Activity screen = startInManualInput();
        Phone.tapEntry(screen, R.string.privacy_policy);
        // The first back only leaves the privacy page for manual input's own list, so the activity
        // stays open; the second back finishes it.
        screen.onBackPressed();
        Phone.idle();
        assertNotNull(screen.findViewById(R.id.manual_hands));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * Taps the slot's card to ask the picker for it, then the rank inside the suit's row; idling
     * lets queued updates run before the next pick.
     */
    private static void pick(View slot, View picker, int suit, int rank) {
        slot.findViewById(R.id.manual_card).performClick();
        picker.findViewById(suit).findViewById(rank).performClick();
        Phone.idle();
    }

    @Test
    public void manualInputShowsTwoPlayersOdds() throws InterruptedException {
        Activity screen = startInManualInput();
        View picker = screen.findViewById(R.id.card_picker);
        RecyclerView rows = screen.findViewById(R.id.manual_hands);
        // The list starts with two players, so children 0 and 1 are the two hands.
        View first = rows.getChildAt(0), second = rows.getChildAt(1);
        pick(first.findViewById(R.id.first_hand_card), picker, R.id.spade_picker, R.id.ace);
        pick(first.findViewById(R.id.second_hand_card), picker, R.id.heart_picker, R.id.ace);
        // the ace of spades is placed already: that pick is refused and the slot waits for another
        pick(second.findViewById(R.id.first_hand_card), picker, R.id.spade_picker, R.id.ace);
        // The slot's request is still open, so a plain tap on the king of spades fills it.
        picker.findViewById(R.id.spade_picker).findViewById(R.id.king).performClick();
        pick(second.findViewById(R.id.second_hand_card), picker, R.id.heart_picker, R.id.king);
        pick(screen.findViewById(R.id.first_flop_card), picker, R.id.club_picker, R.id.two);
        pick(screen.findViewById(R.id.second_flop_card), picker, R.id.diamond_picker, R.id.seven);
        pick(screen.findViewById(R.id.third_flop_card), picker, R.id.heart_picker, R.id.nine);
        pick(screen.findViewById(R.id.turn_card), picker, R.id.club_picker, R.id.jack);
        screen.findViewById(R.id.launch_calculation).performClick();
        TextView equity = second.findViewById(R.id.equity);
        // The result arrives after the main looper has run, so the test polls until the last
        // equity text ends in a percent sign.
        Phone.idleUntil(() -> equity.getText().toString().endsWith("%"));
        // of the 44 river cards only the two kings save KsKh
        assertEquals("95.45 %", ((TextView) first.findViewById(R.id.equity)).getText().toString());
        assertEquals("95.45 %", ((TextView) first.findViewById(R.id.win_equity)).getText().toString());
        // 42 of 44 rivers keep the aces ahead, 42/44 = 95.45 %, and 2/44 = 4.55 % for the kings.
        assertEquals("4.55 %", equity.getText().toString());
        assertEquals("0.00 %", ((TextView) second.findViewById(R.id.split_equity)).getText().toString());
        // 52 cards minus the 8 on the table leaves 44, so every river is counted.
        assertEquals("Exact: 44 deals counted", ((TextView) screen.findViewById(R.id.result_details)).getText().toString());
        assertReadable(first);

        // a swipe turns the result to the hand categories at the river
        ViewPager2 result = first.findViewById(R.id.manual_equity_pager);
        result.setCurrentItem(1);
        Phone.idle();
        // For AsAh on 2c 7d 9h Jc, three of a kind needs Ac or Ad (2/44 = 4.545), and a river
        // pairing the board gives two pairs (12/44), leaving 30/44 = 68.182 for one pair.
        assertEquals("68.182", text(result, R.id.one_pair_odds));
        assertEquals("4.545", text(result, R.id.three_of_a_kind_odds));
        assertReadable(first);

        // a range, wider than the two cards, ends where the result begins
        first.findViewById(R.id.range_mode_selector).performClick();
        Phone.idle();
        // The right edge of the range selector must not pass the pager's left edge on screen.
        assertTrue(bounds(first.findViewById(R.id.range_selector)).right <= bounds(result).left);

        // after the menu's reset a player can still be added
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu_reset));
        screen.findViewById(R.id.add_a_player).performClick();
        Phone.idle();
        // One add after the reset gives three rows, so the reset leaves the two starting players.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("x3", ((TextView) screen.findViewById(R.id.player_count)).getText().toString());
    }

    /** Every text or bar shown within the view is whole and clear of the others. */
    private static void assertReadable(View view) {
        // Each view's full rect must equal its visible rect, so nothing is clipped, and each pair
        // of collected views is checked once, through subList, for overlap.
        List<View> shown = new ArrayList<>();
        collectShown(view, shown);
        for (int i = 0; i < shown.size(); i++) {
            Rect whole = bounds(shown.get(i)), visible = new Rect();
            shown.get(i).getGlobalVisibleRect(visible);
            assertEquals(whole, visible);
            for (View other : shown.subList(i + 1, shown.size())) {
                assertFalse(Rect.intersects(whole, bounds(other)));
            }
        }
    }

    private static void collectShown(View view, List<View> shown) {
        // OddsBar is a ViewGroup but counts as one piece, so its inner parts are not compared with
        // one another.
        if (view instanceof ViewGroup && !(view instanceof OddsBar)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), shown);
            }
        } else if ((view instanceof TextView || view instanceof OddsBar) && view.isShown()
                && view.getGlobalVisibleRect(new Rect())) {
            shown.add(view);
        }
    }

    /**
     * The unclipped rect at the view's screen position; assertReadable compares it with the
     * clipped visible rect.
     */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String text(View parent, int id) {
        // Trimmed, so the comparisons ignore surrounding white space.
        return ((TextView) parent.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void aRecognisedGameShowsEachHandAndATapOpensItsDetail() {
        // Without the permission the camera screen would stop at its request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = Phone.start();
        // what the detector does with the corners its model finds; no model runs here
        HoldemGame game = DetectionRulesTest.game(
                corner("Ah", 400, 300), corner("Kd", 520, 300), corner("7c", 640, 300),
                corner("Qs", 200, 700), corner("Qh", 300, 700), corner("2c", 800, 700), corner("3c", 900, 700));
        // The equities are computed here, before the game reaches the screen.
        new EquityCalculator().calculateEquity(game);
        CameraRecognitionFragment screen = (CameraRecognitionFragment)
                ((FragmentActivity) camera).getSupportFragmentManager().findFragmentByTag("camera");
        // A 1200x1200 bitmap holds all the corners placed above, the largest at 900, 700.
        PreparedImage picture = new PreparedImage(Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888), new Size(720, 720));
        // The listener gets the calls a detector would make after a find; the players go in as a
        // new list.
        screen.getPetanqueImageProcessor().getResultListener()
                .onDetections(picture, new ArrayList<>(game.getPlayers()), game.getCards());
        Phone.idle();

        RecyclerView hands = camera.findViewById(R.id.hands);
        // Two hands are shown, and each row shows its equity.
        assertEquals(2, hands.getChildCount());
        assertEquals("92.63 %", text(hands.getChildAt(0), R.id.equity));
        assertEquals("7.37 %", text(hands.getChildAt(1), R.id.equity));
        hands.getChildAt(0).performClick();
        Phone.idle();
        View detail = camera.findViewById(R.id.camera_hand_improvements);
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals("50.202 %", text(detail, R.id.one_pair_odds));
        assertEquals("38.485 %", text(detail, R.id.two_pairs_odds));
        // the panel's dark ground takes light text
        assertEquals(camera.getColor(R.color.text_on_dark),
                ((TextView) detail.findViewById(R.id.one_pair_label)).getCurrentTextColor());
    }

    @Test
    public void aMatchAfterTheCapturesResultIsIgnored() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity camera = (FragmentActivity) Phone.start();
        CameraRecognitionFragment screen = (CameraRecognitionFragment) camera.getSupportFragmentManager().findFragmentByTag("camera");
        // The test reads the state from the model held for the fragment.
        CaptureViewModel model = new ViewModelProvider(screen).get(CaptureViewModel.class);
        // no camera here: the screen first reaches its error step, then a picture is taken
        assertTrue(Phone.idleUntil(() -> model.getState().getValue() instanceof CaptureState.Error));
        Bitmap bitmap = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888);
        // Puts the capture in progress with this picture before any match arrives.
        model.onStep(new CaptureState.InProgress(bitmap));
        Phone.idle();
        PreparedImage picture = new PreparedImage(bitmap, new Size(720, 720));
        ResultListener detector = screen.getPetanqueImageProcessor().getResultListener();
        CardDetectionResult found = new CardDetectionResult(List.of(corner("Ah", 400, 300)), new Rect(0, 0, 1200, 1200));
        // The first match ends the capture in CardsDetected, holding this very result object.
        detector.onMatch(picture, found, new ArrayList<>());
        Phone.idle();
        // A later, empty match must leave that state alone; assertSame checks identity, not
        // equality.
        detector.onMatch(picture, new CardDetectionResult(new ArrayList<>(), new Rect(0, 0, 1200, 1200)), new ArrayList<>());
        Phone.idle();
        assertSame(found, ((CaptureState.CardsDetected) model.getState().getValue()).getResult());
    }

    @Test
    public void aGalleryPictureWithoutCardsReachesTheNoResultDialog() throws Exception {
        // the user allows the camera when the screen asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = Phone.start();
        File picture = new File(camera.getCacheDir(), "table.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A new int array is all zeros, so the picture is a plain blank image.
            Bitmap.createBitmap(new int[640 * 480], 640, 480, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(shadowOf(camera).clickMenuItem(R.id.menu_open));
        Intent picker = shadowOf(camera).getNextStartedActivityForResult().intent;
        // Answering the picker's request with the file's uri is what the user's choice returns.
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the detector runs in the background; no camera here, so its error dialog is shown first
        assertTrue(Phone.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && contains(dialog.getWindow().getDecorView(), NoResultView.class);
        }));
    }

    /**
     * Depth-first search of the view tree for any view of the given class.
     */
    private static boolean contains(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), type)) return true;
            }
        }
        return false;
    }

    @Test
    public void removeAdsListsTheProductsAndAPaidPurchaseRemovesTheEntry() {
        Activity screen = startInManualInput();
        Phone.tapEntry(screen, R.string.menu_remove_ads);
        RecyclerView products = screen.findViewById(R.id.skus);
        // Two products are listed.
        assertEquals(2, products.getChildCount());
        // Set before the tap, so the purchase the tap starts is taken as paid; end resets it.
        BillingClient.paidForTests = true;
        products.getChildAt(0).findViewById(R.id.in_app_purchase_button).performClick();
        Phone.idle();
        // After the paid purchase the drawer has no remove-ads entry, and the screen is back on
        // manual input's list.
        assertNull(Phone.entry(screen, R.string.menu_remove_ads));
        assertNotNull(screen.findViewById(R.id.manual_hands));
    }

    @Test
    public void thePrivacyPageLoads() throws IOException {
        Activity screen = Phone.start();
        Phone.tapEntry(screen, R.string.privacy_policy);
        WebView page = screen.findViewById(R.id.web_view);
        String url = screen.getString(R.string.privacy_policy_url);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Opening the asset after the asset prefix shows the url names a file packed with the app.
        screen.getAssets().open(url.substring("file:///android_asset/".length())).close();
        // the web view loads nothing here: its client is told the page finished
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        // Once the page has finished, the loading view is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.web_view_loading).getVisibility());
    }
}
