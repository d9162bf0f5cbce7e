/*
 * Checks the hand evaluator and a range filter. Each seven-card hand becomes a bit mask through
 * CardParser and CardUtils.mask and is scored; it must score above the previous hand and be
 * counted in its expected category slot. The filter test counts the combos that BROADWAY selects.
 */
package poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import app.poker.range.HandFilter;
import app.poker.range.RangeChartRenderer;
import app.poker.selection.TwoCardSuitSelection;
import cards.CardUtils;
import converter.CardParser;

public class RulesTest {

    @Test
    public void handsRankInCategoryOrder() {
        String[] hands = {
                "2c 3d 5h 7s 9c Jd Kh", "2c 3d 5h 7s 9c Jd Ah", "2c 2d 5h 7s 9c Jd Kh", "2c 2d 5h 5s 9c Jd Kh",
                "2c 2d 5h 5s 9c 9d Kh", "2c 2d 2h 7s 9c Jd Kh", "Ac 2d 3h 4s 5c Jd Kh", "2c 3d 4h 5s 6c Jd Kh",
                "5c 6d 7c 8c 9h Kc 2c", "2c 2d 2h 5s 5c 5d Kh", "2c 2d 2h 2s 9c Jd Kh", "Ac 2c 3c 4c 5c Jd Kh",
                "Tc Jc Qc Kc Ac 2d 3h"};
        // Category index per hand: both high-card hands share 0, and the A-5 wheel and the 2-6
        // straight share 4, so order within a category is tested too.
        int[] categories = {0, 0, 1, 2, 2, 3, 4, 4, 5, 6, 7, 8, 9};
        int previous = 0;
        for (int i = 0; i < hands.length; i++) {
            // OR-ing each card's bit builds one 64-bit mask for all seven cards.
            long mask = 0;
            for (app.cards.Card card : EquityTest.cards(hands[i])) mask |= CardUtils.mask(CardParser.INSTANCE.convert(card));
            int[] table = new int[10];
            int score = CardUtils.score(mask, table);
            assertTrue(hands[i], score > previous);
            assertEquals(hands[i], 1, table[categories[i]]);
            previous = score;
        }
    }

    @Test
    public void broadwayFilterSelectsTheNonPairedBroadwayHands() {
        List<TwoCardSuitSelection> range = TwoCardSuitSelection.companion.defaultRange();
        HandFilter.BROADWAY.apply(range);
        // ten suited hands of 4 combos and ten offsuit of 12
        assertEquals(160, RangeChartRenderer.INSTANCE.flattenCombos(range).size());
        // 160 of 1326 combos is about 12.07 percent.
        assertEquals(160 * 100 / 1326.0, TwoCardSuitSelection.companion.percentageOf(range), 1e-9);
    }
}
