/*
 * Runs one of two deferred actions as a Kotlin Function0, with kind choosing the branch and first
 * and second holding its two inputs. Kind 0 rebinds a player statistics view with its third
 * argument set to true. Any other kind closes a JalnerexGameActivity, stores a new current game
 * built from a GameDetail and opens JalnerexCurrentGameActivity modally. UnlockClickListener
 * creates kind 0 and ActionClickListener kind 3 creates kind 1. Both fields must hold the runtime
 * types the chosen branch casts to, or invoke throws ClassCastException.
 */
package app.jalnerex.ui;

import android.content.Intent;

import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity;

import app.databinding.PlayerStatisticsBinding;
import app.ui2.ActivityUtils;
import app.ui2.NavigationMode;
import app.util.TextSetter;
import app.jalnerex.currentgame.CurrentJalnerexGame;
import jalnerex.model.JalnerexPlayer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActionCallback implements Function0 {

    /**
     * Only 0 is matched explicitly; every other value, including negatives, falls into the
     * new-game branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PlayerStatisticsBinding binding = (PlayerStatisticsBinding) this.first;
                JalnerexPlayerStatistic playerStatistic = (JalnerexPlayerStatistic) this.second;
                // The casts above run first, so a wrong type fails with ClassCastException before
                // these checks, and a null fails here instead of inside bindPlayerStatistics.
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(playerStatistic, "$playerStatistic");
                JalnerexViewsKt.bindPlayerStatistics(binding, playerStatistic, true);
                return Unit.INSTANCE;
            }

            default: {
                JalnerexGameActivity this_createLaunchDetailToPlayerAction = (JalnerexGameActivity) this.first;
                GameDetail gameDetail = (GameDetail) this.second;
                Intrinsics.checkNotNullParameter(this_createLaunchDetailToPlayerAction, "this$0");
                Intrinsics.checkNotNullParameter(gameDetail, "$gameDetail");
                JalnerexGameActivity activity = this_createLaunchDetailToPlayerAction;
                // finish only marks the activity to close; the rest of this method still uses it
                // as the Context for the dependencies and the Intent, and it also starts the next
                // screen.
                activity.finish();
                JalnerexDependencies jalnerex = ActionTextFormatter.getJalnerex(activity);
                JalnerexDependencies jalnerex2 = ActionTextFormatter.getJalnerex(activity);
                // The millis value from adPlacementTracker.now() becomes the first argument of the
                // new CurrentJalnerexGame.
                long l = jalnerex2.adPlacementTracker.now().getMillis();
                Iterable<JalnerexPlayer> players = (Iterable) jalnerex2.gameRepository.getPlayers(gameDetail.getPlayerIds());
                // collectionSizeOrDefault uses the real size when players is a Collection, and 10
                // otherwise, only as the initial capacity.
                ArrayList inputs = new ArrayList(CollectionsKt.collectionSizeOrDefault(players, 10));
                for (JalnerexPlayer player : players) {
                    // Each player is converted with the same game variant, so inputs keeps the
                    // order that getPlayers returned.
                    inputs.add(TextSetter.toGamePlayer(player, gameDetail.getGame().variant));
                }
                // Any previously stored current game is replaced, and this happens before the new
                // activity is started.
                jalnerex.preferencesStore.setCurrentGame(new CurrentJalnerexGame(l, inputs, gameDetail.getGame().variant));
                NavigationMode navigationMode = NavigationMode.MODALLY;
                // Animation type 1 is paired with NavigationMode.MODALLY, the same pairing as
                // ActionClickListener kind 1.
                Intent putExtra2 = new Intent(activity, (Class<?>) JalnerexCurrentGameActivity.class).putExtra("arg-ui-animation-type", 1);
                Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                this_createLaunchDetailToPlayerAction.startActivity(putExtra2, null);
                ActivityUtils.applyTransition(activity, navigationMode);
                return Unit.INSTANCE;
            }
        }
    }

}
