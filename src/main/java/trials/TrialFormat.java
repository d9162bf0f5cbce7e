package trials;

/**
 * Shows a simulation's trial count as the share of the trials it runs: 12,000,000, as the
 * Monte Carlo calculator asks for.
 */
public enum TrialFormat {
    DEFAULT(12000000);

    private final int trials;

    TrialFormat(int trials) {
        this.trials = trials;
    }

    /**
     * The iterations as a percent of the trials, at most 100: 3,000,000 gives 25.
     */
    public final double toPercent(long iterations) {
        return Math.min(100.0, iterations * 100.0 / trials);
    }
}
