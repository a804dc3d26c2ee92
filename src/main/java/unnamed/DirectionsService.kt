package unnamed

interface DirectionsService {
    /**
     * Suspending call whose MapBounds result may be null, which callers must handle.
     */
    suspend fun fetchDirections(
        expandLocations: String,
        geometries: List<String>,
        locationIds: List<String>
    ): MapBounds?
}
