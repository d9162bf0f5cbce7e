package detection;

import java.util.List;

import detection.CardDetectionResult;

/**
 * Every callback receives the PreparedImage its results came from, so boxes can be mapped back
 * with its scales.
 */
public interface ResultListener {
    void onFiltered(PreparedImage preparedImage, List filteredSizes);

    void onDetections(PreparedImage preparedImage, List filteredDetections, List cardDetectionResults);

    void onMatch(PreparedImage preparedImage, CardDetectionResult matchedCardDetectionResult, List cardDetectionResults);
}
