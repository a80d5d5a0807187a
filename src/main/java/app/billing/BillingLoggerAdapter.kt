package app.billing

import app.billing.client.BillingLogger
import app.core.Logger

class BillingLoggerAdapter(val logger: Logger) : BillingLogger {
  override fun log(message: String) {
    // Every message gets this fixed tag.
    logger.log("GooglePlayBillingV7", message)
  }
}
