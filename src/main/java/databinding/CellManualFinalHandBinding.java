/*
 * Wraps the cell_manual_final_hand layout so callers reach its views as typed fields instead of
 * repeated id lookups. Either inflate builds the view tree and passes it to bind, or a caller
 * passes an existing tree straight to bind. bind looks up all twenty-three child views in a fixed
 * order and only then calls the private constructor. The views are ten pairs of Label and Odds
 * text views, plus two Barrier views and one Guideline. The binding holds view references only and
 * keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

/**
 * Every public field is final and set once in the constructor, so an instance always refers to the
 * views it was bound to; a newly inflated tree needs a new binding.
 */
public final class CellManualFinalHandBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to ConstraintLayout, so it is
   * typed that way here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView flushLabel;

  @NonNull
  public final AppCompatTextView flushOdds;

  @NonNull
  public final AppCompatTextView fourOfAKindLabel;

  @NonNull
  public final AppCompatTextView fourOfAKindOdds;

  @NonNull
  public final AppCompatTextView fullHouseLabel;

  @NonNull
  public final AppCompatTextView fullHouseOdds;

  /**
   * Typed Barrier even though guideline50 beside it is a Guideline; bind assigns the lookup to a
   * Barrier variable, so the view with this id must be a Barrier or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final Barrier guideline33;

  /**
   * The only Guideline among the fields; like the two barriers it is required by bind, so it
   * cannot be dropped from the layout while this field exists.
   */
  @NonNull
  public final Guideline guideline50;

  /**
   * Second Barrier; the same type rule as for guideline33 applies.
   */
  @NonNull
  public final Barrier guideline83;

  /**
   * Each hand kind has a Label view and an Odds view; the two are looked up separately, and either
   * one missing fails the whole bind.
   */
  @NonNull
  public final AppCompatTextView highCardLabel;

  @NonNull
  public final AppCompatTextView highCardOdds;

  @NonNull
  public final AppCompatTextView onePairLabel;

  @NonNull
  public final AppCompatTextView onePairOdds;

  @NonNull
  public final AppCompatTextView royalFlushLabel;

  @NonNull
  public final AppCompatTextView royalFlushOdds;

  @NonNull
  public final AppCompatTextView straightFlushLabel;

  @NonNull
  public final AppCompatTextView straightFlushOdds;

  @NonNull
  public final AppCompatTextView straightLabel;

  @NonNull
  public final AppCompatTextView straightOdds;

  @NonNull
  public final AppCompatTextView threeOfAKindLabel;

  @NonNull
  public final AppCompatTextView threeOfAKindOdds;

  @NonNull
  public final AppCompatTextView twoPairsLabel;

  @NonNull
  public final AppCompatTextView twoPairsOdds;

  /**
   * Private, so the only way to get an instance is through bind or inflate, and both pass only
   * views that were found.
   */
  private CellManualFinalHandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView flushLabel, @NonNull AppCompatTextView flushOdds,
      @NonNull AppCompatTextView fourOfAKindLabel, @NonNull AppCompatTextView fourOfAKindOdds,
      @NonNull AppCompatTextView fullHouseLabel, @NonNull AppCompatTextView fullHouseOdds,
      @NonNull Barrier guideline33, @NonNull Guideline guideline50, @NonNull Barrier guideline83,
      @NonNull AppCompatTextView highCardLabel, @NonNull AppCompatTextView highCardOdds,
      @NonNull AppCompatTextView onePairLabel, @NonNull AppCompatTextView onePairOdds,
      @NonNull AppCompatTextView royalFlushLabel, @NonNull AppCompatTextView royalFlushOdds,
      @NonNull AppCompatTextView straightFlushLabel, @NonNull AppCompatTextView straightFlushOdds,
      @NonNull AppCompatTextView straightLabel, @NonNull AppCompatTextView straightOdds,
      @NonNull AppCompatTextView threeOfAKindLabel, @NonNull AppCompatTextView threeOfAKindOdds,
      @NonNull AppCompatTextView twoPairsLabel, @NonNull AppCompatTextView twoPairsOdds) {
    this.rootView = rootView;
    this.flushLabel = flushLabel;
    this.flushOdds = flushOdds;
    this.fourOfAKindLabel = fourOfAKindLabel;
    this.fourOfAKindOdds = fourOfAKindOdds;
    this.fullHouseLabel = fullHouseLabel;
    this.fullHouseOdds = fullHouseOdds;
    this.guideline33 = guideline33;
    this.guideline50 = guideline50;
    this.guideline83 = guideline83;
    this.highCardLabel = highCardLabel;
    this.highCardOdds = highCardOdds;
    this.onePairLabel = onePairLabel;
    this.onePairOdds = onePairOdds;
    this.royalFlushLabel = royalFlushLabel;
    this.royalFlushOdds = royalFlushOdds;
    this.straightFlushLabel = straightFlushLabel;
    this.straightFlushOdds = straightFlushOdds;
    this.straightLabel = straightLabel;
    this.straightOdds = straightOdds;
    this.threeOfAKindLabel = threeOfAKindLabel;
    this.threeOfAKindOdds = threeOfAKindOdds;
    this.twoPairsLabel = twoPairsLabel;
    this.twoPairsOdds = twoPairsOdds;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; after inflate with attachToParent
   * false, the caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true the method
   * calls parent.addView, which needs a real parent.
   */
  @NonNull
  public static CellManualFinalHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params, but
    // leaves the tree detached so the addView call below alone decides attachment.
    View root = inflater.inflate(R.layout.cell_manual_final_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the returned binding points at the same tree that now
    // sits in parent.
    return bind(root);
  }

  /**
   * Works on any view tree made from this layout, whether inflated here or elsewhere; rootView
   * itself must be a ConstraintLayout because the constructor call casts it.
   */
  @NonNull
  public static CellManualFinalHandBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; declared outside the labelled block so its last value survives
    // the break and names the missing view.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching the end of the
    // block means every view was found.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so only that one is
      // reported even if several are missing.
      id = R.id.flush_label;
      AppCompatTextView flushLabel = ViewBindings.findChildViewById(rootView, id);
      if (flushLabel == null) {
        break missingId;
      }

      id = R.id.flush_odds;
      AppCompatTextView flushOdds = ViewBindings.findChildViewById(rootView, id);
      if (flushOdds == null) {
        break missingId;
      }

      id = R.id.four_of_a_kind_label;
      AppCompatTextView fourOfAKindLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourOfAKindLabel == null) {
        break missingId;
      }

      id = R.id.four_of_a_kind_odds;
      AppCompatTextView fourOfAKindOdds = ViewBindings.findChildViewById(rootView, id);
      if (fourOfAKindOdds == null) {
        break missingId;
      }

      id = R.id.full_house_label;
      AppCompatTextView fullHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullHouseLabel == null) {
        break missingId;
      }

      id = R.id.full_house_odds;
      AppCompatTextView fullHouseOdds = ViewBindings.findChildViewById(rootView, id);
      if (fullHouseOdds == null) {
        break missingId;
      }

      id = R.id.guideline_33;
      Barrier guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline_83;
      Barrier guideline83 = ViewBindings.findChildViewById(rootView, id);
      if (guideline83 == null) {
        break missingId;
      }

      id = R.id.high_card_label;
      AppCompatTextView highCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (highCardLabel == null) {
        break missingId;
      }

      id = R.id.high_card_odds;
      AppCompatTextView highCardOdds = ViewBindings.findChildViewById(rootView, id);
      if (highCardOdds == null) {
        break missingId;
      }

      id = R.id.one_pair_label;
      AppCompatTextView onePairLabel = ViewBindings.findChildViewById(rootView, id);
      if (onePairLabel == null) {
        break missingId;
      }

      id = R.id.one_pair_odds;
      AppCompatTextView onePairOdds = ViewBindings.findChildViewById(rootView, id);
      if (onePairOdds == null) {
        break missingId;
      }

      id = R.id.royal_flush_label;
      AppCompatTextView royalFlushLabel = ViewBindings.findChildViewById(rootView, id);
      if (royalFlushLabel == null) {
        break missingId;
      }

      id = R.id.royal_flush_odds;
      AppCompatTextView royalFlushOdds = ViewBindings.findChildViewById(rootView, id);
      if (royalFlushOdds == null) {
        break missingId;
      }

      id = R.id.straight_flush_label;
      AppCompatTextView straightFlushLabel = ViewBindings.findChildViewById(rootView, id);
      if (straightFlushLabel == null) {
        break missingId;
      }

      id = R.id.straight_flush_odds;
      AppCompatTextView straightFlushOdds = ViewBindings.findChildViewById(rootView, id);
      if (straightFlushOdds == null) {
        break missingId;
      }

      id = R.id.straight_label;
      AppCompatTextView straightLabel = ViewBindings.findChildViewById(rootView, id);
      if (straightLabel == null) {
        break missingId;
      }

      id = R.id.straight_odds;
      AppCompatTextView straightOdds = ViewBindings.findChildViewById(rootView, id);
      if (straightOdds == null) {
        break missingId;
      }

      id = R.id.three_of_a_kind_label;
      AppCompatTextView threeOfAKindLabel = ViewBindings.findChildViewById(rootView, id);
      if (threeOfAKindLabel == null) {
        break missingId;
      }

      id = R.id.three_of_a_kind_odds;
      AppCompatTextView threeOfAKindOdds = ViewBindings.findChildViewById(rootView, id);
      if (threeOfAKindOdds == null) {
        break missingId;
      }

      id = R.id.two_pairs_label;
      AppCompatTextView twoPairsLabel = ViewBindings.findChildViewById(rootView, id);
      if (twoPairsLabel == null) {
        break missingId;
      }

      id = R.id.two_pairs_odds;
      AppCompatTextView twoPairsOdds = ViewBindings.findChildViewById(rootView, id);
      if (twoPairsOdds == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a layout missing a child
      // reports that child rather than a cast error.
      return new CellManualFinalHandBinding((ConstraintLayout) rootView, flushLabel, flushOdds,
          fourOfAKindLabel, fourOfAKindOdds, fullHouseLabel, fullHouseOdds, guideline33, guideline50,
          guideline83, highCardLabel, highCardOdds, onePairLabel, onePairOdds, royalFlushLabel,
          royalFlushOdds, straightFlushLabel, straightFlushOdds, straightLabel, straightOdds,
          threeOfAKindLabel, threeOfAKindOdds, twoPairsLabel, twoPairsOdds);
    }
    // For example, if the layout lacked high_card_odds, the lookups from flush_label through
    // high_card_label succeed, id is left at R.id.high_card_odds, and getResourceName yields its
    // package:id/high_card_odds name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the failure because every field is declared non-null; bind
    // never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
