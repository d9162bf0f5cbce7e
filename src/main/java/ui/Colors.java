package ui;

public final class Colors {
    private Colors() {
    }

    /**
     * The colour as "#RRGGBB", as HTML font tags take it; alpha is left out.
     */
    public static String toHex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
