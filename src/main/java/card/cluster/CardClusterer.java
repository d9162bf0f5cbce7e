/*
 * Splits a list of scored cards into small groups by pairwise score distance, trying several
 * alternative groupings and keeping the best. The constructor computes a distance matrix and each
 * card's nearest-neighbour distance once; these are shared by every grouping's attach and merge
 * calls. cluster walks a GroupingSequence. Each compatible grouping is resolved by repeatedly
 * pairing the closest unused cards or attaching a card to its nearest card's group, and new
 * branches are appended for the alternative pairs. Each resolved grouping may then merge one pair
 * of groups. The finished grouping with the lowest average recorded distance is returned as lists
 * of cards.
 */
package card.cluster;

import cardgroup.ClusterListener;

import geometry.Distances;
import geometry.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CardClusterer {
    private final List cards;
    private final ClusterListener listener;
    /**
     * Symmetric n-by-n matrix of score distances. The diagonal, and any pair where either card has
     * no score, stays Double.MAX_VALUE, so those cells are never the nearest while a real distance
     * exists.
     */
    private final Double[][] cardDistances;
    /**
     * Per card, the smallest entry of its matrix row, i.e. the distance to its nearest scored
     * card, or MAX_VALUE when it has none. attachCloser uses it to pick which end of an edge to
     * attach.
     */
    private final Double[] closestDistances;

    public CardClusterer(List cards, ClusterListener listener) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.cards = cards;
        this.listener = listener;
        cardDistances = new Double[this.cards.size()][];
        // Initialize distance matrix with maximum values
        for (int outerIndex = 0; outerIndex < this.cards.size(); outerIndex++) {
            // Fill row with large initial distance values
            cardDistances[outerIndex] = new Double[this.cards.size()];

            for (int innerIndex = 0; innerIndex < this.cards.size(); innerIndex++) {
                cardDistances[outerIndex][innerIndex] = Double.MAX_VALUE;
            }
        }
        closestDistances = new Double[this.cards.size()];
        for (int index = 0; index < closestDistances.length; index++) {
            closestDistances[index] = Double.MAX_VALUE;
        }
        // Calculate symmetric distances between all card pairs
        for (int i = 0; i < this.cards.size(); i++) {
            // j < i visits each unordered pair once and skips the diagonal; both cells are written
            // so the matrix stays symmetric.
            for (int j = 0; j < i; j++) {
                Point first = ((Card) this.cards.get(i)).getScore();
                if (first != null) {
                    Point second = ((Card) this.cards.get(j)).getScore();
                    Number d = second != null ? Distances.between(first, second) : null;
                    if (d != null) {
                        cardDistances[i][j] = d.doubleValue();
                        cardDistances[j][i] = d.doubleValue();
                    }
                }
            }
        }
        // Find minimum distance for each card
        for (int index = 0; index < this.cards.size(); ++index) {
            // Because the diagonal holds MAX_VALUE, the row minimum is the nearest other card;
            // minOrNull gives null only for an empty row.
            Double minDistance = ArraysKt.minOrNull(cardDistances[index]);
            closestDistances[index] = minDistance != null ? minDistance : Double.MAX_VALUE;
        }
    }

    /**
     * Processes every grouping in the sequence, including those branched while earlier ones are
     * resolved, and returns the best finished grouping's groups as lists of Card, each sorted by
     * score x.
     */
    public final List cluster() {
        GroupingSequence sequence = new GroupingSequence(cards);

        // Process groupings sequentially until no more remain
        while (true) {
            // nextGrouping advances the sequence cursor that expandCandidates reads through
            // currentGrouping, and returns null once past the last grouping, counting branches
            // appended during this loop.
            CardGrouping grouping = sequence.nextGrouping();

            if (grouping == null) {
                break;
            }

            // Skip duplicate groupings
            if (sequence.isCompatible(grouping)) {
                // Assign all remaining cards to groups
                resolveGroups(sequence, grouping);

                // Merge closest groups to reduce total group count
                mergeClosestGroups(grouping);
                // Only finished groupings are eligible below; groupings rejected by isCompatible
                // stay unfinished.
                grouping.setFinished(true);

                // Log results
                ClusterListener clusterListener = listener;
                if (clusterListener != null) {
                    clusterListener.logGroupSummary(grouping, cards);
                }
            }
        }
        // Pick the finished grouping with the lowest average distance
        List finishedGroupings = new ArrayList();
        // The first grouping is tested while it is the only one, so isCompatible accepts it and
        // this list is not empty when the loop ends normally.
        for (Object element : sequence.getGroupings()) {
            if (((CardGrouping) element).isFinished()) {
                finishedGroupings.add(element);
            }
        }
        Iterator finishedIterator = finishedGroupings.iterator();
        if (!finishedIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        CardGrouping best = (CardGrouping) finishedIterator.next();
        if (finishedIterator.hasNext()) {
            // The lowest averageDistance wins, and ties keep the earlier grouping because the test
            // is strict. A grouping with no recorded distances averages NaN, which Double.compare
            // ranks above every number, so any numeric average replaces it.
            double bestAverage = best.averageDistance();
            do {
                CardGrouping candidate = (CardGrouping) finishedIterator.next();
                double candidateAverage = candidate.averageDistance();
                if (Double.compare(bestAverage, candidateAverage) > 0) {
                    best = candidate;
                    bestAverage = candidateAverage;
                }
            } while (finishedIterator.hasNext());
        }
        // Groups hold indices into cards; each index is mapped back to its Card.
        List cardGroups = best.getGroups();
        List clusteredCards = new ArrayList();
        // Convert index groups into card groups
        for (Iterator it = cardGroups.iterator(); it.hasNext();) {
            List cardList = (List) it.next();
            Collection groupCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(cardList, 10));
            Iterator idx = cardList.iterator();
            while (idx.hasNext()) {
                int cardIndex = ((Number) idx.next()).intValue();
                groupCards.add((Card) cards.get(cardIndex));
            }
            clusteredCards.add(groupCards);
        }
        // Sort each group by score
        for (Iterator it = clusteredCards.iterator(); it.hasNext();) {
            // As in Card.formatCards, cards with a null score sort first.
            CollectionsKt.sortWith((List) it.next(), new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    Point first = ((Card) o1).getScore();
                    Point second = ((Card) o2).getScore();
                    return ComparisonsKt.compareValues(
                            first != null ? Double.valueOf(first.getX()) : null,
                            second != null ? Double.valueOf(second.getX()) : null
                    );
                }
            });
        }
        return clusteredCards;
    }

    /**
     * Works the grouping until no card remains. With two or more cards left, it either collects
     * candidate pairs (no pending edge) or applies the pending edge. The last single card joins
     * its nearest card's group. flattenGroups then snapshots the groups into final groups, before
     * mergeClosestGroups runs.
     */
    private final void resolveGroups(GroupingSequence sequence, CardGrouping grouping) {
        // Process remaining cards until all are assigned
        while (grouping.getRemainingCards().isEmpty() ^ true) {
            // Multiple cards remain - find candidate pairs or apply the pending pair
            if (grouping.getRemainingCards().size() >= 2) {
                if (grouping.getPendingEdge() == null) {
                    expandCandidates(sequence);
                } else {
                    applyPendingEdge(grouping);
                }
            } else {
                // Single card remains - attach to nearest group
                List newGroup = grouping.attachToGroup(
                  ((Number) grouping.getRemainingCards().get(0)).intValue(),
                  cards,
                  cardDistances
                );

                ClusterListener clusterListener = listener;
                if (clusterListener != null) {
                    clusterListener.logGrouping(newGroup, cards);
                }
                // attachToGroup does not remove the card from remainingCards, so this break is
                // what ends the loop.
                break;
            }
        }
        // Flatten groups
        grouping.flattenGroups();
    }

    /**
     * Merges at most one pair of groups. This needs at least four groups, a combined size of at
     * most five, every other group at most two cards, and a cost below 1.35 times the average
     * distance; e.g. with an average of 10, the cost must be under 13.5.
     */
    private final void mergeClosestGroups(CardGrouping grouping) {
        if (grouping.getGroups().size() < 4) {
            return;
        }
        int size = grouping.getGroups().size();
        int closestGroup = -1;
        int bestGroup = -1;
        double bestCost = Double.MAX_VALUE;
        // Find the pair of groups with minimum merge cost
        for (int first = 0; first < size; first++) {
            for (int second = first + 1; second < grouping.getGroups().size(); second++) {
                // The cost is the closest cross-pair distance scaled by one plus the deviation of
                // a line fitted through the merged cards' scores. Ties keep the earliest pair
                // because the comparison is strict.
                double cost = grouping.mergeCost(first, second, cards, cardDistances);

                if (cost < bestCost) {
                    closestGroup = first;
                    bestGroup = second;
                    bestCost = cost;
                }
            }
        }
        // Example: groups of 3 and 3 cards would make 6, so they are left apart.
        if (((List) grouping.getGroups().get(closestGroup)).size()
                + ((List) grouping.getGroups().get(bestGroup)).size() > 5) {
            return;
        }
        // Collect all groups except the two merge candidates
        List remainingGroups = new ArrayList();
        int index = 0;
        for (Object group : grouping.getGroups()) {
            if (!(index == closestGroup || index == bestGroup)) {
                remainingGroups.add(group);
            }
            index++;
        }
        // Merge only when every other group holds at most two cards
        boolean othersSmall = true;
        for (Iterator it = remainingGroups.iterator(); it.hasNext(); ) {
            List group = (List) it.next();

            if (group.size() > 2) {
                othersSmall = false;
                break;
            }
        }
        // averageDistance only reflects recorded join distances; merge costs are never added to
        // it.
        if (othersSmall && bestCost < grouping.averageDistance() * 1.35) {
            // Log merge operation
            ClusterListener clusterListener = listener;
            // Logging happens while both indices still name the pair. Since bestGroup is always
            // greater than closestGroup, removing bestGroup first leaves closestGroup's position
            // valid for the addAll.
            if (clusterListener != null) {
                clusterListener.logJoining(
                  (List) grouping.getGroups().get(closestGroup),
                  (List) grouping.getGroups().get(bestGroup),
                  cards
                );
            }

            // Perform merge
            List secondGroup = (List) grouping.getGroups().remove(bestGroup);
            ((List) grouping.getGroups().get(closestGroup)).addAll(secondGroup);
        }
    }

    /**
     * If either end of the pending edge is already used and no group holds more than two cards,
     * the end with the smaller closestDistances entry joins its nearest card's group. In every
     * other case both ends form a new two-card group recorded with the edge distance.
     */
    private final void applyPendingEdge(CardGrouping grouping) {
        CardPair edge = grouping.getPendingEdge();
        if (edge != null) {
            if (!grouping.getRemainingCards().contains(edge.getFirst()) ||
                      !grouping.getRemainingCards().contains(edge.getSecond())) {
                // Check if any group already holds more than two cards
                boolean hasLargeGroup = false;
                Iterator it = grouping.getGroups().iterator();

                while (it.hasNext()) {
                    Collection group = (Collection) it.next();

                    if (group.size() > 2) {
                        hasLargeGroup = true;
                        break;
                    }
                }
                if (!hasLargeGroup) {
                    List newGroup = grouping
                      .attachCloser(edge.getFirst(), edge.getSecond(), cards, cardDistances, closestDistances);

                    if (newGroup != null) {
                        // Log grouping operation if present
                        ClusterListener clusterListener = listener;

                        if (clusterListener != null) {
                            clusterListener.logGrouping(newGroup, cards);
                        }
                        return;
                    }
                    // attachCloser clears the pending edge even when no group is found; that card
                    // then stays remaining, and the next pass of resolveGroups collects fresh
                    // candidates.
                    return;
                }
            }
            // mergePair clears the pending edge, so the next pass of resolveGroups collects
            // candidates again.
            grouping.mergePair(edge.getFirst(), edge.getSecond(), edge.getDistance());

            ClusterListener clusterListener = listener;
            if (clusterListener != null) {
                clusterListener.onCardPairDistance(
                  (Card) cards.get(edge.getFirst()),
                  (Card) cards.get(edge.getSecond()),
                  edge.getDistance()
                );
            }
        }
    }

    /**
     * Collects close unused pairs for the grouping at the sequence cursor. It applies the shortest
     * pair there and turns each other pair into a new branch of the sequence.
     */
    private final void expandCandidates(GroupingSequence sequence) {
        // Held in a Ref so DistanceFilter reads the value left after the scan finishes.
        Ref.DoubleRef lastDistance = new Ref.DoubleRef();
        lastDistance.element = Double.MAX_VALUE;
        // Store potential card pairs for grouping
        List candidatePairs = new ArrayList();
        CardGrouping currentGrouping = sequence.currentGrouping();
        List usedCards = currentGrouping.getUsedCards();

        // Collect all valid candidate pairs
        for (int i = 0; i < cards.size(); i++) {
            for (int j = 0; j < i; j++) {
                // A pair is kept while its distance is under 1.35 times that of the last kept
                // pair, scanning i > j in row order. The first limit is MAX_VALUE*1.35, which
                // overflows to infinity, so the first unused pair always passes.
                if (!usedCards.contains(i) &&
                      !usedCards.contains(j) &&
                      cardDistances[i][j] < lastDistance.element * 1.35) {
                    candidatePairs.add(
                            new CardPair(
                                            i,
                                            j,
                                            cardDistances[i][j].doubleValue()
                                    )
                    );
                    // Example: distances 10, 8, 12 met in that order keep 10 (limit 13.5) and 8
                    // (limit 10.8) and reject 12. The filter then drops kept pairs above
                    // 8*1.35=10.8, leaving 10 and 8.
                    lastDistance.element = cardDistances[i][j];
                }
            }
        }
        // Remove pairs with excessive distances
        CollectionsKt.removeAll(candidatePairs, new DistanceFilter(lastDistance));

        // Sort pairs by distance in ascending order
        if (candidatePairs.size() > 1) {
            // Ascending order puts the shortest pair at index 0.
            CollectionsKt.sortWith(candidatePairs, new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    return ComparisonsKt.compareValues(
                            Double.valueOf(((CardPair) o1).getDistance()),
                            Double.valueOf(((CardPair) o2).getDistance())
                    );
                }
            });
        }
        // Branch on every candidate except the closest, which is applied to the current grouping
        for (int index = candidatePairs.size() - 1; index >= 0; index--) {
            // Walking from the end branches each longer pair off the current state before the
            // shortest pair is applied, so branches do not contain it. In the example, 10 is
            // branched and 8 is applied; with no candidates nothing happens.
            if (index == 0) {
                currentGrouping.setPendingEdge((CardPair) candidatePairs.get(index));
                applyPendingEdge(currentGrouping);
            } else {
                sequence.branchGrouping((CardPair) candidatePairs.get(index));
            }
        }
    }
}
