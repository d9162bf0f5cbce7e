package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

/**
 * A view binding for {@code custom_selectable_card.xml}.
 *
 * <p>To get an instance call {@link #bind}.
 */
public final class CardBinding implements ViewBinding {

    /**
     * The root of the bound layout.
     */
    private final View root;

    /**
     * Shows the card back of cards.
     */
    public final AppCompatImageView cardBackPicture;

    /**
     * Shows the rank of cards.
     */
    public final AppCompatTextView rankView;

    /**
     * Shows the suit of cards.
     */
    public final AppCompatImageView suitView;

    /**
     * Stores the views as given and checks nothing, so only bind should call it.
     */
    private CardBinding(View root, AppCompatImageView cardBackPicture, AppCompatTextView rankView,
                        AppCompatImageView suitView) {
        this.root = root;
        this.cardBackPicture = cardBackPicture;
        this.rankView = rankView;
        this.suitView = suitView;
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
    public static CardBinding bind(View rootView) {
        int id;
        // Each lookup sets id first. A failed lookup therefore breaks out with the id of the first
        // missing view, which the exception below names.
        missingId: {
            id = R.id.card_back_picture;
            AppCompatImageView cardBackPicture = ViewBindings.findChildViewById(rootView, id);
            if (cardBackPicture == null) {
                break missingId;
            }

            id = R.id.rank;
            AppCompatTextView rankView = ViewBindings.findChildViewById(rootView, id);
            if (rankView == null) {
                break missingId;
            }

            id = R.id.suit;
            AppCompatImageView suitView = ViewBindings.findChildViewById(rootView, id);
            if (suitView == null) {
                break missingId;
            }

            return new CardBinding(rootView, cardBackPicture, rankView, suitView);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate, in the given {@link ViewGroup}, the layout identified by
     * {@code R.layout.custom_selectable_card} and bind it to the returned CardBinding instance.
     *
     * <p>The returned CardBinding instance is bound to {@code parent}.
     *
     * @param inflater the layout inflater used to inflate the new layout hierarchy.
     * @param parent the view group whose {@link ViewGroup.LayoutParams} will be used to inflate the new
     *        hierarchy.
     *
     * @return the newly created binding instance.
     */
    @SuppressWarnings({"ConstantConditions", "UnusedAssignment"})
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this attaches the layout and returns parent itself. The
        // binding's root is then parent, not the inflated top view, so parent may not be null.
        View rootView = inflater.inflate(R.layout.custom_selectable_card, parent);
        return CardBinding.bind(rootView);
    }
}
