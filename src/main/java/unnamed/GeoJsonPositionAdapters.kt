package unnamed

class GeoJsonPositionAdapters {
    companion object {
        /**
         * Maps the schema scalar GeoJSONPosition to the Kotlin class named here.
         */
        val GEO_JSON_POSITION_TYPE: ScalarType =
            ScalarType("GeoJSONPosition", "se.torlenor.android.network.adapters.GeoJsonPosition")
    }
}
