/*
 * Decides whether a throwable passes the filter. Any non-BillingException passes. A
 * BillingException is rejected for certain response codes, either alone or paired with a specific
 * debug message.
 */
package app.billing

import app.billing.client.BillingException
import app.core.ThrowableFilter

// Known, expected billing errors are filtered out; everything else passes.
internal object BillingErrorFilter : ThrowableFilter {
  override fun accept(throwable: Throwable): Boolean {
    // Code 3 is rejected whatever its debug message.
    if (throwable is BillingException && throwable.responseCode == 3) {
      return false
    }
    if (throwable is BillingException && throwable.responseCode == -1 && throwable.debugMessage == "Service connection is disconnected.") {
      return false
    }
    if (throwable is BillingException && throwable.responseCode == 2 && throwable.debugMessage == "An internal error occurred.") {
      return false
    }
    if (throwable is BillingException && throwable.responseCode == 2 && throwable.debugMessage == "Timeout communicating with service.") {
      return false
    }
    if (throwable is BillingException && throwable.responseCode == 12 && throwable.debugMessage == "An internal error occurred.") {
      return false
    }
    // Code 12 with an empty or whitespace-only message is rejected as well.
    if (throwable is BillingException && throwable.responseCode == 12 && throwable.debugMessage.isBlank()) {
      return false
    }
    if (throwable is BillingException && throwable.responseCode == 6 && throwable.debugMessage == "An internal error occurred.") {
      return false
    }
    if (throwable is BillingException && throwable.responseCode == 6 && throwable.debugMessage == "Billing Unavailable") {
      return false
    }
    if (throwable is BillingException && throwable.responseCode == 6 && throwable.debugMessage == "Server error, please try again.") {
      return false
    }
    // The last check rejects code 6 with a blank message and passes everything else. For example,
    // code 6 with message "foo" passes, code 2 with any message other than the two listed passes,
    // and any unlisted code passes.
    return throwable !is BillingException || throwable.responseCode != 6 || !throwable.debugMessage.isBlank()
  }
}
