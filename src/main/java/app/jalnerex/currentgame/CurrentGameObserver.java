/*
 * Handles two activity events, chosen by index. Index 0 ignores its argument and refreshes the
 * players. Any other index finishes the game: it builds LeaderboardSupplier with index 0, whose
 * branch performs the "finish game" action. Depending on the Boolean it receives, it runs that
 * supplier at once or hands it to the ads manager to run with an ad.
 */
package app.jalnerex.currentgame;

import app.ads.AdsManager;

import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;

import kf.Function1;
import xe.Unit;

// Dispatches to one of several activity callbacks, selected by index.
public final class CurrentGameObserver implements Function1 {
    public final int index;
    public final JalnerexCurrentGameActivity activity;

    public CurrentGameObserver(JalnerexCurrentGameActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    activity.refreshPlayers();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean skipAd = (Boolean) o;
                    LeaderboardSupplier finishGame = new LeaderboardSupplier(activity, 0);
                    // true runs the finish action directly with no ad. false routes the same
                    // supplier through runWithAd. A null Boolean throws NullPointerException on
                    // unboxing.
                    if (skipAd) {
                        finishGame.invoke();
                    } else {
                        ((AdsManager) activity.adsManager$delegate.getValue()).runWithAd(finishGame);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
