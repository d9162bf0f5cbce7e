package hands;

/**
 * How a seat's hand is given: its two cards (HAND, or HAND_RANGE for the hand mode of a range
 * slot), or a range of starting hands.
 */
public enum RangeKind {
    HAND,
    HAND_RANGE,
    RANGE
}
