package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

/**
 * A view binding for {@code activity_camera_recognition.xml}.
 *
 * <p>To get an instance call {@link #bind}.
 */
public final class ActivityCameraRecognitionBinding implements ViewBinding {

    /**
     * The root of the bound layout.
     */
    private final ConstraintLayout root;

    /**
     * Contains the fragment of the activity.
     */
    public final FrameLayout fragmentContainer;

    public final Toolbar toolbar;

    private ActivityCameraRecognitionBinding(ConstraintLayout root, FrameLayout fragmentContainer,
                                             Toolbar toolbar) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up fragment_container and then toolbar, and reports the first one that is missing.
     */
    @SuppressWarnings({"ReturnsNullFromAnnotatedApi", "NullableProblems"})
    public static ActivityCameraRecognitionBinding bind(View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the missing view.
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

            // The cast is only checked here. A root that is not a ConstraintLayout throws
            // ClassCastException, even after every child was found.
            return new ActivityCameraRecognitionBinding((ConstraintLayout) rootView, fragmentContainer,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate the layout identified by {@code R.layout.activity_camera_recognition} and bind it
     * to the returned ActivityCameraRecognitionBinding instance.
     *
     * <p>The returned ActivityCameraRecognitionBinding instance is bound to a new root view created
     * by the inflater.
     *
     * <p>Calling this method has the same effect as calling {@code
     * inflater.inflate(R.layout.activity_camera_recognition, null, false)} and passing the result to
     * {@link #bind}.
     *
     * @param inflater the layout inflater used to inflate the new layout hierarchy.
     * @return the newly created binding instance.
     */
    public static ActivityCameraRecognitionBinding inflate(LayoutInflater inflater) {
        // With no parent, no LayoutParams come from one and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate, in the given {@link ViewGroup}, the layout identified by {@code
     * R.layout.activity_camera_recognition} and bind it to the returned
     * ActivityCameraRecognitionBinding instance.
     *
     * <p>The returned ActivityCameraRecognitionBinding instance is bound to a new root view created
     * by the inflater. If the view layout has {@link ViewGroup.LayoutParams} defined,
     * they will be used. Otherwise, LayoutParams generated from the
     * {@code parent} {@link ViewGroup} will be used.
     *
     * @param inflater the layout inflater used to inflate the new layout hierarchy.
     * @param parent the view group whose {@link ViewGroup.LayoutParams} may be used to
     *               inflate the new hierarchy.
     * @param attachToParent whether the inflated hierarchy should be attached to {@code parent}.
     * @return the newly created binding instance.
     */
    public static ActivityCameraRecognitionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // Always inflated unattached, so bind receives the new view and not parent. Attaching, if
        // requested, is done separately.
        View root = inflater.inflate(R.layout.activity_camera_recognition, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
