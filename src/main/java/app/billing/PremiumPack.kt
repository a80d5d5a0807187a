/*
 * Serializable group of PremiumFeature entries with its own title and description resources. The
 * secondary constructor supplies the default premium title and description.
 */
package app.billing

import androidx.annotation.StringRes
import com.vanniktech.jalnerex.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.vanniktech.feature.billing.Premium")
data class PremiumPack(
  @StringRes val titleRes: Int,
  @StringRes val descriptionRes: Int,
  val features: List<PremiumFeature>
) {

  constructor(features: List<PremiumFeature>) : this(
    R.string.jalnerex_inapp_premium_title,
    R.string.jalnerex_inapp_premium_description,
    features
  )

  /**
   * Labels the output "Premium" instead of the data class name.
   */
  override fun toString() = "Premium(title=$titleRes, description=$descriptionRes, features=$features)"
}
