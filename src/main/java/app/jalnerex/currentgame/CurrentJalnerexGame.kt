/*
 * Serializable record of one game in progress: a start value, the per-player games (serialized as
 * "player_games"), an id and a variant.
 */
package app.jalnerex.currentgame

import app.jalnerex.ui.JalnerexGameVariant
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentJalnerexGame(
    val started: Long,
    @SerialName("player_games") val playerGames: List<CurrentGamePlayerModel>,
    val id: String = UUID.randomUUID().toString(),
    val variant: JalnerexGameVariant = JalnerexGameVariant.DEFAULT,
) {
    /**
     * Lets callers choose a variant without passing an id, so a fresh random UUID string is
     * generated.
     */
    constructor(started: Long, playerGames: List<CurrentGamePlayerModel>, variant: JalnerexGameVariant) : this(started, playerGames, UUID.randomUUID().toString(), variant)
}
