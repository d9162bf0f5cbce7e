package stats;

/**
 * The line that fits a set of points best (their principal axis), and how far the points stray
 * from it. The deviation is the spread across the line over the spread along it: 0 when the
 * points lie on one line (always so for one or two points), 1 when they show no direction at all.
 * It has no unit, so it does not depend on the scale of the coordinates.
 */
public final class LinearFit {
    private final double deviation;

    public LinearFit(double[] xs, double[] ys) {
        int n = xs.length;
        double meanX = 0.0;
        double meanY = 0.0;
        for (int i = 0; i < n; i++) {
            meanX += xs[i] / n;
            meanY += ys[i] / n;
        }
        double sxx = 0.0;
        double syy = 0.0;
        double sxy = 0.0;
        for (int i = 0; i < n; i++) {
            double dx = xs[i] - meanX;
            double dy = ys[i] - meanY;
            sxx += dx * dx;
            syy += dy * dy;
            sxy += dx * dy;
        }
        // Eigenvalues of the scatter matrix: the spread along the line and across it.
        double half = (sxx + syy) / 2.0;
        double root = Math.sqrt((sxx - syy) * (sxx - syy) / 4.0 + sxy * sxy);
        double along = half + root;
        double across = Math.max(half - root, 0.0);
        deviation = along > 0.0 ? Math.sqrt(across / along) : 0.0;
    }

    public final double getDeviation() {
        return deviation;
    }
}
