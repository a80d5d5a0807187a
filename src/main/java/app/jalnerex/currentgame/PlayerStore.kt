/*
 * Keeps player models in memory keyed by player id and pushes each id whose model is replaced.
 * updatePlayer transforms the current model, stores the result and emits its id. observePlayer
 * filters that id stream and re-reads the model for each match. Ad purchase state flows from the
 * billing observation, delivered on the main thread, into a relay that the restorePurchases
 * callback also sets to true. clearSubscriptions clears the disposables that hold both
 * subscriptions.
 */
package app.jalnerex.currentgame

import app.ui2.BaseActivity
import com.vanniktech.feature.billing.Billing
import com.vanniktech.feature.billing.PurchaseFlow
import de.CompositeDisposable
import de.PickerDialog

class PlayerStore(
    private val activity: BaseActivity,
    initialData: List<CurrentGamePlayerModel>,
    private val adsPurchaseInteractor: Billing,
) : PlayerRepository, PickerDialog {
    private val disposables = CompositeDisposable()
    private val adsPurchasedState = ve.BehaviorRelay<Boolean>()
    /**
     * associateBy keeps the last model for a duplicated playerId in initialData.
     */
    private val players = initialData.associateBy { it.playerId }
        .toMutableMap()
    private val changedPlayerIds = ve.BehaviorRelay<String>()

    init {
        adsPurchaseInteractor.observePurchased()
            .deliverOnMainThread()
            .subscribeTo(disposables) { purchased ->
                adsPurchasedState.accept(purchased)
            }
    }

    fun getPlayers(): List<CurrentGamePlayerModel> {
        // toList takes a snapshot, so later updates don't change the returned list.
        val conn = players.values
        return conn.toList()
    }

    override fun updatePlayer(id: String, need: (CurrentGamePlayerModel) -> CurrentGamePlayerModel) {
        // The updated model is stored and announced under its own player id.
        need(getPlayer(id)).apply {
            players.put(playerId, (this))
            changedPlayerIds.accept(playerId)
        }
    }

    override fun getPlayer(id: String): CurrentGamePlayerModel {
        // getValue throws NoSuchElementException for an unknown id.
        return players.getValue(id)
    }

    override fun clearSubscriptions() {
        disposables.clear()
    }

    override fun observeAdsPurchased(): ne.ObservableHide<Boolean> = ne.ObservableHide(adsPurchasedState)

    override fun restorePurchases() {
        disposables += PurchaseFlow.startPurchase(adsPurchaseInteractor, activity) {
            adsPurchasedState.accept(true)
        }
    }

    override fun observePlayer(id: String): ne.ObservableMap<String, CurrentGamePlayerModel> {
        // Only ids equal to this one pass the filter, and the model is read through getPlayer at
        // that point, not captured up front.
        return ne.ObservableMap(changedPlayerIds.filter { it == (id) }) { getPlayer(id) }
    }

    override fun size(): Int {
        val size = players.size
        return size
    }

}
