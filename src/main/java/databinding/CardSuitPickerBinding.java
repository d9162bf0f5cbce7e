/*
 * Binds the fourteen pickable card views of one suit picker layout: thirteen ranks from two to ace
 * plus a no-selection entry. inflate attaches the layout to a given parent and binds against it.
 * bind resolves every id and constructs the binding only after all fourteen are present. Fields
 * are declared and looked up in alphabetical order by name, not by rank, so nothing here encodes
 * card ordering.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.PickableCard;

public final class CardSuitPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PickableCard ace;

  @NonNull
  public final PickableCard eight;

  @NonNull
  public final PickableCard five;

  @NonNull
  public final PickableCard four;

  @NonNull
  public final PickableCard jack;

  @NonNull
  public final PickableCard king;

  @NonNull
  public final PickableCard nine;

  /**
   * This view is required like the rank views, so a layout without a no_selection view cannot be
   * bound.
   */
  @NonNull
  public final PickableCard noSelection;

  @NonNull
  public final PickableCard queen;

  @NonNull
  public final PickableCard seven;

  @NonNull
  public final PickableCard six;

  @NonNull
  public final PickableCard ten;

  @NonNull
  public final PickableCard three;

  @NonNull
  public final PickableCard two;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found. Argument order matches the alphabetical lookup order, so adding a card means updating
   * the fields, this list and the call in bind together.
   */
  private CardSuitPickerBinding(@NonNull View rootView, @NonNull PickableCard ace,
      @NonNull PickableCard eight, @NonNull PickableCard five, @NonNull PickableCard four,
      @NonNull PickableCard jack, @NonNull PickableCard king, @NonNull PickableCard nine,
      @NonNull PickableCard noSelection, @NonNull PickableCard queen, @NonNull PickableCard seven,
      @NonNull PickableCard six, @NonNull PickableCard ten, @NonNull PickableCard three,
      @NonNull PickableCard two) {
    this.rootView = rootView;
    this.ace = ace;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.jack = jack;
    this.king = king;
    this.nine = nine;
    this.noSelection = noSelection;
    this.queen = queen;
    this.seven = seven;
    this.six = six;
    this.ten = ten;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSuitPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added under parent and parent becomes the root, so callers reach them through
    // the fields rather than through a newly inflated root.
    inflater.inflate(R.layout.custom_card_suit_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static CardSuitPickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view. With a layout lacking both jack and two, only jack
    // is reported, because it is searched fifth and two last.
    missingId: {
      id = R.id.ace;
      PickableCard ace = ViewBindings.findChildViewById(rootView, id);
      if (ace == null) {
        break missingId;
      }

      id = R.id.eight;
      PickableCard eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      PickableCard five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      PickableCard four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.jack;
      PickableCard jack = ViewBindings.findChildViewById(rootView, id);
      if (jack == null) {
        break missingId;
      }

      id = R.id.king;
      PickableCard king = ViewBindings.findChildViewById(rootView, id);
      if (king == null) {
        break missingId;
      }

      id = R.id.nine;
      PickableCard nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.no_selection;
      PickableCard noSelection = ViewBindings.findChildViewById(rootView, id);
      if (noSelection == null) {
        break missingId;
      }

      id = R.id.queen;
      PickableCard queen = ViewBindings.findChildViewById(rootView, id);
      if (queen == null) {
        break missingId;
      }

      id = R.id.seven;
      PickableCard seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      PickableCard six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.ten;
      PickableCard ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.three;
      PickableCard three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      PickableCard two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeeded, so no field of the new binding
      // is null.
      return new CardSuitPickerBinding(rootView, ace, eight, five, four, jack, king, nine,
          noSelection, queen, seven, six, ten, three, two);
    }
    // getResourceName resolves the id recorded before the failed lookup into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
