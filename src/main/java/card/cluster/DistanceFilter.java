package card.cluster;

import ta.l_2;

import ua.m_2;
import ua.n_2;
import ua.v_2;

final class DistanceFilter extends n_2 implements l_2 {
    final v_2 closest;

    DistanceFilter(v_2 closest) {
        super(1);
        this.closest = closest;
    }

    /**
     * True marks a pair for removal: with a threshold of 4.0, pairs over 5.4 are dropped.
     */
    public final Boolean exceedsThreshold(CardPair it) {
        m_2.f(it, "it");
        return it.getDistance() > closest.a * 1.35;
    }

    @Override
    public Object invoke(Object o) {
        return exceedsThreshold((CardPair) o);
    }
}
