/*
 * Letterboxes a source bitmap onto a black square whose side is its longer edge, centering the
 * source, then scales the square to the model input size. The constructor does all the work and
 * records the ratios that map model coordinates back to the padded square (scaleX, scaleY) and the
 * square onto the result size (resultScale); the getters only expose them.
 */
package detection;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Size;

public final class PreparedImage {
    private final Bitmap sourceBitmap;
    private final Bitmap scaledBitmap;
    private final Size resultSize;
    private final int squareDimension;
    private final int sourceWidth;
    private final int sourceHeight;
    private final Size paddedSize;
    private final Bitmap paddedBitmap;
    private final double scaleX;
    private final double scaleY;
    private final double resultScale;
    public PreparedImage(Bitmap rotatedSourceBitmap, Size resultSize) {
        sourceBitmap = rotatedSourceBitmap;
        this.resultSize = resultSize;
        // A 1080×1920 source gives a 1920-pixel square.
        squareDimension = Math.max(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        sourceWidth = sourceBitmap.getWidth();
        sourceHeight = sourceBitmap.getHeight();
        paddedSize = new Size(squareDimension, squareDimension);
        // RGB_565 has no alpha channel, so the padded image is fully opaque.
        paddedBitmap = Bitmap.createBitmap(squareDimension, squareDimension, Bitmap.Config.RGB_565);
        paddedBitmap.setDensity(sourceBitmap.getDensity());
        // Center the source on a black square canvas before scaling to the model input size
        Canvas canvas = new Canvas(paddedBitmap);
        canvas.drawColor(Color.BLACK);
        // These offsets center the image: for 1080×1920, left is (1920 − 1080)/2 = 420 and top is
        // 0. The offsets are not stored, so the scale factors map only to square coordinates, not
        // source coordinates.
        canvas.drawBitmap(sourceBitmap, (squareDimension - sourceBitmap.getWidth()) / 2f, (squareDimension - sourceBitmap.getHeight()) / 2f, null);
        scaledBitmap = Bitmap.createScaledBitmap(paddedBitmap, ModelConfig.getInputWidth(), ModelConfig.getInputHeight(), true);
        // With a 1920 square and a 960 input, scaleX and scaleY are both 2.0. They are always
        // equal because both the square and the input are square.
        scaleX = (double) paddedBitmap.getWidth() / ModelConfig.getInputWidth();
        scaleY = (double) paddedBitmap.getHeight() / ModelConfig.getInputHeight();
        // Uses only the height, which is safe because the padded square's width equals its height.
        resultScale = (double) resultSize.getHeight() / paddedBitmap.getHeight();
    }

    public Bitmap getPaddedBitmap() {
        return paddedBitmap;
    }

    public int getSourceHeight() {
        return sourceHeight;
    }

    public double getScaleX() {
        return scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public double getResultScale() {
        return resultScale;
    }

    public Bitmap getScaledBitmap() {
        return scaledBitmap;
    }

    public int getSourceWidth() {
        return sourceWidth;
    }
}
