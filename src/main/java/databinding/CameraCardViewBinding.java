/*
 * Binds the rank text view and the suit image view of a single camera card layout, either after
 * inflating that layout into a parent or against an existing view tree. bind checks rank before
 * suit and throws naming the first one absent, so a binding always carries both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

public final class CameraCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final AppCompatImageView suit;

  private CameraCardViewBinding(@NonNull View rootView, @NonNull AppCompatTextView rank,
      @NonNull AppCompatImageView suit) {
    this.rootView = rootView;
    this.rank = rank;
    this.suit = suit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached under parent and the binding uses parent as its root, so the card
    // fields are descendants of the passed-in group.
    inflater.inflate(R.layout.custom_camera_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CameraCardViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rank;
      // The found view is cast to the field type on assignment, so a view with this id but of a
      // different class fails with ClassCastException rather than the missing-view error.
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.suit;
      AppCompatImageView suit = ViewBindings.findChildViewById(rootView, id);
      if (suit == null) {
        break missingId;
      }

      return new CameraCardViewBinding(rootView, rank, suit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
