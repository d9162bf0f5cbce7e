/*
 * Keeps the list of groupings to explore and a cursor over it. It starts with one grouping holding
 * every card index and no pending edge. branchGrouping appends a copy of the grouping at the
 * cursor with another pending edge, and nextGrouping walks the list, including appended entries.
 * isCompatible lets the caller skip a grouping whose groups and pending edge already lie inside
 * some grouping's final groups.
 */
package card.cluster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupingSequence {
    private final List cards;
    private final List groupings;
    private int currentIndex;

    public GroupingSequence(List cards) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.cards = cards;
        // Set to -1 so the first nextGrouping call returns index 0; calling currentGrouping before
        // that makes groupings.get(-1) throw IndexOutOfBoundsException.
        currentIndex = -1;
        int size = cards.size();
        ArrayList indices = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            indices.add(Integer.valueOf(i));
        }
        // Mask 2 makes the starting grouping begin with no pending edge.
        groupings = CollectionsKt.mutableListOf(new CardGrouping[]{new CardGrouping(indices, null, 2, null)});
    }

    public final List getGroupings() {
        return groupings;
    }

    private final boolean containsAllIndices(List outer, List inner) {
        Iterable innerIndices = inner;
        // An empty inner list counts as contained.
        if ((innerIndices instanceof Collection) && ((Collection) innerIndices).isEmpty()) {
            return true;
        }
        for (Object element : innerIndices) {
            Number it = (Number) element;
            if (!outer.contains(it.intValue())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isCompatible(CardGrouping cardGrouping) {
        Intrinsics.checkNotNullParameter(cardGrouping, "cardGrouping");
        // With a single grouping there is nothing else to compare against, so the first grouping
        // is always processed.
        if (groupings.size() == 1) {
            return true;
        }
        boolean anyCovering = false;
        for (Object element : groupings) {
            CardGrouping other = (CardGrouping) element;
            // Every group must lie inside one of the other grouping's final groups
            boolean groupsCovered = true;
            for (Object groupElement : cardGrouping.getGroups()) {
                List group = (List) groupElement;
                boolean covered = false;
                for (Object finalElement : other.getFinalGroups()) {
                    if (containsAllIndices((List) finalElement, group)) {
                        covered = true;
                        break;
                    }
                }
                if (!covered) {
                    groupsCovered = false;
                    break;
                }
            }
            if (groupsCovered) {
                boolean edgeCovered;
                CardPair pair = cardGrouping.getPendingEdge();
                // A null pending edge counts as covered. A grouping with no final groups therefore
                // covers only a grouping that has no groups and no pending edge.
                if (pair != null) {
                    List pairIndices = CollectionsKt.listOf(new Integer[]{pair.getFirst(), pair.getSecond()});
                    edgeCovered = false;
                    for (Object finalElement : other.getFinalGroups()) {
                        if (containsAllIndices((List) finalElement, pairIndices)) {
                            edgeCovered = true;
                            break;
                        }
                    }
                } else {
                    edgeCovered = true;
                }
                if (edgeCovered) {
                    anyCovering = true;
                    break;
                }
            }
        }
        // False as soon as some grouping covers this one.
        return !anyCovering;
    }

    public final void branchGrouping(CardPair edge) {
        Intrinsics.checkNotNullParameter(edge, "edge");
        CardGrouping current = currentGrouping();
        // Remaining cards, used cards, each group list and distances are all copied, so later
        // changes to either grouping leave the other intact.
        CardGrouping nextGrouping = new CardGrouping(CollectionsKt.toMutableList(current.getRemainingCards()), null);
        nextGrouping.getUsedCards().addAll(current.getUsedCards());
        Iterable currentGroups = current.getGroups();
        Collection groupCopies = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentGroups, 10));
        Iterator groupIterator = currentGroups.iterator();
        while (groupIterator.hasNext()) {
            List it = (List) groupIterator.next();
            groupCopies.add(CollectionsKt.toMutableList(it));
        }
        nextGrouping.getGroups().addAll(CollectionsKt.toMutableList(groupCopies));
        nextGrouping.setPendingEdge(edge);
        nextGrouping.setDistances(CollectionsKt.toMutableList(current.getDistances()));
        groupings.add(nextGrouping);
    }

    public final CardGrouping nextGrouping() {
        // getOrNull returns null past the end, which ends the loop in CardClusterer.cluster.
        return (CardGrouping) CollectionsKt.getOrNull(groupings, ++currentIndex);
    }

    public final CardGrouping currentGrouping() {
        return (CardGrouping) groupings.get(currentIndex);
    }
}
