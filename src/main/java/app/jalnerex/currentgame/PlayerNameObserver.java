/*
 * Applies one of two updates to the current-game state, chosen by index. Index 0 takes a text-size
 * string, parses it once and writes the same TextSize both to the current-game store and to the
 * view model's textSize. Any other index takes a player list and stores a copy of the activity's
 * current game that carries those players.
 */
package app.jalnerex.currentgame;

import app.settings.TextSize;
import app.jalnerex.ui.ActionTextFormatter;
import app.jalnerex.ui.JalnerexDependencies;

import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;

import java.util.List;
import java.util.Objects;

import kf.Function1;
import xe.Unit;

// Dispatches to one of several activity callbacks, selected by index.
public final class PlayerNameObserver implements Function1 {
    public final int index;
    public final JalnerexCurrentGameActivity activity;

    public PlayerNameObserver(JalnerexCurrentGameActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    String value = (String) o;
                    CurrentGameViewModel viewModel = (CurrentGameViewModel) activity.viewModel$delegate.getValue();
                    JalnerexDependencies dependencies = ActionTextFormatter.getDependencies(activity);
                    // The parsed value is saved to the store first and then emitted to
                    // viewModel.textSize, so both hold the same object.
                    TextSize textSize = TextSize.Companion.parse(value);
                    dependencies.currentGameStore.setTextSize(textSize);
                    viewModel.textSize.accept(textSize);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List players = (List) o;
                    // A null list throws NullPointerException here, before the store is touched.
                    Objects.requireNonNull(players);
                    JalnerexDependencies dependencies = ActionTextFormatter.getDependencies(activity);
                    // The base game is the activity's currentGame field, not a fresh read from the
                    // store. The store receives a copy of that field with only the player list
                    // replaced.
                    CurrentGame currentGame = activity.currentGame;
                    CurrentGame updated = CurrentGame.copyWithPlayers(currentGame, players);
                    dependencies.currentGameStore.update(updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
