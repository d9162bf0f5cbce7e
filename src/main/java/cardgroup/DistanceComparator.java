package cardgroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import detection.TensorItem;

public final class DistanceComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Orders by class index, ascending; distance plays no part.
        return ComparisonsKt.compareValues(((TensorItem)first).getClassIndex(), ((TensorItem)second).getClassIndex());
    }
}
