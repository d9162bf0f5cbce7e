/*
 * Converts a bitmap to a float tensor, runs a PyTorch module on it, and decodes the flat output
 * array into scored, class-labelled boxes, which greedy non-maximum suppression then thins out.
 * The abstract base holds the channel count and input size. Subclasses supply runModel and
 * decodeOutputs, while detect, createDetection and nonMaxSuppression are shared. A caller runs
 * detect, reads the returned tensor's float data, and passes it with the image's scale and padding
 * to decodeOutputs. YoloDetector fixes 52 class channels and picks its anchor count from the input
 * size.
 */
package detection;

import android.graphics.Bitmap;
import android.graphics.Rect;

import geometry.BoundingBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import org.pytorch.Module;
import org.pytorch.Tensor;
import org.pytorch.torchvision.TensorImageUtils;

public abstract class Detector {
    private final int numChannels;
    private final InputSize size;

    /**
     * The constructor is private, so only classes nested in this file, such as YoloDetector, can
     * extend Detector.
     */
    private Detector(int numChannels, InputSize size) {
        this.numChannels = numChannels;
        this.size = size;
    }

    // Intersection over union of two boxes
    private double computeIou(BoundingBox boxA, BoundingBox boxB) {
        double areaA = boxA.getWidth() * boxA.getHeight();
        double areaB = boxB.getWidth() * boxB.getHeight();
        double xLeft = Math.max(boxA.getX(), boxB.getX());
        double yTop = Math.max(boxA.getY(), boxB.getY());
        double xRight = Math.min(boxA.getX() + boxA.getWidth(), boxB.getX() + boxB.getWidth());
        double yBottom = Math.min(boxA.getY() + boxA.getHeight(), boxB.getY() + boxB.getHeight());
        // Negative spans mean the boxes do not overlap, so each span is clamped to zero. For
        // example, boxes at (0,0) and (5,5), both 10×10, overlap 5×5 = 25, giving a union of 100 +
        // 100 − 25 = 175 and an IoU of about 0.143.
        double intersection = Math.max(xRight - xLeft, 0) * Math.max(yBottom - yTop, 0);
        return intersection / (areaA + areaB - intersection);
    }

