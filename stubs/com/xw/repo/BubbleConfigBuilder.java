/*
 * Stand-in for BubbleConfigBuilder of com.xw.repo:bubbleseekbar (not served): collects the range,
 * progress and sections of a BubbleSeekBar; build() applies them to the bar.
 */
package com.xw.repo;

/**
 * Only range, progress and section settings exist here; the real builder also takes colours,
 * sizes, texts and bubble settings.
 */
public class BubbleConfigBuilder {

    private final BubbleSeekBar bar;
    private float min;
    private float max;
    private float progress;
    private int sectionCount;
    private boolean seekStepSection;

    BubbleConfigBuilder(BubbleSeekBar bar) {
        this.bar = bar;
        this.min = bar.min;
        this.max = bar.max;
        this.progress = bar.progress;
        this.sectionCount = bar.sectionCount;
        this.seekStepSection = bar.seekStepSection;
    }

    public BubbleConfigBuilder min(float min) {
        this.min = min;
        return this;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder progress(float progress) {
        this.progress = progress;
        return this;
    }

    public BubbleConfigBuilder sectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }

    public BubbleConfigBuilder seekStepSection() {
        this.seekStepSection = true;
        return this;
    }

    public void build() {
        bar.min = min;
        bar.max = max;
        bar.sectionCount = sectionCount;
        bar.seekStepSection = seekStepSection;
        bar.progress = Math.max(min, Math.min(max, progress));
        bar.invalidate();
    }
}
