/*
 * Binds the cell_add_dead_card layout, whose root view is itself the AddableCard. No child lookup
 * is needed, and the binding's root and card are the same object. inflate creates the view,
 * optionally attaches it to the parent, and then binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.card.AddableCard;

/**
 * A view binding for {@code cell_add_dead_card.xml}.
 * <p>To get an instance call {@link #bind}.
 */
public final class AddDeadCardCellBinding implements ViewBinding {

    /**
     * The root of the bound layout.
     */
    private final AddableCard rootCard;

    /**
     * the single card of the layout.
     */
    public final AddableCard card;

    private AddDeadCardCellBinding(AddableCard rootCard, AddableCard card) {
        this.rootCard = rootCard;
        this.card = card;
    }

    @Override
    public AddableCard getRoot() {
        return rootCard;
    }

    @SuppressWarnings({"ReturnsNullFromAnnotatedApi", "NullableProblems"})
    public static AddDeadCardCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AddableCard fails here with a ClassCastException.
        AddableCard card = (AddableCard) rootView;

        return new AddDeadCardCellBinding((AddableCard) rootView, card);
    }

    @SuppressWarnings({"ConstantConditions", "UnusedAssignment"})
    public static AddDeadCardCellBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Passing false here means the parent only supplies layout params; attaching is done
        // separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cell_add_dead_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
