/*
 * Serializable player record under a fixed serial name; archived defaults to false, so input
 * lacking that field still decodes.
 */
package app.jalnerex.ui

import com.vanniktech.ui.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.jalnerex.JalnerexPlayerDto")
data class JalnerexPlayerDto(
    val id: String,
    val name: String,
    val color: Color,
    val deleted: Boolean,
    val archived: Boolean = false,
)
