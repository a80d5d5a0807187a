/*
 * Contract for items that expose a title, subtitle, description and icon as strings.
 */
package app.ui2

internal interface TitledItem {
  val subtitle: String
  val description: String
  val icon: String
  val title: String
}
