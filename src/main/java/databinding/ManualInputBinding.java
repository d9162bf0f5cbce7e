/*
 * Binds the manual input screen, whose FrameLayout root contains the board input, the card,
 * dead-card and range pickers, the list of hands, calculation controls and an ad container.
 * inflate builds the hierarchy and passes it to bind. bind looks up fourteen child views by ID in
 * a fixed order and constructs the binding only if every one is found; otherwise it throws naming
 * the first missing ID. Callers then read the views directly from the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.CardPicker;
import net.weltanex.pokeroddscamera.presentation.ui.widget.DeadCardsSelector;
import net.weltanex.pokeroddscamera.presentation.ui.widget.ManualInputBoard;
import net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker.RangePicker;

public final class ManualInputBinding implements ViewBinding {
    /**
     * The root is typed FrameLayout, matching the cast bind applies, and getRoot returns it
     * without a cast.
     */
    private final FrameLayout rootView;
    /**
     * adContainer is a second FrameLayout, distinct from the root. bind finds it among the root's
     * descendants and never looks up the root's own ID.
     */
    public final FrameLayout adContainer;
    /**
     * The field is named addPlayerButton, but bind finds it under the ID add_a_player, so renaming
     * either side means checking the other.
     */
    public final MaterialButton addPlayerButton;
    public final LinearLayoutCompat calculationAccuracy;
    public final CircularProgressIndicator calculationInProgress;
    public final CardPicker cardPicker;
    /**
     * container and mainContainer are looked up separately. Whether one contains the other depends
     * on the layout, and bind finds them wherever they sit under the root.
     */
    public final CoordinatorLayout container;
    public final DeadCardsSelector deadCardsSelector;
    public final ManualInputBoard inputBoard;
    public final ExtendedFloatingActionButton launchCalculation;
    public final LinearLayoutCompat mainContainer;
    public final RecyclerView manualHands;
    public final AppCompatTextView playerCount;
    public final RangePicker rangePicker;
    public final AppCompatTextView resultDetails;

    /**
     * Private so every instance comes from bind, with all fifteen views non-null.
     */
    private ManualInputBinding(FrameLayout rootView, FrameLayout adContainer,
            MaterialButton addPlayerButton, LinearLayoutCompat calculationAccuracy,
            CircularProgressIndicator calculationInProgress, CardPicker cardPicker,
            CoordinatorLayout container, DeadCardsSelector deadCardsSelector,
            ManualInputBoard inputBoard, ExtendedFloatingActionButton launchCalculation,
            LinearLayoutCompat mainContainer, RecyclerView manualHands,
            AppCompatTextView playerCount, RangePicker rangePicker,
            AppCompatTextView resultDetails) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.addPlayerButton = addPlayerButton;
        this.calculationAccuracy = calculationAccuracy;
        this.calculationInProgress = calculationInProgress;
        this.cardPicker = cardPicker;
        this.container = container;
        this.deadCardsSelector = deadCardsSelector;
        this.inputBoard = inputBoard;
        this.launchCalculation = launchCalculation;
        this.mainContainer = mainContainer;
        this.manualHands = manualHands;
        this.playerCount = playerCount;
        this.rangePicker = rangePicker;
        this.resultDetails = resultDetails;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ManualInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater so the root gets layout parameters for it, while
        // attachment is left to the explicit addView so the returned view is the FrameLayout
        // itself. With attachToParent true, a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_manual_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A null rootView, or a root lacking any of the fourteen IDs, ends in NullPointerException. A
     * found view of the wrong class, or a root that is not a FrameLayout, ends in
     * ClassCastException.
     */
    public static ManualInputBinding bind(View rootView) {
        // id always holds the last ID tried, so the throw names the first missing view. For
        // example, with both card_picker and range_picker absent, the message names card_picker
        // because it is checked fifth.
        int id = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.add_a_player;
            MaterialButton addPlayerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addPlayerButton != null) {
                id = R.id.calculation_accuracy;
                LinearLayoutCompat calculationAccuracy = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                if (calculationAccuracy != null) {
                    id = R.id.calculation_in_progress;
                    CircularProgressIndicator calculationInProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                    if (calculationInProgress != null) {
                        id = R.id.card_picker;
                        CardPicker cardPicker = (CardPicker) ViewBindings.findChildViewById(rootView, id);
                        if (cardPicker != null) {
                            id = R.id.container;
                            CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                            if (container != null) {
                                id = R.id.dead_cards_selector;
                                DeadCardsSelector deadCardsSelector = (DeadCardsSelector) ViewBindings.findChildViewById(rootView, id);
                                if (deadCardsSelector != null) {
                                    id = R.id.input_board;
                                    ManualInputBoard inputBoard = (ManualInputBoard) ViewBindings.findChildViewById(rootView, id);
                                    if (inputBoard != null) {
                                        id = R.id.launch_calculation;
                                        // The view with ID launch_calculation must be an
                                        // ExtendedFloatingActionButton; a plain
                                        // FloatingActionButton fails the cast.
                                        ExtendedFloatingActionButton launchCalculation = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                                        if (launchCalculation != null) {
                                            id = R.id.main_container;
                                            LinearLayoutCompat mainContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                            if (mainContainer != null) {
                                                id = R.id.manual_hands;
                                                RecyclerView manualHands = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (manualHands != null) {
                                                    id = R.id.player_count;
                                                    AppCompatTextView playerCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (playerCount != null) {
                                                        id = R.id.range_picker;
                                                        RangePicker rangePicker = (RangePicker) ViewBindings.findChildViewById(rootView, id);
                                                        if (rangePicker != null) {
                                                            id = R.id.result_details;
                                                            AppCompatTextView resultDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (resultDetails != null) {
                                                                // Reached only after all fourteen lookups succeed.
                                                                // The arguments follow the constructor's parameter
                                                                // order, so adding a view means updating the field,
                                                                // the constructor and this call together.
                                                                return new ManualInputBinding((FrameLayout) rootView, adContainer, addPlayerButton, calculationAccuracy, calculationInProgress, cardPicker, container, deadCardsSelector, inputBoard, launchCalculation, mainContainer, manualHands, playerCount, rangePicker, resultDetails);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
