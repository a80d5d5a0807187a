/*
 * Adapts five untyped arguments into a JalnerexPlayer or, for kind 0, into a cast-only check that
 * returns Unit.
 */
package app.ads;

import base.Unit;

import com.vanniktech.ui.Color;

import functions.Func5;

import java.util.Map;

import jalnerex.model.JalnerexPlayer;

public final class MultiFunction5 implements Func5 {
  public final int kind;

  public MultiFunction5(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object id_, Object name, Object color, Object deleted, Object archived) {
    // Kind 0 checks its argument types and returns Unit. Every other kind builds a JalnerexPlayer.
    switch (kind) {
      case 0: {
        // This branch never reads the first argument; a wrong type in any of the others throws
        // ClassCastException.
        final String total = (String) name;
        final boolean rank = (Boolean) color;
        final Map<String, String> fixed = (Map<String, String>) deleted;
        final Map<String, String> fixedScores = (Map<String, String>) archived;
        return Unit.INSTANCE;
      }
      default: {
        final String playerId = (String) id_;
        final String name_ = (String) name;
        final Color color_ = (Color) color;
        // Unboxing throws NullPointerException when deleted or archived is null.
        final boolean deleted_ = (Boolean) deleted;
        final boolean archived_ = (Boolean) archived;
        // Only the color's value is stored, not the Color object.
        final JalnerexPlayer invoke = new JalnerexPlayer(playerId,
                name_, color_.value,
                deleted_, archived_);
        return invoke;
      }
    }
  }
}
