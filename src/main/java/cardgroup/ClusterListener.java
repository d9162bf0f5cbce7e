/*
 * Callbacks raised while cards are grouped. The List arguments of the grouping methods hold
 * indices into the cards list; ClusterLogger reads them that way.
 */
package cardgroup;

import android.graphics.Bitmap;

import java.util.List;

import card.cluster.Card;
import card.cluster.CardGrouping;

import detection.CardDetectionResult;

public interface ClusterListener {
    void onCardPairDistance(Card card1, Card card2, double distance);
    void saveBitmap(Bitmap bitmap, String name);
    void clearTraces();
    void logTensorItems(CardDetectionResult tensorItems);
    void logGrouping(List group, List cards);
    void logJoining(List g1, List g2, List cards);
    void logGroupSummary(CardGrouping cardGrouping, List cards);
}
