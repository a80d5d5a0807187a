/*
 * Declares the queries on player game rows. Reads return SQLDelight Query objects, and writes
 * return nothing. Each read comes in two forms: one takes a mapper that turns a row's columns into
 * any non-null T, and the other returns a ready-made row type. The interface extends Transacter,
 * so several writes can be grouped in one transaction.
 */
package com.vanniktech.feature.jalnerex.io.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface JalnerexPlayerGameQueries : Transacter {
  /**
   * The mapper gets the columns in exactly this order, so a caller's lambda must take them in the
   * same order and with the same types.
   */
  fun <T : Any> selectAllPlayerGames(mapper: (
    playerName: String,
    playerDeleted: Boolean,
    playerColor: Int,
    gameMultipleYahtzees: Boolean,
    total: Int,
    gameId: String,
    playerId: String,
  ) -> T): Query<T>

  /**
   * Same rows as the mapper form, mapped to SelectAllPlayerGames.
   */
  fun selectAllPlayerGames(): Query<SelectAllPlayerGames>

  /**
   * Rows for one gameId, each with every score column, both section totals and the game's start
   * and end times.
   */
  fun <T : Any> selectAllPlayerGamesById(gameId: String, mapper: (
    playerName: String,
    playerDeleted: Boolean,
    playerColor: Int,
    gameStartTime: Long,
    gameEndTime: Long,
    gameMultipleYahtzees: Boolean,
    playerId: String,
    gameId: String,
    ones: Int,
    twos: Int,
    threes: Int,
    fours: Int,
    fives: Int,
    sixes: Int,
    topTotal: Int,
    bonus: Int,
    threeKind: Int,
    fourKind: Int,
    smallStraight: Int,
    largeStraight: Int,
    fullHouse: Int,
    chance: Int,
    jalnerex: Int,
    bottomTotal: Int,
    total: Int,
  ) -> T): Query<T>

  /**
   * Same rows as the mapper form, mapped to SelectAllPlayerGamesById.
   */
  fun selectAllPlayerGamesById(gameId: String): Query<SelectAllPlayerGamesById>

  /**
   * Each row carries playerDeleted, so callers can treat rows of deleted players differently.
   */
  fun <T : Any> leaderboard(mapper: (
    playerName: String,
    playerDeleted: Boolean,
    id: String,
    total: Int,
    playerId: String,
    gameId: String,
  ) -> T): Query<T>

  /**
   * Same rows as the mapper form, mapped to Leaderboard.
   */
  fun leaderboard(): Query<Leaderboard>

  /**
   * Aggregates for one player. numberOfPlays is non-null, while min, avg, max and every chance
   * column are nullable, so the mapper must handle null for those.
   */
  fun <T : Any> playerStatistic(playerId: String, mapper: (
    numberOfPlays: Long,
    min: Long?,
    avg: Long?,
    max: Long?,
    smallStraightChance: Long?,
    fullHouseChance: Long?,
    largeStraightChance: Long?,
    jalnerexChance: Long?,
  ) -> T): Query<T>

  /**
   * Same result as the mapper form, mapped to PlayerStatistic.
   */
  fun playerStatistic(playerId: String): Query<PlayerStatistic>

  /**
   * all, byGameIds and byPlayerId share one column list and one row type, JalnerexPlayerGame, and
   * differ only in their filter.
   */
  fun <T : Any> all(mapper: (
    id: String,
    playerId: String,
    gameId: String,
    ones: Int,
    twos: Int,
    threes: Int,
    fours: Int,
    fives: Int,
    sixes: Int,
    bonus: Int,
    threeKind: Int,
    fourKind: Int,
    smallStraight: Int,
    largeStraight: Int,
    fullHouse: Int,
    chance: Int,
    jalnerex: Int,
    total: Int,
  ) -> T): Query<T>

  fun all(): Query<JalnerexPlayerGame>

  /**
   * Takes a collection of game ids, so rows of several games come back from one query.
   */
  fun <T : Any> byGameIds(gameId: Collection<String>, mapper: (
    id: String,
    playerId: String,
    gameId: String,
    ones: Int,
    twos: Int,
    threes: Int,
    fours: Int,
    fives: Int,
    sixes: Int,
    bonus: Int,
    threeKind: Int,
    fourKind: Int,
    smallStraight: Int,
    largeStraight: Int,
    fullHouse: Int,
    chance: Int,
    jalnerex: Int,
    total: Int,
  ) -> T): Query<T>

  /**
   * Same filter as the mapper form, mapped to JalnerexPlayerGame.
   */
  fun byGameIds(gameId: Collection<String>): Query<JalnerexPlayerGame>

  fun <T : Any> byPlayerId(playerId: String, mapper: (
    id: String,
    playerId: String,
    gameId: String,
    ones: Int,
    twos: Int,
    threes: Int,
    fours: Int,
    fives: Int,
    sixes: Int,
    bonus: Int,
    threeKind: Int,
    fourKind: Int,
    smallStraight: Int,
    largeStraight: Int,
    fullHouse: Int,
    chance: Int,
    jalnerex: Int,
    total: Int,
  ) -> T): Query<T>

  /**
   * Same filter as the mapper form, mapped to JalnerexPlayerGame.
   */
  fun byPlayerId(playerId: String): Query<JalnerexPlayerGame>

  /**
   * Returns only the game id column, one String per row.
   */
  fun gameIdsByPlayerId(playerId: String): Query<String>

  /**
   * Takes a whole row rather than single columns.
   */
  fun upsert(jalnerexPlayerGame: JalnerexPlayerGame)

  /**
   * Removes rows by game id.
   */
  fun delete(gameId: String)

  /**
   * Takes no argument, unlike delete.
   */
  fun truncate()
}
