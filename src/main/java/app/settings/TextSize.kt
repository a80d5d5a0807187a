package app.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keeps the serialized name fixed. Changing it breaks JSON that is already stored.
 */
@Serializable
@SerialName("com.vanniktech.feature.preferences.TextSize")
data class TextSize(val value: Float, @SerialName("is_selected") val isSelected: Boolean) {
    companion object {
        // Falls back to 16 when the string is no number and keeps the size between 10 and 250.
        fun parse(string: String) = TextSize((string.toFloatOrNull() ?: 16f).coerceIn(10f, 250f), isSelected = true)
    }
}
