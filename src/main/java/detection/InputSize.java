/*
 * Lists the three supported square model input sizes, each holding its side length in pixels.
 */
package detection;

public enum InputSize {
    SIZE_640(640), SIZE_960(960), SIZE_1280(1280);
    private final int size;

    InputSize(int size) {
        this.size = size;
    }

    public final int getSize() {
        return size;
    }
}
