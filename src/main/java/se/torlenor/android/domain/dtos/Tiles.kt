/*
 * Holds four nullable, mutable URL strings, each null by default, for TilesJsonAdapter.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tiles(
    var locationsURL: String? = null,
    var locationsHighDPIURL: String? = null,
    var resultsURL: String? = null,
    var resultsHighDPIURL: String? = null
)
