package model;

import hands.HoleCards;
import kotlin.jvm.internal.DefaultConstructorMarker;
import poker.simulation.HandResult;

/**
 * One row of hands: a seat's hole cards, its calculated odds and whether a calculation is running.
 */
public final class HandOdd {
    private final HoleCards holeCards;
    private HandResult result;
    private boolean calculating;

    public HandOdd(HoleCards holeCards, HandResult result, boolean calculating) {
        this.holeCards = holeCards;
        this.result = result;
        this.calculating = calculating;
    }

    // Kotlin default arguments: bit 1 of mask leaves the result null, bit 2 calculating false.
    public HandOdd(HoleCards holeCards, HandResult result, boolean calculating, int mask, DefaultConstructorMarker marker) {
        this(holeCards, (mask & 2) != 0 ? null : result, (mask & 4) == 0 && calculating);
    }

    public final HoleCards getHoleCards() {
        return holeCards;
    }

    public final HoleCards getCards() {
        return holeCards;
    }

    public final HandResult getResult() {
        return result;
    }

    public final HandResult getHandOdd() {
        return result;
    }

    public final void setResult(HandResult result) {
        this.result = result;
    }

    public final boolean isLoading() {
        return calculating;
    }

    public final void setCalculating(boolean calculating) {
        this.calculating = calculating;
    }
}
