/*
 * Builds the database entry point for the game, player and per-player-game score tables, and
 * defines their schema at version 4. Each query object gets this wrapper and the same driver.
 * Schema.create lays down the three tables for a fresh database. Schema.migrate moves an older
 * database forward in steps: add a column to the old game table, then create the new tables and
 * copy the old rows into them, then drop the old tables. Each step runs when its version range is
 * crossed, so one call from 1 to 4 runs all three in that order.
 */
package com.vanniktech.feature.jalnerex.featureyatzy

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.vanniktech.feature.jalnerex.QueryWrapper

internal class QueryWrapperImpl(driver: SqlDriver) : TransacterImpl(driver), QueryWrapper {
  override val jalnerexGameQueries: JalnerexGameQueriesImpl = JalnerexGameQueriesImpl(this, driver)

  override val jalnerexPlayerQueries: JalnerexPlayerQueriesImpl = JalnerexPlayerQueriesImpl(this, driver)

  override val jalnerexPlayerGameQueries: JalnerexPlayerGameQueriesImpl = JalnerexPlayerGameQueriesImpl(this, driver)

  /**
   * The three table definitions in create are repeated in migrate's version-3 step, so a column
   * change needs both updated or fresh and upgraded databases end up with different tables.
   */
  object Schema : SqlDriver.Schema {
    // Any new step added to migrate raises this number, since the existing steps test newVersion
    // against 1, 2 and 3.
    override val version: Int
      get() = 4

    // jalnerexPlayerGame ties a player to a game by id and holds a column per scoring category
    // plus total, each defaulting to 0.
    override fun create(driver: SqlDriver) {
      driver.execute(null, """CREATE TABLE jalnerexGame (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  startTime INTEGER NOT NULL,
          |  endTime INTEGER NOT NULL,
          |  multipleYahtzees INTEGER NOT NULL DEFAULT 0
          |)""".trimMargin(), 0)
      driver.execute(null, """CREATE TABLE jalnerexPlayer (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  name TEXT NOT NULL,
          |  color INTEGER NOT NULL,
          |  deleted INTEGER NOT NULL DEFAULT 0
          |)""".trimMargin(), 0)
      driver.execute(null, """CREATE TABLE jalnerexPlayerGame (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  playerId TEXT NOT NULL,
          |  gameId TEXT NOT NULL,
          |  ones INTEGER NOT NULL DEFAULT 0,
          |  twos INTEGER NOT NULL DEFAULT 0,
          |  threes INTEGER NOT NULL DEFAULT 0,
          |  fours INTEGER NOT NULL DEFAULT 0,
          |  fives INTEGER NOT NULL DEFAULT 0,
          |  sixes INTEGER NOT NULL DEFAULT 0,
          |  bonus INTEGER NOT NULL DEFAULT 0,
          |  threeKind INTEGER NOT NULL DEFAULT 0,
          |  fourKind INTEGER NOT NULL DEFAULT 0,
          |  smallStraight INTEGER NOT NULL DEFAULT 0,
          |  largeStraight INTEGER NOT NULL DEFAULT 0,
          |  fullHouse INTEGER NOT NULL DEFAULT 0,
          |  chance INTEGER NOT NULL DEFAULT 0,
          |  jalnerex INTEGER NOT NULL DEFAULT 0,
          |  total INTEGER NOT NULL DEFAULT 0,
          |  FOREIGN KEY (playerId) REFERENCES jalnerexPlayer(id),
          |  FOREIGN KEY (gameId) REFERENCES jalnerexGame(id)
          |)""".trimMargin(), 0)
    }

    // The version pair picks the steps: 2 to 4 skips the column add, creates and fills the new
    // tables, then drops the old ones, while 3 to 4 only drops.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Adds the column before the step below copies "game", so its SELECT * matches jalnerexGame's
      // four columns.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """ALTER TABLE game
            |  ADD COLUMN multipleYahtzees INTEGER NOT NULL DEFAULT 0""".trimMargin(), 0)
      }
      // INSERT INTO without a column list with SELECT * matches columns by position, so the old
      // tables must have the same column count and order as the new ones.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """CREATE TABLE jalnerexGame (
            |  id TEXT NOT NULL PRIMARY KEY,
            |  startTime INTEGER NOT NULL,
            |  endTime INTEGER NOT NULL,
            |  multipleYahtzees INTEGER NOT NULL DEFAULT 0
            |)""".trimMargin(), 0)
        driver.execute(null, """CREATE TABLE jalnerexPlayer (
            |  id TEXT NOT NULL PRIMARY KEY,
            |  name TEXT NOT NULL,
            |  color INTEGER NOT NULL,
            |  deleted INTEGER NOT NULL DEFAULT 0
            |)""".trimMargin(), 0)
        driver.execute(null, """CREATE TABLE jalnerexPlayerGame (
            |  id TEXT NOT NULL PRIMARY KEY,
            |  playerId TEXT NOT NULL,
            |  gameId TEXT NOT NULL,
            |  ones INTEGER NOT NULL DEFAULT 0,
            |  twos INTEGER NOT NULL DEFAULT 0,
            |  threes INTEGER NOT NULL DEFAULT 0,
            |  fours INTEGER NOT NULL DEFAULT 0,
            |  fives INTEGER NOT NULL DEFAULT 0,
            |  sixes INTEGER NOT NULL DEFAULT 0,
            |  bonus INTEGER NOT NULL DEFAULT 0,
            |  threeKind INTEGER NOT NULL DEFAULT 0,
            |  fourKind INTEGER NOT NULL DEFAULT 0,
            |  smallStraight INTEGER NOT NULL DEFAULT 0,
            |  largeStraight INTEGER NOT NULL DEFAULT 0,
            |  fullHouse INTEGER NOT NULL DEFAULT 0,
            |  chance INTEGER NOT NULL DEFAULT 0,
            |  jalnerex INTEGER NOT NULL DEFAULT 0,
            |  total INTEGER NOT NULL DEFAULT 0,
            |  FOREIGN KEY (playerId) REFERENCES jalnerexPlayer(id),
            |  FOREIGN KEY (gameId) REFERENCES jalnerexGame(id)
            |)""".trimMargin(), 0)

        // Games and players are copied before jalnerexPlayerGame, whose rows reference them.
        driver.execute(null, """INSERT INTO jalnerexGame
            |SELECT * FROM game""".trimMargin(), 0)
        driver.execute(null, """INSERT INTO jalnerexPlayer
            |SELECT * FROM player""".trimMargin(), 0)
        driver.execute(null, """INSERT INTO jalnerexPlayerGame
            |SELECT * FROM playerGame""".trimMargin(), 0)
      }
      // When starting from 3 only this step runs, so the rows must already sit in the new tables
      // before the old ones go.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """DROP TABLE game""".trimMargin(), 0)
        driver.execute(null, """DROP TABLE player""".trimMargin(), 0)
        driver.execute(null, """DROP TABLE playerGame""".trimMargin(), 0)
      }
    }
  }
}
