/*
 * Holds the Apollo custom scalar type that maps the GraphQL GeoJSONPosition scalar to a named
 * Kotlin class.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class GeoJsonPositionAdapters {
    companion object {
        val geoJsonPositionType: CustomScalarType =
            CustomScalarType("GeoJSONPosition", "se.torlenor.android.network.adapters.GeoJsonPosition")
    }
}
