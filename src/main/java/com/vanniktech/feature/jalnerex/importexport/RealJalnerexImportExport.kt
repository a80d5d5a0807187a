/*
 * Turns database rows into the three JSON strings of a JalnerexExport and back again. export
 * scopes by gameId first, then by playerId, and otherwise dumps all three tables; the file name
 * follows the same priority. import decodes every list before any write, then upserts games,
 * players and player-game rows inside one queryWrapper transaction.
 */
package com.vanniktech.feature.jalnerex.importexport

import com.vanniktech.feature.jalnerex.QueryWrapper
import com.vanniktech.feature.jalnerex.io.database.JalnerexExport
import com.vanniktech.feature.jalnerex.io.database.JalnerexGameDto
import com.vanniktech.feature.jalnerex.io.database.JalnerexPlayerDto
import com.vanniktech.feature.jalnerex.io.database.JalnerexPlayerGameDto
import com.vanniktech.feature.jalnerex.io.database.asDatabaseObject
import com.vanniktech.feature.jalnerex.io.database.asDtoObject
import com.vanniktech.logging.Logger
import kotlinx.datetime.Clock
import kotlinx.serialization.builtins.ListSerializer

class RealJalnerexImportExport(
  private val queryWrapper: QueryWrapper,
  private val logger: Logger,
  private val clock: Clock,
) : JalnerexImportExport {
  override fun export(
    playerId: String?,
    gameId: String?,
  ): JalnerexExport {
    // File name
    val fileName =
      if (gameId != null) {
        "jalnerex-game-$gameId.zip"
      } else if (playerId != null) {
        "jalnerex-player-$playerId.zip"
      } else {
        "jalnerex-${clock.now().toEpochMilliseconds()}.zip"
      }

    logger.i(TAG, "Exporting playerId=$playerId, gameId=$gameId as $fileName")

    // Export
    return when {
      gameId != null -> exportByGameIds(fileName, listOf(gameId))
      // A player's export covers every game that player took part in, and through exportByGameIds
      // it also includes the other players of those games.
      playerId != null -> exportByGameIds(fileName, queryWrapper.jalnerexPlayerGameQueries.gameIdsByPlayerId(playerId).executeAsList())
      else -> {
        // Unscoped export: each table is read in full, independently of the other two.
        val jalnerexPlayerJson =
          json.encodeToString(
            ListSerializer(JalnerexPlayerDto.serializer()),
            queryWrapper.jalnerexPlayerQueries.all().executeAsList().map { it.asDtoObject() },
          )
        val jalnerexPlayerGameJson =
          json.encodeToString(
            ListSerializer(JalnerexPlayerGameDto.serializer()),
            queryWrapper.jalnerexPlayerGameQueries.all().executeAsList().map { it.asDtoObject() },
          )

        val jalnerexGameJson =
          json.encodeToString(
            ListSerializer(JalnerexGameDto.serializer()),
            queryWrapper.jalnerexGameQueries.all().executeAsList().map { it.asDtoObject() },
          )

        JalnerexExport(fileName, jalnerexPlayerJson, jalnerexPlayerGameJson, jalnerexGameJson)
      }
    }
  }

  override fun import(export: JalnerexExport) {
    // Decoding all three lists first means malformed JSON throws before the database is touched.
    val jalnerexGames = json.decodeFromString(ListSerializer(JalnerexGameDto.serializer()), export.jalnerexGameJson)
    val jalnerexPlayers = json.decodeFromString(ListSerializer(JalnerexPlayerDto.serializer()), export.jalnerexPlayerJson)
    val jalnerexPlayerGames = json.decodeFromString(ListSerializer(JalnerexPlayerGameDto.serializer()), export.jalnerexPlayerGameJson)

    logger.i(TAG, "Importing ${export.fileName} -> games=${jalnerexGames.size}, players=${jalnerexPlayers.size}, playerGames=${jalnerexPlayerGames.size}")

    // Games and players are written before the player-game rows that refer to them.
    queryWrapper.transaction {
      jalnerexGames.forEach { queryWrapper.jalnerexGameQueries.upsert(it.asDatabaseObject()) }
      jalnerexPlayers.forEach { queryWrapper.jalnerexPlayerQueries.upsert(it.asDatabaseObject()) }
      jalnerexPlayerGames.forEach { queryWrapper.jalnerexPlayerGameQueries.upsert(it.asDatabaseObject()) }
    }
  }

  private fun exportByGameIds(
    fileName: String,
    gameIds: List<String>,
  ): JalnerexExport {
    // Players are looked up through these player-game rows, so only players linked to the given
    // games are exported, and a player is included even when the request was scoped to a single
    // game.
    val playerGameDtos = queryWrapper.jalnerexPlayerGameQueries.byGameIds(gameIds).executeAsList().map { it.asDtoObject() }
    val gameDtos = queryWrapper.jalnerexGameQueries.byIds(gameIds).executeAsList().map { it.asDtoObject() }
    val playerDtos =
      queryWrapper.jalnerexPlayerQueries
        .byIds(playerGameDtos.map { it.playerId })
        .executeAsList()
        .map { it.asDtoObject() }

    return JalnerexExport(
      fileName = fileName,
      jalnerexPlayerJson = json.encodeToString(ListSerializer(JalnerexPlayerDto.serializer()), playerDtos),
      jalnerexPlayerGameJson = json.encodeToString(ListSerializer(JalnerexPlayerGameDto.serializer()), playerGameDtos),
      jalnerexGameJson = json.encodeToString(ListSerializer(JalnerexGameDto.serializer()), gameDtos),
    )
  }
}
