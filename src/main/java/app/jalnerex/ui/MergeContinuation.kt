/*
 * Merges the player playerId into player inside one database transaction. If any step throws, the
 * transaction rolls back and both players and their games stay as they were. Each player-game row
 * keeps its own id and every score field; only its playerId changes.
 */
package app.jalnerex.ui

import jalnerex.model.JalnerexPlayer
import jalnerex.model.JalnerexPlayerGame

class MergeContinuation(
    private val database: JalnerexDatabase,
    private val playerId: String,
    private val player: JalnerexPlayer,
) {

    // Moves every game of the merged player over to the target player, then deletes the merged player.
    suspend operator fun invoke() = database.transacter.transaction {
        // All rows are loaded into a list before any upsert, so the loop never reads rows while it
        // rewrites them.
        val playerGames = database.playerGameQueries.selectByPlayerId(playerId).executeAsList()

        playerGames.forEach {
            database.playerGameQueries.upsert(
                JalnerexPlayerGame(
                    id = it.id,
                    playerId = player.id,
                    gameId = it.gameId,
                    ones = it.ones,
                    twos = it.twos,
                    threes = it.threes,
                    fours = it.fours,
                    fives = it.fives,
                    sixes = it.sixes,
                    bonus = it.bonus,
                    threeKind = it.threeKind,
                    fourKind = it.fourKind,
                    smallStraight = it.smallStraight,
                    largeStraight = it.largeStraight,
                    fullHouse = it.fullHouse,
                    chance = it.chance,
                    jalnerex = it.jalnerex,
                    total = it.total,
                    onePair = it.onePair,
                    twoPairs = it.twoPairs
                )
            )
        }
        // The player is deleted only after its games point at player.id, so no moved row still
        // refers to it.
        database.playerQueries.deleteById(playerId)
    }
}
