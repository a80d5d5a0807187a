/*
 * Reacts to the outcome of connecting a billing client. Response code 0 logs the connection and
 * completes the emitter with the client passed to the constructor. Any other code is logged with a
 * readable name and the debug message, and the shared connection field on RxBilling is cleared. A
 * later disconnect clears that field too.
 */
package billing

import billingclient.BillingClient
import billingclient.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import reactive.ResultEmitter

/*
    This is a BillingClientStateListener
*/

internal class BillingSetupListener(
    private val billing: RxBilling,
    private val continuation: ResultEmitter<BillingClient>,
    private val result: BillingClient
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {

        // Billing response codes
        when (billingResult.responseCode) {

            // Only code 0 counts as connected, and the emitter receives the same client instance
            // that the constructor was given.
            0 -> {
                billing.logger.log("Connected to BillingClient")
                continuation.onSuccess(result)
            }

            else -> {
                val code = billingResult.responseCode
                // The name is used only in the log message; a code outside the table, such as 42,
                // is logged as unknown.
                val name = when (code) {

                    3 -> "billing_unavailable"

                    6 -> "error"

                    5 -> "developer_error"

                    -2 -> "feature_not_supported"

                    7 -> "item_already_owned"

                    8 -> "item_not_owned"

                    4 -> "item_unavailable"

                    0 -> "ok"

                    -1 -> "service_disconnected"

                    -3 -> "service_timeout"

                    2 -> "service_unavailable"

                    1 -> "user_canceled"

                    else -> "unknown"
                }

                billing.logger.log("Could not connect to BillingClient. ResponseCode: $code ($name) and message: ${billingResult.debugMessage}")

                // Drops the shared reference so a client whose setup failed is not kept on
                // RxBilling.
                billing.connection = null
            }


        }
    }

    override fun onBillingServiceDisconnected() {
        billing.connection = null
    }

}
