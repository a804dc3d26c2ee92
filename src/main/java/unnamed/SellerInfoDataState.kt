/*
 * Immutable seller-info values: listing id, visit count, base URL and a flag.
 */
package unnamed

data class SellerInfoDataState(
    val listingId: String,
    val visitsCount: Int,
    val baseUrl: String,
    val showMaxPackageUpdate: Boolean
)
