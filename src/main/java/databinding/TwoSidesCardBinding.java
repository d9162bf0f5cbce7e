package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.card.SelectableCard;

/**
 * A view binding for {@code custom_selectable_two_sides_card.xml}.
 *
 * <p>To get an instance call {@link #bind}.
 */
public final class TwoSidesCardBinding implements ViewBinding {

    /**
     * The root of the bound layout.
     */
    private final View root;

    /**
     * The selectable card of the layout.
     */
    public final SelectableCard manualCard;

    /**
     * Only bind calls this, once the lookup has succeeded.
     */
    private TwoSidesCardBinding(View root, SelectableCard manualCard) {
        this.root = root;
        this.manualCard = manualCard;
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
    public static TwoSidesCardBinding bind(View rootView) {
        int id;
        // A missing manual_card breaks out with id still set, so the exception can name it.
        missingId: {
            id = R.id.manual_card;
            SelectableCard manualCard = ViewBindings.findChildViewById(rootView, id);
            if (manualCard == null) {
                break missingId;
            }

            return new TwoSidesCardBinding(rootView, manualCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate, in the given {@link ViewGroup}, the layout identified by {@code
     * R.layout.custom_selectable_two_sides_card}
     * and bind it to the returned TwoSidesCardBinding instance.
     *
     * <p>The returned TwoSidesCardBinding instance is bound to {@code parent}.
     *
     * @param inflater the layout inflater used to inflate the new layout hierarchy.
     * @param parent the view group whose {@link ViewGroup.LayoutParams} will be used to inflate the new
     *     hierarchy.
     * @return the newly created binding instance.
     */
    @SuppressWarnings({"ConstantConditions", "UnusedAssignment"})
    public static TwoSidesCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejected because the binding takes parent as its root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent and returns parent itself. The binding's root is therefore parent,
        // and manual_card is searched for under parent.
        View rootView = inflater.inflate(R.layout.custom_selectable_two_sides_card, parent);
        return TwoSidesCardBinding.bind(rootView);
    }
}
