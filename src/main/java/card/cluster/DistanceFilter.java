/*
 * Predicate for removeAll that drops candidate pairs farther than 1.35 times the shared
 * lastDistance, read when each pair is tested, so it sees the scan's final value.
 */
package card.cluster;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class DistanceFilter extends Lambda implements Function1 {
    final Ref.DoubleRef lastDistance;

    DistanceFilter(Ref.DoubleRef lastDistance) {
        super(1);
        this.lastDistance = lastDistance;
    }

    public final Boolean exceedsThreshold(CardPair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDistance() > lastDistance.element * 1.35;
    }

    @Override
    public Object invoke(Object o) {
        return exceedsThreshold((CardPair) o);
    }
}
