/*
 * Holds a tracking on/off flag and an optional domain, read from JSON via Moshi.
 */
package se.torlenor.android.core.tracking.snowplow.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingSettings(
    val trackingEnabled: Boolean,
    val trackingDomain: String?
)
