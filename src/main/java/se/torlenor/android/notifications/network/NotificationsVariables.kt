/*
 * Paging variables for the notifications query; offset may be null.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsVariables(
    val limit: Int,
    val offset: Int?
)
