/*
 * Turns each incoming player list into display items grouped by player state and passes them on to
 * another collector.
 */
package app.jalnerex.ui

import kotlinx.coroutines.flow.FlowCollector
import jalnerex.model.JalnerexPlayer

class PlayersByStateFlow<T : List<JalnerexPlayer>>(
    private val upstream: FlowCollector<List<JalnerexPlayersItem>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val newList = value
            .groupBy {
                // Deleted is checked before archived, so a player flagged as both lands in the
                // deleted group.
                when {
                    it.deleted -> PlayerState.DELETED
                    it.archived -> PlayerState.ARCHIVED
                    else -> PlayerState.ACTIVE
                }
            }
            .toList()
            .sortedBy { (key, list) -> key }
            .flatMap { (key, players) ->
                listOfNotNull(
                    if (key == PlayerState.ACTIVE) {
                        // Active players get no header row; each other group is introduced by a
                        // header for its state.
                        null
                    } else {
                        JalnerexPlayersItemHeader(state = key)
                    },
                    *players
                        .sortedBy { it.name }
                        .map {
                            // Actions follow the group: for example, an archived player may be
                            // unarchived or deleted, but not archived or restored.
                            JalnerexPlayersItemPlayer(
                                playerId = it.id,
                                color = it.color,
                                name = it.name,
                                canArchive = key == PlayerState.ACTIVE,
                                canUnarchive = key == PlayerState.ARCHIVED,
                                canRestore = key == PlayerState.DELETED,
                                canDelete = key != PlayerState.DELETED,
                            )
                        }
                        .toTypedArray(),
                )
            }

        // Emits once for each input list; an empty input gives an empty item list.
        upstream.emit(newList)
    }
}
