/*
 * Builds a SelectAllPlayerGamesById from twenty-five positional values, passing each one straight
 * through in the order received.
 */
package jalnerex.model

import app.jalnerex.ui.ActionTextFormatter2
import com.vanniktech.ui.Color

/**
 * The parameter order follows the SELECT in SelectAllPlayerGamesByIdQuery: player name, deleted
 * flag and color, then game start and end times as Long and the variant, then the ids and the
 * scores, with the nullable onePair and twoPairs after bonus. Swapping two entries of the same
 * type still compiles but assigns the values to the wrong fields.
 */
internal val playerGameDetailsMapper:
    (
    String,
    Boolean,
    Color,
    Long,
    Long,
    ActionTextFormatter2,
    String,
    String,
    Int,
    Int,
    Int,
    Int,
    Int,
    Int,
    Int,
    Int?,
    Int?,
    Int,
    Int,
    Int,
    Int,
    Int,
    Int,
    Int,
    Int,
) -> SelectAllPlayerGamesById = {
    playerName,
    playerDeleted,
    playerColor,
    gameStartTime,
    gameEndTime,
    gameVariant,
    playerId,
    gameId_,
    ones,
    twos,
    threes,
    fours,
    fives,
    sixes,
    bonus,
    onePair,
    twoPairs,
    threeKind,
    fourKind,
    smallStraight,
    largeStraight,
    fullHouse,
    chance,
    jalnerex,
    total ->
    SelectAllPlayerGamesById(
        playerName,
        playerDeleted,
        playerColor,
        gameStartTime,
        gameEndTime,
        gameVariant,
        playerId,
        gameId_,
        ones,
        twos,
        threes,
        fours,
        fives,
        sixes,
        bonus,
        onePair,
        twoPairs,
        threeKind,
        fourKind,
        smallStraight,
        largeStraight,
        fullHouse,
        chance,
        jalnerex,
        total
    )
}
