/*
 * Wraps a single-card cell layout whose root view is itself a SelectableCard, so the binding's
 * root and its card field are the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.card.SelectableCard;

public final class DeadCardBinding implements ViewBinding {
    private final SelectableCard rootView;
    public final SelectableCard card;

    private DeadCardBinding(SelectableCard rootView, SelectableCard card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    public SelectableCard getRoot() {
        return this.rootView;
    }

    public static DeadCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new view rather than the
        // parent, and the view is then added by hand. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        View view = inflater.inflate(R.layout.cell_dead_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DeadCardBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException.
        SelectableCard selectableCard = (SelectableCard) rootView;
        return new DeadCardBinding(selectableCard, selectableCard);
    }
}
