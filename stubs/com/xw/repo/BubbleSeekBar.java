/*
 * Stand-in for BubbleSeekBar of com.xw.repo:bubbleseekbar, which no registry serves: a plain
 * horizontal seek bar with only the members the app calls, and no bubble. A drag moves the progress
 * between min and max (snapped to the sections when the config asks for it) and reports it to the
 * listener; setProgress moves it from code.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    float min = 0f;
    float max = 100f;
    float progress = 0f;
    int sectionCount = 10;
    boolean seekStepSection;
    private OnProgressChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * No bsb_ layout attributes are read here, unlike the real bar. A bar set up only in layout
     * keeps the 0 to 100 range.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BubbleConfigBuilder getConfigBuilder() {
        return new BubbleConfigBuilder(this);
    }

    public float getMax() {
        return max;
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, Math.round(this.progress), this.progress, false);
            listener.getProgressOnFinally(this, Math.round(this.progress), this.progress, false);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = width > 0 ? (event.getX() - getPaddingLeft()) / width : 0f;
        float value = min + Math.max(0f, Math.min(1f, fraction)) * (max - min);
        if (seekStepSection && sectionCount > 0) {
            float step = (max - min) / sectionCount;
            value = min + Math.round((value - min) / step) * step;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            int rounded = Math.round(progress);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    listener.onProgressChanged(this, rounded, progress, true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.getProgressOnActionUp(this, rounded, progress);
                    listener.getProgressOnFinally(this, rounded, progress, true);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        float x = max > min ? left + (progress - min) / (max - min) * (right - left) : left;
        paint.setStrokeWidth(y / 4f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.rgb(255, 193, 7));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, y / 2f, paint);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
