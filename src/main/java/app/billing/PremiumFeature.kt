package app.billing

import androidx.annotation.StringRes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keeps the serialized name stable if the class is renamed.
 */
@Serializable
@SerialName("com.vanniktech.feature.billing.PremiumFeature")
internal data class PremiumFeature(
  @StringRes val title: Int,
  @StringRes val description: Int,
  val sku: String
)
