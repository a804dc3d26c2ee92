package unnamed

/**
 * Data class representing UI state of Sellers Page
 */
data class SellersPageUiState(
    val contentState: Resource<ListingFilter> = Resource.Empty,
    val sellersPageUrl: String? = null,
)
