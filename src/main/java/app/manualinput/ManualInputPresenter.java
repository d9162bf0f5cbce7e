/*
 * Operations a manual-input presenter offers. The fragment calls every one except setHoleCards,
 * from its pick listeners, buttons and reset menu item.
 */
package app.manualinput;

import app.cards.Card;

import app.mvp.MvpPresenter;

import hands.HoleCards;

import java.util.List;

public interface ManualInputPresenter extends MvpPresenter {

    void addPlayer();

    void placeHandCard(int player, int index, Card first, Card second);

    void placeBurntCard(int burnIndex, Card first, Card second);

    void placeBoardCard(int streetIndex, Card first, Card second);

    void setRange(int player, List cardPairs);

    void setHoleCards(int player, HoleCards cards);

    void reset();

    void removeLastDeadCard();

    void confirmSelection();
}
