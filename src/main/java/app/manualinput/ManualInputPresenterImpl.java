/*
 * Each input method runs stopCalculation first, then changes the board, players or dead cards,
 * then shows the change. confirmSelection copies the input into a HoldemGame, makes it the running
 * game and starts one calculator. Every result, error and completion callback checks that running
 * is still its own game, so stopCalculation's null or a newer game silences it. Methods that call
 * view() need an attached view.
 */
package app.manualinput;

import app.cards.Card;
import app.mvp.BasePresenter;
import app.poker.selection.TwoCardSuitSelection;
import app.sharing.DeferredOddsCalculator;
import app.sharing.OddsCalculatorAsync;
import app.sharing.OddsRequest;
import app.tracking.OddsTracker;

import errors.OddsException;

import game.HoldemGame;

import hands.HoleCards;
import hands.RangeKind;

import input.OddsInputType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/**
 * Keeps the board, the players' hands or ranges and the dead cards of the manual-input screen.
 * A calculation is exact when every player holds two known cards, else simulated. Changing the
 * input or leaving the screen drops the running calculation: its results are no longer shown and
 * its simulation tasks are cancelled.
 */
public final class ManualInputPresenterImpl extends BasePresenter implements ManualInputPresenter {
    private final DeferredOddsCalculator exactCalculator;
    private final OddsCalculatorAsync monteCarloCalculator;
    private final OddsTracker tracker;
    /**
     * Board slots by street index, null when empty; confirmSelection keeps the non-null cards in
     * slot order.
     */
    private final Card[] board = new Card[5];
    private final List<HoleCards> players = new ArrayList<>();
    private final List<Card> deadCards = new ArrayList<>();
    /**
     * The game whose results may be shown, null while none is; volatile since the result callbacks
     * that read it may run on another thread.
     */
    private volatile HoldemGame running;
    /**
     * Goes into each simulation request; stopCalculation cancels its Futures and replaces it, so
     * the next request starts with an empty list.
     */
    private List<Future> simulationTasks = new CopyOnWriteArrayList<>();

    public ManualInputPresenterImpl(DeferredOddsCalculator exactCalculator, OddsCalculatorAsync monteCarloCalculator, OddsTracker tracker) {
        this.exactCalculator = exactCalculator;
        this.monteCarloCalculator = monteCarloCalculator;
        this.tracker = tracker;
    }

    private ManualInputView view() {
        return (ManualInputView) getView();
    }

    /**
     * A new player as the screen shows one: no cards, the full default range, in hand mode.
     */
    private static HoleCards newPlayer() {
        HoleCards holeCards = new HoleCards(null, null);
        holeCards.setRange(TwoCardSuitSelection.companion.defaultRange());
        holeCards.setKind(RangeKind.HAND_RANGE);
        return holeCards;
    }

    private void stopCalculation() {
        // Cleared before cancelling, so callbacks that cancelled tasks still trigger find running
        // is no longer their game.
        running = null;
        for (Future task : simulationTasks) {
            task.cancel(true);
        }
        simulationTasks = new CopyOnWriteArrayList<>();
    }

    @Override
    public void detachView() {
        stopCalculation();
        super.detachView();
    }

    @Override
    public void addPlayer() {
        stopCalculation();
        players.add(newPlayer());
        view().showSelectedCount(players.size());
    }

    @Override
    public void placeHandCard(int player, int index, Card first, Card second) {
        stopCalculation();
        // index picks the hand's card slot; second is not used here, nor in the burnt and board
        // methods.
        players.get(player).setCard(index, first);
        view().showHandCard(player, index, first);
    }

    @Override
    public void placeBurntCard(int burnIndex, Card first, Card second) {
        stopCalculation();
        // An index inside the list replaces its card, or removes it when first is null, shifting
        // later cards down; any other index appends first, so with two dead cards, burnIndex 5 and
        // a card C, C lands at index 2.
        if (burnIndex < deadCards.size()) {
            if (first != null) {
                deadCards.set(burnIndex, first);
            } else {
                deadCards.remove(burnIndex);
            }
        } else if (first != null) {
            deadCards.add(first);
        }
        view().showBurntCard(burnIndex, first, new ArrayList<>(deadCards));
    }

    @Override
    public void placeBoardCard(int streetIndex, Card first, Card second) {
        stopCalculation();
        // streetIndex must be 0 to 4, else the array write throws.
        board[streetIndex] = first;
        view().showBoardCard(streetIndex, first);
    }

    @Override
    public void setRange(int player, List cardPairs) {
        stopCalculation();
        HoleCards holeCards = players.get(player);
        holeCards.setRange(cardPairs);
        // A player marked RANGE is never treated as known, so confirmSelection will simulate.
        holeCards.setKind(RangeKind.RANGE);
        view().showRange(player, cardPairs);
    }

    /**
     * The row has turned to range mode: its hand becomes the player's, and its cards go back.
     */
    @Override
    public void setHoleCards(int player, HoleCards cards) {
        stopCalculation();
        players.set(player, cards);
        view().showCardSet(cards);
    }

    @Override
    public void reset() {
        stopCalculation();
        Arrays.fill(board, null);
        deadCards.clear();
        players.clear();
        players.add(newPlayer());
        players.add(newPlayer());
        view().resetBoard();
    }

    @Override
    public void removeLastDeadCard() {
        stopCalculation();
        // On an empty list nothing is removed and the view gets null as the removed card.
        Card last = deadCards.isEmpty() ? null : deadCards.remove(deadCards.size() - 1);
        view().showDeadCardState(last, new ArrayList<>(deadCards));
    }

    @Override
    public void confirmSelection() {
        stopCalculation();
        List<Card> boardCards = new ArrayList<>();
        for (Card card : board) {
            if (card != null) {
                boardCards.add(card);
            }
        }
        // The lists are copied, so later edits to deadCards or the player list leave this game's
        // input alone; the HoleCards objects are shared.
        HoldemGame game = new HoldemGame(new ArrayList<>(players), boardCards, new ArrayList<>(deadCards), 0);
        running = game;
        boolean allKnown = true;
        for (HoleCards holeCards : players) {
            // Known means not RANGE with both cards set; HAND_RANGE counts. Example: one player
            // holding A-K in HAND_RANGE and one RANGE player gives false, so the simulation runs.
            allKnown &= holeCards.getKind() != RangeKind.RANGE && holeCards.getFirst() != null && holeCards.getSecond() != null;
        }
        if (allKnown) {
            tracker.trackManualOdds(OddsInputType.HANDS);
            exactCalculator.execute(game).subscribe(() -> {
                if (running == game) {
                    view().showExactOdds(game.getOddsResult());
                }
            }, error -> showError(game, error));
        } else {
            tracker.trackManualOdds(OddsInputType.RANGES);
            // Each update shows the result so far; completion shows the final one and hides
            // progress. Each step is dropped once running is another game.
            monteCarloCalculator.execute(new OddsRequest(game, 0, simulationTasks)).subscribe(update -> {
                if (running == game) {
                    view().showOddsResult(game.getOddsResult());
                }
            }, error -> showError(game, (Throwable) error), () -> {
                if (running == game) {
                    view().showOddsResult(game.getOddsResult());
                    view().hideProgress();
                }
            });
        }
    }

    private void showError(HoldemGame game, Throwable error) {
        if (running == game) {
            // A dropped game's errors are ignored like its results; only an OddsException shows
            // the incompatible-ranges message.
            if (error instanceof OddsException) {
                view().showIncompatibleRanges();
            } else {
                view().showInternalError();
            }
        }
    }
}
