/*
 * Produces one of three values with no input, chosen by index, and the kind of target it needs
 * depends on that index. Index 0 expects the current-game activity, 1 the leaderboard activity,
 * and any other index a wa.a_2 holder. Passing the wrong kind of target throws ClassCastException
 * at the cast. CurrentGameObserver creates this with index 0 to finish a game.
 */
package app.jalnerex.currentgame;

import ah.TextSetter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.game.GameActions;
import app.list.DiffCallback;
import app.ui.FunctionDispatcher;
import app.jalnerex.ui.ActionTextFormatter;

import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;

import de.Disposable;

import kf.Function0;

// Dispatches to one of several suppliers, selected by index; the target's type depends on the index.
public final class LeaderboardSupplier implements Function0 {
    public final int index;
    public final Object target;

    public LeaderboardSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    JalnerexCurrentGameActivity activity = (JalnerexCurrentGameActivity) target;
                    CurrentGame currentGame = ActionTextFormatter.getDependencies(activity).currentGameStore.getCurrentGame();
                    // Performs "finish game" for the stored game's id, or with a null id when no
                    // game is stored. CurrentGameListener with index 2 is given as the callback,
                    // and that branch launches FinishCurrentGameLambda.
                    Disposable disposable = GameActions.perform(activity, "finish game",
                            currentGame != null ? Long.valueOf(currentGame.id) : null,
                            ActionTextFormatter.getDependencies(activity), new CurrentGameListener(activity, 2));
                    // Holding the Disposable in the activity's composite ties the action's
                    // subscription to the activity.
                    TextSetter.plusAssign(activity.compositeDisposable, disposable);
                    return xe.Unit.INSTANCE;
                }
            case 1:
                {
                    JalnerexLeaderboardActivity activity = (JalnerexLeaderboardActivity) target;
                    FunctionDispatcher keySelector = new FunctionDispatcher(16);
                    DiffCallback diffCallback = new DiffCallback(keySelector);
                    // The header delegate comes first and the entry delegate second, and this
                    // array is passed to the va.d_2 constructor in that order.
                    va.b_2[] delegates = {activity.headerDelegate, activity.entryDelegate};
                    return new va.d_2<>(diffCallback, delegates);
                }
            default:
                {
                    // findViewById returns null if the item view holds no view with this id, and
                    // that null is then returned.
                    RecyclerView.ViewHolder holder = (wa.a_2) target;
                    return (TextView) holder.itemView.findViewById(com.vanniktech.jalnerex.R.id.jalnerexAdapterItemLeaderboardTextViewEnd);
                }
        }
    }
}
