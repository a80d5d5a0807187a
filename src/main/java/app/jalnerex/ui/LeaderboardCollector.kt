/*
 * Turns each emitted list of per-player game rows into four rankings and sends them downstream as
 * one Leaderboards value. Rows are first narrowed to games matching the filter's player set, then
 * ranked by games won, win rate, best single score and summed score. Each ranking uses the
 * filter's direction, descending when none is set, and numbers entries from 1 in sorted order, so
 * tied players still get distinct ranks.
 */
package app.jalnerex.ui

import app.format.formatDecimal
import app.ui.SortDirection
import kotlinx.coroutines.flow.FlowCollector
import jalnerex.model.Leaderboard

class LeaderboardCollector<T>(
    private val emit: FlowCollector<Any?>,
    private val scope: JalnerexDatabase,
    private val filter: JalnerexLeaderboardFilter
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val games = value as List<Leaderboard>
        val players = filter.playerIds
        // Player ids taking part in each game
        val gamePlayerIds = games.groupBy { it.gameId }.mapValues { it.value.map(Leaderboard::playerId) }
        // With onlyBetween, a game is kept when its players are exactly the selected ones; an
        // empty selection then keeps no game, as every group has a row. Otherwise an empty
        // selection keeps all games.
        val filteredGamesWithPlayers = gamePlayerIds.filter { (_, ids) ->
            when (filter.onlyBetween) {
                true -> players.size == ids.size && ids.containsAll(players)
                else -> players.isEmpty() || ids.containsAll(players)
            }
        }
        val filteredGames = filteredGamesWithPlayers.keys
        val sortDirection = filter.sortingDirection ?: SortDirection.DESCENDING
        val gamesFiltered = games.filter { it.gameId in filteredGames }
        // Highest entry of every game, i.e. its winner
        val maxGamesTotal = gamesFiltered.groupBy { it.gameId }
            .mapValues { v -> v.value.maxByOrNull { it.total } }.values.filterNotNull()
        // Each player with the number of games won and the number of games played
        val top10TotalPlayers = gamesFiltered.distinctBy { it.playerId }.map { l ->
            Leaderboard.withTotal(l, maxGamesTotal.count { it.playerId == l.playerId })
                .let { it to gamesFiltered.count { it2 -> it2.playerId == l.playerId } }
        }

        // Ranks by games won, then games played; a player with 3 wins in 5 games shows "3 / 5".
        val topPartyLeaderboards = sortDirection.apply(compareBy<Pair<Leaderboard, Int>>({ it.first.total }, { it.second })).let {
            top10TotalPlayers.sortedWith(it)
        }.mapIndexed { index, l ->
            UiLeaderboard(
                leaderboard = l.first,
                rank = index + 1,
                endText = "${l.first.total} / ${l.second}"
            )
        }

        // Games played is at least 1 per player, since each player comes from a row; 3 wins of 5
        // shows 60% through formatDecimal, then "(3 / 5)".
        val winRateLeaderboards = sortDirection.apply(compareBy<Pair<Leaderboard, Int>>({ it.first.total.toDouble() / it.second }, { it.first.total })).let {
            top10TotalPlayers.sortedWith(it)
        }.mapIndexed { index, l ->
            UiLeaderboard(
                leaderboard = l.first,
                rank = index + 1,
                endText = "${formatDecimal(l.first.total.toDouble() / l.second * 100.0)}% (${l.first.total} / ${l.second})"
            )
        }

        // One entry per player, the first one after sorting
        val distinctLeaderboard = gamesFiltered.sortedWith(compareBy<Leaderboard>({ -it.total }, { it.startDate }))
            .distinctBy { it.playerId }
        // Ranks each player's best game, which the sort above picked as the highest total, the
        // earliest start on equal totals.
        val topScoreLeaderboards = sortDirection.apply(compareBy<Leaderboard> { it.total }).let {
            distinctLeaderboard.sortedWith(
                it
            )
        }.mapIndexed { index, l ->
            UiLeaderboard(
                leaderboard = l,
                rank = index + 1,
                endText = "${l.total}"
            )
        }
        // Sums every row's total per player, keeping the player's first row for the other fields;
        // games of 120 and 95 give 215.
        val totalLeaderboards = gamesFiltered.groupBy { it.playerId }.mapValues { v ->
            Leaderboard.withTotal(
                leaderboard = v.value.first(),
                total = v.value.sumOf(Leaderboard::total)
            )
        }.values.let {
            sortDirection.apply(compareBy<Leaderboard>({ it.total }, { it.startDate })).let {
                    comparator ->
                it.sortedWith(comparator)
            }
        }.mapIndexed { index, l ->
            UiLeaderboard(
                leaderboard = l,
                rank = index + 1,
                endText = "${l.total}"
            )
        }
        emit.emit(
            Leaderboards(
                sortingDirection = sortDirection, victoriesTotal = topPartyLeaderboards, victoriesPercentage = winRateLeaderboards, singleGame = topScoreLeaderboards, allGames = totalLeaderboards
            )
        )
    }
}
