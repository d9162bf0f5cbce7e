/*
 * Binds the single image view of the range selector layout, failing with its resource name when
 * absent; inflate adds the layout to a parent and binds that parent as the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

public final class RangeSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView rangeMiniature;

  /**
   * Private, so every instance comes from bind after the image view was found.
   */
  private RangeSelectorBinding(@NonNull View rootView,
      @NonNull AppCompatImageView rangeMiniature) {
    this.rootView = rootView;
    this.rangeMiniature = rangeMiniature;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeSelectorBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    // The labelled block keeps the same shape as the other bindings even with one lookup: a break
    // skips construction and falls through to the throw.
    missingId: {
      id = R.id.range_miniature;
      AppCompatImageView rangeMiniature = ViewBindings.findChildViewById(rootView, id);
      if (rangeMiniature == null) {
        break missingId;
      }

      return new RangeSelectorBinding(rootView, rangeMiniature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because the annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_range_selector, parent);
    return bind(parent);
  }
}
