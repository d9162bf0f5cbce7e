package app.sharing;

import android.content.res.Resources;

import app.poker.range.RangeChartRenderer;
import converter.CardParser;
import errors.OddsException;
import game.HoldemGame;
import game.PokerGame;
import hands.HoleCards;
import hands.RangeKind;
import app.odds.Card;
import cards.CardSet;
import poker.simulation.HandRange;
import poker.simulation.RangeType;
import poker.simulation.SimulationRequest;
import poker.simulation.SimulationTask;
import presenter.BaseAsyncPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * This class is responsible for running the odds calculator for a game in the background.
 * It holds the necessary components such as resources and schedulers and provides the function to run the odds calculator.
 * Intermediate results are reported through an {@link OddsListener}.
 */
public final class OddsCalculatorAsync extends BaseAsyncPresenter {

    /**
     * This is the constructor for the OddsCalculatorAsync class.
     * It takes in three parameters, resources, executorThread, and uiThread, and passes them to the superclass.
     *
     * @param resources a Resources object used to access the app resources
     * @param executorThread a Scheduler object used for running the odds calculator in the background
     * @param uiThread a Scheduler object used for running updates to the UI on the main thread
     */
    public OddsCalculatorAsync(Resources resources, io.reactivex.Scheduler executorThread, io.reactivex.Scheduler uiThread) {
        super(resources, executorThread, uiThread);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiThread, "uiThread");
    }


    /**
     * This function runs the odds calculation for a given OddsRequest parameter.
     * It builds the hand ranges from the known cards of the game, and then runs a Monte Carlo simulation
     * with the hand ranges to calculate the odds for each possible hand.
     * The function posts the result to the provided Emitter.
     *
     * @param request   the OddsRequest parameter to be used in the calculation
     * @param emitter   the Emitter to receive the result of the calculation
     */
    private void runOddsCalculation(OddsRequest request, io.reactivex.ObservableEmitter emitter) {
        try {
            try {
                HoldemGame holdemGame = request.getHoldemGame();
                int numPlayers = holdemGame.getPlayerHands().size();
                // Sized by CalculatorPool, so there is one row of ranges per task submitted in
                // runMonteCarloThreads.
                int processorCount = CalculatorPool.getProcessorCount();
                // Each row has one entry per player hand. buildHandRanges writes seats up to
                // getSeatCount into it, so that count must not exceed numPlayers.
                HandRange[][] ranges = new HandRange[processorCount][];
                for (int index = 0; index < processorCount; index++) {
                    ranges[index] = new HandRange[numPlayers];
                }
                // Collects every card already placed: board cards, dead cards and all player
                // hands.
                ArrayList knownCards = new ArrayList();
                knownCards.addAll(holdemGame.getBoardCards());
                knownCards.addAll(holdemGame.getDeadCards());
                for (CardSet cardSet : (List<CardSet>) holdemGame.getPlayerHands()) {
                    knownCards.addAll(cardSet);
                }
                buildHandRanges(holdemGame, ranges, knownCards);
                // Runs before any task is submitted, so no listener update comes before this call.
                PokerGame.setResults$default(holdemGame, 0, null, null, null, null, 0, 62, null);
                // One listener is shared by every task, so its onResult may be called from several
                // pool threads.
                OddsListener listener = new OddsListener(request, holdemGame, emitter);
                // When the request's players list is null, the tasks go into a list of their own,
                // so they are awaited all the same and the finally block runs after their reports.
                runMonteCarloThreads(listener, ranges, holdemGame.getBoardCards(), kotlin.collections.CollectionsKt.toList(holdemGame.getDeadCards()), CalculatorPool.getExecutor(), request.getPlayers() != null ? request.getPlayers() : new ArrayList());
                return;
            } catch (OddsException e) {
                synchronized (emitter) { emitter.tryOnError(e); }
            } catch (Exception e) {
                synchronized (emitter) { emitter.tryOnError(e); }
            }
        } finally {
            // Runs on every path, including after emitter.onError, so emitter.onComplete always follows any error
            // sent here.
            emitter.onComplete();
        }
    }

    private static final void runOnEmitter(OddsCalculatorAsync calculator, OddsRequest request, io.reactivex.ObservableEmitter emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calculator, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "$request");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        calculator.runOddsCalculation(request, emitter);
    }


    /**
     * This method takes the hole cards and range and creates an array of HandRange objects to be used in the odds calculation.
     * For every worker it iterates through the seats and creates a HandRange for each seat based on its hole cards.
     * If the hole cards are not null, it checks the RangeKind and creates the appropriate HandRange object.
     * If neither hole card or no range is known, it sets the HandRange as RANDOM.
     *
     * @param holdemGame   The HoldemGame object containing the players' hole cards and ranges.
     * @param outRanges The array of arrays of HandRange objects to be populated.
     * @param knownCards      The list of cards that have already been dealt.
     * @throws OddsException If an error occurs during the calculation.
     */
    private void buildHandRanges(HoldemGame holdemGame, HandRange[][] outRanges, List knownCards) throws OddsException {
        // Each worker row gets HandRange objects built afresh, so no two tasks share an instance.
        int processorCount = CalculatorPool.getProcessorCount();
        for (int i = 0; i < processorCount; i++) {
            int seatCount = holdemGame.getSeatCount();
            for (int j = 0; j < seatCount; j++) {
                HoleCards holeCards = holdemGame.getHoleCards(j);
                // Seats with no hole cards, or with a null range kind, keep a null entry rather
                // than RANDOM.
                if (holeCards != null) {
                    RangeKind rangeKind = holeCards.getRangeKind();
                    if (rangeKind != null) {
                        switch (rangeKind) {
                            // HAND_RANGE and HAND share this branch and use only the two detected
                            // cards.
                            case HAND_RANGE:
                            case HAND:
                                app.cards.Card first = holeCards.getFirstCard();
                                app.cards.Card second = holeCards.getSecondCard();
                                // Both cards known gives EXACTLY and neither gives RANDOM. Exactly
                                // one known gives EXACTLY_RANDOM holding that single card.
                                if (first != null && second != null) {
                                    CardSet cardSet = new CardSet(2);
                                    CardParser parser = CardParser.INSTANCE;
                                    cardSet.addCard(parser.convert(first));
                                    cardSet.addCard(parser.convert(second));
                                    outRanges[i][j] = new HandRange(RangeType.EXACTLY, kotlin.collections.CollectionsKt.listOf(cardSet));
                                    break;
                                } else if (first == null && second == null) {
                                    outRanges[i][j] = new HandRange(RangeType.RANDOM, null);
                                    break;
                                } else {
                                    // A capacity of 1 suffices, since exactly one of the two cards
                                    // is non-null here.
                                    CardSet cardSet = new CardSet(1);
                                    if (first != null) {
                                        cardSet.addCard(CardParser.INSTANCE.convert(first));
                                    }
                                    if (second != null) {
                                        cardSet.addCard(CardParser.INSTANCE.convert(second));
                                    }
                                    outRanges[i][j] = new HandRange(RangeType.EXACTLY_RANDOM, kotlin.collections.CollectionsKt.listOf(cardSet));
                                    break;
                                }
                            case RANGE:
                                // An empty flattened range falls back to RANDOM. Otherwise the
                                // known cards are passed to fromCombos along with the combos.
                                List combos = RangeChartRenderer.INSTANCE.flattenCombos(holeCards.getRange());
                                if (!combos.isEmpty()) {
                                    outRanges[i][j] = new HandRange(RangeType.RANGE_TYPE, HandRange.factory.filterAvailable(combos, knownCards));
                                    break;
                                } else {
                                    outRanges[i][j] = new HandRange(RangeType.RANDOM, null);
                                    break;
                                }
                            // Any other range kind leaves the entry null.
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }


    /**
     * Executes a Monte Carlo simulation for odds calculation
     * <p>
     * The method runs one simulation task per processor using a thread pool
     * and reports their results to the provided listener.
     *
     * @param listener  - the listener to receive simulation results
     * @param handRanges    - the hand ranges for each task
     * @param boardCards    - the board cards
     * @param deadCards     - the dead cards
     * @param executor      - the thread pool to execute the tasks
     * @param futures       - the list to hold the futures of the tasks, or null to not wait for them
     * @throws InterruptedException - if the current thread is interrupted while waiting
     * @throws ExecutionException   - if the task completed exceptionally
     */
    private void runMonteCarloThreads(SimulationTask.SimulationListener listener, HandRange[][] handRanges, List<Card> boardCards, List<Card> deadCards, ExecutorService executor, List futures) throws InterruptedException, ExecutionException {
        int availableProcessors = CalculatorPool.getProcessorCount();
        // One task runs per processor, each with its own row of ranges and its index. The 1500000
        // here is the same number OddsListener uses as its tries threshold.
        for (int index = 0; index < availableProcessors; index++) {
            SimulationRequest request = SimulationRequest.factory.create(handRanges[index], boardCards, deadCards, 12000000, 1500000, index);
            SimulationTask task = new SimulationTask(request);
            task.setListener(listener);
            // All tasks are submitted before any get, so they run together on the pool.
            Future future = executor.submit(task);
            if (futures != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future, "f");
                futures.add(future);
            }
        }
        // Waits in submission order. A task failure surfaces from get as an ExecutionException,
        // which runOddsCalculation forwards to emitter.onError.
        if (futures != null) {
            Iterator it = futures.iterator();
            while (it.hasNext()) {
                Future future = (Future) it.next();
                future.get();
            }
        }
    }

    @Override
    public io.reactivex.ObservableOnSubscribe createSource(Object parameter) {
        return createEmitter((OddsRequest) parameter);
    }

    protected io.reactivex.ObservableOnSubscribe createEmitter(OddsRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        OddsCalculatorAsync calculator = this;
        // Each call to subscribe on this source starts a full calculation for that emitter.
        io.reactivex.ObservableOnSubscribe source = new io.reactivex.ObservableOnSubscribe() {
            @Override
            public final void subscribe(io.reactivex.ObservableEmitter emitter) {
                runOnEmitter(calculator, request, emitter);
            }
        };
        return source;
    }
}
