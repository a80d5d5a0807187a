/*
 * Returns a copy of the CurrentGamePlayerModel passed to invoke, with the stored cell placed into
 * one field chosen by index. Each case casts its argument to the model and builds the result
 * through CurrentGamePlayerModel.copy$default. Each case puts cell at a different argument
 * position and passes a different trailing int, so a case's position and its int must be changed
 * together. ScoreSelectionListener builds this updater with index 2, which takes the default
 * branch.
 */
package app.jalnerex.currentgame;

import java.util.Objects;

import kf.Function1;

// Copies the model with the cell placed in the field selected by index.
public final class BonusMissingUpdater implements Function1 {
    public final int index;
    public final ScoreCell cell;

    public BonusMissingUpdater(ScoreCell cell, int index) {
        this.index = index;
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object o) {
        // Index 0 is the only case with no null check, so a null cell reaches the copy. Index 1
        // and every other value throw NullPointerException first. Any index other than 0 or 1,
        // negatives included, goes to the default branch.
        switch (index) {
            case 0:
                {
                    // An argument that is not a CurrentGamePlayerModel fails here with
                    // ClassCastException before any copy is made.
                    CurrentGamePlayerModel model = (CurrentGamePlayerModel) o;
                    return CurrentGamePlayerModel.copy$default(model, null, null, null, null, null, null, 0, cell, null, null, null, null, null, null, null,
                            null, 1046527);
                }
            case 1:
                {
                    CurrentGamePlayerModel model = (CurrentGamePlayerModel) o;
                    Objects.requireNonNull(cell);
                    return CurrentGamePlayerModel.copy$default(model, null, null, cell, null, null, null, 0, null, null, null, null, null, null, null, null,
                            null, 1048511);
                }
            default:
                {
                    CurrentGamePlayerModel model = (CurrentGamePlayerModel) o;
                    Objects.requireNonNull(cell);
                    return CurrentGamePlayerModel.copy$default(model, null, null, null, null, null, null, 0, null, null, null, null, null, null, null,
                            null, cell, 524287);
                }
        }
    }
}
