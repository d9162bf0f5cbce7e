/*
 * Orders detected card boxes by their class index, smallest first, for sorting lists of
 * TensorItem.
 */
package cardgroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import detection.TensorItem;

public final class ClassIndexComparator implements Comparator {

    /**
     * Both arguments must be TensorItem instances; anything else throws ClassCastException on the
     * cast.
     */
    @Override
    public final int compare(Object first, Object second) {
        // Orders by class index, ascending.
        return ComparisonsKt.compareValues(((TensorItem)first).getClassIndex(), ((TensorItem)second).getClassIndex());
    }
}
