// Stand-in for the billing client's product details, because the real Play Billing library can't
// be had here. billing.RxBilling.queryProducts returns these.
package app.inapp

data class ProductDetails(
    val productId: String,
    val description: String,
    val price: String
)
