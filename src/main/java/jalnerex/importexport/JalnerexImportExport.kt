/*
 * Collects the database rows for a set of game ids into an export, and holds the database,
 * preferences and Json that the import extension uses. createExport reads the player-game and game
 * rows by game id and maps them to DTOs. It then loads only the players that those player-game
 * rows refer to, and encodes each list with jalnerexJson.
 */
package jalnerex.importexport

import app.jalnerex.ui.JalnerexDatabase
import app.jalnerex.ui.JalnerexGameDto
import app.jalnerex.ui.JalnerexPlayerDto
import app.jalnerex.ui.JalnerexPlayerGameDto
import app.jalnerex.ui.JalnerexPreferences2
import app.jalnerex.ui.jalnerexJson
import jalnerex.model.JalnerexGame
import jalnerex.model.JalnerexPlayerGame
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import logging.Logger
import app.jalnerex.ui.toPlayerStatistics
import app.jalnerex.ui.toVariantRecord

class JalnerexImportExport(
    val database: JalnerexDatabase,
    val preferences: JalnerexPreferences2,
    val json: Json
) {

    /**
     * logger is the shared Logger object; the import extension logs through it.
     */
    val logger = Logger

    fun createExport(fileName: String, gameIds: List<String>): JalnerexExport {
        val playerGames = database.playerGameQueries.selectByGameIds(gameIds).executeAsList().map(JalnerexPlayerGame::toPlayerStatistics)
        val games = database.gameQueries.selectByGameIds(gameIds).executeAsList().map(JalnerexGame::toVariantRecord)
        // An id repeats here when a player appears in several of the selected games; selectByIds
        // receives the list as it is.
        val playerIds = playerGames.map { it.playerId }
        val players = database.playerQueries.selectByIds(playerIds) { id, name, color, deleted, archived -> JalnerexPlayerDto(id, name, color, deleted, archived) }.executeAsList()
        // Preferences are left empty in this export.
        return JalnerexExport(fileName,
            jalnerexJson.encodeToString(serializer = ListSerializer(JalnerexPlayerDto.serializer()), value = players),
            jalnerexJson.encodeToString(serializer = ListSerializer(JalnerexPlayerGameDto.serializer()), value = playerGames),
            jalnerexJson.encodeToString(serializer = ListSerializer(JalnerexGameDto.serializer()), value = games),
            "")
    }
}
