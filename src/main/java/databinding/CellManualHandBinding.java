/*
 * Gives typed access to the six child views of the cell_manual_hand layout: two text views, a
 * ManualHandSelector, a RangeSelector, a ViewPager2 and a circular progress indicator. inflate
 * builds the tree and calls bind, which finds each view by id in order. bind throws on the first
 * view it cannot find, and otherwise passes all six to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.ManualHandSelector;
import net.weltanex.pokeroddscamera.presentation.ui.widget.RangeSelector;

public final class CellManualHandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView handModeSelector;

  /**
   * Declared with the app's own ManualHandSelector type, so the view under hand_selector must be
   * that class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ManualHandSelector handSelector;

  @NonNull
  public final ViewPager2 manualEquityPager;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView rangeModeSelector;

  /**
   * Same type rule as handSelector, here for RangeSelector under range_selector.
   */
  @NonNull
  public final RangeSelector rangeSelector;

  private CellManualHandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView handModeSelector, @NonNull ManualHandSelector handSelector,
      @NonNull ViewPager2 manualEquityPager, @NonNull CircularProgressIndicator progress,
      @NonNull AppCompatTextView rangeModeSelector, @NonNull RangeSelector rangeSelector) {
    this.rootView = rootView;
    this.handModeSelector = handModeSelector;
    this.handSelector = handSelector;
    this.manualEquityPager = manualEquityPager;
    this.progress = progress;
    this.rangeModeSelector = rangeModeSelector;
    this.rangeSelector = rangeSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellManualHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching; attachment happens only through the addView call when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.cell_manual_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellManualHandBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so that, after a break, the error path can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.hand_mode_selector;
      AppCompatTextView handModeSelector = ViewBindings.findChildViewById(rootView, id);
      if (handModeSelector == null) {
        break missingId;
      }

      id = R.id.hand_selector;
      ManualHandSelector handSelector = ViewBindings.findChildViewById(rootView, id);
      if (handSelector == null) {
        break missingId;
      }

      id = R.id.manual_equity_pager;
      ViewPager2 manualEquityPager = ViewBindings.findChildViewById(rootView, id);
      if (manualEquityPager == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.range_mode_selector;
      AppCompatTextView rangeModeSelector = ViewBindings.findChildViewById(rootView, id);
      if (rangeModeSelector == null) {
        break missingId;
      }

      id = R.id.range_selector;
      RangeSelector rangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (rangeSelector == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must also be a ConstraintLayout or
      // this cast throws.
      return new CellManualHandBinding((ConstraintLayout) rootView, handModeSelector, handSelector,
          manualEquityPager, progress, rangeModeSelector, rangeSelector);
    }
    // For example, a layout with no progress view finds the first three views, breaks with id
    // equal to R.id.progress, and the message ends with that id's package:id/progress resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
