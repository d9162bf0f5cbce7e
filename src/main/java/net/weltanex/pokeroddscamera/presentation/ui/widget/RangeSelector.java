/*
 * Shows a range miniature bitmap, and when it is tapped, asks a RangePicker to open the stored
 * index among the stored options. Taps do nothing until setRange has supplied all three values.
 * The miniature is sized from the smaller screen dimension.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.RangeSelectorBinding;

import java.util.List;

import net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker.RangePicker;

public final class RangeSelector extends FrameLayout {

    private final RangeSelectorBinding binding;

    private Integer selectedIndex;
    private RangePicker picker;

    private List options;

    public RangeSelector(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSelector(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.binding = RangeSelectorBinding.inflate(LayoutInflater.from(context), this);
        Resources resources = binding.getRoot().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int smallest = Math.min(metrics.widthPixels, metrics.heightPixels);

        // The box is a third of the smaller side wide and two ninths of it tall, a 3:2 shape; a
        // 1080x2340 screen gives 360 by 240 px, with integer division truncating.
        binding.rangeMiniature.setLayoutParams(new FrameLayout.LayoutParams(smallest / 3, smallest * 2 / 9));
        binding.rangeMiniature.setOnClickListener(view -> {
            // selectedIndex, options and picker stay null until setRange runs, so a tap before
            // then is ignored.
            if (options != null && selectedIndex != null && picker != null) {
                picker.setRangeWithRequest(selectedIndex, options);
            }
        });

    }

    public final void setBitmap(Bitmap bitmap) {
        binding.rangeMiniature.setImageBitmap(bitmap);
    }

    public final void setRange(int selectedIndex,
                               RangePicker picker,
                               List options) {
        this.selectedIndex = selectedIndex;
        this.picker = picker;
        this.options = options;
    }
}
