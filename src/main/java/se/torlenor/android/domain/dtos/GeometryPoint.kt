package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

/**
 * A point as the server sends it: latitude under "lat" and longitude under "long", both required.
 */
@JsonClass(generateAdapter = true)
data class GeometryPoint(
    val lat: Double,
    val long: Double,
)
