/*
 * A dialog body with a picture header: the constructor inflates a layout with a header, icon,
 * label, message, height-capped content area and button row, and the public methods fill or
 * restyle those parts. Added buttons run a callback and can dismiss the Dialog they were given.
 * The error and warning styles tint whatever icon drawable is present at call time, so setIcon has
 * to come first. getBinding exposes the inflated views for anything the methods do not cover.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import databinding.DialogWithPictureHeaderBinding;

import app.format.DrawableKt;

import icons.IconSize;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import net.weltanex.pokeroddscamera.R;

public final class DialogWithPictureHeaderView extends FrameLayout {
    private final DialogWithPictureHeaderBinding binding;
    public DialogWithPictureHeaderView(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = DialogWithPictureHeaderBinding.inflate(LayoutInflater.from(context), this);
        // The view's own params wrap content both ways, so it grows with its header, content and
        // buttons.
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    public DialogWithPictureHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds one small tonal button, appends it to the button row and returns it for later
     * changes. margin is only compared with zero: 0 picks the default small vertical margin, and
     * any other value picks the other small contextual margin, so margin 8 and margin 1 space the
     * button the same. Horizontal margins are always the default small size.
     */
    public final View addButton(
            final Dialog dialog,
            final String label,
            final Function0 onClick,
            boolean enabled,
            int visibility,
            boolean shouldDismiss,
            int margin
    ) {
        // Wrapping the context in the button theme lets the button take that style's attributes
        // without a style argument.
        final MaterialButton button = new MaterialButton(new ContextThemeWrapper(getContext(), R.style.Theme_PokerOddsCamera_Button_TonalButton_Small));
        LinearLayoutCompat.LayoutParams linearLayoutParams = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        int verticalMargin = margin == 0
                ? getResources().getDimensionPixelSize(R.dimen.contextual_small_default_margin)
                : getResources().getDimensionPixelSize(R.dimen.contextual_small_margin);
        int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.contextual_small_default_margin);
        linearLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        button.setLayoutParams(linearLayoutParams);
        button.setEnabled(enabled);
        button.setGravity(Gravity.CENTER);
        // label is shown as-is, so it must already be the display text.
        button.setText(label);
        button.setAllCaps(true);
        button.setVisibility(visibility);
        // The callback runs before the dismiss. A null callback or a null dialog just skips that
        // step, and the dismiss happens only when shouldDismiss is set.
        button.setOnClickListener(
                view -> {
                    if (onClick != null) {
                        onClick.invoke();
                    }
                    if (shouldDismiss && dialog != null) {
                        dialog.dismiss();
                    }
                }
        );
        binding.buttons.addView(button);
        return button;
    }

    public final void setContainerGravity(int gravity, int orientation) {
        binding.buttons.setGravity(gravity);
        binding.buttons.setOrientation(orientation);
    }

    /**
     * Copies the container's current constraints and caps the scrolled content at the large
     * dialog-content height. It then writes them back, so tall content cannot push the dialog past
     * that size.
     */
    public final void applyConstraints() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.container);
        constraintSet.constrainMaxHeight(R.id.scrolled_content, getResources().getDimensionPixelSize(R.dimen.dialog_content_large_max_size));
        constraintSet.applyTo(binding.container);
    }

    /**
     * Makes the icon square, with both sides set to the pixel size of the IconSize's dimension
     * resource, and replaces its earlier layout params.
     */
    public final void setIcon(@DrawableRes int iconId, IconSize iconSize) {
        int size = getResources().getDimensionPixelSize(iconSize.getDimenRes());
        binding.dialogIcon.setLayoutParams(new LinearLayoutCompat.LayoutParams(size, size));
        binding.dialogIcon.setImageResource(iconId);
    }

    /**
     * Sets the header to the error colour and the label and current icon to the on-error colour.
     * An icon set after this call is not tinted.
     */
    public final void showErrorStyle() {
        int color = ContextCompat.getColor(getContext(), R.color.colorOnError);
        binding.header.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorError));
        binding.dialogLabel.setTextColor(color);
        Drawable drawable = binding.dialogIcon.getDrawable();
        if (drawable != null) {
            DrawableKt.tint(drawable, color);
        }
    }

    public final DialogWithPictureHeaderBinding getBinding() {

        return binding;
    }

    /**
     * Same steps as the error style but with the warning colours; whichever style runs last wins.
     */
    public final void showWarningStyle() {
        int color = ContextCompat.getColor(getContext(), R.color.colorOnWarning);
        binding.header.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorWarning));
        binding.dialogLabel.setTextColor(color);
        Drawable drawable = binding.dialogIcon.getDrawable();
        if (drawable != null) {
            DrawableKt.tint(drawable, color);
        }
    }

    /**
     * Each view gets fresh params that fill the content area in both directions. addMargin adds
     * the default contextual margin on the left and right only, and an empty array adds nothing.
     */
    public final void addContent(View[] views, boolean addMargin) {
        for (View view : views) {
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            if (addMargin) {
                lp.rightMargin = getResources().getDimensionPixelSize(R.dimen.contextual_default_margin);
                lp.leftMargin = getResources().getDimensionPixelSize(R.dimen.contextual_default_margin);
            }
            view.setLayoutParams(lp);
            binding.content.addView(view);
        }
    }

    public final void setLabel(String label) {
        // A null label hides the label view, and no method here makes it visible again.
        if (label != null) {
            binding.dialogLabel.setText(label);
        } else {
            binding.dialogLabel.setVisibility(View.GONE);
        }
    }

    public final void setMessage(String message) {
        // Only non-blank text shows the message; a blank one leaves the message view with whatever
        // visibility it had.
        if (!StringsKt.isBlank(message)) {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(message);
        }
    }

}
