/*
 * Binds the five child views of the no-result layout to typed fields, failing fast with the
 * resource name of the first one absent. bind looks the children up under a given root; inflate
 * adds the layout to a parent and binds against that parent, so getRoot then returns the parent.
 * Fields are final and set once by the private constructor, which bind calls only after every
 * lookup succeeded, so a binding never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

public final class NoResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView cards;

  @NonNull
  public final AppCompatTextView explanations;

  @NonNull
  public final AppCompatTextView manual;

  @NonNull
  public final AppCompatTextView retry;

  @NonNull
  public final AppCompatCheckBox sendDebugPicture;

  private NoResultBinding(@NonNull View rootView, @NonNull AppCompatTextView cards,
      @NonNull AppCompatTextView explanations, @NonNull AppCompatTextView manual,
      @NonNull AppCompatTextView retry, @NonNull AppCompatCheckBox sendDebugPicture) {
    this.rootView = rootView;
    this.cards = cards;
    this.explanations = explanations;
    this.manual = manual;
    this.retry = retry;
    this.sendDebugPicture = sendDebugPicture;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // not found; the block is left without returning only through a break.
    missingId: {
      id = R.id.cards;
      AppCompatTextView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.explanations;
      AppCompatTextView explanations = ViewBindings.findChildViewById(rootView, id);
      if (explanations == null) {
        break missingId;
      }

      id = R.id.manual;
      AppCompatTextView manual = ViewBindings.findChildViewById(rootView, id);
      if (manual == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.send_debug_picture;
      AppCompatCheckBox sendDebugPicture = ViewBindings.findChildViewById(rootView, id);
      if (sendDebugPicture == null) {
        break missingId;
      }

      return new NoResultBinding(rootView, cards, explanations, manual, retry, sendDebugPicture);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the inflated views to parent, so
    // bind is run on parent itself.
    inflater.inflate(R.layout.custom_no_result, parent);
    return bind(parent);
  }
}
