/*
 * Immutable bundle of content to share; each field defaults to empty or null.
 */
package app.ui2

import android.location.Location
import android.net.Uri

data class Sharing(
  val images: List<Uri> = emptyList(),
  val text: String? = null,
  val zipUri: Uri? = null,
  val file: Uri? = null,
  val location: Location? = null,
)
