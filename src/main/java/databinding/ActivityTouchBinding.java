package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

/**
 * A view binding for {@code activity_touch.xml}.
 *
 * <p>To get an instance call {@link #bind}, {@code inflate} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ActivityTouchBinding implements ViewBinding {

    /**
     * The layout's top view. bind requires it to be a FrameLayout.
     */
    private final FrameLayout root;

    /**
     * Contains the fragment of the activity.
     */
    public final FrameLayout fragmentContainer;

    /**
     * The toolbar of the activity.
     */
    public final Toolbar toolbar;

    private ActivityTouchBinding(FrameLayout root,
                                 FrameLayout fragmentContainer, Toolbar toolbar) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Looks up fragment_container and then toolbar, and reports the first one missing. rootView
     * must be a FrameLayout, or the cast on return throws ClassCastException.
     */
    public static ActivityTouchBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view's id.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityTouchBinding((FrameLayout) rootView, fragmentContainer,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate the layout identified by {@code R.layout.activity_touch} and bind it to the returned
     * ActivityTouchBinding instance.
     *
     * <p>The returned ActivityTouchBinding instance is bound to a new root view created by
     * the inflater.
     *
     * <p>Calling this method has the same effect as calling {@code
     * inflater.inflate(R.layout.activity_touch, null, false)} and passing the result to
     * {@link #bind}.
     *
     * @param inflater the layout inflater used to inflate the new layout hierarchy.
     * @return the newly created binding instance.
     */
    public static ActivityTouchBinding inflate(LayoutInflater inflater) {
        // With a null parent, no LayoutParams come from a parent and nothing is attached, which
        // fits because attachToParent is false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate, in the given {@link ViewGroup}, the layout identified by {@code
     * R.layout.activity_touch} and bind it to the returned ActivityTouchBinding instance.
     *
     * <p>The returned ActivityTouchBinding instance is bound to a new root view created by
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
    public static ActivityTouchBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the layout's own root, not parent.
        // Attaching happens next if requested.
        View root = inflater.inflate(R.layout.activity_touch, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
