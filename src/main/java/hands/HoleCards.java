package hands;

import java.util.List;

import app.cards.Card;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A seat's hand: up to two known cards, and the range of starting hands (TwoCardSuitSelection
 * cells) used when its kind is RANGE.
 */
public final class HoleCards {
    private Card first;
    private Card second;
    private List range;
    private RangeKind kind = RangeKind.HAND;

    public HoleCards(Card first, Card second) {
        this.first = first;
        this.second = second;
    }

    // Kotlin default arguments: bit 0 of mask leaves first null, bit 1 second.
    public HoleCards(Card first, Card second, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : first, (mask & 2) != 0 ? null : second);
    }

    public final Card getFirst() {
        return first;
    }

    public final Card getSecond() {
        return second;
    }

    public final Card getFirstCard() {
        return first;
    }

    public final Card getSecondCard() {
        return second;
    }

    public final void setFirst(Card card) {
        first = card;
    }

    public final void setSecond(Card card) {
        second = card;
    }

    // index 0 is the first card, any other the second
    public final void setCard(int index, Card card) {
        if (index == 0) {
            first = card;
        } else {
            second = card;
        }
    }

    public final List getRange() {
        return range;
    }

    public final void setRange(List range) {
        this.range = range;
    }

    public final RangeKind getKind() {
        return kind;
    }

    public final RangeKind getRangeKind() {
        return kind;
    }

    public final void setKind(RangeKind kind) {
        this.kind = kind;
    }
}
