/*
 * Wraps a layout whose root is itself a button, exposing that one view both as the root and as the
 * button field.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootButton;

  @NonNull
  public final AppCompatButton button;

  private SingleButtonBinding(@NonNull AppCompatButton rootButton, @NonNull AppCompatButton button) {
    this.rootButton = rootButton;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootButton;
  }

  @NonNull
  public static SingleButtonBinding bind(@NonNull View rootView) {
    // Null is rejected with an exception naming rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not an AppCompatButton throws ClassCastException here.
    AppCompatButton button = (AppCompatButton) rootView;

    return new SingleButtonBinding((AppCompatButton) rootView, button);
  }
}
