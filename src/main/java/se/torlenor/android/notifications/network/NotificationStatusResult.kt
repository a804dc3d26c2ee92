/*
 * Pairs two non-null booleans, wasRead and wasSeen, marked for Moshi adapter generation.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationStatusResult(val wasRead: Boolean, val wasSeen: Boolean)
