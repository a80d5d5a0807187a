/*
 * Holds the stored form of the game settings for kotlinx.serialization. Each field's SerialName
 * fixes its key, so renaming a Kotlin property keeps saved data readable, while editing a
 * SerialName string does not.
 */
package app.jalnerex.ui

import app.settings.TextSize
import app.jalnerex.currentgame.CurrentJalnerexGame
import com.vanniktech.ui.Color
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import od.ToolbarColor
import pd.NightMode

/**
 * The class-level SerialName pins the type name apart from the package. The defaults let a saved
 * record that lacks newer keys still decode, and uuid gets a fresh random value only when it is
 * absent.
 */
@Serializable
@SerialName("com.vanniktech.feature.jalnerex.JalnerexPreferencesDto")
internal data class JalnerexPreferencesDto(
  @SerialName("uuid") override val uuid: String = UUID.randomUUID().toString(),
  @SerialName("night_mode") override var nightMode: NightMode = NightMode.FOLLOW_SYSTEM,
  @SerialName("toolbar_color") override var toolbarColor: ToolbarColor = ToolbarColor.COLOR_SECONDARY,
  @SerialName("color") override var color: Color? = null,
  @SerialName("auto_change") override var autoChange: Boolean = true,
  @SerialName("variant") override var variant: JalnerexGameVariant = JalnerexGameVariant.DEFAULT,
  @SerialName("text_size") override var textSize: TextSize = TextSize(16F, true),
  @SerialName("current_jalnerex_game") override var currentJalnerexGame: CurrentJalnerexGame? = null,
  @SerialName("should_pay_for_filtering_invocations") override var shouldPayForFilteringInvocations: Int = 0,
  @SerialName("play_again_trigger") override var playAgainTrigger: gg.g_2? = null
) : JalnerexPreferences
