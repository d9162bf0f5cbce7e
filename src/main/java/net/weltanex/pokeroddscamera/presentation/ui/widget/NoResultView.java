/*
 * Shows the result of a capture that did not yield a usable hand: either a message that no card
 * was recognized, or a count-dependent message with the formatted list of cards that were found. A
 * stored send-picture preference is mirrored into a checkbox, and every toggle is written straight
 * back to the shared preferences. The retry and manual-input callbacks both receive the checkbox
 * state at the moment of the click.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import card.cluster.Card;

import app.tracking.FeatureFlags;

import databinding.NoResultBinding;

import app.format.PreferencesKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.weltanex.pokeroddscamera.R;

public final class NoResultView extends LinearLayoutCompat {

    private final NoResultBinding binding;

    public NoResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.binding = NoResultBinding.inflate(LayoutInflater.from(context), this);

        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        // When FeatureFlags reports a debug build, the whole view is drawn at 10% opacity.
        if (FeatureFlags.getDebug()) {
            setAlpha(0.1f);
        }
    }

    public final void showLocatedCards(List locatedCards,
                                       SharedPreferences sharedPreferences,
                                       Function1<Boolean, ?> onRetryClick,
                                       Function1<Boolean, ?> onManualInputClick) {
        if (locatedCards.isEmpty()) {
            binding.explanations.setText(R.string.no_card_has_been_recognized);
            binding.cards.setVisibility(GONE);
        } else {
            // getQuantityString picks the wording from the number of located cards, so for example
            // 1 and 3 cards can get different plural forms.
            binding.explanations.setText(getResources().getQuantityString(R.plurals.recognized_cards_but_not_all_in, locatedCards.size()));
            binding.cards.setText(Card.Companion.formatCards(locatedCards));
            binding.cards.setVisibility(VISIBLE);
        }

        boolean sendInputPicture = PreferencesKt.isSendInputPicture(sharedPreferences, getResources());
        binding.sendDebugPicture.setChecked(sendInputPicture);

        // The listener is installed after setChecked, so loading the stored value does not trigger
        // a write from this call's listener; each call replaces the earlier listener instead of
        // adding another.
        binding.sendDebugPicture.setOnCheckedChangeListener((buttonView, isChecked) ->
                PreferencesKt.setSendInputPicture(sharedPreferences, getResources(), isChecked)
        );

        // Both callbacks read isChecked at click time instead of using sendInputPicture, so a
        // toggle made after the view was shown is passed on.
        binding.manual.setOnClickListener(view -> onManualInputClick.invoke(binding.sendDebugPicture.isChecked()));
        binding.retry.setOnClickListener(view -> onRetryClick.invoke(binding.sendDebugPicture.isChecked()));
    }

}
