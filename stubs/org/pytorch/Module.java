/*
 * Stand-in for PyTorch Lite's Module. There is no engine to run the detector here: forward answers
 * an output of the YOLO model's shape for the given input, [1, 4 + classes, anchors] with one
 * anchor per cell of the stride 8, 16 and 32 grids, in which every value is 0 (no box, no
 * score), so nothing is detected.
 */
package org.pytorch;

public final class Module {
    private final int classCount;

    Module(int classCount) {
        this.classCount = classCount;
    }

    public IValue forward(IValue... inputs) {
        long[] shape = inputs[0].toTensor().shape();
        long height = shape[2];
        long width = shape[3];
        long anchors = 0;
        for (int stride = 8; stride <= 32; stride *= 2) {
            anchors += (height / stride) * (width / stride);
        }
        long channels = 4 + classCount;
        return IValue.from(Tensor.fromBlob(new float[(int) (channels * anchors)], new long[]{1, channels, anchors}));
    }
}
