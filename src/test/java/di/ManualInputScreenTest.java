/*
 * Drives the manual-input presenter, built as the odds module builds it, through a proxy view that
 * records every call, then reads the results it reported. Helpers place hole and board cards from
 * short codes and wait for a named view call, because the simulation reports from its own thread.
 * The tests cover a range against a hand, a request with no task list, ranges that leave no cards,
 * and a reset that must clear players, board and dead cards.
 */
package di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.cards.Card;
import app.cards.Deck;
import app.cards.Ranks;
import app.manualinput.ManualInputPresenter;
import app.manualinput.ManualInputView;
import app.poker.selection.TwoCardSuitSelection;
import app.sharing.CalculatorPool;
import app.sharing.DeferredOddsCalculator;
import app.sharing.OddsCalculatorAsync;
import app.sharing.OddsRequest;
import app.tracking.OddsTracker;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import game.HoldemGame;
import hands.HoleCards;
import poker.simulation.SimulationResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManualInputScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** As OddsModule builds it; the exact calculation runs at once, the simulation on its own thread. */
    private final ManualInputPresenter presenter = new OddsModule().manualInputPresenter(
            new DeferredOddsCalculator(app.getResources(), Schedulers.trampoline(), Schedulers.trampoline()),
            new OddsCalculatorAsync(app.getResources(), Schedulers.newThread(), Schedulers.trampoline()),
            new OddsTracker(app, false));
    /**
     * The list is synchronized because the view is called both from the test thread and from the
     * simulation's thread.
     */
    private final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    @After
    public void stop() {
        presenter.detachView();
    }

    private static Card card(String code) {
        return (Card) Deck.INSTANCE.getCardsByCode().get(code);
    }

    /** The presenter drives a view that records each call. */
    private ManualInputView attach() {
        ManualInputView view = (ManualInputView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ManualInputView.class}, (proxy, method, args) -> {
                    // Each call is stored as its method name and its argument array, and every
                    // call returns null.
                    calls.add(new Object[]{method.getName(), args});
                    return null;
                });
        presenter.attachView(view);
        presenter.addPlayer();
        presenter.addPlayer();
        return view;
    }

    /** The arguments of the first call of that name, waiting up to a minute for it. */
    private Object[] await(String name) throws InterruptedException {
        // 3000 tries of 20 ms make up the minute. The list is locked while it is read, because
        // iterating a synchronized list needs its lock.
        for (int tries = 0; tries < 3000; tries++) {
            synchronized (calls) {
                for (Object[] call : calls) {
                    // Only the first matching call counts, so callers clear the list before any
                    // action whose later call they wait for.
                    if (call[0].equals(name)) return (Object[]) call[1];
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError(name + " not called");
    }

    private static List<TwoCardSuitSelection> aces() {
        TwoCardSuitSelection aces = new TwoCardSuitSelection(Ranks.INSTANCE.getAce(), Ranks.INSTANCE.getAce());
        aces.setSelected(true);
        return Collections.singletonList(aces);
    }

    /**
     * A four-character code such as AsAh splits into As and Ah, the first and second hole cards of
     * that seat.
     */
    private void hands(String first, String second) {
        presenter.placeHandCard(0, 0, card(first.substring(0, 2)), null);
        presenter.placeHandCard(0, 1, card(first.substring(2)), null);
        presenter.placeHandCard(1, 0, card(second.substring(0, 2)), null);
        presenter.placeHandCard(1, 1, card(second.substring(2)), null);
    }

    private void turn(String... codes) {
        for (int i = 0; i < codes.length; i++) presenter.placeBoardCard(i, card(codes[i]), null);
    }

    /** Deals the exact calculation counted. */
    private long exactDeals() throws InterruptedException {
        calls.clear();
        presenter.confirmSelection();
        return ((SimulationResult) await("showExactOdds")[0]).getIterations();
    }

    @Test
    public void aRangeAgainstAHandIsSimulated() throws InterruptedException {
        attach();
        presenter.placeHandCard(0, 0, card("As"), null);
        presenter.placeHandCard(0, 1, card("Ah"), null);
        turn("2c", "7d", "9h");
        // of the aces only AcAd is left, and no flush can come: the two hands always split
        presenter.setRange(1, aces());
        presenter.confirmSelection();
        SimulationResult first = (SimulationResult) await("showOddsResult")[0];
        // The first result the simulation shows must rest on more than 1,500,000 iterations.
        assertTrue(first.getIterations() > 1500000);
        assertEquals(50, first.getRangeStats(0).getEquityPercent(), 1e-9);
        assertEquals(100, first.getRangeStats(1).getTiePercent(), 1e-9);
    }

    @Test
    public void aRequestWithoutATaskListEndsOnlyAfterItsTasks() {
        // one known hand against a random one on a full board
        HoldemGame game = new HoldemGame(Arrays.asList(new HoleCards(card("As"), card("Ah")), new HoleCards(null, null)),
                Arrays.asList(card("2c"), card("7d"), card("9h"), card("Jc"), card("3s")), new ArrayList<>(), 0);
        // On trampoline schedulers the calculation runs on the calling thread, and
        // blockingSubscribe returns only once the request completes, so the result is read after
        // all its tasks.
        new OddsCalculatorAsync(app.getResources(), Schedulers.trampoline(), Schedulers.trampoline())
                .execute(new OddsRequest(game, 0, null)).blockingSubscribe();
        // the exact figure of EquityTest.fullBoardAgainstARandomOpponent
        assertEquals(868.5 * 100 / 990, game.getOddsResult().getRangeStats(0).getEquityPercent(), 0.1);
    }

    @Test
    public void rangesThatLeaveNoCardsAreReported() throws Exception {
        attach();
        presenter.placeHandCard(0, 0, card("As"), null);
        presenter.placeHandCard(0, 1, card("Ah"), null);
        presenter.placeBoardCard(0, card("Ac"), null);
        // With As, Ah and Ac taken, only Ad is left, so player 1 can be dealt no pair of aces.
        presenter.setRange(1, aces());
        presenter.confirmSelection();
        await("showIncompatibleRanges");

        // each player's aces are possible alone, not together: every task fails, one error is shown
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Errors that Rx cannot deliver to a subscriber go to this handler; the list must stay
        // empty, so no failing task's error goes undelivered.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            presenter.reset();
            presenter.setRange(0, aces());
            presenter.setRange(1, aces());
            turn("As", "Ah");
            calls.clear();
            presenter.confirmSelection();
            await("showIncompatibleRanges");
            // the pool's threads all meet here once the tasks are done
            CyclicBarrier idle = new CyclicBarrier(CalculatorPool.getProcessorCount() + 1);
            for (int i = 0; i < CalculatorPool.getProcessorCount(); i++) {
                CalculatorPool.getExecutor().submit(() -> idle.await(10, TimeUnit.SECONDS));
            }
            idle.await(10, TimeUnit.SECONDS);
            assertEquals(Collections.emptyList(), undelivered);
        } finally {
            // Restoring the default handler keeps this handler out of the other tests.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void resetClearsBoardPlayersAndDeadCardsAndARemovedDeadCardIsGone() throws InterruptedException {
        attach();
        hands("AsAh", "KsKh");
        turn("2c", "7d", "9h", "Jc");
        presenter.placeBurntCard(0, card("3d"), null);
        presenter.placeBurntCard(1, card("4d"), null);
        presenter.removeLastDeadCard();
        // The second argument of showDeadCardState is the list of dead cards, which after the
        // removal holds only 3d.
        assertEquals(Arrays.asList(card("3d")), await("showDeadCardState")[1]);
        // 43 rivers remain: 52 cards less the 4 hole cards, the 4 board cards and the dead 3d.
        assertEquals(43, exactDeals());

        // A river and a third player are added only so that the reset below must clear them.
        presenter.placeBoardCard(4, card("5s"), null);
        presenter.addPlayer();
        presenter.reset();
        await("resetBoard");
        hands("AsAh", "KsKh");
        turn("2c", "7d", "9h", "Jc");
        // two players again, the river and the dead card gone
        assertEquals(44, exactDeals());
    }
}
