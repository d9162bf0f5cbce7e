/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view of its own. inflate adds the layout's views to parent and
 * then binds against parent, looking up a card back image, a rank text view and a suit image.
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

public final class CustomAddableCardBinding implements ViewBinding {
  /**
   * Plain View because bind stores whatever root it is given and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView cardBackPicture;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final AppCompatImageView suit;

  private CustomAddableCardBinding(@NonNull View rootView,
      @NonNull AppCompatImageView cardBackPicture, @NonNull AppCompatTextView rank,
      @NonNull AppCompatImageView suit) {
    this.rootView = rootView;
    this.cardBackPicture = cardBackPicture;
    this.rank = rank;
    this.suit = suit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddableCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the two-argument inflate below attaches to parent and bind then
    // searches parent; a null parent is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent.
    inflater.inflate(R.layout.custom_addable_card, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomAddableCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_back_picture;
      AppCompatImageView cardBackPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardBackPicture == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.suit;
      AppCompatImageView suit = ViewBindings.findChildViewById(rootView, id);
      if (suit == null) {
        break missingId;
      }

      // rootView is stored as given, so for a binding made by inflate, getRoot returns the parent
      // itself.
      return new CustomAddableCardBinding(rootView, cardBackPicture, rank, suit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
