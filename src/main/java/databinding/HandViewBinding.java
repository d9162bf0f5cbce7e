/*
 * Binds the two camera card views that make up a hand layout. inflate attaches the layout to a
 * parent and binds against that parent. bind looks up first_card then second_card and returns a
 * binding only when both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.CameraCardView;

public final class HandViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraCardView firstCard;

  @NonNull
  public final CameraCardView secondCard;

  private HandViewBinding(@NonNull View rootView, @NonNull CameraCardView firstCard,
      @NonNull CameraCardView secondCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HandViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent fails here with an exception naming
    // the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_camera_hand_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HandViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If first_card is present but second_card is not, id still holds second_card when the break
    // exits, so the message names that view.
    missingId: {
      id = R.id.first_card;
      CameraCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      CameraCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      return new HandViewBinding(rootView, firstCard, secondCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
