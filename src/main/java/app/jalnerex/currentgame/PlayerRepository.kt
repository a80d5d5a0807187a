/*
 * Contract for reading, replacing and observing player models by id, plus ad purchase state and
 * restoring purchases.
 */
package app.jalnerex.currentgame

interface PlayerRepository {
    fun updatePlayer(id: String, need: (CurrentGamePlayerModel) -> CurrentGamePlayerModel)
    fun getPlayer(id: String): CurrentGamePlayerModel
    fun observeAdsPurchased(): ne.ObservableHide<Boolean>
    fun restorePurchases()
    fun observePlayer(id: String): ne.ObservableMap<String, CurrentGamePlayerModel>
    fun size(): Int
}
