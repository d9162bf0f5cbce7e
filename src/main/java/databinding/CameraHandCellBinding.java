package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.CameraHandView;

/**
 * A view binding for {@code cell_camera_hand.xml}.
 *
 * <p>To get an instance call {@link #bind}.
 */
public final class CameraHandCellBinding implements ViewBinding {

    /**
     * The root of the bound layout.
     */
    private final ConstraintLayout root;

    /**
     * Shows the equity of the hand.
     */
    public final AppCompatTextView equityText;

    /**
     * Shows the cards of the hand.
     */
    public final CameraHandView handView;

    /**
     * Shows the split value.
     */
    public final AppCompatTextView splitText;

    /**
     * Groups the split views.
     */
    public final LinearLayoutCompat splitContainer;

    /**
     * Shows the win value.
     */
    public final AppCompatTextView winText;

    /**
     * Groups the win views.
     */
    public final LinearLayoutCompat winContainer;

    /**
     * The three text views share a type, and so do the two containers. Swapping equityText,
     * splitText and winText, or the containers, still compiles, so keep the order in step with
     * bind.
     */
    private CameraHandCellBinding(ConstraintLayout root, AppCompatTextView equityText,
            CameraHandView handView, AppCompatTextView splitText,
            LinearLayoutCompat splitContainer, AppCompatTextView winText,
            LinearLayoutCompat winContainer) {
        this.root = root;
        this.equityText = equityText;
        this.handView = handView;
        this.splitText = splitText;
        this.splitContainer = splitContainer;
        this.winText = winText;
        this.winContainer = winContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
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
    public static CameraHandCellBinding bind(View rootView) {
        int id;
        // Looks up equity, hand, split, split_container, win and win_container in turn. id follows
        // each one, so the exception names the first one missing.
        missingId: {
            id = R.id.equity;
            AppCompatTextView equityText = ViewBindings.findChildViewById(rootView, id);
            if (equityText == null) {
                break missingId;
            }

            id = R.id.hand;
            CameraHandView handView = ViewBindings.findChildViewById(rootView, id);
            if (handView == null) {
                break missingId;
            }

            id = R.id.split;
            AppCompatTextView splitText = ViewBindings.findChildViewById(rootView, id);
            if (splitText == null) {
                break missingId;
            }

            id = R.id.split_container;
            LinearLayoutCompat splitContainer = ViewBindings.findChildViewById(rootView, id);
            if (splitContainer == null) {
                break missingId;
            }

            id = R.id.win;
            AppCompatTextView winText = ViewBindings.findChildViewById(rootView, id);
            if (winText == null) {
                break missingId;
            }

            id = R.id.win_container;
            LinearLayoutCompat winContainer = ViewBindings.findChildViewById(rootView, id);
            if (winContainer == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout. Any other type throws ClassCastException here,
            // even after every child was found.
            return new CameraHandCellBinding((ConstraintLayout) rootView, equityText, handView,
                    splitText, splitContainer, winText, winContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate, in the given {@link ViewGroup}, the layout identified by {@code
     * R.layout.cell_camera_hand} and bind it to the returned CameraHandCellBinding instance.
     *
     * <p>The returned CameraHandCellBinding instance is bound to a new root view created by
     * the inflater. If the view layout has {@link ViewGroup.LayoutParams} defined,
     * they will be used. Otherwise, LayoutParams generated from the
     * {@code parent} {@link ViewGroup} will be used.
     *
     * @param inflater the layout inflater used to inflate the new layout hierarchy.
     * @param parent the view group whose {@link ViewGroup.LayoutParams} may be used to
     *               inflate the new hierarchy.
     * @param attachToParent whether the inflated hierarchy should be attached to {@code parent}.
     * @return the newly created binding instance.
     */
    public static CameraHandCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflated unattached, so bind receives the layout's own root. parent, if given,
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.cell_camera_hand, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
