package app.poker.range;

import app.cards.Ranks;

import kotlin.ranges.IntRange;

public abstract class RangeBounds {
    // Broadway rank values, ten through ace.
    private static final IntRange bounds = new IntRange(Ranks.INSTANCE.getTen().getValue(), Ranks.INSTANCE.getAce().getValue());

    /**
     * One shared instance. HandFilter.BROADWAY reads getFirst() and getLast() from it as inclusive
     * limits.
     */
    public static final IntRange getBounds() {
        return bounds;
    }
}
