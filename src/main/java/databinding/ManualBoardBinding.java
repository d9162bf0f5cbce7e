/*
 * Binds the five selectable two-sided card views of a manually entered board: three flop cards,
 * the turn and the river. inflate attaches the layout to a parent and binds against it. bind
 * resolves the ids alphabetically and throws naming the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.SelectableTwoSidesCard;

public final class ManualBoardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectableTwoSidesCard firstFlopCard;

  @NonNull
  public final SelectableTwoSidesCard riverCard;

  @NonNull
  public final SelectableTwoSidesCard secondFlopCard;

  @NonNull
  public final SelectableTwoSidesCard thirdFlopCard;

  @NonNull
  public final SelectableTwoSidesCard turnCard;

  /**
   * bind passes arguments in this same alphabetical order, with river before the second flop card,
   * so reordering these parameters means changing both together.
   */
  private ManualBoardBinding(@NonNull View rootView,
      @NonNull SelectableTwoSidesCard firstFlopCard, @NonNull SelectableTwoSidesCard riverCard,
      @NonNull SelectableTwoSidesCard secondFlopCard, @NonNull SelectableTwoSidesCard thirdFlopCard,
      @NonNull SelectableTwoSidesCard turnCard) {
    this.rootView = rootView;
    this.firstFlopCard = firstFlopCard;
    this.riverCard = riverCard;
    this.secondFlopCard = secondFlopCard;
    this.thirdFlopCard = thirdFlopCard;
    this.turnCard = turnCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull alone does not stop null at runtime, so this check throws with the argument name
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached under parent and parent then becomes the root, so the card
    // fields are descendants of the caller's group.
    inflater.inflate(R.layout.custom_manual_board, parent);
    return bind(parent);
  }

  @NonNull
  public static ManualBoardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.first_flop_card;
      SelectableTwoSidesCard firstFlopCard = ViewBindings.findChildViewById(rootView, id);
      if (firstFlopCard == null) {
        break missingId;
      }

      // river_card is checked second, so a layout missing both river_card and turn_card reports
      // river_card.
      id = R.id.river_card;
      SelectableTwoSidesCard riverCard = ViewBindings.findChildViewById(rootView, id);
      if (riverCard == null) {
        break missingId;
      }

      id = R.id.second_flop_card;
      SelectableTwoSidesCard secondFlopCard = ViewBindings.findChildViewById(rootView, id);
      if (secondFlopCard == null) {
        break missingId;
      }

      id = R.id.third_flop_card;
      SelectableTwoSidesCard thirdFlopCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdFlopCard == null) {
        break missingId;
      }

      id = R.id.turn_card;
      SelectableTwoSidesCard turnCard = ViewBindings.findChildViewById(rootView, id);
      if (turnCard == null) {
        break missingId;
      }

      return new ManualBoardBinding(rootView, firstFlopCard, riverCard, secondFlopCard,
          thirdFlopCard, turnCard);
    }
    // Resolves the id saved before the failed lookup into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
