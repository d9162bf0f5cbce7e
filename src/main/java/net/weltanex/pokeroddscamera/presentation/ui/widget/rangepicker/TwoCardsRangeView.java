/*
 * Shows one two-card selection as HTML-rendered text. A click flips the selection's selected flag
 * and notifies a callback. setTwoCardSuitSelection binds a selection and picks a background by
 * comparing the two cards' rank values. The view's own selected state mirrors the selection's flag
 * and is refreshed after each click or by updateSelectedState.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.format.HtmlKt;

import kotlin.jvm.functions.Function1;

import app.poker.selection.TwoCardSuitSelection;

import net.weltanex.pokeroddscamera.R;

public final class TwoCardsRangeView extends AppCompatTextView {
    private TwoCardSuitSelection twoCardSuitSelection;
    private Function1 onTwoCardSuitSelected;

    public TwoCardsRangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoCardsRangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The flag is toggled first, then the callback receives the already-updated selection,
        // then the view's state is refreshed. With no bound selection, the callback is skipped and
        // the view shows as unselected.
        setOnClickListener(clicked -> {
            if (twoCardSuitSelection != null) {
                twoCardSuitSelection.setSelected(!(twoCardSuitSelection != null && twoCardSuitSelection.isSelected()));
            }
            if (twoCardSuitSelection != null && onTwoCardSuitSelected != null) {
                onTwoCardSuitSelected.invoke(twoCardSuitSelection);
            }
            updateSelectedState();
        });
    }

    public Function1 getOnTwoCardSuitSelected() {
        return onTwoCardSuitSelected;
    }

    public void setOnTwoCardSuitSelected(Function1 onTwoCardSuitSelected) {
        this.onTwoCardSuitSelected = onTwoCardSuitSelected;
    }

    public TwoCardSuitSelection getTwoCardSuitSelection() {
        return twoCardSuitSelection;
    }

    public void setTwoCardSuitSelection(@Nullable TwoCardSuitSelection twoCardSuitSelection) {
        this.twoCardSuitSelection = twoCardSuitSelection;
        // A null selection, or a null text, clears the displayed text.
        String text = twoCardSuitSelection != null ? twoCardSuitSelection.getText() : null;
        setText(text != null ? HtmlKt.fromHtml(text) : null);
        setSelected(twoCardSuitSelection != null && twoCardSuitSelection.isSelected());
        if (twoCardSuitSelection != null) {
            // A first rank lower than the second picks the off-suit background, higher picks
            // suited, and equal picks pair. With a null selection the previous background stays.
            setBackgroundResource(
                    twoCardSuitSelection.getFirstCard().getRankValue() < twoCardSuitSelection.getSecondCard().getRankValue() ?
                            R.drawable.button_two_cards_off_suit_range :
                            twoCardSuitSelection.getFirstCard().getRankValue() > twoCardSuitSelection.getSecondCard().getRankValue() ?
                                    R.drawable.button_two_cards_suited_range :
                                    R.drawable.button_two_cards_pair_range
            );
        }
    }

    public void updateSelectedState() {
        setSelected(twoCardSuitSelection != null && twoCardSuitSelection.isSelected());
    }
}
