/*
 * Parcelable point whose latitude and longitude map to JSON keys x and y, both defaulting to 0.0.
 */
package se.torlenor.android.domain.deprecated.core.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Use Domain models or Apollo models")
@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "x") val latitude: Double = 0.0,
    @Json(name = "y") val longitude: Double = 0.0
) : Parcelable {

    /**
     * A zero in either axis makes this false.
     */
    fun hasCoordinates() = longitude != 0.0 && latitude != 0.0
}
