/*
 * Stand-in for PyTorch Lite's IValue: here it only wraps a Tensor, the one kind the app passes.
 */
package org.pytorch;

public final class IValue {
    private final Tensor tensor;

    private IValue(Tensor tensor) {
        this.tensor = tensor;
    }

    public static IValue from(Tensor tensor) {
        return new IValue(tensor);
    }

    public Tensor toTensor() {
        return tensor;
    }
}
