/*
 * Apollo fragment data holding the email and push notification flags for a followed home.
 */
package unnamed

data class GraphMyHomeFollowedHomeNotificationSettings(
  val __typename: String,
  val emailNotificationEnabled: Boolean,
  val pushNotificationEnabled: Boolean
) : com.apollographql.apollo.api.Fragment.Data
