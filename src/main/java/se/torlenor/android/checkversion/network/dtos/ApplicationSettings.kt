/*
 * Holds the compatibility block parsed from a version-check response.
 */
package se.torlenor.android.checkversion.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationSettings(
    var compatibility: Compatibility
)
