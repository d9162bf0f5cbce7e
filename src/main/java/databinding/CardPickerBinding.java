/*
 * Gives typed access to four suit pickers, one each for clubs, diamonds, hearts and spades, within
 * the card picker layout. inflate attaches the layout to a parent and binds against that parent.
 * bind resolves the pickers in club, diamond, heart, spade order and either returns a binding with
 * all four or throws naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.CardSuitPicker;

public final class CardPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardSuitPicker clubPicker;

  @NonNull
  public final CardSuitPicker diamondPicker;

  @NonNull
  public final CardSuitPicker heartPicker;

  @NonNull
  public final CardSuitPicker spadePicker;

  private CardPickerBinding(@NonNull View rootView, @NonNull CardSuitPicker clubPicker,
      @NonNull CardSuitPicker diamondPicker, @NonNull CardSuitPicker heartPicker,
      @NonNull CardSuitPicker spadePicker) {
    this.rootView = rootView;
    this.clubPicker = clubPicker;
    this.diamondPicker = diamondPicker;
    this.heartPicker = heartPicker;
    this.spadePicker = spadePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so null is rejected here with an exception naming the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_card_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static CardPickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.club_picker;
      // Lookups search only the descendants of rootView; a view carrying this id elsewhere in the
      // window is not seen.
      CardSuitPicker clubPicker = ViewBindings.findChildViewById(rootView, id);
      if (clubPicker == null) {
        break missingId;
      }

      id = R.id.diamond_picker;
      CardSuitPicker diamondPicker = ViewBindings.findChildViewById(rootView, id);
      if (diamondPicker == null) {
        break missingId;
      }

      id = R.id.heart_picker;
      CardSuitPicker heartPicker = ViewBindings.findChildViewById(rootView, id);
      if (heartPicker == null) {
        break missingId;
      }

      id = R.id.spade_picker;
      CardSuitPicker spadePicker = ViewBindings.findChildViewById(rootView, id);
      if (spadePicker == null) {
        break missingId;
      }

      return new CardPickerBinding(rootView, clubPicker, diamondPicker, heartPicker, spadePicker);
    }
    // This line is reached only through a break, so id holds the failing lookup, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
