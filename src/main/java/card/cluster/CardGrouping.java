/*
 * Holds one candidate partition of card indices while it is being built. Cards move from
 * remainingCards to usedCards as they join groups, each join records a distance, and flattenGroups
 * copies the groups into finalGroups. A pending edge marks the pair to apply next. Attach and
 * merge costs scale raw matrix distances by one plus the deviation of a line fitted through the
 * group's scored cards, so groups whose scores lie off a line cost more.
 */
package card.cluster;

import geometry.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import stats.LinearFit;

public final class CardGrouping {
    /**
     * Indices already placed in a group; CardClusterer skips them when collecting candidate pairs.
     */
    private final List usedCards;
    /**
     * Indices still to place; the list passed to the constructor is kept and mutated in place, not
     * copied.
     */
    private final List remainingCards;
    private final List groups;
    /**
     * Snapshot of groups taken by flattenGroups, before any merge; GroupingSequence.isCompatible
     * checks other groupings against it.
     */
    private final List finalGroups;
    private CardPair pendingEdge;
    /**
     * One entry per join: the raw edge distance from mergePair, or a deviation-scaled distance
     * from attachToGroup. averageDistance is their mean.
     */
    private List distances;
    private boolean finished;

    public CardGrouping(List remainingCardsPos, CardPair pendingEdge) {
        Intrinsics.checkNotNullParameter(remainingCardsPos, "remainingCardsPos");
        remainingCards = remainingCardsPos;
        this.pendingEdge = pendingEdge;
        usedCards = new ArrayList();
        groups = new ArrayList();
        finalGroups = new ArrayList();
        distances = new ArrayList();
    }

    /**
     * Bit 2 of defaultsMask selects a null pending edge instead of the one passed in. The last
     * parameter is unused.
     */
    public /* synthetic */ CardGrouping(List remainingCardsPos, CardPair pendingEdge, int defaultsMask, DefaultConstructorMarker marker) {
        this(remainingCardsPos, (defaultsMask & 2) != 0 ? null : pendingEdge);
    }

    public final List getUsedCards() {
        return usedCards;
    }

    public final List getRemainingCards() {
        return remainingCards;
    }

    public final List getGroups() {
        return groups;
    }

    public final CardPair getPendingEdge() {
        return pendingEdge;
    }

    public final List getDistances() {
        return distances;
    }

