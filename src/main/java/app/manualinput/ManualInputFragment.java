/*
 * Screen for entering a poker situation by hand: board cards, burnt cards and hole cards,
 * per-player ranges and dead cards, followed by an odds calculation. Input from the card picker,
 * the range picker, the buttons and the menu goes to ManualInputPresenter. The presenter answers
 * through the ManualInputView methods, which update the widgets and the HandOdd slots held by the
 * hands adapter. Slot i in the adapter list is paired with player i and with range stats i of a
 * SimulationResult, so list order must follow player order. The presenter and the status manager
 * must be injected, for example through ManualInputBinder, before onViewCreated runs.
 */
package app.manualinput;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.Card;
import app.cards2.HandRangeAdapter;
import app.format.ActionBarKt;
import app.format.NumberFormatting;
import app.format.ViewAnimations;

import com.google.android.material.progressindicator.BaseProgressIndicator;

import databinding.ManualInputBinding;

import app.mvp.BaseMvpFragment;
import app.mvp.MvpPresenter;

import model.HandOdd;
import app.poker.selection.TwoCardSuitSelection;
import hands.HoleCards;
import hands.RangeKind;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import trials.TrialFormat;

import kotlin.collections.CollectionsKt;

import java.util.List;

import purchase.PurchaseStatusManager;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.touch.ManualInputActivity;
import net.weltanex.pokeroddscamera.presentation.ui.widget.CardPicker;
import net.weltanex.pokeroddscamera.presentation.ui.widget.DeadCardsSelector;
import net.weltanex.pokeroddscamera.presentation.ui.widget.ManualInputBoard;
import net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker.RangePicker;

import poker.simulation.SimulationResult;

import kotlin.jvm.internal.Intrinsics;

public final class ManualInputFragment extends BaseMvpFragment<ManualInputBinding, ManualInputView> implements ManualInputView {
    public static final Companion instance = new Companion();
    /**
     * Injected from outside, for example by ManualInputBinder, and read only through
     * requirePresenter, which throws while it is still null.
     */
    public ManualInputPresenter presenter;
    /**
     * Injected like presenter; onViewCreated reads its current status value to build the banner ad
     * request.
     */
    public PurchaseStatusManager purchaseStatusManager;
    /**
     * Contributes the reset entry to the host menu. Only R.id.menu_reset is consumed; returning
     * false for any other item leaves it to other menu handlers.
     */
    private final MenuProvider menuProvider = new MenuProvider() {
        @Override
        public boolean onMenuItemSelected(MenuItem menuItem) {
            boolean handled;
            if (menuItem.getItemId() == R.id.menu_reset) {
                ManualInputFragment.this.requirePresenter().reset();
                handled = true;
            } else {
                handled = false;
            }
            return handled;
        }

        @Override
        public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
            menuInflater.inflate(R.menu.menu_manual_input, menu);
        }

