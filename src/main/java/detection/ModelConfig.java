/*
 * Holds fixed model settings: a square 960-pixel input taken from the default size, and a
 * per-channel mean of zero and std of one used for tensor normalisation.
 */
package detection;

public abstract class ModelConfig {
    private static final InputSize DEFAULT_SIZE = InputSize.SIZE_960;
    private static final int INPUT_WIDTH = DEFAULT_SIZE.getSize();
    private static final int INPUT_HEIGHT = DEFAULT_SIZE.getSize();
    private static final float[] MEAN = new float[]{0.0f, 0.0f, 0.0f};
    private static final float[] STD = new float[]{1.0f, 1.0f, 1.0f};

    public static int getInputHeight() {
        return INPUT_HEIGHT;
    }

    public static int getInputWidth() {
        return INPUT_WIDTH;
    }

    public static InputSize getDefaultSize() {
        return DEFAULT_SIZE;
    }

    /**
     * Returns the array itself, so a caller writing into it changes the normalisation for every
     * later detect call.
     */
    public static float[] getMean() {
        return MEAN;
    }

    public static float[] getStd() {
        return STD;
    }
}
