/*
 * Restores a player by id, running the query on the IO dispatcher.
 */
package app.jalnerex.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun JalnerexDatabase.restorePlayer(playerId: String) {
    withContext(Dispatchers.IO) {
        playerQueries.restore(playerId)
    }
}
