package app.sharing;

import java.util.List;

import game.HoldemGame;

/**
 * Request for an odds calculation on a game.
 */
public final class OddsRequest {
    private final HoldemGame holdemGame;
    private final int heroSeat;
    private List players;

    /**
     * Only holdemGame is passed to Intrinsics.checkNotNullParameter. players is stored as given and may be null, for
     * which OddsCalculatorAsync keeps the simulation tasks in a list of its own.
     */
    public OddsRequest(HoldemGame holdemGame, int heroSeat, List players) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holdemGame, "holdemGame");
        this.holdemGame = holdemGame;
        this.heroSeat = heroSeat;
        this.players = players;
    }

    public final int getHeroSeat() {
        return this.heroSeat;
    }

    public final List getPlayers() {
        return this.players;
    }

    public final HoldemGame getHoldemGame() {
        return this.holdemGame;
    }
}
