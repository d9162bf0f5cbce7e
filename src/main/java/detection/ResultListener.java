/*
 * Callbacks receive the prepared image together with filtered card locations, with hand odds and
 * board cards, or with a match result.
 */
package detection;

import java.util.List;

public interface ResultListener {
    void onFiltered(PreparedImage input, List locatedCards);

    void onDetections(PreparedImage input, List handOdds, List boardCards);

    void onMatch(PreparedImage input, CardDetectionResult result, List locatedCards);
}
