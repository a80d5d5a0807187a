/*
 * Subscription inventory entry holding optional product, pricing and offer data; its productId and
 * formattedPrice overrides are always null, whatever those values are.
 */
package billing

import store.InventorySubscription

/*
    All properties are null
*/
internal data class PlayBillingInventorySubscription(
    val productDetails: Any? = null,
    val pricingPhase: Any? = null,
    val offerToken: String? = null,
    val offerTags: List<String>? = null
) : InventorySubscription {

    override val productId: String? = null

    override val formattedPrice: String? = null

}
