/*
 * Checks the equity engine against hand-counted results. Small helpers turn card codes into Deck
 * cards and HoldemGame seats. exact() runs EquityCalculator on a game and reads each seat's equity
 * percent, and most tests compare those figures with worked counts. One test runs a SimulationTask
 * over a king range and compares its merged result with the averaged exact figure. The last test
 * checks that three full ranges get a sampling iterator.
 */
package poker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.cards.Deck;
import app.cards.Ranks;
import app.poker.range.HandFilter;
import app.poker.range.RangeChartRenderer;
import app.poker.selection.TwoCardSuitSelection;
import game.HoldemGame;
import hands.HoleCards;
import poker.simulation.EquityCalculator;
import poker.simulation.HandRange;
import poker.simulation.HandRangeTable;
import poker.simulation.RangeType;
import poker.simulation.SimulationRequest;
import poker.simulation.SimulationResult;
import poker.simulation.SimulationTask;

public class EquityTest {

    /**
     * Looks up a two-character code such as "As" in the shared deck's code map and casts the value
     * to Card.
     */
    static app.cards.Card card(String code) {
        return (app.cards.Card) Deck.INSTANCE.getCardsByCode().get(code);
    }

    static List<app.cards.Card> cards(String codes) {
        List<app.cards.Card> cards = new ArrayList<>();
        for (String code : codes.split(" ")) {
            // Splitting an empty string yields one empty token, so skipping empties turns "" into
            // an empty list, as the tests pass for no board or no dead cards.
            if (!code.isEmpty()) cards.add(card(code));
        }
        return cards;
    }

    /** hands like "AsAh KsKh", one per seat */
    static HoldemGame game(String hands, String board, String dead, int randomOpponents) {
        List<HoleCards> seats = new ArrayList<>();
        for (String hand : hands.split(" ")) {
            // Each seat string is two codes back to back: "KsKh" splits at index 2 into Ks and Kh.
            seats.add(new HoleCards(card(hand.substring(0, 2)), card(hand.substring(2))));
        }
        return new HoldemGame(seats, cards(board), cards(dead), randomOpponents);
    }

    static double[] exact(HoldemGame game) {
        // calculateEquity stores its figures on the game, so it must run before getOddsResult is
        // read below.
        new EquityCalculator().calculateEquity(game);
        double[] equity = new double[game.getPlayerCount()];
        for (int i = 0; i < equity.length; i++) {
            equity[i] = game.getOddsResult().getRangeStats(i).getEquityPercent();
        }
        return equity;
    }

    /**
     * 52 cards less four hole and four board cards leave 44 rivers; AA wins 42 of them, hence
     * 4200/44 and 200/44 percent.
     */
    @Test
    public void exactEnumerationOfTurnAndSplitRiver() {
        // of the 44 river cards only the two kings save KK
        assertArrayEquals(new double[]{4200 / 44.0, 200 / 44.0}, exact(game("AsAh KsKh", "2c 7d 9h Jc", "", 0)), 1e-9);
        // the royal flush on the board splits the pot
        assertArrayEquals(new double[]{50, 50}, exact(game("2c3c 4d5d", "Ah Kh Qh Jh Th", "", 0)), 1e-9);
    }

    /**
     * 45 unseen cards give C(45,2) = 990 opponent hands; 990 − 15 − 90 − 16 = 869 do not beat AA,
     * and the one tie counts half, giving 868.5 wins.
     */
    @Test
    public void fullBoardAgainstARandomOpponent() {
        // of 990 hands, 15 sets, 90 two pairs and 16 straights (T8) beat AA, and AcAd ties
        assertEquals(868.5 * 100 / 990, exact(game("AsAh", "2c 7d 9h Jc 3s", "", 1))[0], 1e-9);
    }

    @Test
    public void twoRandomOpponentsShareEveryPotOnce() {
        // Twenty dead cards leave 52 − 2 − 4 − 20 = 26 unseen cards for the two random opponents
        // and the river.
        HoldemGame game = game("AsAh", "2c 7d 9h Jc", "3c 3d 3h 3s 4c 4d 4h 4s 5c 5d 5h 5s 6c 6d 6h 6s 8c 8d 8h 8s", 2);
        double[] equity = exact(game);
        assertEquals(100, equity[0] + equity[1] + equity[2], 1e-9);
        double categories = 0;
        // Each round falls in exactly one hand category, so seat 0's category percents must also
        // total 100.
        for (double percent : game.getOddsResult().getRangeStats(0).getHandPercents()) categories += percent;
        assertEquals(100, categories, 1e-9);
    }

    @Test
    public void simulationOfARangeLandsNearTheExactFigure() throws Exception {
        double exact = 0;
        // AsAh blocks no king, so all six KK combos are possible and weigh equally; averaging
        // their exact equities gives the range figure.
        for (String kings : new String[]{"KcKd", "KcKh", "KcKs", "KdKh", "KdKs", "KhKs"}) {
            exact += exact(game("AsAh " + kings, "2c 7d 9h", "", 0))[0] / 6;
        }
        HoldemGame game = game("AsAh", "2c 7d 9h", "", 0);
        TwoCardSuitSelection kings = new TwoCardSuitSelection(Ranks.INSTANCE.getKing(), Ranks.INSTANCE.getKing());
        kings.setSelected(true);
        // Seat 0 is held to its exact cards while seat 1 draws from every combo of the selected KK
        // cell.
        HandRange[] ranges = {new HandRange(RangeType.EXACTLY, game.getPlayerHands()),
                new HandRange(RangeType.RANGE_TYPE, RangeChartRenderer.INSTANCE.flattenCombos(Collections.singletonList(kings)))};
        SimulationResult total = new SimulationResult(2, 0);
        SimulationTask task = new SimulationTask(SimulationRequest.factory.create(ranges, game.getBoardCards(), new ArrayList<>(), 200000, 200000, 1));
        // Each result reported to the listener is merged into total, which the assertion reads
        // after call() returns.
        task.setListener(new SimulationTask.SimulationListener() {
            public void onResult(SimulationResult result) { total.merge(result); }
            public void onError() { }
        });
        task.call();
        // Half a percentage point of tolerance absorbs the sampling noise of the simulated figure.
        assertEquals(exact, total.getRangeStats(0).getEquityPercent(), 0.5);
    }

    @Test
    public void threeFullRangesAreSampledNotWalkedThrough() {
        // the range picker's "random": every hand, 1326^3 combinations for three players, far more
        // than a batch's 1,500,000 rounds
        List<TwoCardSuitSelection> every = TwoCardSuitSelection.companion.defaultRange();
        HandFilter.RANDOM.apply(every);
        HandRange full = new HandRange(RangeType.RANGE_TYPE, RangeChartRenderer.INSTANCE.flattenCombos(every));
        // The factory gets the three ranges, seats 0 to 2 and the 1,500,000-round budget, and must
        // pick the random iterator over a full walk.
        assertTrue(HandRangeTable.HandIteratorFactory.INSTANCE.create(new HandRange[]{full, full, full}, new int[]{0, 1, 2}, 1500000)
                instanceof HandRangeTable.RandomHandIterator);
    }
}
