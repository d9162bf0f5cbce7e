/*
 * Callbacks a presenter uses to update the manual-input screen. ManualInputFragment implements
 * each of them by updating picker widgets and hand slots, and most of them also clear earlier odds
 * results because an input changed.
 */
package app.manualinput;

import app.cards.Card;

import app.mvp.MvpView;

import hands.HoleCards;

import poker.simulation.SimulationResult;

import java.util.List;

public interface ManualInputView extends MvpView {

    void showBoardCard(int streetIndex, Card card);

    void showHandCard(int player, int index, Card card);

    void showBurntCard(int burnIndex, Card card, List deadCards);

    void showRange(int player, List cardPairs);

    void showCardSet(HoleCards holeCards);

    void showInternalError();

    void showIncompatibleRanges();

    void hideProgress();

    void showOddsResult(SimulationResult simulationResult);

    void showExactOdds(SimulationResult simulationResult);

    void resetBoard();

    void showSelectedCount(int playerCount);

    void showDeadCardState(Card lastDeadCard, List deadCards);
}
