/*
 * Player row data for history screens, with a total score and a rank.
 */
package app.jalnerex.ui

import com.vanniktech.ui.Color

data class HistoryPlayer(
    val id: String,
    val name: String,
    val deleted: Boolean,
    val color: Color,
    val total: Int,
    val rank: Int,
)
