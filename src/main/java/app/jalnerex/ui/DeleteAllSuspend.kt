/*
 * A suspend function that empties the player-game, player and game tables in one transaction, so a
 * failure leaves no table only partly cleared.
 */
package app.jalnerex.ui

import kotlinx.coroutines.CoroutineScope

internal class DeleteAllSuspend(private val database: JalnerexSqldelightDatabase) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    database.sqlDatabase.transaction(noEnclosing = false) {
      database.sqlDatabase.playerGameQueries.deleteAll()
      database.sqlDatabase.playerQueries.deleteAll()
      database.sqlDatabase.jalnerexGameQueries.deleteAll()
    }
  }
}
