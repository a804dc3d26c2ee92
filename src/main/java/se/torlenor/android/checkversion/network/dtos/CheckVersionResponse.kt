/*
 * Top-level body of a version-check response, wrapping the application settings.
 */
package se.torlenor.android.checkversion.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVersionResponse(
    var applicationSettings: ApplicationSettings
)
