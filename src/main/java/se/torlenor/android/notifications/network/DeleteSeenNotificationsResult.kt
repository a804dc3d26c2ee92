/*
 * Carries the single wasDeleted flag; it is required and cannot be null.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteSeenNotificationsResult(val wasDeleted: Boolean)
