package mapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cards.Deck;
import card.cluster.Card;
import card.cluster.CardClusterer;
import cardgroup.ClusterListener;
import detection.CardDetectionResult;
import detection.TensorItem;
import game.HoldemGame;
import geometry.BoundingBox;
import geometry.Point;
import hands.HoleCards;

/**
 * Turns the detector's boxes into located cards, and located cards into a hold'em game: the
 * cards are grouped by CardClusterer, each group of two is a hand and a group of three to five is
 * the board.
 */
public final class ResultMapper {
    private final ClusterListener listener;

    public ResultMapper(ClusterListener listener) {
        this.listener = listener;
    }

    /**
     * One card per detected class (a card shows its index in two corners, so it may be found
     * twice), located at the mean centre of its boxes, in the order first detected.
     */
    public final List<Card> mapToCards(CardDetectionResult result) {
        Map<Integer, List<TensorItem>> byClass = new LinkedHashMap<>();
        for (TensorItem item : result.getItems()) {
            byClass.computeIfAbsent(item.getClassIndex(), k -> new ArrayList<>()).add(item);
        }
        List<Card> cards = new ArrayList<>(byClass.size());
        for (Map.Entry<Integer, List<TensorItem>> entry : byClass.entrySet()) {
            double x = 0.0;
            double y = 0.0;
            for (TensorItem item : entry.getValue()) {
                BoundingBox box = item.getBox();
                x += (box.getX() + box.getWidth() / 2.0) / entry.getValue().size();
                y += (box.getY() + box.getHeight() / 2.0) / entry.getValue().size();
            }
            app.cards.Card face = (app.cards.Card) Deck.INSTANCE.getOrderedCards().get(entry.getKey());
            cards.add(new Card(new Point(x, y), face.getSuit(), face.getRank()));
        }
        return cards;
    }

    /**
     * The game the cards show, or null when they show none: every card must fall in a group, at
     * least two groups must be hands of two cards, and at most one other group, of three to five
     * cards, is the board. No opponent is dealt at random.
     */
    public final HoldemGame toGame(List<Card> cards) {
        if (cards.isEmpty()) {
            return null;
        }
        List<HoleCards> hands = new ArrayList<>();
        List<app.cards.Card> board = null;
        int grouped = 0;
        for (Object element : new CardClusterer(cards, listener).cluster()) {
            List<Card> group = (List<Card>) element;
            grouped += group.size();
            if (group.size() == 2) {
                hands.add(new HoleCards(group.get(0).getFace(), group.get(1).getFace()));
            } else if (group.size() >= 3 && group.size() <= 5 && board == null) {
                board = new ArrayList<>(group.size());
                for (Card card : group) {
                    board.add(card.getFace());
                }
            } else {
                return null;
            }
        }
        if (grouped != cards.size() || hands.size() < 2) {
            return null;
        }
        return new HoldemGame(hands, board != null ? board : new ArrayList<>(), Collections.emptyList(), 0);
    }
}
