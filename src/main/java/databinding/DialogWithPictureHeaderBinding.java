/*
 * Binds the nine views of a dialog layout with a picture header: the card, container, header,
 * icon, label, message, content area, scroll view and button row. inflate attaches the layout to a
 * parent and binds against it. bind resolves all nine ids alphabetically and builds the binding
 * only when each is found; otherwise it throws with the first absent id's name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.weltanex.pokeroddscamera.R;

public final class DialogWithPictureHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat buttons;

  /**
   * This field is typed as the Material library's card view, so callers get its card-specific API
   * without casting.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatImageView dialogIcon;

  @NonNull
  public final AppCompatTextView dialogLabel;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final AppCompatTextView message;

  /**
   * The field is a NestedScrollView, so it can take part in nested scrolling with scrolling
   * parents or children.
   */
  @NonNull
  public final NestedScrollView scrolledContent;

  /**
   * The constructor is private, so each instance comes from bind with all nine references present.
   * Adding a view means changing the field, this parameter list and the call in bind together.
   */
  private DialogWithPictureHeaderBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat buttons, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat content,
      @NonNull AppCompatImageView dialogIcon, @NonNull AppCompatTextView dialogLabel,
      @NonNull LinearLayoutCompat header, @NonNull AppCompatTextView message,
      @NonNull NestedScrollView scrolledContent) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.card = card;
    this.container = container;
    this.content = content;
    this.dialogIcon = dialogIcon;
    this.dialogLabel = dialogLabel;
    this.header = header;
    this.message = message;
    this.scrolledContent = scrolledContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithPictureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this rejects null with an exception naming parent
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the new views to it, which is why the
    // following bind searches parent rather than a returned view.
    inflater.inflate(R.layout.custom_dialog_with_picture_header, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogWithPictureHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The label gives one exit for every failed lookup. Because id is set first each time, the
    // exit always knows which view was missing.
    missingId: {
      id = R.id.buttons;
      LinearLayoutCompat buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      AppCompatImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_label;
      AppCompatTextView dialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scrolled_content;
      NestedScrollView scrolledContent = ViewBindings.findChildViewById(rootView, id);
      if (scrolledContent == null) {
        break missingId;
      }

      // This is reached only when all nine lookups found their view, so no field is null.
      return new DialogWithPictureHeaderBinding(rootView, buttons, card, container, content,
          dialogIcon, dialogLabel, header, message, scrolledContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
