/*
 * Builds single widgets without the app's own Application class, in a context wrapped with the app
 * theme. Each test drives one widget by clicks or direct calls and checks what it sends to
 * listeners, the texts and visibility it shows, or the layout values it sets. Worked numbers on
 * the range picker, odds bar and preview area show how shown values are derived.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.preference.PreferenceManager;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.Card;
import app.cards.Deck;
import app.cards.Ranks;
import app.cards.Suits;
import app.manualinput.ManualInputFragment.SlotType;
import app.poker.selection.TwoCardSuitSelection;

import databinding.CellManualHandEquityBinding;

import detection.CardDetectionResult;
import detection.PreparedImage;

import geometry.BoundingBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.dialog.DialogWithPictureHeaderView;
import net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker.RangePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewsTest {

    /**
     * Views are themed with AppTheme, since the plain Application set in the config carries no
     * theme of the app's own.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void rangePickerTakesFiltersAndCellsAndSendsTheRange() {
        RangePicker picker = new RangePicker(context, null);
        // A one-element array, so the lambda can write the request code back.
        int[] code = {0};
        List<List<TwoCardSuitSelection>> sent = new ArrayList<>();
        picker.addListener((requestCode, range) -> {
            code[0] = requestCode;
            sent.add(range);
        });
        // The request code given here comes back with the range when it is confirmed.
        picker.setRangeWithRequest(3, TwoCardSuitSelection.companion.defaultRange());

        View offsuit = picker.findViewById(R.id.offsuit_selector);
        offsuit.performClick();
        // 936 of the 1326 two-card combos, 70.59 %: shown 70.6 (70.5 while the fraction was truncated)
        assertTrue(offsuit.isSelected());
        assertEquals("70.6 %", text(picker, R.id.percent));
        View aceKingSuited = picker.findViewById(R.id.AX).findViewById(R.id.xK);
        aceKingSuited.performClick();
        assertTrue(aceKingSuited.isSelected());
        // The AKs cell adds its 4 combos: 940/1326 = 70.9 %.
        assertEquals("70.9 %", text(picker, R.id.percent));
        picker.findViewById(R.id.confirm_range).performClick();
        assertEquals(3, code[0]);
        // The sent range is checked exactly: the 936 offsuit combos plus the 4 of AKs.
        assertEquals(940 * 100.0 / 1326, TwoCardSuitSelection.companion.percentageOf(sent.get(0)), 1e-9);

        // Reset clears both the filter and the cells, down to 0 %.
        picker.reset();
        assertFalse(offsuit.isSelected());
        assertFalse(aceKingSuited.isSelected());
        assertEquals("0 %", text(picker, R.id.percent));
    }

    @Test
    public void cardPickerTellsEveryListenerThePickedCard() {
        CardPicker picker = new CardPicker(context, null);
        List<String> picks = new ArrayList<>();
        picker.addListener((card, removed, slot, index, position) -> picks.add(card.getCode() + " " + slot + " " + index));
        picker.addListener((card, removed, slot, index, position) -> picks.add(card.getCode()));
        // Asks for the board card at index 2; the listeners hear the slot and index back.
        picker.requestCardPick(new CardPicker.PickRequest(SlotType.BOARD, 2, -1), null);
        View aceOfSpades = picker.findViewById(R.id.spade_picker).findViewById(R.id.ace);
        aceOfSpades.performClick();
        // the picked card leaves the deck, and both listeners hear of it (the second was skipped)
        assertEquals(View.INVISIBLE, aceOfSpades.getVisibility());
        assertEquals(Arrays.asList("As BOARD 2", "As"), picks);
    }

    @Test
    public void deadCardsSelectorCountsTheCardsAndAsksForTheNextOne() {
        DeadCardsSelector selector = new DeadCardsSelector(context, null);
        CardPicker picker = new CardPicker(context, null);
        selector.setCardPicker(picker);
        List<String> requests = new ArrayList<>();
        picker.addListener((card, removed, slot, index, position) -> requests.add(card.getCode() + " " + slot + " " + index));
        int[] removals = {0};
        selector.setOnRemoveLastDeadCard(() -> removals[0]++);
        // Cards are taken from the deck by code, such as As.
        Map<String, Card> deck = Deck.INSTANCE.getCardsByCode();
        selector.setDeadCards(Arrays.asList(deck.get("As"), deck.get("Kh")));
        // The count shows the two dead cards given.
        assertEquals("2", text(selector, R.id.dead_cards_count));

        // open the strip, tap the trailing add cell, pick a card: it is asked for as dead card #2
        selector.findViewById(R.id.toggle_dead_cards).performClick();
        // Runs the main looper for a second of queued work after the toggle.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Measured and laid out at 1080 wide by hand, since no window does it, so the list can lay
        // out its holders.
        selector.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        selector.layout(0, 0, 1080, selector.getMeasuredHeight());
        RecyclerView list = selector.findViewById(R.id.dead_cards);
        // After the two dead cards, position 2 holds the add cell, and the pick comes back with
        // index 2.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        picker.findViewById(R.id.club_picker).findViewById(R.id.two).performClick();
        assertEquals(Arrays.asList("2c BURNT_CARDS 2"), requests);

        selector.findViewById(R.id.delete_last_dead_card).performClick();
        // The delete button calls the callback once.
        assertEquals(1, removals[0]);
    }

    @Test
    public void oddsBarGivesEachOutcomeItsShare() {
        // at once, and at the end of its animation
        for (boolean animate : new boolean[]{false, true}) {
            // Inflated from the cell layout, so the bar has its win, partial and lose children.
            OddsBar bar = CellManualHandEquityBinding.inflate(LayoutInflater.from(context), null, false).oddsBar;
            // 45 win and 5 split leave 100 − 45 − 5 = 50 for lose.
            bar.updateOdds(45.0, 5.0, animate);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            float[] weights = new float[3];
            int[] ids = {R.id.win, R.id.partial, R.id.lose};
            for (int i = 0; i < 3; i++) {
                // Each outcome's share is the weight of its child in the bar's linear layout.
                weights[i] = ((LinearLayoutCompat.LayoutParams) bar.findViewById(ids[i]).getLayoutParams()).weight;
            }
            // the bar skips changes under 0.02, which the animation's last step may be
            float skipped = animate ? 0.02f : 0f;
            assertEquals(45f, weights[0], skipped);
            assertEquals(5f, weights[1], skipped);
            assertEquals(50f, weights[2], skipped);
        }
    }

    @Test
    public void pokerGameViewShowsTheAreaThePreviewCrops() {
        // a 600x800 picture centre-cropped into a 1000x1200 view: scaled by 5/3, cut 100 at each side
        PokerGameView view = new PokerGameView(context, null);
        view.layout(0, 0, 1000, 1200);
        PreparedImage image = new PreparedImage(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888), new Size(960, 960));
        BoundingBox area = view.fitItems(new CardDetectionResult(Collections.emptyList(), null), image);
        assertEquals(100.0, area.getLeft(), 1e-6);
        // 1200 view pixels over a scale of 5/3 give 720 picture pixels of height, and (800 −
        // 720)/2 = 40 for the top.
        assertEquals(40.0, area.getTop(), 1e-6);
        assertEquals(600.0, area.getWidth(), 1e-6);
        assertEquals(720.0, area.getHeight(), 1e-6);
    }

    @Test
    public void noResultViewShowsTheFoundCardsAfterAnEmptyCapture() {
        NoResultView view = new NoResultView(context, null);
        // An empty list first, then a list with one card, to check the change after an empty
        // capture.
        view.showLocatedCards(Collections.emptyList(), PreferenceManager.getDefaultSharedPreferences(context),
                sent -> Unit.INSTANCE, sent -> Unit.INSTANCE);
        view.showLocatedCards(Collections.singletonList(new card.cluster.Card(null, Suits.INSTANCE.getSpades(), Ranks.INSTANCE.getAce())),
                PreferenceManager.getDefaultSharedPreferences(context), sent -> Unit.INSTANCE, sent -> Unit.INSTANCE);
        // After the second call, the card strip is visible.
        assertEquals(View.VISIBLE, view.findViewById(R.id.cards).getVisibility());
    }

    @Test
    public void dialogLimitsTheHeightOfItsContent() {
        DialogWithPictureHeaderView dialog = new DialogWithPictureHeaderView(context, null);
        // The limit on the scrolled content is set only when applyConstraints runs.
        dialog.applyConstraints();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dialog.getBinding().scrolledContent.getLayoutParams();
        // The content's maximum height is the large dialog size from the dimensions.
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.dialog_content_large_max_size), params.matchConstraintMaxHeight);
    }
}
