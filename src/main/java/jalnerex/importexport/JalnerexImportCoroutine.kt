/*
 * Decodes an export's three JSON lists, upserts them into the database and then applies the
 * preferences section. If any list fails to decode, the exception is thrown before a row is
 * written. All upserts run in one transaction. The returned flag reflects only the preferences
 * step.
 */
package jalnerex.importexport

import app.jalnerex.ui.PreferencesImporter
import app.jalnerex.ui.JalnerexGameDto
import app.jalnerex.ui.JalnerexPlayerDto
import app.jalnerex.ui.JalnerexPlayerGameDto
import app.jalnerex.ui.JalnerexPreferencesDto
import app.jalnerex.ui.toJalnerexGame
import app.jalnerex.ui.toJalnerexPlayer
import app.jalnerex.ui.toJalnerexPlayerGame
import app.jalnerex.ui.jalnerexJson
import codec.ValueCodec
import kotlinx.serialization.builtins.ListSerializer

suspend fun JalnerexImportExport.import(export: JalnerexExport): Boolean {
	val games = jalnerexJson.decodeFromString(ListSerializer(JalnerexGameDto.serializer()), export.jalnerexGameJson)
	val players = jalnerexJson.decodeFromString(ListSerializer(JalnerexPlayerDto.serializer()), export.jalnerexPlayerJson)
	val playerGames = jalnerexJson.decodeFromString(ListSerializer(JalnerexPlayerGameDto.serializer()), export.jalnerexPlayerGameJson)
	logger.info("JalnerexImportExport", "Importing ${export.fileName} -> games=${games.size}, players=${players.size}, playerGames=${playerGames.size}")

	database.transaction(false) {
		games.forEach { database.gameQueries.upsert(it.toJalnerexGame()) }
		players.forEach { database.playerQueries.upsert(it.toJalnerexPlayer()) }
		playerGames.forEach { database.playerGameQueries.upsert(it.toJalnerexPlayerGame()) }
	}
	var success = false
	// If ValueCodec.decode yields null, the block is skipped and the result stays false, even
	// though the rows were already written.
	ValueCodec.decode(export.preferencesJson)?.also {
		// Errors from decoding or importing the preferences are caught and logged, so they never
		// undo the rows that were already written.
		try {
			PreferencesImporter.importPreferences(
				preferences = preferences,
				preferences2 = jalnerexJson.decodeFromString(JalnerexPreferencesDto.serializer(), it),
				json = json)
			success = true
		} catch (e: Throwable) {
			logger.error("JalnerexImportExport", "Could not read preferencesJson", e)
		}
	}
	return success
}