    // Greedy suppression: keeps the highest-scoring boxes and drops those overlapping them above the threshold
    protected final ArrayList<TensorItem> nonMaxSuppression(ArrayList<TensorItem> boxes, int limit, float threshold) {
        // Sorts the caller's list in place by descending score, so each kept box outranks every
        // box tested against it.
        Collections.sort(boxes, (o1, o2) -> Float.compare(o2.getScore(), o1.getScore()));

        ArrayList<TensorItem> selected = new ArrayList<>();
        // active[j] is cleared once box j is suppressed, and a cleared box is never selected
        // later.
        boolean[] active = new boolean[boxes.size()];
        Arrays.fill(active, true);
        int numActive = active.length;

        boolean done = false;
        for (int i = 0; i < boxes.size() && !done; i++) {
            if (active[i]) {
                TensorItem boxA = boxes.get(i);
                selected.add(boxA);
                // Stops as soon as limit boxes are kept, so the result holds at most limit
                // entries.
                if (selected.size() >= limit) break;

                for (int j = i + 1; j < boxes.size(); j++) {
                    if (active[j]) {
                        TensorItem boxB = boxes.get(j);
                        // Only later, lower-scored boxes are compared with the kept box, and any
                        // whose overlap exceeds threshold is dropped.
                        if (computeIou(boxA.getBox(), boxB.getBox()) > threshold) {
                            active[j] = false;
                            numActive -= 1;
                            if (numActive <= 0) {
                                done = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return selected;
    }

    public final int getNumChannels() {
        return numChannels;
    }

    public abstract ArrayList<TensorItem> decodeOutputs(float[] data, double scaleX, double scaleY, int paddingLeft, int paddingTop);

    public abstract Tensor runModel(Module module, Tensor tensor);

    public final Tensor detect(Module module, Bitmap bitmap) {
        // TensorImageUtils scales pixels to the 0–1 range and then applies ModelConfig's mean and
        // std. Because those are zeros and ones, the values stay in 0–1.
        Tensor bitmapTensor = TensorImageUtils.bitmapToFloat32Tensor(bitmap, ModelConfig.getMean(), ModelConfig.getStd());
        return runModel(module, bitmapTensor);
    }

    protected final TensorItem createDetection(double scaleX, double scaleY, int paddingLeft, int paddingTop, float xCenter, float yCenter, float width, float height, float confidence, int classId) {
        // Converts a center and size into corners scaled from model input space to the padded
        // square. For example, center 480, width 100 and scaleX 2 give left (480 − 50)·2 = 860 and
        // right 1060.
        double xLeft = (xCenter - width / 2.0) * scaleX;
        double yTop = (yCenter - height / 2.0) * scaleY;
        double xRight = (xCenter + width / 2.0) * scaleX;
        double yBottom = (yCenter + height / 2.0) * scaleY;
        Rect localRect = new Rect(paddingLeft + kotlin.math.MathKt.roundToInt(xLeft), paddingTop + kotlin.math.MathKt.roundToInt(yTop), paddingLeft + kotlin.math.MathKt.roundToInt(xRight), paddingTop + kotlin.math.MathKt.roundToInt(yBottom));
        // The stored box is x, y, width, height in padded-square coordinates, without the padding
        // offsets.
        BoundingBox scaledBox = new BoundingBox(xLeft, yTop, xRight - xLeft, yBottom - yTop);
        // Returns null when confidence is 0.6 or lower, so callers must check the result.
        return confidence > 0.6f ? new TensorItem(classId, confidence, scaledBox) : null;
    }

    public static final class YoloDetector extends Detector {
        private final int outputChannels;
        private final int anchorCount;

        public YoloDetector(InputSize size) {
            // Each anchor's output column has the 52 class scores plus four box values, so
            // outputChannels is 56.
            super(52, size);
            this.outputChannels = super.getNumChannels() + 4;
            // The anchor count grows with the input size and sets the stride between channel
            // blocks in the flat output array.
            switch (size) {
                case SIZE_640 -> anchorCount = 8400;
                case SIZE_960 -> anchorCount = 18900;
                case SIZE_1280 -> anchorCount = 33600;
                default -> throw new NoWhenBranchMatchedException();
            }
        }

        public int getAnchorCount() {
            return anchorCount;
        }

        @Override
        public Tensor runModel(Module module, Tensor tensor) {
            // The module's single output is unwrapped from its IValue as a tensor.
            org.pytorch.IValue outputsTuple = module.forward(org.pytorch.IValue.from(tensor));
            return outputsTuple.toTensor();
        }

        // Outputs are channel-major: x center, y center, width, height, then one score per class for every anchor
        @Override
        public ArrayList<TensorItem> decodeOutputs(float[] data, double scaleX, double scaleY, int paddingLeft, int paddingTop) {
            ArrayList<TensorItem> candidates = new ArrayList<>();

            for (int idx = 0; idx < this.getAnchorCount(); idx++) {
                // Scans class indices 0 to 51 and keeps the highest score. A later class replaces
                // the current best only when its score is strictly greater, so ties keep the
                // earlier class.
                final IntIterator iterator = RangesKt.until(0, 52).iterator();
                if (!iterator.hasNext()) throw new NoSuchElementException();
                int classIdx = iterator.nextInt();
                // The score of class c at anchor idx sits at (c + 4)·anchorCount + idx. With 8400
                // anchors, class 0 at anchor 10 is at index 33610.
                float bestScore = data[idx + ((classIdx + 4) * this.getAnchorCount())];

                if (iterator.hasNext())
                    do {
                        final int nextClassIdx = iterator.nextInt();
                        float nextScore = data[idx + ((nextClassIdx + 4) * this.getAnchorCount())];
                        if (Float.compare(bestScore, nextScore) < 0) {
                            classIdx = nextClassIdx;
                            bestScore = nextScore;
                        }
                    } while (iterator.hasNext());

                float maxScore = data[idx + ((classIdx + 4) * this.getAnchorCount())];

                // Uses the same 0.6 cut as createDetection, so low-scoring anchors skip box
                // decoding entirely.
                if (maxScore > 0.6f) {
                    // The first four channel blocks hold x center, y center, width and height,
                    // each block being anchorCount values long.
                    float xCenter = data[idx];
                    float yCenter = data[idx + this.getAnchorCount()];
                    float width = data[idx + this.getAnchorCount() * 2];
                    float height = data[idx + this.getAnchorCount() * 3];
                    TensorItem detection = createDetection(scaleX, scaleY, paddingLeft, paddingTop, xCenter, yCenter, width, height, maxScore, classIdx);
                    if (detection != null) {
                        candidates.add(detection);
                    }
                }
            }
            // Keeps at most 104 boxes, dropping any that overlap a higher-scored box with IoU
            // above 0.6.
            return nonMaxSuppression(candidates, 104, 0.6f);
        }
    }
}