        @Override
        public void onPrepareMenu(Menu menu) {
        }
    };
    /**
     * The adapter is built on first getHandsAdapter call and captures the pickers from the binding at
     * that moment. It must not be touched before the binding exists.
     */
    private final Lazy handsAdapter = LazyKt.lazy(this::createHandsAdapter);

    @Override
    public MvpPresenter getPresenter() {
        return this.requirePresenter();
    }

    /**
     * Returns the ad container from the binding, or null whenever getBinding returns null.
     */
    public final FrameLayout getContainer() {
        ManualInputBinding binding = this.getBinding();
        return binding != null ? binding.adContainer : null;
    }

    @Override
    public ManualInputView getMvpView() {
        return this;
    }

    /**
     * Non-null accessor for presenter. Every listener and view callback here goes through it, so a
     * missing injection surfaces as an exception at first use rather than as a null dereference
     * later.
     */
    public final ManualInputPresenter requirePresenter() {
        ManualInputPresenter current = this.presenter;
        if (current != null) {
            return current;
        }
        // This helper always throws UninitializedPropertyAccessException naming the property, so
        // the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Same guard as requirePresenter, applied to the purchase status manager.
     */
    public final PurchaseStatusManager requireStatusManager() {
        PurchaseStatusManager current = this.purchaseStatusManager;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseStatusManager");
        return null;
    }

    /**
     * Sets the result details text first and then fades the view in, so the new message is in
     * place before it becomes visible.
     */
    private final void showBannerText(String text) {
        ManualInputBinding binding = this.getBinding();
        TextView detailsText = binding != null ? binding.resultDetails : null;
        if (detailsText != null) {
            detailsText.setText(text);
        }

        binding = this.getBinding();
        if (binding != null) {
            AppCompatTextView resultDetails = binding.resultDetails;
            if (resultDetails != null) {
                ViewAnimations.showWithAnimation(resultDetails, android.R.integer.config_shortAnimTime);
            }
        }

    }

    /**
     * Drops every slot's previous result and its calculating flag; callers follow with refresh so
     * the list redraws. With hide set to false the details text stays visible, which the error
     * paths need because they write their message just before calling this.
     */
    private final void clearBoard(boolean hide) {
        List items = this.getHandsAdapter().getItems();
        if (items != null) {
            for (Object item : items) {
                HandOdd handOdd = (HandOdd) item;
                handOdd.setResult(null);
                handOdd.setCalculating(false);
            }
        }

        if (hide) {
            ManualInputBinding binding = this.getBinding();
            if (binding != null) {
                AppCompatTextView resultDetails = binding.resultDetails;
                if (resultDetails != null) {
                    // INVISIBLE rather than GONE keeps the text's layout space, so the surrounding
                    // views do not shift when it hides.
                    ViewAnimations.hideWithAnimation(resultDetails, android.R.integer.config_shortAnimTime, View.INVISIBLE);
                }
            }
        }

    }

    /**
     * Builds an empty player slot: no hole cards, the default two-card range from
     * TwoCardSuitSelection, and kind HAND_RANGE.
     */
    private final HandOdd newRangeSlot() {
        HoleCards holeCards = new HoleCards(null, null, 3, null);
        holeCards.setCard(0, null);
        holeCards.setCard(1, null);
        holeCards.setRange(TwoCardSuitSelection.companion.defaultRange());
        holeCards.setKind(RangeKind.HAND_RANGE);
        return new HandOdd(holeCards, null, false, 6, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered against the view lifecycle with RESUMED, so the reset item is shown only
        // while the fragment is resumed and is removed together with the view instead of piling up
        // across view recreations.
        this.requireActivity().addMenuProvider(this.menuProvider, this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        if (activity != null) {
            ActionBarKt.setActionBarTitle(activity, R.string.app_name);
        }

        // The board and the dead-cards selector are both given the same card picker, so one picker
        // serves every card slot. The SlotType passed to the listener below tells it where each
        // pick belongs.
        ManualInputBinding binding = this.getBinding();
        if (binding != null) {
            ManualInputBoard inputBoard = binding.inputBoard;
            if (inputBoard != null) {
                ManualInputBinding pickerBinding = this.getBinding();
                inputBoard.setCardPicker(pickerBinding != null ? pickerBinding.cardPicker : null);
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            DeadCardsSelector deadCardsSelector = binding.deadCardsSelector;
            if (deadCardsSelector != null) {
                ManualInputBinding pickerBinding = this.getBinding();
                deadCardsSelector.setCardPicker(pickerBinding != null ? pickerBinding.cardPicker : null);
            }
        }

        binding = this.getBinding();
        RecyclerView manualHands = binding != null ? binding.manualHands : null;
        if (manualHands != null) {
            // This is the first getHandsAdapter call in this method, so the lazy adapter is
            // created here, after the binding and its pickers exist.
            manualHands.setAdapter(this.getHandsAdapter());
        }

        binding = this.getBinding();
        if (binding != null) {
            CardPicker cardPicker = binding.cardPicker;
            if (cardPicker != null) {
                CardPicker.CardPickListener pickListener = new CardPicker.CardPickListener() {

                    @Override
                    public void onPicked(Card firstChoice, Card secondChoice, SlotType slotType, Integer index, Integer playerIndex) {
                        if (slotType != null) {
                            switch (slotType) {
                                case BOARD:
                                    if (index != null) {
                                        ManualInputFragment.this.requirePresenter().placeBoardCard(index, firstChoice, secondChoice);
                                    }
                                    break;
                                case HAND:
                                    if (index != null) {
                                        if (playerIndex != null) {
                                            ManualInputFragment.this.requirePresenter().placeHandCard(playerIndex, index, firstChoice, secondChoice);
                                        }
                                    }
                                    break;
                                case BURNT_CARDS:
                                    if (index != null) {
                                        ManualInputFragment.this.requirePresenter().placeBurntCard(index, firstChoice, secondChoice);
                                    }
                                    break;
                                default:
                                    // Runs only if SlotType holds a value that none of the cases
                                    // above handle; its three present values are all covered.
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                };
                cardPicker.addListener(pickListener);
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            RangePicker rangePicker = binding.rangePicker;
            if (rangePicker != null) {
                RangePicker.OnRangeSelectedListener rangeListener = new RangePicker.OnRangeSelectedListener() {

                    @Override
                    public void onRangeSelected(int index, List range) {
                        // The picker's index is passed straight through as the player argument of
                        // setRange.
                        ManualInputFragment.this.requirePresenter().setRange(index, range);
                    }
                };
                rangePicker.addListener(rangeListener);
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            View addPlayerButton = binding.addPlayerButton;
            if (addPlayerButton != null) {
                // The add-player button goes to onAddPlayerClicked, which calls addPlayer.
                addPlayerButton.setOnClickListener(clicked -> onAddPlayerClicked(this, clicked));
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            View launchCalculation = binding.launchCalculation;
            if (launchCalculation != null) {
                // Confirming goes through onConfirmClicked, which marks the slots as calculating
                // before asking the presenter.
                launchCalculation.setOnClickListener(clicked -> onConfirmClicked(this, clicked));
            }
        }

        binding = this.getBinding();
        DeadCardsSelector deadCardsSelector = binding != null ? binding.deadCardsSelector : null;
        if (deadCardsSelector != null) {
            // Removing the last dead card is delegated to the presenter. The selector's own list
            // changes only when a view callback sets it.
            deadCardsSelector.setOnRemoveLastDeadCard(() -> onRemoveLastDeadCard(this));
        }

        // Two addPlayer calls start the screen with two players, the same count that resetBoard
        // sets up with two slots and the x2 label.
        this.requirePresenter().addPlayer();
        this.requirePresenter().addPlayer();
        // The status value may be null, and null is treated as true.
        Boolean status = (Boolean) this.requireStatusManager().getStatus().getValue();
        if (status == null) {
            status = true;
        }

        FragmentActivity hostActivity = this.getActivity();
        // Any other host activity skips the banner ad request.
        ManualInputActivity manualInputActivity = hostActivity instanceof ManualInputActivity ? (ManualInputActivity) hostActivity : null;
        if (manualInputActivity != null) {
            manualInputActivity.loadBannerAd(status);
        }

    }

    private static void onAddPlayerClicked(ManualInputFragment fragment, View clicked) {
        fragment.requirePresenter().addPlayer();
    }

    /**
     * Clears every slot's result and marks it as calculating, then refreshes before
     * confirmSelection. This way the list already shows the pending state when the presenter
     * starts.
     */
    private static void onConfirmClicked(ManualInputFragment fragment, View clicked) {
        List items = fragment.getHandsAdapter().getItems();
        if (items != null) {
            for (Object item : items) {
                HandOdd handOdd = (HandOdd) item;
                handOdd.setResult(null);
                handOdd.setCalculating(true);
            }
        }

        fragment.getHandsAdapter().refresh();
        fragment.requirePresenter().confirmSelection();
    }

    /**
     * Returns Unit.INSTANCE so that it fits the Kotlin function type the selector's callback
     * expects.
     */
    private static Unit onRemoveLastDeadCard(ManualInputFragment fragment) {
        fragment.requirePresenter().removeLastDeadCard();
        return Unit.INSTANCE;
    }

    @Override
    public ManualInputBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return ManualInputBinding.inflate(inflater, container, false);
    }

    /**
     * Forces the lazy adapter; the cast is needed because the Lazy field is untyped.
     */
    private final HandRangeAdapter getHandsAdapter() {
        return (HandRangeAdapter) this.handsAdapter.getValue();
    }

    /**
     * Error paths show their message and then call clearBoard with false, so the message they just
     * wrote is not hidden again. Stale results are still cleared and redrawn.
     */
    @Override
    public void showInternalError() {
        String message = this.getResources().getString(R.string.internal_error);
        this.showBannerText(message);
        this.clearBoard(false);
        this.getHandsAdapter().refresh();
    }

    @Override
    public void showIncompatibleRanges() {
        // Same flow as showInternalError, using the incompatible-ranges message.
        String message = this.getResources().getString(R.string.incompatible_ranges);
        this.showBannerText(message);
        this.clearBoard(false);
        this.getHandsAdapter().refresh();
    }

    @Override
    public void showSelectedCount(int playerCount) {
        List items = this.getHandsAdapter().getItems();
        if (items != null) {
            items.add(this.newRangeSlot());
        }

        this.clearBoard(true);
        this.getHandsAdapter().refresh();
        ManualInputBinding binding = this.getBinding();
        TextView playerCountText = binding != null ? binding.playerCount : null;
        if (playerCountText != null) {
            playerCountText.setText("x" + playerCount);
        }

    }

    @Override
    public void showCardSet(HoleCards holeCards) {
        ManualInputBinding binding = this.getBinding();
        CardPicker cardPicker;
        if (binding != null) {
            cardPicker = binding.cardPicker;
            if (cardPicker != null) {
                Card first;
                if (holeCards != null) {
                    first = holeCards.getFirst();
                } else {
                    first = null;
                }

                cardPicker.clearSelection(first);
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            cardPicker = binding.cardPicker;
            if (cardPicker != null) {
                Card second;
                if (holeCards != null) {
                    second = holeCards.getSecond();
                } else {
                    second = null;
                }

                cardPicker.clearSelection(second);
            }
        }

        if (holeCards != null) {
            holeCards.setFirst(null);
        }

        if (holeCards != null) {
            holeCards.setSecond(null);
        }

        this.clearBoard(true);
        this.getHandsAdapter().refresh();
    }

    @Override
    public void showOddsResult(SimulationResult oddsResult) {
        ManualInputBinding binding = this.getBinding();
        View progressView;
        if (binding != null) {
            progressView = binding.calculationInProgress;
        } else {
            progressView = null;
        }

        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }

        binding = this.getBinding();
        if (binding != null) {
            BaseProgressIndicator progress = binding.calculationInProgress;
            if (progress != null) {
                progress.show();
            }
        }

        List items = this.getHandsAdapter().getItems();
        if (items != null) {
            int index = 0;
            for (Object item : items) {
                int next = index + 1;
                // throwIndexOverflow throws ArithmeticException if the counter has wrapped past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                HandOdd handOdd = (HandOdd) item;
                // Slots and stats are paired by position only, so slot order in the adapter must
                // match the player order the simulation used.
                handOdd.setResult(oddsResult.getRangeStats(index));
                handOdd.setCalculating(false);
                index = next;
            }
        }

        this.getHandsAdapter().refresh();
        String message = this.getResources().getString(
                R.string.info_bar_trials_count_approx,
                NumberFormatting.formatPercent(TrialFormat.DEFAULT.toPercent(oddsResult.getIterations()), "%", 3, 0));
        this.showBannerText(message);
    }

    @Override
    public void resetBoard() {
        // The list must be mutable because showSelectedCount later adds to getItems. The two fresh
        // slots match the x2 label set at the end.
        this.getHandsAdapter().setItems(CollectionsKt.mutableListOf(new HandOdd[]{this.newRangeSlot(), this.newRangeSlot()}));
        this.clearBoard(true);
        this.getHandsAdapter().refresh();
        ManualInputBinding binding = this.getBinding();
        if (binding != null) {
            ManualInputBoard inputBoard = binding.inputBoard;
            if (inputBoard != null) {
                // Clears the board cards, the picker selections, the range picker and the dead
                // cards, one after another.
                inputBoard.clearCards();
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            CardPicker cardPicker = binding.cardPicker;
            if (cardPicker != null) {
                cardPicker.resetSelections();
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            RangePicker rangePicker = binding.rangePicker;
            if (rangePicker != null) {
                rangePicker.reset();
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            DeadCardsSelector deadCardsSelector = binding.deadCardsSelector;
            if (deadCardsSelector != null) {
                deadCardsSelector.setDeadCards(CollectionsKt.emptyList());
            }
        }

        binding = this.getBinding();
        TextView playerCountText = binding != null ? binding.playerCount : null;
        if (playerCountText != null) {
            playerCountText.setText("x2");
        }

    }

    @Override
    public void showDeadCardState(Card lastDeadCard, List deadCards) {
        this.clearBoard(true);
        this.getHandsAdapter().refresh();
        ManualInputBinding binding = this.getBinding();
        if (binding != null) {
            DeadCardsSelector deadCardsSelector = binding.deadCardsSelector;
            if (deadCardsSelector != null) {
                deadCardsSelector.setDeadCards(deadCards);
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            CardPicker cardPicker = binding.cardPicker;
            if (cardPicker != null) {
                cardPicker.clearSelection(lastDeadCard);
            }
        }

    }

    @Override
    public void hideProgress() {
        ManualInputBinding binding = this.getBinding();
        if (binding != null) {
            BaseProgressIndicator progress = binding.calculationInProgress;
            if (progress != null) {
                progress.hide();
            }
        }

    }

    @Override
    public void showBoardCard(int streetIndex, Card card) {
        ManualInputBinding binding = this.getBinding();
        if (binding != null) {
            CardPicker cardPicker = binding.cardPicker;
            if (cardPicker != null) {
                ViewAnimations.hideWithAnimation(cardPicker,
                        android.R.integer.config_shortAnimTime);
            }
        }

        this.clearBoard(true);
        this.getHandsAdapter().refresh();
        binding = this.getBinding();
        if (binding != null) {
            ManualInputBoard inputBoard = binding.inputBoard;
            if (inputBoard != null) {
                inputBoard.setCard(streetIndex, card);
            }
        }
    }

    @Override
    public void showRange(int player, List cardPairs) {
        ManualInputBinding binding = this.getBinding();
        if (binding != null) {
            RangePicker rangePicker = binding.rangePicker;
            if (rangePicker != null) {
                ViewAnimations.hideWithAnimation(rangePicker, android.R.integer.config_shortAnimTime);
            }
        }

        List items = this.getHandsAdapter().getItems();
        HandOdd slot;
        HoleCards cards;
        if (items != null && (slot = (HandOdd) items.get(player)) != null) {
            cards = slot.getCards();
        } else {
            cards = null;
        }

        if (cards != null) {
            cards.setRange(cardPairs);
        }

        this.clearBoard(true);
        this.getHandsAdapter().refresh();
    }

    @Override
    public void showHandCard(int player, int index, Card card) {
        ManualInputBinding binding = this.getBinding();
        if (binding != null) {
            CardPicker cardPicker = binding.cardPicker;
            if (cardPicker != null) {
                ViewAnimations.hideWithAnimation(cardPicker, android.R.integer.config_shortAnimTime);
            }
        }

        List items = this.getHandsAdapter().getItems();
        if (items != null) {
            HandOdd slot = (HandOdd) items.get(player);
            if (slot != null) {
                HoleCards cards = slot.getCards();
                if (cards != null) {
                    cards.setCard(index, card);
                }
            }
        }

        this.clearBoard(true);
        this.getHandsAdapter().refresh();
    }

    @Override
    public void showExactOdds(SimulationResult oddsResult) {
        ManualInputBinding binding = this.getBinding();
        if (binding != null) {
            BaseProgressIndicator progress = binding.calculationInProgress;
            if (progress != null) {
                progress.hide();
            }
        }

        List items = this.getHandsAdapter().getItems();
        if (items != null) {
            int index = 0;
            for (Object item : items) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                HandOdd handOdd = (HandOdd) item;
                handOdd.setResult(oddsResult.getRangeStats(index));
                handOdd.setCalculating(false);
                index = next;
            }
        }

        this.getHandsAdapter().refresh();
        String message = this.getResources().getString(R.string.info_bar_trials_count_exact,
                NumberFormats.getDecimalFormat().format(oddsResult.getIterations()));
        this.showBannerText(message);
    }

    @Override
    public void showBurntCard(int burnIndex, Card card, List deadCards) {
        ManualInputBinding binding = this.getBinding();
        if (binding != null) {
            CardPicker cardPicker = binding.cardPicker;
            if (cardPicker != null) {
                ViewAnimations.hideWithAnimation(cardPicker, android.R.integer.config_shortAnimTime);
            }
        }

        this.clearBoard(true);
        this.getHandsAdapter().refresh();
        binding = this.getBinding();
        if (binding != null) {
            DeadCardsSelector deadCardsSelector = binding.deadCardsSelector;
            if (deadCardsSelector != null) {
                deadCardsSelector.setDeadCards(deadCards);
            }
        }
    }

    /**
     * Reads both pickers from the current binding, each null if there is none, and requires the
     * presenter. Because this runs inside the lazy, a missing presenter throws on the first
     * getHandsAdapter call.
     */
    private HandRangeAdapter createHandsAdapter() {
        ManualInputBinding pickerBinding = this.getBinding();
        CardPicker cardPicker;
        if (pickerBinding != null) {
            cardPicker = pickerBinding.cardPicker;
        } else {
            cardPicker = null;
        }

        ManualInputBinding rangeBinding = this.getBinding();
        RangePicker rangePicker;
        if (rangeBinding != null) {
            rangePicker = rangeBinding.rangePicker;
        } else {
            rangePicker = null;
        }

        return new HandRangeAdapter(cardPicker, rangePicker, this.requirePresenter());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a new fragment with no arguments; the presenter and the status manager still
         * have to be injected.
         */
        public final ManualInputFragment create() {
            return new ManualInputFragment();
        }
    }

    /**
     * Tells the card pick listener which area a pick belongs to: the board, the burnt cards or a
     * player's hand.
     */
    public enum SlotType {
        BOARD,
        BURNT_CARDS,
        HAND
    }
}
