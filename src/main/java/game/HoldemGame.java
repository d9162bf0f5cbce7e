package game;

import java.util.ArrayList;
import java.util.List;

import app.odds.Card;
import cards.CardSet;
import converter.CardParser;
import hands.HoleCards;
import model.HandOdd;
import poker.simulation.SimulationResult;

/**
 * A hold'em deal to calculate: the seats' hole cards, the board, the dead cards and the number of
 * opponents dealt at random. Result rows are the seats in order, then the random opponents.
 */
public final class HoldemGame extends PokerGame {
    private final List<HoleCards> seats;
    private final List<app.cards.Card> boardCards;
    private final List<app.cards.Card> deadCards;
    private final int randomOpponentCount;

    public HoldemGame(List<HoleCards> seats, List<app.cards.Card> boardCards, List<app.cards.Card> deadCards, int randomOpponentCount) {
        this.seats = seats;
        this.boardCards = boardCards;
        this.deadCards = deadCards;
        this.randomOpponentCount = randomOpponentCount;
    }

    public final int getSeatCount() {
        return seats.size();
    }

    @Override
    public final int getPlayerCount() {
        return seats.size() + randomOpponentCount;
    }

    public final int getRandomOpponentCount() {
        return randomOpponentCount;
    }

    public final HoleCards getHoleCards(int seat) {
        return seats.get(seat);
    }

    /**
     * The known cards of each seat, one set per seat.
     */
    public final List<CardSet> getPlayerHands() {
        List<CardSet> hands = new ArrayList<>(seats.size());
        for (HoleCards holeCards : seats) {
            CardSet hand = new CardSet(2);
            if (holeCards.getFirst() != null) {
                hand.add(CardParser.INSTANCE.convert(holeCards.getFirst()));
            }
            if (holeCards.getSecond() != null) {
                hand.add(CardParser.INSTANCE.convert(holeCards.getSecond()));
            }
            hands.add(hand);
        }
        return hands;
    }

    public final List<Card> getBoardCards() {
        return new ArrayList<>(convert(boardCards));
    }

    public final CardSet getDeadCards() {
        return convert(deadCards);
    }

    /**
     * The cards left to deal: every card not on the board, dead or in a seat's hand, in one fixed
     * order.
     */
    public final CardSet getDeck() {
        CardSet taken = convert(boardCards);
        taken.addAll(getDeadCards());
        for (CardSet hand : getPlayerHands()) {
            taken.addAll(hand);
        }
        CardSet deck = new CardSet(52);
        for (Card.Rank rank : Card.Rank.values()) {
            for (Card.Suit suit : Card.Suit.values()) {
                Card card = Card.of(rank, suit);
                if (!taken.contains(card)) {
                    deck.add(card);
                }
            }
        }
        return deck;
    }

    public final List<app.cards.Card> getCards() {
        return boardCards;
    }

    /**
     * The seats with their odds from the last result.
     */
    public final List<HandOdd> getPlayers() {
        SimulationResult result = getOddsResult();
        List<HandOdd> players = new ArrayList<>(seats.size());
        for (int seat = 0; seat < seats.size(); seat++) {
            players.add(new HandOdd(seats.get(seat), result != null ? result.getRangeStats(seat) : null, false));
        }
        return players;
    }

    private static CardSet convert(List<app.cards.Card> cards) {
        CardSet set = new CardSet(cards.size());
        for (app.cards.Card card : cards) {
            set.add(CardParser.INSTANCE.convert(card));
        }
        return set;
    }
}
