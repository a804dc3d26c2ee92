/*
 * Holds the seeNotifications result, which Moshi reads and writes as JSON.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SeeNotificationMutation(
  public val seeNotifications: NotificationStatusResult,
)
