/*
 * Binds the two selectable two-sided card views of the manual hand selector layout. inflate
 * attaches the layout to a parent and binds against that parent. bind requires both
 * first_hand_card and second_hand_card and throws naming the first one absent.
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

public final class ManualHandSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectableTwoSidesCard firstHandCard;

  @NonNull
  public final SelectableTwoSidesCard secondHandCard;

  private ManualHandSelectorBinding(@NonNull View rootView,
      @NonNull SelectableTwoSidesCard firstHandCard, @NonNull SelectableTwoSidesCard secondHandCard) {
    this.rootView = rootView;
    this.firstHandCard = firstHandCard;
    this.secondHandCard = secondHandCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualHandSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is a runtime guard for the @NonNull parameter, which is not enforced; null is rejected
    // before inflation with an exception naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_manual_hand_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ManualHandSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.first_hand_card;
      // The result is cast to SelectableTwoSidesCard on assignment, so a view of another class
      // with this id throws ClassCastException instead of the missing-view error.
      SelectableTwoSidesCard firstHandCard = ViewBindings.findChildViewById(rootView, id);
      if (firstHandCard == null) {
        break missingId;
      }

      id = R.id.second_hand_card;
      SelectableTwoSidesCard secondHandCard = ViewBindings.findChildViewById(rootView, id);
      if (secondHandCard == null) {
        break missingId;
      }

      return new ManualHandSelectorBinding(rootView, firstHandCard, secondHandCard);
    }
    // This is only reachable by break, so id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
