/*
 * Holds one player's score sheet for one game: the identifiers, each scored box, the bonus and the
 * total, with onePair and twoPairs allowed to be null.
 */
package jalnerex.model

data class JalnerexPlayerGame(
    val id: String,
    val playerId: String,
    val gameId: String,
    val ones: Int,
    val twos: Int,
    val threes: Int,
    val fours: Int,
    val fives: Int,
    val sixes: Int,
    val bonus: Int,
    val threeKind: Int,
    val fourKind: Int,
    val smallStraight: Int,
    val largeStraight: Int,
    val fullHouse: Int,
    val chance: Int,
    val jalnerex: Int,
    val total: Int,
    val onePair: Int?,
    val twoPairs: Int?
) {
    public class Adapter
}
