package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker.TwoCardsRowRangePicker;

/**
 * A view binding for {@code custom_two_cards_range_picker.xml}.
 *
 * <p>To get an instance call {@link #bind}.
 */
public final class TwoCardsRangePickerBinding implements ViewBinding {

    /**
     * The root of the bound layout.
     */
    private final View root;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with an ace card.
     */
    public final TwoCardsRowRangePicker pickerAX;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a jack card.
     */
    public final TwoCardsRowRangePicker pickerJX;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a king card.
     */
    public final TwoCardsRowRangePicker pickerKX;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a queen card.
     */
    public final TwoCardsRowRangePicker pickerQX;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a ten card.
     */
    public final TwoCardsRowRangePicker pickerTX;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with an eight card.
     */
    public final TwoCardsRowRangePicker pickerEight;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a five card.
     */
    public final TwoCardsRowRangePicker pickerFive;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a four card.
     */
    public final TwoCardsRowRangePicker pickerFour;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a nine card.
     */
    public final TwoCardsRowRangePicker pickerNine;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a seven card.
     */
    public final TwoCardsRowRangePicker pickerSeven;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a six card.
     */
    public final TwoCardsRowRangePicker pickerSix;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a three card.
     */
    public final TwoCardsRowRangePicker pickerThree;

    /**
     * Picks a combination of 2 cards (suited/unsuited) with a two card.
     */
    public final TwoCardsRowRangePicker pickerTwo;

    /**
     * Every parameter is a TwoCardsRowRangePicker, so swapped arguments still compile and bind the
     * wrong row. Keep the order in step with bind.
     */
    private TwoCardsRangePickerBinding(View root, TwoCardsRowRangePicker pickerAX,
            TwoCardsRowRangePicker pickerJX, TwoCardsRowRangePicker pickerKX,
            TwoCardsRowRangePicker pickerQX, TwoCardsRowRangePicker pickerTX,
            TwoCardsRowRangePicker pickerEight, TwoCardsRowRangePicker pickerFive,
            TwoCardsRowRangePicker pickerFour, TwoCardsRowRangePicker pickerNine,
            TwoCardsRowRangePicker pickerSeven, TwoCardsRowRangePicker pickerSix,
            TwoCardsRowRangePicker pickerThree, TwoCardsRowRangePicker pickerTwo) {
        // Assigned by position only. Nothing checks that a picker matches its rank.
        this.root = root;
        this.pickerAX = pickerAX;
        this.pickerJX = pickerJX;
        this.pickerKX = pickerKX;
        this.pickerQX = pickerQX;
        this.pickerTX = pickerTX;
        this.pickerEight = pickerEight;
        this.pickerFive = pickerFive;
        this.pickerFour = pickerFour;
        this.pickerNine = pickerNine;
        this.pickerSeven = pickerSeven;
        this.pickerSix = pickerSix;
        this.pickerThree = pickerThree;
        this.pickerTwo = pickerTwo;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Create a binding from an inflated {@link View}.
     *
     * @param rootView The root of the inflated hierarchy. This view will be reused and returned by
     *     {@link #getRoot}.
     * @return The bound instance.
     * @throws NullPointerException If any view does not exist.
     */
    @SuppressWarnings({"ReturnsNullFromAnnotatedApi", "NullableProblems"})
    public static TwoCardsRangePickerBinding bind(View rootView) {
        int id;
        // Lookups run AX, JX, KX, QX, TX, then eightX, fiveX, fourX, nineX, sevenX, sixX, threeX,
        // twoX. id follows each one, so the exception names the first missing view in that order.
        missingId: {
            id = R.id.AX;
            TwoCardsRowRangePicker pickerAX = ViewBindings.findChildViewById(rootView, id);
            if (pickerAX == null) {
                break missingId;
            }

            id = R.id.JX;
            TwoCardsRowRangePicker pickerJX = ViewBindings.findChildViewById(rootView, id);
            if (pickerJX == null) {
                break missingId;
            }

            id = R.id.KX;
            TwoCardsRowRangePicker pickerKX = ViewBindings.findChildViewById(rootView, id);
            if (pickerKX == null) {
                break missingId;
            }

            id = R.id.QX;
            TwoCardsRowRangePicker pickerQX = ViewBindings.findChildViewById(rootView, id);
            if (pickerQX == null) {
                break missingId;
            }

            id = R.id.TX;
            TwoCardsRowRangePicker pickerTX = ViewBindings.findChildViewById(rootView, id);
            if (pickerTX == null) {
                break missingId;
            }

            id = R.id.eightX;
            TwoCardsRowRangePicker pickerEight = ViewBindings.findChildViewById(rootView, id);
            if (pickerEight == null) {
                break missingId;
            }

            id = R.id.fiveX;
            TwoCardsRowRangePicker pickerFive = ViewBindings.findChildViewById(rootView, id);
            if (pickerFive == null) {
                break missingId;
            }

            id = R.id.fourX;
            TwoCardsRowRangePicker pickerFour = ViewBindings.findChildViewById(rootView, id);
            if (pickerFour == null) {
                break missingId;
            }

            id = R.id.nineX;
            TwoCardsRowRangePicker pickerNine = ViewBindings.findChildViewById(rootView, id);
            if (pickerNine == null) {
                break missingId;
            }

            id = R.id.sevenX;
            TwoCardsRowRangePicker pickerSeven = ViewBindings.findChildViewById(rootView, id);
            if (pickerSeven == null) {
                break missingId;
            }

            id = R.id.sixX;
            TwoCardsRowRangePicker pickerSix = ViewBindings.findChildViewById(rootView, id);
            if (pickerSix == null) {
                break missingId;
            }

            id = R.id.threeX;
            TwoCardsRowRangePicker pickerThree = ViewBindings.findChildViewById(rootView, id);
            if (pickerThree == null) {
                break missingId;
            }

            id = R.id.twoX;
            TwoCardsRowRangePicker pickerTwo = ViewBindings.findChildViewById(rootView, id);
            if (pickerTwo == null) {
                break missingId;
            }

            // Passed in the same order as the lookups and the constructor's parameters, which is
            // not card rank.
            return new TwoCardsRangePickerBinding(rootView, pickerAX, pickerJX, pickerKX, pickerQX,
                    pickerTX, pickerEight, pickerFive, pickerFour, pickerNine, pickerSeven,
                    pickerSix, pickerThree, pickerTwo);
        }
        // Reached only through a break, with id on the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate, in the given {@link ViewGroup}, the layout identified by {@code
     * R.layout.custom_two_cards_range_picker} and bind {@code parent} to the returned
     * TwoCardsRangePickerBinding instance.
     *
     * @param inflater the layout inflater used to inflate the new layout hierarchy.
     * @param parent the view group the layout is inflated into.
     * @return the newly created binding instance.
     */
    @SuppressWarnings({"ConstantConditions", "UnusedAssignment"})
    public static TwoCardsRangePickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The binding uses parent as its root, so a null parent is refused.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the layout is attached and parent is returned, so all thirteen
        // pickers are searched for under parent.
        View rootView = inflater.inflate(R.layout.custom_two_cards_range_picker, parent);
        return TwoCardsRangePickerBinding.bind(rootView);
    }
}
