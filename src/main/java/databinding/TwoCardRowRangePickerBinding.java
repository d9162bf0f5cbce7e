package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker.TwoCardsRangeView;

/**
 * A view binding for {@code custom_two_card_row_range_picker.xml}.
 *
 * <p>To get an instance call {@link #bind}.
 */
public final class TwoCardRowRangePickerBinding implements ViewBinding {

    /**
     * The root of the bound layout.
     */
    private final View root;

    /**
     * Range view with a two.
     */
    public final TwoCardsRangeView rangeX2;

    /**
     * Range view with a three.
     */
    public final TwoCardsRangeView rangeX3;

    /**
     * Range view with a four.
     */
    public final TwoCardsRangeView rangeX4;

    /**
     * Range view with a five.
     */
    public final TwoCardsRangeView rangeX5;

    /**
     * Range view with a six.
     */
    public final TwoCardsRangeView rangeX6;

    /**
     * Range view with a seven.
     */
    public final TwoCardsRangeView rangeX7;

    /**
     * Range view with an eight.
     */
    public final TwoCardsRangeView rangeX8;

    /**
     * Range view with a nine.
     */
    public final TwoCardsRangeView rangeX9;

    /**
     * Range view with an ace.
     */
    public final TwoCardsRangeView rangeXA;

    /**
     * Range view with a jack.
     */
    public final TwoCardsRangeView rangeXJ;

    /**
     * Range view with a king.
     */
    public final TwoCardsRangeView rangeXK;

    /**
     * Range view with a queen.
     */
    public final TwoCardsRangeView rangeXQ;

    /**
     * Range view with a ten.
     */
    public final TwoCardsRangeView rangeXT;

    /**
     * Every parameter has the same type, so swapping two arguments still compiles and silently
     * binds the wrong view. The order must match the lookups in bind.
     */
    private TwoCardRowRangePickerBinding(View root, TwoCardsRangeView rangeX2,
            TwoCardsRangeView rangeX3, TwoCardsRangeView rangeX4, TwoCardsRangeView rangeX5,
            TwoCardsRangeView rangeX6, TwoCardsRangeView rangeX7, TwoCardsRangeView rangeX8,
            TwoCardsRangeView rangeX9, TwoCardsRangeView rangeXA, TwoCardsRangeView rangeXJ,
            TwoCardsRangeView rangeXK, TwoCardsRangeView rangeXQ, TwoCardsRangeView rangeXT) {
        // Fields are assigned by position only. Nothing checks that each view matches its rank.
        this.root = root;
        this.rangeX2 = rangeX2;
        this.rangeX3 = rangeX3;
        this.rangeX4 = rangeX4;
        this.rangeX5 = rangeX5;
        this.rangeX6 = rangeX6;
        this.rangeX7 = rangeX7;
        this.rangeX8 = rangeX8;
        this.rangeX9 = rangeX9;
        this.rangeXA = rangeXA;
        this.rangeXJ = rangeXJ;
        this.rangeXK = rangeXK;
        this.rangeXQ = rangeXQ;
        this.rangeXT = rangeXT;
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
    public static TwoCardRowRangePickerBinding bind(View rootView) {
        int id;
        // Thirteen lookups run in the order x2 to x9, then xA, xJ, xK, xQ, xT. id tracks the
        // current one, so the exception names the first missing view in this order.
        missingId: {
            id = R.id.x2;
            TwoCardsRangeView rangeX2 = ViewBindings.findChildViewById(rootView, id);
            if (rangeX2 == null) {
                break missingId;
            }

            id = R.id.x3;
            TwoCardsRangeView rangeX3 = ViewBindings.findChildViewById(rootView, id);
            if (rangeX3 == null) {
                break missingId;
            }

            id = R.id.x4;
            TwoCardsRangeView rangeX4 = ViewBindings.findChildViewById(rootView, id);
            if (rangeX4 == null) {
                break missingId;
            }

            id = R.id.x5;
            TwoCardsRangeView rangeX5 = ViewBindings.findChildViewById(rootView, id);
            if (rangeX5 == null) {
                break missingId;
            }

            id = R.id.x6;
            TwoCardsRangeView rangeX6 = ViewBindings.findChildViewById(rootView, id);
            if (rangeX6 == null) {
                break missingId;
            }

            id = R.id.x7;
            TwoCardsRangeView rangeX7 = ViewBindings.findChildViewById(rootView, id);
            if (rangeX7 == null) {
                break missingId;
            }

            id = R.id.x8;
            TwoCardsRangeView rangeX8 = ViewBindings.findChildViewById(rootView, id);
            if (rangeX8 == null) {
                break missingId;
            }

            id = R.id.x9;
            TwoCardsRangeView rangeX9 = ViewBindings.findChildViewById(rootView, id);
            if (rangeX9 == null) {
                break missingId;
            }

            id = R.id.xA;
            TwoCardsRangeView rangeXA = ViewBindings.findChildViewById(rootView, id);
            if (rangeXA == null) {
                break missingId;
            }

            id = R.id.xJ;
            TwoCardsRangeView rangeXJ = ViewBindings.findChildViewById(rootView, id);
            if (rangeXJ == null) {
                break missingId;
            }

            id = R.id.xK;
            TwoCardsRangeView rangeXK = ViewBindings.findChildViewById(rootView, id);
            if (rangeXK == null) {
                break missingId;
            }

            id = R.id.xQ;
            TwoCardsRangeView rangeXQ = ViewBindings.findChildViewById(rootView, id);
            if (rangeXQ == null) {
                break missingId;
            }

            id = R.id.xT;
            TwoCardsRangeView rangeXT = ViewBindings.findChildViewById(rootView, id);
            if (rangeXT == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not card rank: A, J, K, Q and T
            // come after 9.
            return new TwoCardRowRangePickerBinding(rootView, rangeX2, rangeX3, rangeX4, rangeX5,
                    rangeX6, rangeX7, rangeX8, rangeX9, rangeXA, rangeXJ, rangeXK, rangeXQ,
                    rangeXT);
        }
        // Only reached by a break, when id is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate, in the given {@link ViewGroup}, the layout identified by {@code
     * R.layout.custom_two_card_row_range_picker} and bind it to the returned TwoCardRowRangePickerBinding
     * instance.
     *
     * <p>The returned TwoCardRowRangePickerBinding instance is bound to {@code parent}.
     *
     * @param inflater the layout inflater used to inflate the new layout hierarchy.
     * @param parent the view group whose {@link ViewGroup.LayoutParams} will be used to inflate the new
     *     hierarchy.
     * @return the newly created binding instance.
     */
    @SuppressWarnings({"ConstantConditions", "UnusedAssignment"})
    public static TwoCardRowRangePickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejected because the binding takes parent as its root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the layout is attached and parent itself is returned, so all
        // thirteen views are searched for under parent.
        View rootView = inflater.inflate(R.layout.custom_two_card_row_range_picker, parent);
        return TwoCardRowRangePickerBinding.bind(rootView);
    }
}
