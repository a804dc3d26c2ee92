/*
 * Map bounds given by their north-east and south-west corner points.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoundingBox(
    val northEast: GeometryPoint,
    val southWest: GeometryPoint,
)
