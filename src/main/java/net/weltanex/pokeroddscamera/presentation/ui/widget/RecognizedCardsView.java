/*
 * A text view that shows the formatted list of recognized cards and fades itself in; clear empties
 * the text and fades the view out. Both use the platform short-animation resource id.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import card.cluster.Card;

import app.format.ViewAnimations;

import java.util.List;

public final class RecognizedCardsView extends AppCompatTextView {


    public RecognizedCardsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecognizedCardsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setCards(List cards) {
        setText(Card.Companion.formatCards(cards));
        ViewAnimations.showWithAnimation(this, android.R.integer.config_shortAnimTime);
    }

    public final void clear() {
        setText(null);
        ViewAnimations.hideWithAnimation(this, android.R.integer.config_shortAnimTime);
    }
}
