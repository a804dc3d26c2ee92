package unnamed

import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting

/**
 * Written for the build: the search a result list tab runs, with the sorting it sends. ResultListSorting makes one per
 * tab; the result list repositories pick the query by it.
 */
sealed class SortedSearchType {
    data class ForSale(val sort: ListingSearchForSaleSorting) : SortedSearchType()

    data object Upcoming : SortedSearchType()

    data class Sold(val sort: SaleSearchSorting) : SortedSearchType()
}
