package unnamed

import se.torlenor.android.domain.dtos.HousingForm

/**
 * One sale of the sold-by-us carousel. Texts are formatted for display; a missing address, price,
 * living area or room count is an empty string.
 */
data class SoldByUsListing(
    val id: String,
    val listingId: String?,
    val housingForm: HousingForm?,
    val imageUrls: List<String>,
    val soldDate: String?,
    val price: String,
    val address: String,
    val livingArea: String,
    val numberOfRooms: String,
)
