/*
 * Stand-in for PyTorch Lite's Tensor (org.pytorch:pytorch_android_lite, whose engine is Android
 * native code only): a shape and its float data, with the members the app calls.
 */
package org.pytorch;

public final class Tensor {
    private final float[] data;
    private final long[] shape;

    private Tensor(float[] data, long[] shape) {
        this.data = data;
        this.shape = shape;
    }

    public static Tensor fromBlob(float[] data, long[] shape) {
        return new Tensor(data, shape);
    }

    public long[] shape() {
        return shape.clone();
    }

    public float[] getDataAsFloatArray() {
        return data;
    }
}
