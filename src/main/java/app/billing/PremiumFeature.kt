/*
 * Serializable feature holding title and description string resources and its sku; SerialName
 * fixes the serialized type name.
 */
package app.billing

import androidx.annotation.StringRes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.vanniktech.feature.billing.PremiumFeature")
data class PremiumFeature(
  @StringRes val titleRes: Int,
  @StringRes val descriptionRes: Int,
  val sku: String
)
