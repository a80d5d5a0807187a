/*
 * Routes a click to one of four behaviours chosen by kind at construction. These are starting a
 * purchase flow from a banner, opening a game screen, opening a player screen from a player-game
 * row, or starting a player job in JalnerexPlayersActivity. target and arg1 are cast separately
 * for each kind, so a listener built with the wrong types for its kind fails with
 * ClassCastException on click, not when it is constructed.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.ui2.ActivityUtils;
import app.ui2.BaseActivity;
import app.ui2.NavigationMode;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.PurchaseFlow;
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayersActivity;
import com.vanniktech.ui.ContextUtils;

import common.ContextScopes;

import disposables.CompositeDisposable;

import helpers.TextSetter;

import jalnerex.model.SelectAllPlayerGamesById;
import jalnerex.view.PlayerGameView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the onClick branch and is fixed once the listener is constructed.
     */
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object arg1;


    public ClickDispatcher(KeyEvent.Callback target, Object arg1, int kind) {
        this.kind = kind;

        this.target = target;
        this.arg1 = arg1;


    }






    @Override public final void onClick(View p0) {
        // Kinds 0 to 2 are matched explicitly. Any other value takes the default branch, which
        // expects a JalnerexPlayersActivity and a String player id.
        switch (kind) {
            case 0: {
                // The purchase result goes to MultiFunction1 kind 0, which may remove the banner's
                // child views. The subscription is added to the banner's own composite disposable.
                BannerView bannerView = (BannerView) target;
                Billing billing = (Billing) arg1;
                CompositeDisposable compositeDisposable = bannerView.getCompositeDisposable();
                Context context = bannerView.getContext();
                TextSetter.plusAssign(compositeDisposable,
                        PurchaseFlow.purchase(billing, ContextUtils.findActivity(context),
                        new MultiFunction1(bannerView, 0)));
                return;
            }
            case 1: {
                BaseActivity activity = (BaseActivity) target;
                String gameId = (String) arg1;
                NavigationMode mode = NavigationMode.NORMALLY;
                // putExtra returns the same Intent, so intent and gameIntent are one object
                // holding both the animation type and the game id.
                Intent intent = new Intent(activity, JalnerexGameActivity.class).putExtra("arg-ui-animation-type", 0);
                Intent gameIntent = intent.putExtra("arg-game-id", gameId);
                activity.startActivity(gameIntent);
                ActivityUtils.applyTransition(activity, mode);
                return;
            }
            case 2: {
                View view = (PlayerGameView) target;
                SelectAllPlayerGamesById data = (SelectAllPlayerGamesById) arg1;
                Context context = view.getContext();
                // The row holds no activity reference, so the hosting BaseActivity is found from
                // the view's context before JalnerexPlayerActivity is started with data.playerId.
                BaseActivity activity = ContextUtils.findActivity(context);
                NavigationMode mode = NavigationMode.NORMALLY;
                Intent intent = new Intent(activity, JalnerexPlayerActivity.class).putExtra("arg-ui-animation-type", 0);
                Intent playerIntent = intent.putExtra("arg-player-id", data.playerId);
                activity.startActivity(playerIntent);
                ActivityUtils.applyTransition(activity, mode);
                return;
            }
            default: {
                JalnerexPlayersActivity jalnerexPlayersActivity = (JalnerexPlayersActivity) target;
                String playerId = (String) arg1;
                // The player id from arg1 goes into a PlayerClickJob, which is handed to vf.e_2.c
                // together with the activity's lifecycle scope.
                vf.e_2.c(ContextScopes.lifecycleScope(jalnerexPlayersActivity), null,
                        new JalnerexPlayersActivity.PlayerClickJob(jalnerexPlayersActivity, playerId, null), 3);
                return;
            }
        }
    }
}
