/*
 * Groups a title, a subtitle and a list of topics into one value.
 */
package unnamed

data class SubscriptionPreferences(
  val title: String,
  val subtitle: String,
  val topics: List<Topic>,
)
