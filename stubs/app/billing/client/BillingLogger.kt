// Stand-in for the billing client's logger interface, because the real Play Billing library can't
// be had here. app.billing.BillingLoggerAdapter implements it.
package app.billing.client

interface BillingLogger {
  fun log(message: String)
}
