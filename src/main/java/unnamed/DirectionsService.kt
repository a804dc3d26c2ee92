package unnamed

interface DirectionsService {
    /**
     * Suspending call for the polygons and box of the search's locations, drawn areas and
     * expansion.
     */
    suspend fun mapBounds(
        expandLocations: String?,
        geometries: List<String>,
        locationIds: List<String>
    ): MapBounds
}
