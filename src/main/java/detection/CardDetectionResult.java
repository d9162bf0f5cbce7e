package detection;

import android.graphics.Rect;

import java.util.List;

/**
 * The boxes the detector kept for one image, and the image area they were found in.
 */
public final class CardDetectionResult {
    private final List<TensorItem> items;
    private final Rect rect;

    public CardDetectionResult(List<TensorItem> items, Rect rect) {
        this.items = items;
        this.rect = rect;
    }

    public final List<TensorItem> getItems() {
        return items;
    }
}
