/*
 * Holds the float date sent as markAsSeen's query variables.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsDateVariable(
    val date: Float
)
