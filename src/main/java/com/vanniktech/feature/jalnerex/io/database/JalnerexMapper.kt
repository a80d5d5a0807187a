/*
 * Converts each of the three serializable records (per-player game scores, player, game) to its
 * model type and back, by copying fields of the same name one by one. Neither direction validates
 * or fills in defaults, so a field added to one side of a pair must also be added to both mapping
 * functions of that pair to survive a round trip.
 */
package com.vanniktech.feature.jalnerex.io.database

import com.vanniktech.feature.jalnerex.io.model.JalnerexGame
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayerGame

/**
 * Copies each score category and the total exactly as stored; the total is not recomputed from the
 * categories here.
 */
internal fun JalnerexPlayerGameDto.asDatabaseObject() = JalnerexPlayerGame(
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
)

/**
 * Players flagged as deleted are still mapped, not filtered out.
 */
internal fun JalnerexPlayerDto.asDatabaseObject() = JalnerexPlayer(
  id = id,
  name = name,
  color = color,
  deleted = deleted,
)

internal fun JalnerexGameDto.asDatabaseObject() = JalnerexGame(
  id = id,
  startTime = startTime,
  endTime = endTime,
  multipleYahtzees = multipleYahtzees,
)

/**
 * Inverse of JalnerexPlayerGameDto.asDatabaseObject; both must list the same fields.
 */
internal fun JalnerexPlayerGame.asDtoObject() = JalnerexPlayerGameDto(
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
)

internal fun JalnerexPlayer.asDtoObject() = JalnerexPlayerDto(
  id = id,
  name = name,
  color = color,
  deleted = deleted,
)

/**
 * Timestamps pass through unchanged, with no check that the end time follows the start time.
 */
internal fun JalnerexGame.asDtoObject() = JalnerexGameDto(
  id = id,
  startTime = startTime,
  endTime = endTime,
  multipleYahtzees = multipleYahtzees,
)
