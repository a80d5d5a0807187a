/*
 * Routes one callback to one of two actions, chosen by the mode given at construction. Mode 0
 * takes a Unit and opens the players screen modally, passing an animation-type extra and then
 * applying the matching transition. Any other mode takes a Pair of a name and a Color and starts a
 * coroutine in the activity's scope that creates a player. Both branches return Unit.INSTANCE.
 */
package app.jalnerex.ui2;

import android.content.Intent;

import scopes.ContextScopes;

import com.vanniktech.feature.jalnerex.player.JalnerexPlayersActivity;
import com.vanniktech.feature.jalnerex.players.JalnerexPlayersView;
import com.vanniktech.ui.Color;

import functions.Function1;

import app.ui2.BaseActivity;
import app.ui2.ActivityUtils;
import app.ui2.NavigationMode;

import checks.Intrinsics;

import core.Pair;
import core.Unit;

import coroutines.CoroutineBuilders;

public final class PlayersActionHandler implements Function1 {
  public final int mode;
  public final BaseActivity activity;

  public PlayersActionHandler(BaseActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object input) {
    int mode = this.mode;
    var activity = this.activity;
    // The mode never changes after construction, so an instance always takes the same branch, and
    // its input must match that branch's cast or a ClassCastException is thrown.
    switch (mode) {
      case 0: {
        Unit unit = (Unit) input;
        int initialIndex = JalnerexPlayersView.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        NavigationMode navigationMode = NavigationMode.MODALLY;
        Intent intent = new Intent(activity, JalnerexPlayersActivity.class).putExtra("arg-ui-animation-type", 1);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        activity.startActivity(intent, null);
        ActivityUtils.applyTransition(activity, navigationMode);
        var x = Unit.INSTANCE;
        return x;
      }
      default: {
        // Every mode other than 0 lands here, so the input must be a Pair whose first item is a
        // String and whose second is a Color.
        Pair pair = (Pair) input;
        int initialIndex = JalnerexPlayersView.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String name = (String) pair.first;
        int color = ((Color) pair.second).value;
        // The player is created asynchronously in the activity's scope, so this call returns
        // before creation finishes.
        CoroutineBuilders.launch(ContextScopes.scopeOf(activity), null, new JalnerexPlayersView.CreatePlayerCoroutine(activity, name, color, null), 3);
        var x = Unit.INSTANCE;
        return x;
      }
    }
  }
}
