/*
 * Passes player-score events to the player view's store or to its points, chosen by index. Index 0
 * wraps the value in MultiFunction1 with mode 6 and applies it to this view's player. Index 1
 * ignores its argument and refreshes the store. Any other index writes the cell through
 * ScoreResetUpdater(0), which rejects a null cell.
 */
package app.jalnerex.currentgame;

import app.ads.MultiFunction1;

import kf.Function1;
import xe.Unit;

// Dispatches to one of several player view callbacks, selected by index.
public final class ScoreSubmitListener implements Function1 {
    public final int index;
    public final CurrentGamePlayerView playerView;

    public ScoreSubmitListener(int index, CurrentGamePlayerView playerView) {
        this.index = index;
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    Integer value = (Integer) o;
                    // The value is not checked or unboxed here. It goes straight into
                    // MultiFunction1 for the store to apply to the player identified by playerId.
                    MultiFunction1 update = new MultiFunction1(value, 6);
                    playerView.playerStore.updatePlayer(playerView.playerId, update);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    playerView.playerStore.refresh();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScoreCell cell = (ScoreCell) o;
                    playerView.updatePoints(new ScoreResetUpdater(cell, 0));
                    return Unit.INSTANCE;
                }
        }
    }
}
