package app.sharing;

import errors.OddsException;
import game.HoldemGame;
import logging.Logger2;
import poker.simulation.SimulationResult;
import poker.simulation.SimulationTask;

/**
 * An implementation of the SimulationListener interface that handles simulation events
 * for a HoldemGame and sends the results to an Emitter.
 *
 * @param request    The request object that contains information about the Hold'em game to simulate.
 * @param holdemGame The HoldemGame object that represents the Hold'em game being simulated.
 * @param emitter    The Emitter object that sends the simulation results.
 */
public final class OddsListener implements SimulationTask.SimulationListener {

    private final int heroSeat;
    final HoldemGame holdemGame;
    final io.reactivex.ObservableEmitter emitter;
    private long lastUpdateTime;

    /**
     * Only the hero seat is kept from the request; players is not used here.
     */
    OddsListener(OddsRequest request, HoldemGame holdemGame, io.reactivex.ObservableEmitter emitter) {
        this.holdemGame = holdemGame;
        this.emitter = emitter;
        this.heroSeat = request.getHeroSeat();
    }


    /**
     * Called when a simulation result is obtained.
     * If the hero seat matches the current seat, the simulation result is merged with the current game data.
     * If more than 1,500,000 tries have been made and more than 500 milliseconds have passed since the last update, the game is sent to the Emitter.
     *
     * @param oddsResult The result of the simulation obtained by the SimulationTask.
     */
    @Override
    public void onResult(SimulationResult oddsResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oddsResult, "oddsResult");
        // Results are merged only while this request's seat is still the game's active hero seat.
        // Otherwise they are dropped.
        if (this.heroSeat == this.holdemGame.getActiveHeroSeat().get()) {
            SimulationResult simulationResult = this.holdemGame.getOddsResult();
            // With no result on the game, nothing is merged and tries stays 0, so nothing is
            // emitted.
            if (simulationResult != null) {
                simulationResult.merge(oddsResult);
            }
            SimulationResult currentResult = this.holdemGame.getOddsResult();
            long tries;
            if (currentResult != null) {
                tries = currentResult.getIterations();
            } else {
                tries = 0;
            }
            Logger2.INSTANCE.log("Monte Carlo Calculation [" + this.heroSeat + "] Tries count:" + tries);

            long currentTime = System.currentTimeMillis();
            // Emits at most once every 500 ms, and only after more than 1,500,000 total
            // iterations. lastUpdateTime starts at 0, so the first qualifying result emits. After
            // an emit at 10,000 ms, the next can go at 10,501.
            if (tries > 1500000 && currentTime - ((long) 500) > this.lastUpdateTime) {
                this.emitter.onNext(this.holdemGame);
                this.lastUpdateTime = currentTime;
            }
        }

    }

    /**
     * Called when an error occurs during the simulation.
     * The error is sent to the Emitter.
     */
    @Override
    public void onError() {
        // Every task reports its own error, maybe at the same moment as another: only the first
        // reaches the emitter, the others are dropped.
        synchronized (this.emitter) {
            this.emitter.tryOnError(new OddsException(null));
        }
    }
}
