/*
 * Wraps one DeleteSeenNotificationsResult, which is read from and written under the JSON key
 * deleteSeenNotifications.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteSeenNotificationsMutation(val deleteSeenNotifications: DeleteSeenNotificationsResult)
