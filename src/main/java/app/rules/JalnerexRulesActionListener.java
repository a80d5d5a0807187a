/*
 * Sends each action to the Yatzy rules screen by passing the action's ActionText data to the
 * activity's show method.
 */
package app.rules;

import com.vanniktech.feature.yatzy.rules.YatzyGameRulesActivity;
import com.vanniktech.ui.Action;
import com.vanniktech.ui.ActionText;

import app.ui2.ActionHandler;

public final class JalnerexRulesActionListener implements ActionHandler {

    public final YatzyGameRulesActivity activity;

    public JalnerexRulesActionListener(YatzyGameRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(Action action) {
        // The cast throws ClassCastException for any Action that is not an ActionText, so only
        // text actions may be routed here.
        activity.show(((ActionText) action).getData());
    }
}
