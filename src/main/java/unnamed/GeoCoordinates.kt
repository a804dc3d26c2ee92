package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GeoCoordinates GraphQL scalar: a [latitude, longitude] pair, read by FloatPairAdapter.
 */
data class GeoCoordinates(
    val latitude: Float,
    val longitude: Float,
) {
    companion object {
        val type = CustomScalarType("GeoCoordinates", "unnamed.GeoCoordinates")
    }
}
