/*
 * Wraps a descending-by-score comparison of two TensorItems as a two-argument Kotlin function
 * object, exposed through one shared instance. compareScores is negative when the first item
 * scores higher, so sorting with it puts the best item first.
 */
package detection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ScoreComparator extends Lambda implements Function2 {
    public static final ScoreComparator INSTANCE = new ScoreComparator();

        ScoreComparator() {
            super(2);
        }

        public final Integer compareScores(TensorItem a, TensorItem b) {
            return Float.compare(b.getScore(), a.getScore());
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return compareScores((TensorItem) p1, (TensorItem) p2);
        }
    }
