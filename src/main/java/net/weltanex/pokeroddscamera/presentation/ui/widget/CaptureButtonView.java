package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import net.weltanex.pokeroddscamera.R;

/**
 * The camera screen's round capture button. Its look follows the screen's step: loading while the
 * live camera waits for a capture, ready while a picture is processed or its result is shown, and
 * idle otherwise. The screen handles its clicks.
 */
public final class CaptureButtonView extends AppCompatButton {

    public CaptureButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CaptureButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.capture_button);
        setTextColor(ContextCompat.getColor(context, R.color.text_on_dark));
        setIdle();
    }

    public void setLoading() {
        show(true, false, R.string.capture);
    }

    public void setReady() {
        show(false, true, R.string.capture_again);
    }

    public void setIdle() {
        show(false, false, R.string.camera_home);
    }

    private void show(boolean selected, boolean activated, int label) {
        setSelected(selected);
        setActivated(activated);
        setText(label);
    }
}
