/*
 * Defines the storage contract for games and players. Writes add or delete games and add, edit,
 * delete or merge players. Most reads come in pairs: a synchronous form that returns the value,
 * and a callback form that returns a DatabaseDisposable. The Long color overloads narrow the color
 * to Int and delegate to the Int versions.
 */
package com.vanniktech.feature.jalnerex

import com.vanniktech.feature.database.DatabaseDisposable
import com.vanniktech.feature.jalnerex.currentgame.CurrentGameModel
import com.vanniktech.feature.jalnerex.io.database.Leaderboards
import com.vanniktech.feature.jalnerex.io.model.HistoryGame
import com.vanniktech.feature.jalnerex.io.model.JalnerexGameDetail
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer

interface JalnerexDatabase {
  /**
   * The returned String is the game id that JalnerexDependencies.finishGame passes back to its
   * caller.
   */
  fun addGame(currentGameModel: CurrentGameModel): String
  fun deleteGame(gameId: String)

  fun addPlayer(name: String, color: Int): JalnerexPlayer
  /**
   * toInt keeps only the low 32 bits, so an ARGB value such as 0xFFFF0000L becomes the Int -65536.
   */
  fun addPlayer(name: String, color: Long): JalnerexPlayer = addPlayer(name, color.toInt())
  fun editPlayer(playerId: String, name: String, color: Int)
  fun editPlayer(playerId: String, name: String, color: Long) = editPlayer(playerId, name, color.toInt())
  fun deletePlayerById(playerId: String)
  fun merge(from: JalnerexPlayer, into: JalnerexPlayer)

  fun games(callback: (List<HistoryGame>) -> Unit): DatabaseDisposable

  fun gamesByPlayer(playerId: String): List<HistoryGame>
  fun gamesByPlayer(playerId: String, callback: (List<HistoryGame>) -> Unit): DatabaseDisposable

  fun leaderboard(playerIdsFilter: Set<String>, onlyBetween: Boolean): Leaderboards
  fun leaderboard(playerIdsFilter: Set<String>, onlyBetween: Boolean, callback: (Leaderboards) -> Unit): DatabaseDisposable

  fun delete()

  fun players(callback: (List<JalnerexPlayer>) -> Unit): DatabaseDisposable

  fun players(playerIds: List<String>): List<JalnerexPlayer>
  fun playersExcluding(playerId: String): List<JalnerexPlayer>
  fun player(playerId: String): JalnerexPlayer
  fun player(playerId: String, callback: (JalnerexPlayer) -> Unit): DatabaseDisposable

  fun playerStatistic(playerId: String): JalnerexPlayerStatistic
  fun playerStatistic(playerId: String, callback: (JalnerexPlayerStatistic) -> Unit): DatabaseDisposable

  fun gameById(gameId: String): JalnerexGameDetail
  fun gameById(gameId: String, callback: (JalnerexGameDetail) -> Unit): DatabaseDisposable

  fun screenshotData()
}
