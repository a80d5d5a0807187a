/*
 * Turns a flow of flat per-player game rows into a flow of JalnerexGame lists. Collecting
 * GamesFlow collects upstream through GamesMapCollector. For each row list it gets, that collector
 * groups the rows by gameId, ranks each group's players and, when playerId is set, drops games
 * that player did not play. Each upstream list yields exactly one downstream list, even an empty
 * one.
 */
package app.jalnerex.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import jalnerex.model.SelectAllPlayerGames

class GamesFlow(
    private val upstream: Flow<List<SelectAllPlayerGames>>,
    private val database: JalnerexDatabase,
    private val playerId: String?
) : Flow<List<JalnerexGame>> {

    override suspend fun collect(collector: FlowCollector<List<JalnerexGame>>) {
        upstream.collect(GamesMapCollector(collector, database, playerId))
    }

    class GamesMapCollector(
        private val collector: FlowCollector<List<JalnerexGame>>,
        private val database: JalnerexDatabase,
        private val playerId: String?
    ) : FlowCollector<List<SelectAllPlayerGames>> {
        override suspend fun emit(value: List<SelectAllPlayerGames>) {
            // One group per gameId, and each group becomes one JalnerexGame.
            val games = value.groupBy { it.gameId }
                .mapNotNull {
                    // Ranks follow sorted position: three rows sorted by ValueComparator get ranks
                    // 1, 2 and 3.
                    val games = it.value
                        .sortedWith(ValueComparator())
                        .mapIndexed { index, game ->
                            JalnerexGamePlayer(
                                id = game.playerId,
                                name = game.playerName,
                                isDeleted = game.playerDeleted,
                                color = game.playerColor,
                                total = game.total,
                                rank = index + 1
                            )
                        }

                    // Only keep games the requested player took part in.
                    if (playerId != null && (games.isEmpty() || games.none { it.id == playerId })) {
                        return@mapNotNull null
                    }
                    // Deleted players stay in the ranked list but are left out of userIds.
                    val userIds = it.value.filter { !it.playerDeleted }.map { it.playerId }

                    // A groupBy group is never empty, so first() cannot throw; variant comes from
                    // the first row in upstream order, not sorted order.
                    JalnerexGame(userIds, it.key, games, it.value.first().variant)
                }
            // Emits even when every game was filtered out, so collectors still see an empty list.
            collector.emit(games)
        }
    }
}
