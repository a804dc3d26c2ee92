package unnamed

/** The sold listings' pins on the search map. */
interface SearchSalesOnMapRepository {
    suspend fun search(listingSearch: ListingSearch): MapResult
}
