/*
 * One row in the players list: an id, color and name, plus flags telling which of archive,
 * unarchive, restore and delete apply.
 */
package app.jalnerex.ui

import com.vanniktech.ui.Color

internal data class JalnerexPlayersItemPlayer(val id: String,
                                           val color: Color,
                                           val name: String,
                                           val canArchive: Boolean,
                                           val canUnarchive: Boolean,
                                           val canRestore: Boolean,
                                           val canDelete: Boolean) : JalnerexPlayersItem() {
  /**
   * The label is the id, not the name.
   */
  override val label get() = id
}
