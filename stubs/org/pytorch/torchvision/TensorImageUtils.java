/*
 * Stand-in for PyTorch Lite torchvision's TensorImageUtils: the bitmap-to-float conversion, done
 * for real. Each channel value is scaled to 0..1, then normalised with the mean and std given.
 */
package org.pytorch.torchvision;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.pytorch.Tensor;

public final class TensorImageUtils {
    private TensorImageUtils() {
    }

    /**
     * A [1, 3, height, width] tensor, channels first in R, G, B order.
     */
    public static Tensor bitmapToFloat32Tensor(Bitmap bitmap, float[] normMeanRGB, float[] normStdRGB) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int plane = width * height;
        int[] pixels = new int[plane];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] data = new float[3 * plane];
        for (int i = 0; i < plane; i++) {
            int c = pixels[i];
            data[i] = (Color.red(c) / 255.0f - normMeanRGB[0]) / normStdRGB[0];
            data[plane + i] = (Color.green(c) / 255.0f - normMeanRGB[1]) / normStdRGB[1];
            data[2 * plane + i] = (Color.blue(c) / 255.0f - normMeanRGB[2]) / normStdRGB[2];
        }
        return Tensor.fromBlob(data, new long[]{1, 3, height, width});
    }
}
