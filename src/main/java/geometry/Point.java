/*
 * An immutable point in double coordinates, which Distances.between measures Euclidean distance
 * from.
 */
package geometry;

public final class Point {
    private final double x;
    private final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }
}
