/*
 * A suspend function that renames the player stored under oldName to newName and sets its color.
 * The Int color is widened to the Long the query expects.
 */
package app.jalnerex.ui

import kotlinx.coroutines.CoroutineScope

internal class EditPlayerSuspend(
  private val database: JalnerexSqldelightDatabase,
  private val oldName: String,
  private val color: Int,
  private val newName: String
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    database.sqlDatabase.playerQueries.editPlayer(color = color.toLong(), old_name = oldName, name = newName)
  }
}
