/*
 * Turns view clicks into one of five actions chosen by kind. Kinds 0 and the default open a detail
 * screen with an id extra, animation type 0 and a normal transition. Kind 1 replaces the stored
 * current game with one built from a HistoryGame and opens the current game modally. Kind 2 builds
 * a themed popup listing the spinner's score cells. Kind 3 does no work itself: it wraps its
 * GameDetail in ActionCallback kind 1 and hands that to JalnerexGameActivity.performAction.
 * Because receiver and argument are cast per kind, a mismatched pair fails only when the click
 * happens.
 */
package app.jalnerex.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputSpinner;
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayersActivity;
import com.vanniktech.ui.theming.ThemeColors;
import com.vanniktech.jalnerex.R;

import app.ui2.ActivityUtils;
import app.ui2.BaseActivity;
import app.ui2.ColorStateLists;
import app.ui2.NavigationMode;
import app.util.TextSetter;
import app.jalnerex.currentgame.CurrentJalnerexGame;
import app.jalnerex.currentgame.ScoreCell;
import jalnerex.model.JalnerexPlayer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One click handler for several screens. Kind fixes the runtime types: 0 is BaseActivity with a
 * String, 1 is BaseActivity with HistoryGame, 2 is JalnerexInputSpinner with ThemeColors, 3 is
 * JalnerexGameActivity with GameDetail, and any other value is JalnerexPlayersActivity with a player id.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 to 3 selects the default branch, which opens a player screen.
     */
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because Activity and View both implement it, so one field can
     * hold either an activity or the spinner used by kind 2.
     */
    public final KeyEvent.Callback receiver;
    public final Object argument;

    public ActionClickListener(KeyEvent.Callback receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) this.receiver;
                // gameId is not null-checked here; AdapterDelegateLambda makes the row that
                // carries it clickable only when the value is non-null.
                String gameId = (String) this.argument;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Animation type 0 is paired with NavigationMode.NORMALLY, as in the default
                // branch.
                NavigationMode navigationMode = NavigationMode.NORMALLY;
                Intent putExtra = new Intent(activity, (Class<?>) JalnerexGameActivity.class).putExtra("arg-ui-animation-type", 0);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                Intent putExtra2 = putExtra.putExtra("arg-game-id", gameId);
                Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                activity.startActivity(putExtra2);
                // The transition is applied after startActivity, so it affects the switch to the
                // activity just started.
                ActivityUtils.applyTransition(activity, navigationMode);
                return;
            }
            case 1: {
                BaseActivity activity = (BaseActivity) this.receiver;
                HistoryGame historyGame = (HistoryGame) this.argument;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(historyGame, "$historyGame");
                JalnerexDependencies jalnerex = ActionTextFormatter.getJalnerex(activity);
                JalnerexDependencies jalnerex2 = ActionTextFormatter.getJalnerex(activity);
                // Same steps as ActionCallback kind 1, except that this activity is not finished
                // and the players and variant come from the HistoryGame.
                long l = jalnerex2.adPlacementTracker.now().getMillis();
                Iterable<JalnerexPlayer> players = (Iterable) jalnerex2.gameRepository.getPlayers(historyGame.playerIds);
                ArrayList inputs = new ArrayList(CollectionsKt.collectionSizeOrDefault(players, 10));
                for (JalnerexPlayer player : players) {
                    inputs.add(TextSetter.toGamePlayer(player, historyGame.variant));
                }
                // This overwrites any stored current game with a fresh one that has the history
                // game's players and variant. It is stored before JalnerexCurrentGameActivity starts.
                jalnerex.preferencesStore.setCurrentGame(new CurrentJalnerexGame(l, inputs, historyGame.variant));
                NavigationMode navigationMode = NavigationMode.MODALLY;
                Intent putExtra2 = new Intent(activity, (Class<?>) JalnerexCurrentGameActivity.class).putExtra("arg-ui-animation-type", 1);
                Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                // The null second argument means no launch options Bundle is passed.
                activity.startActivity(putExtra2, null);
                ActivityUtils.applyTransition(activity, navigationMode);
                return;
            }
            case 2: {
                JalnerexInputSpinner spinner = (JalnerexInputSpinner) this.receiver;
                ThemeColors theming = (ThemeColors) this.argument;
                Intrinsics.checkNotNullParameter(spinner, "this$0");
                Intrinsics.checkNotNullParameter(theming, "$theming");
                Context context = spinner.getContext();
                Context context1 = spinner.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                // The text size preference value decides which text-size style wraps the popup's
                // context.
                float fontScale = ActionTextFormatter.getJalnerex(context1).preferencesStore.getTextSize().value;
                int style;
                // Each bound is inclusive: 14 gives TextSizeSmallNormal, 18 gives Plus1, 30 gives
                // Plus3, 32 gives Plus4 (over 30 but not over 34), and 35 gives Plus5.
                if (fontScale <= 14.0F) {
                    style = R.style.TextSizeSmallNormal;
                } else if (fontScale <= 16.0F) {
                    style = R.style.TextSizeNormalNormal;
                } else if (fontScale <= 20.0F) {
                    style = R.style.TextSizePlus1Normal;
                } else if (fontScale <= 25.0F) {
                    style = R.style.TextSizePlus2Normal;
                } else if (fontScale <= 30.0F) {
                    style = R.style.TextSizePlus3Normal;
                } else {
                    style = fontScale > 34.0F ? R.style.TextSizePlus5Normal : R.style.TextSizePlus4Normal;
                }
                final l.q0_2 popup = new l.q0_2(new j.c_2(context, style), spinner);
                // For each ScoreCell in spinner.inputs, in iteration order, its toString text is
                // colored with the theme surface color and passed to popup.b.a with three zero
                // arguments.
                Iterator it = spinner.inputs.iterator();
                while (it.hasNext()) {
                    String next = ((ScoreCell) it.next()).toString();
                    popup.b.a(0, 0, 0, ColorStateLists.colored(theming.surfaceColor(), next));
                }
                popup.e = new com.applovin.exoplayer2.a.f0_2(spinner, 12);
                androidx.appcompat.view.menu.i_2 popupHelper = popup.d;
                // Nothing more is done when popupHelper.b() returns true; only otherwise is the
                // anchor field f checked, and a null f throws IllegalStateException.
                if (!popupHelper.b()) {
                    if (popupHelper.f == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    } else {
                        popupHelper.d(0, 0, false, false);
                    }
                }
                return;
            }
            case 3: {
                JalnerexGameActivity this_createLaunchDetailToPlayerAction = (JalnerexGameActivity) this.receiver;
                GameDetail gameDetail = (GameDetail) this.argument;
                Intrinsics.checkNotNullParameter(this_createLaunchDetailToPlayerAction, "this$0");
                Intrinsics.checkNotNullParameter(gameDetail, "$gameDetail");
                // Kind 1 of ActionCallback is the branch that finishes this activity and starts a
                // new current game from gameDetail.
                ActionCallback callback = new ActionCallback(1, this_createLaunchDetailToPlayerAction, gameDetail);
                this_createLaunchDetailToPlayerAction.performAction(callback);
                return;
            }
            default: {
                // Reached for every kind other than 0 to 3; the receiver must be a
                // JalnerexPlayersActivity and the argument a String player id.
                JalnerexPlayersActivity this_createLaunchToPlayerAction = (JalnerexPlayersActivity) this.receiver;
                String str = (String) this.argument;
                Intrinsics.checkNotNullParameter(this_createLaunchToPlayerAction, "this$0");
                Intrinsics.checkNotNullParameter(str, "$playerId");
                NavigationMode navigationMode = NavigationMode.NORMALLY;
                Intent putExtra = new Intent(this_createLaunchToPlayerAction, (Class<?>) JalnerexPlayerActivity.class).putExtra("arg-ui-animation-type", 0);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                // The id goes under "arg-player-id", whereas kind 0 uses "arg-game-id" with the
                // same animation type.
                Intent putExtra2 = putExtra.putExtra("arg-player-id", str);
                Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                this_createLaunchToPlayerAction.startActivity(putExtra2);
                ActivityUtils.applyTransition(this_createLaunchToPlayerAction, navigationMode);
                return;
            }
        }
    }

}
