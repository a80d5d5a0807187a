/*
 * Responds to a chosen action text by mapping its id to a formatter style, saving that style in
 * the preferences store, and then showing the style's formatted label in the players view's
 * configuration control.
 */
package app.jalnerex.ui2;

import android.content.Context;

import com.vanniktech.feature.jalnerex.players.JalnerexPlayersView;
import com.vanniktech.ui.Action;
import com.vanniktech.ui.ActionText;
import com.vanniktech.ui.configuration.AnyConfigurationHorizontalView;

import checks.Intrinsics;

import app.jalnerex.ui.ActionTextFormatter;
import app.jalnerex.ui.ActionTextFormatter2;
import app.jalnerex.ui.ActionTextFormatter2.ActionTextStyles;
import app.jalnerex.ui.JalnerexDependencies;

import app.ui2.ActionHandler;

public final class PlayersConfigurationListener implements ActionHandler {
  public final JalnerexDependencies jalnerex;
  public final JalnerexPlayersView playersView;

  public PlayersConfigurationListener(JalnerexDependencies jalnerex, JalnerexPlayersView playersView) {
    this.jalnerex = jalnerex;
    this.playersView = playersView;
  }

  @Override
  public final void handle(Action action) {
    int initialIndex = JalnerexPlayersView.INITIAL_INDEX;
    Intrinsics.checkNotNullParameter(jalnerex, "$jalnerex");
    var view = playersView;
    Intrinsics.checkNotNullParameter(view, "");
    ActionTextStyles styles = ActionTextFormatter2.Companion;
    // The action must be an ActionText; any other Action type throws a ClassCastException here,
    // before anything is saved.
    ActionText text = (ActionText) action;
    styles.getClass();
    // The style looked up from the text's id is the value that is both stored and displayed.
    ActionTextFormatter2 style = ActionTextStyles.fromId(text.id);
    // Saving before the view update means the label shown reflects the value that was just stored.
    jalnerex.preferencesStore.set(style);
    var configurationView = (AnyConfigurationHorizontalView) view.binding.configurationView;
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // Formatting needs a Context, which is taken from the view itself.
    configurationView.setValue(ActionTextFormatter.format(context, style));
  }
}
