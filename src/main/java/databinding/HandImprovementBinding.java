/*
 * Binds a hand-improvement cell whose ConstraintLayout root holds two hand cards, two guidelines,
 * an at-river title and paired label/value text views for win, split, equity and ten hand
 * categories. inflate creates the hierarchy and hands it to bind, which looks up all thirty-one
 * children by ID in a fixed order and stops at the first one missing. Only when every lookup
 * succeeds is the private constructor called, so a binding returned by bind never holds a null
 * field. Otherwise bind throws and names the absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.SelectableTwoSidesCard;

public final class HandImprovementBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, whose ConstraintLayout return type lets callers use
     * layout methods without a cast.
     */
    private final ConstraintLayout rootView;
    /**
     * Every public field is final and, because bind checks each lookup before construction,
     * non-null for any instance bind returns.
     */
    public final AppCompatTextView atRiverTitle;
    public final AppCompatTextView equity;
    public final AppCompatTextView equityLabel;
    /**
     * From here most fields come in label/odds pairs per hand category, declared in alphabetical
     * order rather than by hand rank. The pairing exists only in the names, so changing one view
     * of a pair leaves the other untouched.
     */
    public final AppCompatTextView flushLabel;
    public final AppCompatTextView flushOdds;
    public final AppCompatTextView fourOfAKindLabel;
    public final AppCompatTextView fourOfAKindOdds;
    public final AppCompatTextView fullHouseLabel;
    public final AppCompatTextView fullHouseOdds;
    /**
     * Guideline is a ConstraintLayout helper that draws nothing; these two fields let code read or
     * move their positions.
     */
    public final Guideline guideline50;
    public final Guideline guideline83;
    /**
     * Both hand cards are SelectableTwoSidesCard views. bind checks handCard1 before handCard2, so
     * when both are absent the error names hand_card_1.
     */
    public final SelectableTwoSidesCard handCard1;
    public final SelectableTwoSidesCard handCard2;
    public final AppCompatTextView highCardLabel;
    public final AppCompatTextView highCardOdds;
    public final AppCompatTextView onePairLabel;
    public final AppCompatTextView onePairOdds;
    public final AppCompatTextView royalFlushLabel;
    public final AppCompatTextView royalFlushOdds;
    /**
     * split, win and equity carry no Odds suffix; each pairs with the view of the same name plus
     * Label.
     */
    public final AppCompatTextView split;
    public final AppCompatTextView splitLabel;
    public final AppCompatTextView straightFlushLabel;
    public final AppCompatTextView straightFlushOdds;
    public final AppCompatTextView straightLabel;
    public final AppCompatTextView straightOdds;
    public final AppCompatTextView threeOfAKindLabel;
    public final AppCompatTextView threeOfAKindOdds;
    public final AppCompatTextView twoPairsLabel;
    public final AppCompatTextView twoPairsOdds;
    public final AppCompatTextView win;
    public final AppCompatTextView winLabel;

    /**
     * Private so instances come only from bind, which makes sure every argument is non-null; the
     * constructor itself stores them without checks.
     */
    private HandImprovementBinding(ConstraintLayout rootView, AppCompatTextView atRiverTitle,
            AppCompatTextView equity, AppCompatTextView equityLabel,
            AppCompatTextView flushLabel, AppCompatTextView flushOdds,
            AppCompatTextView fourOfAKindLabel, AppCompatTextView fourOfAKindOdds,
            AppCompatTextView fullHouseLabel, AppCompatTextView fullHouseOdds, Guideline guideline50,
            Guideline guideline83, SelectableTwoSidesCard handCard1, SelectableTwoSidesCard handCard2,
            AppCompatTextView highCardLabel, AppCompatTextView highCardOdds,
            AppCompatTextView onePairLabel, AppCompatTextView onePairOdds,
            AppCompatTextView royalFlushLabel, AppCompatTextView royalFlushOdds,
            AppCompatTextView split, AppCompatTextView splitLabel,
            AppCompatTextView straightFlushLabel, AppCompatTextView straightFlushOdds,
            AppCompatTextView straightLabel, AppCompatTextView straightOdds,
            AppCompatTextView threeOfAKindLabel, AppCompatTextView threeOfAKindOdds,
            AppCompatTextView twoPairsLabel, AppCompatTextView twoPairsOdds,
            AppCompatTextView win, AppCompatTextView winLabel) {
        this.rootView = rootView;
        this.atRiverTitle = atRiverTitle;
        this.equity = equity;
        this.equityLabel = equityLabel;
        this.flushLabel = flushLabel;
        this.flushOdds = flushOdds;
        this.fourOfAKindLabel = fourOfAKindLabel;
        this.fourOfAKindOdds = fourOfAKindOdds;
        this.fullHouseLabel = fullHouseLabel;
        this.fullHouseOdds = fullHouseOdds;
        this.guideline50 = guideline50;
        this.guideline83 = guideline83;
        this.handCard1 = handCard1;
        this.handCard2 = handCard2;
        this.highCardLabel = highCardLabel;
        this.highCardOdds = highCardOdds;
        this.onePairLabel = onePairLabel;
        this.onePairOdds = onePairOdds;
        this.royalFlushLabel = royalFlushLabel;
        this.royalFlushOdds = royalFlushOdds;
        this.split = split;
        this.splitLabel = splitLabel;
        this.straightFlushLabel = straightFlushLabel;
        this.straightFlushOdds = straightFlushOdds;
        this.straightLabel = straightLabel;
        this.straightOdds = straightOdds;
        this.threeOfAKindLabel = threeOfAKindLabel;
        this.threeOfAKindOdds = threeOfAKindOdds;
        this.twoPairsLabel = twoPairsLabel;
        this.twoPairsOdds = twoPairsOdds;
        this.win = win;
        this.winLabel = winLabel;
    }

    /**
     * Returns the root stored at construction, the same view that was passed to bind, with no
     * lookup.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToParent decides only whether the view is added. The parent is still passed to the
     * inflater so the root's layout parameters are built for that parent's type.
     */
    public static HandImprovementBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The false argument makes inflate return the cell's own root rather than the parent,
        // which is the view bind searches and casts to ConstraintLayout.
        View view = inflater.inflate(R.layout.cell_camera_hand_improvement, parent, false);
        // Adding the view after inflation keeps the return value the cell itself. A null parent
        // with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView must be the layout's ConstraintLayout root. It is cast only after all lookups pass,
     * so a root of another type that still holds every ID fails with ClassCastException at
     * construction. A root missing any ID fails earlier with the NullPointerException at the end,
     * and a null rootView also ends in NullPointerException.
     */
    public static HandImprovementBinding bind(View rootView) {
        // id is reused for every lookup and always holds the ID last tried, which is what the
        // final throw reports. Reordering the steps changes which ID is named when several are
        // missing.
        int id = R.id.at_river_title;
        // ViewBindings.findChildViewById searches the views under rootView, not rootView itself,
        // and returns null when nothing matches. The cast throws ClassCastException if a view with
        // this ID exists but has another class.
        AppCompatTextView atRiverTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        // Each if guards the next lookup, so a null here skips every remaining check and drops to
        // the throw with id still equal to at_river_title.
        if (atRiverTitle != null) {
            id = R.id.equity;
            AppCompatTextView equity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (equity != null) {
                id = R.id.equity_label;
                AppCompatTextView equityLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (equityLabel != null) {
                    id = R.id.flush_label;
                    AppCompatTextView flushLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (flushLabel != null) {
                        id = R.id.flush_odds;
                        AppCompatTextView flushOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        // Worked case: if the layout lacks flush_odds, the first four lookups
                        // succeed and flushOdds is null. The nested blocks are skipped, and the
                        // exception message ends with the resource name of flush_odds.
                        if (flushOdds != null) {
                            id = R.id.four_of_a_kind_label;
                            AppCompatTextView fourOfAKindLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (fourOfAKindLabel != null) {
                                id = R.id.four_of_a_kind_odds;
                                AppCompatTextView fourOfAKindOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (fourOfAKindOdds != null) {
                                    id = R.id.full_house_label;
                                    AppCompatTextView fullHouseLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (fullHouseLabel != null) {
                                        id = R.id.full_house_odds;
                                        AppCompatTextView fullHouseOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (fullHouseOdds != null) {
                                            id = R.id.guideline_50;
                                            // The guidelines are fetched and null-checked like the
                                            // text views, so removing either from the layout makes
                                            // bind throw even though neither draws anything.
                                            Guideline guideline50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (guideline50 != null) {
                                                id = R.id.guideline_83;
                                                Guideline guideline83 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guideline83 != null) {
                                                    id = R.id.hand_card_1;
                                                    // The view with this ID must be a
                                                    // SelectableTwoSidesCard or a subclass of it, or the
                                                    // cast fails.
                                                    SelectableTwoSidesCard handCard1 = (SelectableTwoSidesCard) ViewBindings.findChildViewById(rootView, id);
                                                    if (handCard1 != null) {
                                                        id = R.id.hand_card_2;
                                                        SelectableTwoSidesCard handCard2 = (SelectableTwoSidesCard) ViewBindings.findChildViewById(rootView, id);
                                                        // After hand_card_2, thirteen of the thirty-one
                                                        // lookups have succeeded. The remaining eighteen are
                                                        // the text pairs from high card through win.
                                                        if (handCard2 != null) {
                                                            id = R.id.high_card_label;
                                                            AppCompatTextView highCardLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (highCardLabel != null) {
                                                                id = R.id.high_card_odds;
                                                                AppCompatTextView highCardOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (highCardOdds != null) {
                                                                    id = R.id.one_pair_label;
                                                                    AppCompatTextView onePairLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (onePairLabel != null) {
                                                                        id = R.id.one_pair_odds;
                                                                        AppCompatTextView onePairOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (onePairOdds != null) {
                                                                            id = R.id.royal_flush_label;
                                                                            AppCompatTextView royalFlushLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (royalFlushLabel != null) {
                                                                                id = R.id.royal_flush_odds;
                                                                                AppCompatTextView royalFlushOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (royalFlushOdds != null) {
                                                                                    // The split lookup falls between the royal flush and
                                                                                    // straight flush pairs because the checks follow the
                                                                                    // same alphabetical order as the fields.
                                                                                    id = R.id.split;
                                                                                    AppCompatTextView split = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (split != null) {
                                                                                        id = R.id.split_label;
                                                                                        AppCompatTextView splitLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (splitLabel != null) {
                                                                                            id = R.id.straight_flush_label;
                                                                                            // straight_flush_label is looked up before
                                                                                            // straight_label, so with both absent the error
                                                                                            // names straight_flush_label.
                                                                                            AppCompatTextView straightFlushLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (straightFlushLabel != null) {
                                                                                                id = R.id.straight_flush_odds;
                                                                                                AppCompatTextView straightFlushOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (straightFlushOdds != null) {
                                                                                                    id = R.id.straight_label;
                                                                                                    AppCompatTextView straightLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (straightLabel != null) {
                                                                                                        id = R.id.straight_odds;
                                                                                                        AppCompatTextView straightOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (straightOdds != null) {
                                                                                                            id = R.id.three_of_a_kind_label;
                                                                                                            AppCompatTextView threeOfAKindLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (threeOfAKindLabel != null) {
                                                                                                                id = R.id.three_of_a_kind_odds;
                                                                                                                AppCompatTextView threeOfAKindOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (threeOfAKindOdds != null) {
                                                                                                                    id = R.id.two_pairs_label;
                                                                                                                    AppCompatTextView twoPairsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (twoPairsLabel != null) {
                                                                                                                        id = R.id.two_pairs_odds;
                                                                                                                        AppCompatTextView twoPairsOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (twoPairsOdds != null) {
                                                                                                                            id = R.id.win;
                                                                                                                            // win and its label are looked up last, so a layout
                                                                                                                            // missing any earlier view never reaches them.
                                                                                                                            AppCompatTextView win = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (win != null) {
                                                                                                                                id = R.id.win_label;
                                                                                                                                // winLabel is the thirty-first and last child
                                                                                                                                // checked; reaching the constructor below means all
                                                                                                                                // thirty-one were found.
                                                                                                                                AppCompatTextView winLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (winLabel != null) {
                                                                                                                                    // rootView is cast to ConstraintLayout only here,
                                                                                                                                    // and the arguments follow the constructor's
                                                                                                                                    // parameter order. Adding a view means extending the
                                                                                                                                    // fields, the constructor and this call together,
                                                                                                                                    // plus a new nested check.
                                                                                                                                    return new HandImprovementBinding((ConstraintLayout) rootView, atRiverTitle, equity, equityLabel, flushLabel, flushOdds, fourOfAKindLabel, fourOfAKindOdds, fullHouseLabel, fullHouseOdds, guideline50, guideline83, handCard1, handCard2, highCardLabel, highCardOdds, onePairLabel, onePairOdds, royalFlushLabel, royalFlushOdds, split, splitLabel, straightFlushLabel, straightFlushOdds, straightLabel, straightOdds, threeOfAKindLabel, threeOfAKindOdds, twoPairsLabel, twoPairsOdds, win, winLabel);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored ID into
        // its package:type/entry name, for example ending in win_label when only that view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
