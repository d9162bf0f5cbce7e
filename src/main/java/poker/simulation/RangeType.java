/*
 * Holding kinds that HandRange, DeckSampler and SimulationRequest switch on.
 */
package poker.simulation;

public enum RangeType {
    EXACTLY,
    EXACTLY_RANDOM,
    RANDOM,
    RANGE_TYPE;
}
