/*
 * Result of markAsRead: the notification's status under readNotification.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadNotificationMutation(
    val readNotification: NotificationStatusResult
)
