/*
 * Input with two notification toggles, each Absent by default so it stays unset.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class MyHomeFollowedHomeNotificationSettingsInput(

  val emailNotificationEnabled: Optional<Boolean> = Optional.Absent,

  val pushNotificationEnabled: Optional<Boolean> = Optional.Absent,
)
