/*
 * Carries one PropertyListing as a Notification, read from JSON through Moshi.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

import se.torlenor.android.domain.dtos.Notification

@JsonClass(generateAdapter = true)
data class PropertyNotification(
  val listing: PropertyListing
) : Notification()
