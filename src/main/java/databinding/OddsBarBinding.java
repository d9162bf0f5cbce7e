/*
 * Binds the three child views of the odds bar layout, lose, partial and win, to typed fields,
 * throwing with the resource name of the first one absent. inflate adds the layout to a parent and
 * binds that parent, which then serves as the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

public final class OddsBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View lose;

  @NonNull
  public final View partial;

  @NonNull
  public final View win;

  private OddsBarBinding(@NonNull View rootView, @NonNull View lose, @NonNull View partial,
      @NonNull View win) {
    this.rootView = rootView;
    this.lose = lose;
    this.partial = partial;
    this.win = win;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OddsBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order lose, partial, win, and id is updated before each so the throw
    // below can name the failed one.
    missingId: {
      id = R.id.lose;
      View lose = ViewBindings.findChildViewById(rootView, id);
      if (lose == null) {
        break missingId;
      }

      id = R.id.partial;
      View partial = ViewBindings.findChildViewById(rootView, id);
      if (partial == null) {
        break missingId;
      }

      id = R.id.win;
      View win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      // Reached only when all three lookups found their view.
      return new OddsBarBinding(rootView, lose, partial, win);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OddsBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_odds_bar, parent);
    return bind(parent);
  }
}
