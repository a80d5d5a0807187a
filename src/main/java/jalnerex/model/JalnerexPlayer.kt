/*
 * Immutable player record holding a name, a color, and deleted and archived flags.
 */
package jalnerex.model

import com.vanniktech.ui.Color

data class JalnerexPlayer(
    val id: String,
    val name: String,
    val color: Color,
    val deleted: Boolean,
    val archived: Boolean,
) {
    class Adapter
}
