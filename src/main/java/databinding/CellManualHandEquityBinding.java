/*
 * Binds the cell_manual_hand_equity layout, exposing nine views found by id under a
 * ConstraintLayout root. They are three text views equity, splitEquity and winEquity, a matching
 * label text view for each, an OddsBar and two Guidelines. inflate creates the tree detached,
 * attaches it only on request, and then hands it to bind. bind stops at the first missing id with
 * an exception naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.OddsBar;

public final class CellManualHandEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView equity;

  @NonNull
  public final AppCompatTextView equityLabel;

  /**
   * guideline2 and horizontalGuideline60 are both Guideline views, and bind requires each of them
   * even though neither is a text or bar view.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline horizontalGuideline60;

  /**
   * The app's own OddsBar type; the view under odds_bar must be an OddsBar or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final OddsBar oddsBar;

  /**
   * Each of equity, splitEquity and winEquity has a matching label field; all six are looked up
   * separately, and any one missing fails bind.
   */
  @NonNull
  public final AppCompatTextView splitEquity;

  @NonNull
  public final AppCompatTextView splitLabel;

  @NonNull
  public final AppCompatTextView winEquity;

  @NonNull
  public final AppCompatTextView winLabel;

  private CellManualHandEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView equity, @NonNull AppCompatTextView equityLabel,
      @NonNull Guideline guideline2, @NonNull Guideline horizontalGuideline60,
      @NonNull OddsBar oddsBar, @NonNull AppCompatTextView splitEquity,
      @NonNull AppCompatTextView splitLabel, @NonNull AppCompatTextView winEquity,
      @NonNull AppCompatTextView winLabel) {
    this.rootView = rootView;
    this.equity = equity;
    this.equityLabel = equityLabel;
    this.guideline2 = guideline2;
    this.horizontalGuideline60 = horizontalGuideline60;
    this.oddsBar = oddsBar;
    this.splitEquity = splitEquity;
    this.splitLabel = splitLabel;
    this.winEquity = winEquity;
    this.winLabel = winLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellManualHandEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here because attachToRoot is false; with
    // attachToParent true, parent.addView requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_manual_hand_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellManualHandEquityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the labelled block is left early, it holds the id
    // that failed.
    int id;
    // The labelled block gives all nine lookups one shared error exit instead of a throw after
    // each check.
    missingId: {
      id = R.id.equity;
      AppCompatTextView equity = ViewBindings.findChildViewById(rootView, id);
      if (equity == null) {
        break missingId;
      }

      id = R.id.equity_label;
      AppCompatTextView equityLabel = ViewBindings.findChildViewById(rootView, id);
      if (equityLabel == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_60;
      Guideline horizontalGuideline60 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline60 == null) {
        break missingId;
      }

      id = R.id.odds_bar;
      OddsBar oddsBar = ViewBindings.findChildViewById(rootView, id);
      if (oddsBar == null) {
        break missingId;
      }

      id = R.id.split_equity;
      AppCompatTextView splitEquity = ViewBindings.findChildViewById(rootView, id);
      if (splitEquity == null) {
        break missingId;
      }

      id = R.id.split_label;
      AppCompatTextView splitLabel = ViewBindings.findChildViewById(rootView, id);
      if (splitLabel == null) {
        break missingId;
      }

      id = R.id.win_equity;
      AppCompatTextView winEquity = ViewBindings.findChildViewById(rootView, id);
      if (winEquity == null) {
        break missingId;
      }

      id = R.id.win_label;
      AppCompatTextView winLabel = ViewBindings.findChildViewById(rootView, id);
      if (winLabel == null) {
        break missingId;
      }

      // All nine views are non-null at this point; the cast of rootView fails if the layout root
      // is not a ConstraintLayout.
      return new CellManualHandEquityBinding((ConstraintLayout) rootView, equity, equityLabel,
          guideline2, horizontalGuideline60, oddsBar, splitEquity, splitLabel, winEquity, winLabel);
    }
    // For example, when only win_label is missing, the eight earlier lookups pass, id stays
    // R.id.win_label, and getResourceName turns it into the package:id/win_label text appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
