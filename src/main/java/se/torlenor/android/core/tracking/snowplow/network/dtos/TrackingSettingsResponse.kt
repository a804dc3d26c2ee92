/*
 * Wraps the tracking settings found under an applicationSettings key in JSON.
 */
package se.torlenor.android.core.tracking.snowplow.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingSettingsResponse(
    val applicationSettings: TrackingSettings
)
