package card.cluster;

/**
 * Two cards, by their index in the clustered list, and the distance between their score points.
 */
public final class CardPair {
    private final int first;
    private final int second;
    private final double distance;

    public CardPair(int first, int second, double distance) {
        this.first = first;
        this.second = second;
        this.distance = distance;
    }

    public final int getFirst() {
        return first;
    }

    public final int getSecond() {
        return second;
    }

    public final double getDistance() {
        return distance;
    }
}
