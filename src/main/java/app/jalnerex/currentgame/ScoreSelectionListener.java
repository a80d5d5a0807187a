/*
 * Serves a player view's score logic in four ways, chosen by index. Index 0 maps a value to its
 * bonus through the view's variant. Index 1 measures how far a value falls short of the variant's
 * bonus threshold. Index 2 writes a cell with BottomScoreUpdater(1), and any other index writes it
 * with BonusMissingUpdater(2), both through updatePoints.
 */
package app.jalnerex.currentgame;

import app.jalnerex.ui.ActionTextFormatter2;

import kf.Function1;
import xe.Unit;

// Dispatches to one of several player view callbacks, selected by index.
public final class ScoreSelectionListener implements Function1 {
    public final int index;
    public final CurrentGamePlayerView playerView;

    public ScoreSelectionListener(int index, CurrentGamePlayerView playerView) {
        this.index = index;
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    Integer value = (Integer) o;
                    return playerView.variant.getBonus(value);
                }
            case 1:
                {
                    Integer value = (Integer) o;
                    // Unboxing throws NullPointerException for a null value.
                    int intValue = value;
                    // Worked example: if getBonusThreshold returned 63, a value of 50 gives 50 -
                    // 63 = -13, and 63 or 70 gives 0. The threshold is read twice, once to compare
                    // and once to subtract.
                    ActionTextFormatter2 variant = playerView.variant;
                    // Zero once the threshold is reached, otherwise the (negative) distance to it
                    return intValue >= variant.getBonusThreshold() ? 0 : intValue - variant.getBonusThreshold();
                }
            case 2:
                {
                    ScoreCell cell = (ScoreCell) o;
                    playerView.updatePoints(new BottomScoreUpdater(cell, 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScoreCell cell = (ScoreCell) o;
                    playerView.updatePoints(new BonusMissingUpdater(cell, 2));
                    return Unit.INSTANCE;
                }
        }
    }
}
