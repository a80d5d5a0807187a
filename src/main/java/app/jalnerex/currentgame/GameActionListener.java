/*
 * Forwards input from a player's score controls to the CurrentGamePlayerView, chosen by index.
 * Four branches wrap the incoming ScoreCell in a model updater and pass it to updatePoints. Index
 * 0 builds TopScoreUpdater(1), 1 builds BottomScoreUpdater(0), 2 builds TopScoreUpdater(2), and
 * any index above 3 builds BottomScoreUpdater(2). Index 3 instead receives a whole
 * CurrentGamePlayerModel and re-renders the view with it.
 */
package app.jalnerex.currentgame;

import java.util.Objects;

import kf.Function1;
import xe.Unit;

// Dispatches to one of several player view callbacks, selected by index.
public final class GameActionListener implements Function1 {
    public final int index;
    public final CurrentGamePlayerView playerView;

    public GameActionListener(int index, CurrentGamePlayerView playerView) {
        this.index = index;
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    ScoreCell cell = (ScoreCell) o;
                    // The cell is not checked here. TopScoreUpdater rejects a null cell only when
                    // its invoke runs.
                    playerView.updatePoints(new TopScoreUpdater(cell, 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ScoreCell cell = (ScoreCell) o;
                    // BottomScoreUpdater with index 0 has no null check, so a null cell here ends
                    // up in the copied model.
                    playerView.updatePoints(new BottomScoreUpdater(cell, 0));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ScoreCell cell = (ScoreCell) o;
                    playerView.updatePoints(new TopScoreUpdater(cell, 2));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CurrentGamePlayerModel model = (CurrentGamePlayerModel) o;
                    // A null model throws NullPointerException before render is reached. The false
                    // flag is passed on every render from this listener.
                    Objects.requireNonNull(model);
                    playerView.render(model, false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScoreCell cell = (ScoreCell) o;
                    playerView.updatePoints(new BottomScoreUpdater(cell, 2));
                    return Unit.INSTANCE;
                }
        }
    }
}
