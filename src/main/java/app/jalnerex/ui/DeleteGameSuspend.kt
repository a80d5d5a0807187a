/*
 * A suspend function that deletes one game by gameId from the player-game and game tables in a
 * single transaction, so both deletes apply or neither does.
 */
package app.jalnerex.ui

import kotlinx.coroutines.CoroutineScope

internal class DeleteGameSuspend(private val database: JalnerexSqldelightDatabase, private val gameId: String) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    database.sqlDatabase.transaction(noEnclosing = false) {
      database.sqlDatabase.playerGameQueries.delete(id = gameId)
      database.sqlDatabase.jalnerexGameQueries.delete(id = gameId)
    }
  }
}
