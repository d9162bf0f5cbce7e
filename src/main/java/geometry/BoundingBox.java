/*
 * Holds an immutable box in double coordinates; getLeft and getTop return the same values as getX
 * and getY.
 */
package geometry;

/**
 * A rectangle: left x, top y, width and height.
 */
public final class BoundingBox {
    /**
     * The right edge is x + width and the bottom edge is y + height.
     */
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public BoundingBox(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }

    public final double getLeft() {
        return x;
    }

    public final double getTop() {
        return y;
    }

    public final double getWidth() {
        return width;
    }

    public final double getHeight() {
        return height;
    }
}
