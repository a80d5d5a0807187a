/*
 * A player's aggregate figures: play count, minimum, average and maximum totals with the games
 * that reached them, several chance values, and the highest jalnerex.
 */
package jalnerex.model

data class PlayerStatistic(
    val numberOfPlays: Long,
    val min: Int?,
    val minGameId: String?,
    val avg: Long?,
    val max: Int?,
    val maxGameId: String?,
    val smallStraightChance: Long?,
    val fullHouseChance: Long?,
    val largeStraightChance: Long?,
    val jalnerexChance: Long?,
    val bonusChance: Long?,
    val highestJalnerex: Int?,
)
