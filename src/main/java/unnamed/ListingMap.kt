package unnamed

/**
 * Where a listing lies, as the listing mappers build it. A listing with no coordinates gets 0.0, 0.0.
 */
data class ListingMap(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val closestWaterDistance: String?,
    val coastlineDistance: String?,
    val showExactAddress: Boolean,
) {
    companion object {
        val sample = ListingMap(59.3293, 18.0686, "Exempelgatan 1, Stockholm", null, null, true)
    }
}