    public final List getFinalGroups() {
        return finalGroups;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void setPendingEdge(CardPair edge) {
        pendingEdge = edge;
    }

    public final void setDistances(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        distances = list;
    }

    public final void setFinished(boolean flag) {
        finished = flag;
    }

    /**
     * Cards with a null score are left out, so the fit uses only the x and y of scored cards.
     */
    private final LinearFit computeStatistics(List cards) {
        ArrayList scores = new ArrayList();
        for (Object element : cards) {
            Card it = (Card) element;
            Point score = it.getScore();
            if (score != null) {
                scores.add(score);
            }
        }
        Collection xValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(scores, 10));
        Iterator xIterator = scores.iterator();
        while (xIterator.hasNext()) {
            xValues.add(Double.valueOf(((Point) xIterator.next()).getX()));
        }
        double[] xs = CollectionsKt.toDoubleArray(xValues);
        Collection yValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(scores, 10));
        Iterator yIterator = scores.iterator();
        while (yIterator.hasNext()) {
            yValues.add(Double.valueOf(((Point) yIterator.next()).getY()));
        }
        double[] ys = CollectionsKt.toDoubleArray(yValues);
        return new LinearFit(xs, ys);
    }

    /**
     * Single-link gap: the smallest matrix entry between any index in firstGroup and any index
     * in secondGroup. Returns Double.MAX_VALUE when either list is empty.
     */
    private final double minDistance(List firstGroup, List secondGroup, Double[][] cardDistances) {
        double current = Double.MAX_VALUE;
        for (Number first : (List<Number>) firstGroup) {
            int row = first.intValue();
            for (Number second : (List<Number>) secondGroup) {
                int column = second.intValue();
                if (cardDistances[row][column] < current) {
                    current = cardDistances[row][column];
                }
            }
        }
        return current;
    }

    /**
     * Finds the card nearest cardIndex in its matrix row, where a strict comparison keeps the
     * lowest index on ties. It adds cardIndex to the group holding that card and returns that
     * group. It returns null when the row is empty or the nearest card is in no group, and it
     * never touches remainingCards or usedCards.
     */
    public final List attachToGroup(int cardIndex, List cards, Double[][] cardDistances) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(cardDistances, "cardDistances");
        // Find the card nearest to the given one
        Iterator iterator = ArraysKt.withIndex(cardDistances[cardIndex]).iterator();
        IndexedValue closest = null;
        if (iterator.hasNext()) {
            closest = (IndexedValue) iterator.next();
            double closestDistance = ((Number) closest.getValue()).doubleValue();
            while (iterator.hasNext()) {
                IndexedValue candidate = (IndexedValue) iterator.next();
                double candidateDistance = ((Number) candidate.getValue()).doubleValue();
                if (Double.compare(closestDistance, candidateDistance) > 0) {
                    closest = candidate;
                    closestDistance = candidateDistance;
                }
            }
        }
        if (closest == null) {
            return null;
        }
        int nearestIndex = closest.getIndex();
        // Find the group that already holds the nearest card
        List target = null;
        for (Object group : groups) {
            if (((List) group).contains(nearestIndex)) {
                target = (List) group;
                break;
            }
        }
        if (target == null) {
            return null;
        }
        target.add(Integer.valueOf(cardIndex));
        ArrayList memberCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(target, 10));
        for (Number number : (Iterable<Number>) target) {
            memberCards.add((Card) cards.get(number.intValue()));
        }
        LinearFit stats = computeStatistics(memberCards);
        // Example: a nearest distance of 4 with a fit deviation of 0.25 records 4*(1+0.25)=5.
        distances.add(Double.valueOf(cardDistances[cardIndex][nearestIndex].doubleValue() * (1 + stats.getDeviation())));
        return target;
    }

    public final List attachCloser(int firstCard, int secondCard, List cards, Double[][] cardDistances, Double[] cardClosestDistances) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(cardDistances, "cardDistances");
        Intrinsics.checkNotNullParameter(cardClosestDistances, "cardClosestDistances");
        // On equal closest distances, secondCard is chosen.
        int cardIndex = cardClosestDistances[firstCard] < cardClosestDistances[secondCard] ? firstCard : secondCard;
        List result = attachToGroup(cardIndex, cards, cardDistances);
        if (result != null) {
            // Boxing with Integer.valueOf selects remove(Object), so the index value is removed
            // rather than the element at that position.
            remainingCards.remove(Integer.valueOf(cardIndex));
            usedCards.add(Integer.valueOf(cardIndex));
        }
        pendingEdge = null;
        return result;
    }

    public final double mergeCost(int firstGroup, int secondGroup, List cards, Double[][] cardDistanceMatrix) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(cardDistanceMatrix, "cardDistanceMatrix");
        // Cost is the single-link gap between the groups times one plus the deviation of a fit
        // over both groups' scored cards; e.g. a gap of 6 with deviation 0.5 costs 9.
        Iterable mergedIndices = CollectionsKt.plus((Collection) groups.get(firstGroup), (Iterable) groups.get(secondGroup));
        ArrayList mergedCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(mergedIndices, 10));
        Iterator indexIterator = mergedIndices.iterator();
        while (indexIterator.hasNext()) {
            mergedCards.add((Card) cards.get(((Number) indexIterator.next()).intValue()));
        }
        LinearFit stats = computeStatistics(mergedCards);
        return minDistance((List) groups.get(firstGroup), (List) groups.get(secondGroup), cardDistanceMatrix) * (1 + stats.getDeviation());
    }

    public final void flattenGroups() {
        Collection copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object group : groups) {
            // Each group list is copied, so a later merge that grows a group leaves finalGroups
            // unchanged.
            copies.add(CollectionsKt.toMutableList((Collection) group));
        }
        finalGroups.addAll(CollectionsKt.toMutableList(copies));
    }

    public final double averageDistance() {
        // With no recorded distances this is 0/0, which gives NaN.
        return CollectionsKt.sumOfDouble(distances) / ((double) distances.size());
    }

    public final void mergePair(int numA, int numB, double distance) {
        // Integer.valueOf selects remove(Object); removing an index that is absent leaves the list
        // unchanged.
        remainingCards.remove(Integer.valueOf(numA));
        remainingCards.remove(Integer.valueOf(numB));
        usedCards.add(Integer.valueOf(numA));
        usedCards.add(Integer.valueOf(numB));
        groups.add(CollectionsKt.arrayListOf(new Integer[]{numA, numB}));
        pendingEdge = null;
        distances.add(Double.valueOf(distance));
    }
}
