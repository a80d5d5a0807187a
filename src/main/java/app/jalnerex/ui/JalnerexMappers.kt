package app.jalnerex.ui

import jalnerex.model.JalnerexGame
import jalnerex.model.JalnerexPlayerGame

/**
 * Keeps only the variant's name, not the variant value.
 */
fun JalnerexGame.toVariantRecord(): VariantRecord = VariantRecord(id, variant.name, startTime, multipleYahtzees, endTime)

/**
 * Copies each scoring field one to one; a field added to JalnerexPlayerGame is dropped until listed
 * here.
 */
fun JalnerexPlayerGame.toPlayerStatistics(): JalnerexPlayerGameDto = JalnerexPlayerGameDto(
    id = id,
    playerId = playerId,
    gameId = gameId,
    ones = ones,
    twos = twos,
    threes = threes,
    fours = fours,
    fives = fives,
    sixes = sixes,
    bonus = bonus,
    threeKind = threeKind,
    fourKind = fourKind,
    smallStraight = smallStraight,
    largeStraight = largeStraight,
    fullHouse = fullHouse,
    chance = chance,
    jalnerex = jalnerex,
    total = total,
    onePair = onePair,
    twoPairs = twoPairs
)
