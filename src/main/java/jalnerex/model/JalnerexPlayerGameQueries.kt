/*
 * Holds the SQL for the jalnerexPlayerGame table as three suspend writers and six inner query
 * classes, each class carrying its bind arguments and a row mapper. Each query class supplies its
 * SQL text, its placeholder count and a binder object to a.o0, and passes the names of the tables
 * its SQL reads to a.j in c and to a.i in d. Every writer passes its statement to a.c with a
 * numeric identifier, then hands that same identifier to g. Queries with fixed text pass a
 * constant identifier, while the two whose IN list grows with a collection pass null and build
 * their placeholders through f.
 */
package jalnerex.model

import app.billing.SwitchLambda
import app.jalnerex.ui.ActionTextFormatter2

public class JalnerexPlayerGameQueries(
    driver: z2.d_2,
    public val gameAdapter: JalnerexGame.Adapter,
    public val statisticAdapter: JalnerexPlayer.Adapter,
    public val playerGameAdapter: JalnerexPlayerGame.Adapter
) : u2.g_2(driver) {
    /**
     * The parameter is matched against gameId, not id, so one call removes every player's row for
     * that game; if no row has that gameId, nothing is removed.
     */
    public suspend fun delete(id: String) {
        a.c(748967799, """
        |DELETE FROM jalnerexPlayerGame
        |WHERE gameId = ?
        """.trimMargin(), QueryAction(id, 0))
        // Reuses the identifier from the a.c call above, as deleteAll and upsert do with theirs.
        g(748967799, app.ui.SerialFunctionDispatcher(6))
    }

    /**
     * Removes every row in the table; there is nothing to bind, so null is passed where the other
     * writers pass a binder.
     */
    public suspend fun deleteAll() {
        a.c(144663210, """
        |DELETE FROM jalnerexPlayerGame
        """.trimMargin(), null)
        g(144663210, app.common.DeleteAllFunction(10))
    }

    /**
     * In SQLite, INSERT OR REPLACE deletes a row that clashes on a unique or primary key and then
     * inserts the new one, so every column is rewritten. The twenty columns list the properties of
     * JalnerexPlayerGame in their declaration order.
     */
    public suspend fun upsert(playerGame: JalnerexPlayerGame) {
        a.c(1246030587, """
        |INSERT OR REPLACE INTO jalnerexPlayerGame (id, playerId, gameId, ones, twos, threes, fours, fives, sixes, bonus, threeKind, fourKind, smallStraight, largeStraight, fullHouse, chance, jalnerex, total, onePair, twoPairs)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), app.billing.LambdaDispatcher(8, playerGame, this))
        g(1246030587, app.ui.FunctionDispatcher(13))
    }

    /**
     * Folds one player's rows into a single statistics row. If the player has no rows, the
     * aggregate still yields one row, with COUNT(*) at 0 and the other aggregates and both game
     * ids NULL.
     */
    public inner class PlayerStatisticQuery<out T : kotlin.Any>(
        public val playerId: String,
        mapper: (y2.c_2) -> T
    ) : u2.c_2<T>(mapper) {
        /**
         * Each chance column averages 100 for a game where that box scored above zero and 0 for
         * the others, which gives a rounded percentage. For example, 3 games with a full house in
         * 1 of them give an AVG of 33.33, rounded to 33. The placeholder count of 3 covers the
         * filter in each of the two subqueries plus the outer WHERE.
         */
        override fun <R> a(mapper: (y2.c_2) -> y2.b_2<R>): y2.b_2<R> =
            this@JalnerexPlayerGameQueries.a.o0(
                -1228726493,
                """
                |SELECT
                |  COUNT(*) AS numberOfPlays,
                |  MIN(total) AS min,
                |  minGameId,
                |  ROUND(AVG(total)) AS avg,
                |  MAX(total) AS max,
                |  maxGameId,
                |  ROUND(AVG(CASE WHEN smallStraight > 0 THEN 100 ELSE 0 END)) AS smallStraightChance,
                |  ROUND(AVG(CASE WHEN fullHouse > 0 THEN 100 ELSE 0 END)) AS fullHouseChance,
                |  ROUND(AVG(CASE WHEN largeStraight > 0 THEN 100 ELSE 0 END)) AS largeStraightChance,
                |  ROUND(AVG(CASE WHEN jalnerex > 0 THEN 100 ELSE 0 END)) AS jalnerexChance,
                |  ROUND(AVG(CASE WHEN bonus > 0 THEN 100 ELSE 0 END)) AS bonusChance,
                |  MAX(jalnerex) AS highestJalnerex
                |FROM jalnerexPlayerGame
                |LEFT JOIN (SELECT gameId AS minGameId FROM jalnerexPlayerGame WHERE playerId = ? GROUP BY playerId HAVING MIN(total))
                |LEFT JOIN (SELECT gameId AS maxGameId FROM jalnerexPlayerGame WHERE playerId = ? GROUP BY playerId HAVING MAX(total))
                |WHERE playerId = ?
                """.trimMargin(),
                mapper,
                3,
                app.billing.SupportMeLambda(this, 2)
            )

        /**
         * c and d pass the same table list, and both need to keep matching the tables in the FROM
         * clause whenever the SQL changes.
         */
        override fun c(listener: x2.a_2) {
            this@JalnerexPlayerGameQueries.a.j(arrayOf("jalnerexPlayerGame"), listener)
        }

        override fun d(listener: u2.c_2.a_2) {
            this@JalnerexPlayerGameQueries.a.i(arrayOf("jalnerexPlayerGame"), listener)
        }

        override fun toString(): String = "JalnerexPlayerGame.sq:playerStatistic"
    }

    public inner class LeaderboardQuery<out T : kotlin.Any>(
        public val variant: Collection<ActionTextFormatter2>,
        public val showAll: Boolean,
        mapper: (y2.c_2) -> T
    ) : u2.c_2<T>(mapper) {
        /**
         * The SQL text depends on how many variants are given, so null goes where the fixed-text
         * queries pass a numeric identifier. A row passes the WHERE when its game's variant is in
         * the list or when the last bound value is true, so a true value there returns games of
         * every variant. Rows come highest total first with no limit, and rows of deleted players
         * stay in the result with playerDeleted set.
         */
        override fun <R> a(mapper: (y2.c_2) -> y2.b_2<R>): y2.b_2<R> {
            val variantIndexes = this@JalnerexPlayerGameQueries.f(variant.size)
            // One placeholder per variant, plus the trailing one for the OR condition.
            return this@JalnerexPlayerGameQueries.a.o0(
                null,
                """
                |SELECT
                |  jalnerexPlayer.name AS playerName,
                |  jalnerexPlayer.deleted AS playerDeleted,
                |  jalnerexPlayerGame.id,
                |  jalnerexPlayerGame.total,
                |  jalnerexPlayerGame.playerId,
                |  jalnerexPlayerGame.gameId
                |FROM jalnerexPlayerGame
                |JOIN jalnerexGame
                |  ON jalnerexPlayerGame.gameId = jalnerexGame.id
                |JOIN jalnerexPlayer
                |  ON jalnerexPlayerGame.playerId = jalnerexPlayer.id
                |WHERE (jalnerexGame.variant IN $variantIndexes OR ?)
                |ORDER BY jalnerexPlayerGame.total DESC
                """.trimMargin(),
                mapper,
                variant.size + 1,
                app.ads.DispatchingFunction(6, this, this@JalnerexPlayerGameQueries)
            )
        }

        /**
         * Lists all three tables the SELECT joins, not only jalnerexPlayerGame.
         */
        override fun c(listener: x2.a_2) {
            this@JalnerexPlayerGameQueries.a.j(arrayOf("jalnerexPlayer", "jalnerexPlayerGame", "jalnerexGame"), listener)
        }

        override fun d(listener: u2.c_2.a_2) {
            this@JalnerexPlayerGameQueries.a.i(arrayOf("jalnerexPlayer", "jalnerexPlayerGame", "jalnerexGame"), listener)
        }

        override fun toString(): String = "JalnerexPlayerGame.sq:leaderboard"
    }

    /**
     * Lists each game the player took part in exactly once, because DISTINCT folds several rows
     * that share a gameId into one.
     */
    public inner class GameIdsByPlayerIdQuery<out T : kotlin.Any>(
        public val playerId: String,
        mapper: (y2.c_2) -> T
    ) : u2.c_2<T>(mapper) {
        override fun <R> a(mapper: (y2.c_2) -> y2.b_2<R>): y2.b_2<R> =
            this@JalnerexPlayerGameQueries.a.o0(
                1264761357,
                """
                |SELECT DISTINCT gameId
                |  FROM jalnerexPlayerGame
                |  WHERE playerId = ?
                """.trimMargin(),
                mapper,
                1,
                app.ads.ResultMapper(this, 7)
            )

        override fun c(listener: x2.a_2) {
            this@JalnerexPlayerGameQueries.a.j(arrayOf("jalnerexPlayerGame"), listener)
        }

        override fun d(listener: u2.c_2.a_2) {
            this@JalnerexPlayerGameQueries.a.i(arrayOf("jalnerexPlayerGame"), listener)
        }

        override fun toString(): String = "JalnerexPlayerGame.sq:gameIdsByPlayerId"
    }

    /**
     * Column order matches the JalnerexPlayerGame constructor.
     */
    public inner class ByPlayerIdQuery<out T : kotlin.Any>(
        public val playerId: String,
        mapper: (y2.c_2) -> T
    ) : u2.c_2<T>(mapper) {
        /**
         * Binds one placeholder for playerId. The twenty columns are qualified with the table
         * name, but all of them come from jalnerexPlayerGame alone.
         */
        override fun <R> a(mapper: (y2.c_2) -> y2.b_2<R>): y2.b_2<R> =
            this@JalnerexPlayerGameQueries.a.o0(
                -1367628513,
                """
                |SELECT jalnerexPlayerGame.id, jalnerexPlayerGame.playerId, jalnerexPlayerGame.gameId, jalnerexPlayerGame.ones, jalnerexPlayerGame.twos, jalnerexPlayerGame.threes, jalnerexPlayerGame.fours, jalnerexPlayerGame.fives, jalnerexPlayerGame.sixes, jalnerexPlayerGame.bonus, jalnerexPlayerGame.threeKind, jalnerexPlayerGame.fourKind, jalnerexPlayerGame.smallStraight, jalnerexPlayerGame.largeStraight, jalnerexPlayerGame.fullHouse, jalnerexPlayerGame.chance, jalnerexPlayerGame.jalnerex, jalnerexPlayerGame.total, jalnerexPlayerGame.onePair, jalnerexPlayerGame.twoPairs
                |  FROM jalnerexPlayerGame
                |  WHERE playerId = ?
                """.trimMargin(),
                mapper,
                1,
                SwitchLambda(this, 5)
            )

        override fun c(listener: x2.a_2) {
            this@JalnerexPlayerGameQueries.a.j(arrayOf("jalnerexPlayerGame"), listener)
        }

        override fun d(listener: u2.c_2.a_2) {
            this@JalnerexPlayerGameQueries.a.i(arrayOf("jalnerexPlayerGame"), listener)
        }

        override fun toString(): String = "JalnerexPlayerGame.sq:byPlayerId"
    }

    /**
     * Loads the rows for a set of games. Both the SQL text and the placeholder count, gameId.size,
     * follow the size of the collection, so null is passed instead of a fixed identifier.
     */
    public inner class ByGameIdsQuery<out T : kotlin.Any>(
        public val gameId: Collection<String>,
        mapper: (y2.c_2) -> T
    ) : u2.c_2<T>(mapper) {
        override fun <R> a(mapper: (y2.c_2) -> y2.b_2<R>): y2.b_2<R> {
            val gameIdIndexes = this@JalnerexPlayerGameQueries.f(gameId.size)
            return this@JalnerexPlayerGameQueries.a.o0(
                null,
                """
                |SELECT jalnerexPlayerGame.id, jalnerexPlayerGame.playerId, jalnerexPlayerGame.gameId, jalnerexPlayerGame.ones, jalnerexPlayerGame.twos, jalnerexPlayerGame.threes, jalnerexPlayerGame.fours, jalnerexPlayerGame.fives, jalnerexPlayerGame.sixes, jalnerexPlayerGame.bonus, jalnerexPlayerGame.threeKind, jalnerexPlayerGame.fourKind, jalnerexPlayerGame.smallStraight, jalnerexPlayerGame.largeStraight, jalnerexPlayerGame.fullHouse, jalnerexPlayerGame.chance, jalnerexPlayerGame.jalnerex, jalnerexPlayerGame.total, jalnerexPlayerGame.onePair, jalnerexPlayerGame.twoPairs
                |  FROM jalnerexPlayerGame
                |  WHERE gameId IN $gameIdIndexes
                """.trimMargin(),
                mapper,
                gameId.size,
                app.ads.MultiFunction1(this, 7)
            )
        }

        override fun c(listener: x2.a_2) {
            this@JalnerexPlayerGameQueries.a.j(arrayOf("jalnerexPlayerGame"), listener)
        }

        override fun d(listener: u2.c_2.a_2) {
            this@JalnerexPlayerGameQueries.a.i(arrayOf("jalnerexPlayerGame"), listener)
        }

        override fun toString(): String = "JalnerexPlayerGame.sq:byGameIds"
    }

    /**
     * Loads every player's row for one game, joined with the player's name, deleted flag and color
     * and with the game's start time, end time and variant.
     */
    public inner class SelectAllPlayerGamesByIdQuery<out T : kotlin.Any>(
        public val gameId: String,
        mapper: (y2.c_2) -> T
    ) : u2.c_2<T>(mapper) {
        /**
         * The inner JOINs drop any row whose player or game has no match. The column list leaves
         * out id and places onePair and twoPairs right after bonus instead of at their table
         * position, which is the same order as the parameters of playerGameDetailsMapper.
         */
        override fun <R> a(mapper: (y2.c_2) -> y2.b_2<R>): y2.b_2<R> =
            this@JalnerexPlayerGameQueries.a.o0(
                1920021849,
                """
                |SELECT
                |  jalnerexPlayer.name AS playerName,
                |  jalnerexPlayer.deleted AS playerDeleted,
                |  jalnerexPlayer.color AS playerColor,
                |  jalnerexGame.startTime AS gameStartTime,
                |  jalnerexGame.endTime AS gameEndTime,
                |  jalnerexGame.variant AS gameVariant,
                |  jalnerexPlayerGame.playerId,
                |  jalnerexPlayerGame.gameId,
                |  jalnerexPlayerGame.ones,
                |  jalnerexPlayerGame.twos,
                |  jalnerexPlayerGame.threes,
                |  jalnerexPlayerGame.fours,
                |  jalnerexPlayerGame.fives,
                |  jalnerexPlayerGame.sixes,
                |  jalnerexPlayerGame.bonus,
                |  jalnerexPlayerGame.onePair,
                |  jalnerexPlayerGame.twoPairs,
                |  jalnerexPlayerGame.threeKind,
                |  jalnerexPlayerGame.fourKind,
                |  jalnerexPlayerGame.smallStraight,
                |  jalnerexPlayerGame.largeStraight,
                |  jalnerexPlayerGame.fullHouse,
                |  jalnerexPlayerGame.chance,
                |  jalnerexPlayerGame.jalnerex,
                |  jalnerexPlayerGame.total
                |FROM jalnerexPlayerGame
                |JOIN jalnerexGame ON jalnerexPlayerGame.gameId = jalnerexGame.id
                |JOIN jalnerexPlayer ON jalnerexPlayerGame.playerId = jalnerexPlayer.id
                |WHERE jalnerexPlayerGame.gameId = ?
                """.trimMargin(),
                mapper,
                1,
                app.ads.MultiFunction1(this, 8)
            )

        /**
         * Lists both joined tables as well as jalnerexPlayerGame, in the same order as d below.
         */
        override fun c(listener: x2.a_2) {
            this@JalnerexPlayerGameQueries.a.j(arrayOf("jalnerexPlayer", "jalnerexGame", "jalnerexPlayerGame"), listener)
        }

        override fun d(listener: u2.c_2.a_2) {
            this@JalnerexPlayerGameQueries.a.i(arrayOf("jalnerexPlayer", "jalnerexGame", "jalnerexPlayerGame"), listener)
        }

        override fun toString(): String = "JalnerexPlayerGame.sq:selectAllPlayerGamesById"
    }
}
