/*
 * Binds the single ViewPager2 of the hand improvements layout, either by inflating that layout
 * into a parent or by searching an existing tree. bind throws naming hand_improvements_pager when
 * it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

public final class HandImprovementsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 handImprovementsPager;

  private HandImprovementsBinding(@NonNull View rootView,
      @NonNull ViewPager2 handImprovementsPager) {
    this.rootView = rootView;
    this.handImprovementsPager = handImprovementsPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HandImprovementsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and parent is then the root, so getRoot returns the
    // caller's group.
    inflater.inflate(R.layout.custom_camera_hand_improvements, parent);
    return bind(parent);
  }

  @NonNull
  public static HandImprovementsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The search covers only rootView's descendants; a pager with this id set on rootView itself
      // would not be found and would fail as missing.
      id = R.id.hand_improvements_pager;
      ViewPager2 handImprovementsPager = ViewBindings.findChildViewById(rootView, id);
      if (handImprovementsPager == null) {
        break missingId;
      }

      return new HandImprovementsBinding(rootView, handImprovementsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
