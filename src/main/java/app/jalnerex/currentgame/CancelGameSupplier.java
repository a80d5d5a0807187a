/*
 * Runs one of two activity actions with no input, chosen by index. Index 0 returns whatever
 * AdsUtils builds for the activity. Any other index starts the "cancel game" action for the stored
 * game and ties the resulting Disposable to the activity.
 */
package app.jalnerex.currentgame;

import ah.TextSetter;

import app.ads.AdsUtils;
import app.game.GameActions;
import app.settings.ActionHandler;
import app.jalnerex.ui.ActionTextFormatter;

import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;

import de.Disposable;

import kf.Function0;
import xe.Unit;

// Dispatches to one of several activity actions, selected by index.
public final class CancelGameSupplier implements Function0 {
    public final int index;
    public final JalnerexCurrentGameActivity activity;

    public CancelGameSupplier(JalnerexCurrentGameActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    // The created object is returned to the caller as is, not Unit as in the other
                    // branch.
                    return AdsUtils.from(activity).create();
                }
            default:
                {
                    // If the store holds no current game, the id passed to GameActions.perform is
                    // null rather than an error. The dependencies are looked up twice, once for
                    // the game and once as an argument.
                    CurrentGame currentGame = ActionTextFormatter.getDependencies(activity).currentGameStore.getCurrentGame();
                    Disposable disposable = GameActions.perform(activity, "cancel game",
                            currentGame != null ? Long.valueOf(currentGame.id) : null,
                            ActionTextFormatter.getDependencies(activity), new ActionHandler(activity, 2));
                    // The Disposable is held in the activity's compositeDisposable, so it is
                    // cleared together with the activity's other subscriptions.
                    TextSetter.plusAssign(activity.compositeDisposable, disposable);
                    return Unit.INSTANCE;
                }
        }
    }
}
