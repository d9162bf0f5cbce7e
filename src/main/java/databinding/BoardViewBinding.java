/*
 * Binds the five camera card views of the board layout to typed fields, so callers reach them
 * without repeated id lookups. inflate adds the layout's views under a given parent and then hands
 * that same parent to bind. bind looks up each required child by id in a fixed order and builds
 * the binding only when all five are found. A binding cannot change after it is built, and it
 * holds the root it was bound against.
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

public final class BoardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraCardView flopFirstCard;

  @NonNull
  public final CameraCardView flopSecondCard;

  @NonNull
  public final CameraCardView flopThirdCard;

  @NonNull
  public final CameraCardView riverCard;

  @NonNull
  public final CameraCardView turnCard;

  private BoardViewBinding(@NonNull View rootView, @NonNull CameraCardView flopFirstCard,
      @NonNull CameraCardView flopSecondCard, @NonNull CameraCardView flopThirdCard,
      @NonNull CameraCardView riverCard, @NonNull CameraCardView turnCard) {
    this.rootView = rootView;
    this.flopFirstCard = flopFirstCard;
    this.flopSecondCard = flopSecondCard;
    this.flopThirdCard = flopThirdCard;
    this.riverCard = riverCard;
    this.turnCard = turnCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with an exception
    // naming the argument before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the binding's root is
    // parent itself rather than a new view, and bind must search parent for the card ids.
    inflater.inflate(R.layout.custom_board_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BoardViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // For example, if flop_first_card is found but flop_second_card is not, the exception names
    // flop_second_card and the later ids are never searched.
    missingId: {
      id = R.id.flop_first_card;
      CameraCardView flopFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (flopFirstCard == null) {
        break missingId;
      }

      id = R.id.flop_second_card;
      CameraCardView flopSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (flopSecondCard == null) {
        break missingId;
      }

      id = R.id.flop_third_card;
      CameraCardView flopThirdCard = ViewBindings.findChildViewById(rootView, id);
      if (flopThirdCard == null) {
        break missingId;
      }

      id = R.id.river_card;
      CameraCardView riverCard = ViewBindings.findChildViewById(rootView, id);
      if (riverCard == null) {
        break missingId;
      }

      id = R.id.turn_card;
      CameraCardView turnCard = ViewBindings.findChildViewById(rootView, id);
      if (turnCard == null) {
        break missingId;
      }

      return new BoardViewBinding(rootView, flopFirstCard, flopSecondCard, flopThirdCard, riverCard,
          turnCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
