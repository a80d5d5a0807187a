package billing

import billingclient.ProductDetails
import store.InventoryInApp

internal data class PlayBillingInventoryInApp(val productDetails: ProductDetails) : InventoryInApp {

    /*
        The values are read from productDetails once, when the object is created
    */
    override val productId = productDetails.productId

    /**
     * Requires a one-time purchase offer; a product without one throws here.
     */
    override val formattedPrice = productDetails.oneTimePurchaseOfferDetails!!.formattedPrice

    override val description = productDetails.description

}
