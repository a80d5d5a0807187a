/*
 * Extends u2.f_2 with the game, player and player-game query objects.
 */
package app.jalnerex.ui

import jalnerex.model.JalnerexGameQueries
import jalnerex.model.JalnerexPlayerGameQueries
import jalnerex.model.JalnerexPlayerQueries

public interface GameViewState : u2.f_2 {
  public val jalnerexPlayerGameQueries: JalnerexPlayerGameQueries

  public val jalnerexGameQueries: JalnerexGameQueries

  public val jalnerexPlayerQueries: JalnerexPlayerQueries
}
