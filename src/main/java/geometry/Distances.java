package geometry;

public final class Distances {
    private Distances() {
    }

    /**
     * Euclidean distance between two points.
     */
    public static double between(Point a, Point b) {
        return Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
    }
}
