package app.poker.range;

import app.cards.Ranks;

public abstract class RangeBounds {
    // Broadway rank values, ten through ace.
    private static final za.c_2 bounds = new za.c_2(Ranks.INSTANCE.getTen().getValue(), Ranks.INSTANCE.getAce().getValue());

    /**
     * One shared instance. HandFilter.BROADWAY reads b() and c() from it as inclusive limits.
     */
    public static final za.c_2 getBounds() {
        return bounds;
    }
}
