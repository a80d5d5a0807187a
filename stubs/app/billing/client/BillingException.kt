// Stand-in for the billing client's error, because the real Play Billing library can't be had here.
// app.billing.BillingErrorFilter reads its response code and debug message.
package app.billing.client

class BillingException(
    val responseCode: Int,
    val debugMessage: String
) : Exception(debugMessage)
