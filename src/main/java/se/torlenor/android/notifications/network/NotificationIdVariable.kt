/*
 * Holds one required string id, marked for Moshi adapter generation.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationIdVariable(val id: String)
