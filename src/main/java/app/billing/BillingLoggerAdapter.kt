/*
 * Routes billing log messages to Logger at info level under one fixed tag.
 */
package app.billing

import app.billing.client.BillingLogger
import com.vanniktech.logging.Logger

class BillingLoggerAdapter(val logger: Logger) : BillingLogger {
  override fun log(message: String) {
    logger.i("GooglePlayBillingV7", message)
  }
}
