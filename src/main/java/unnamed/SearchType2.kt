package unnamed

import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting

/**
 * Written for the build: the search a result list tab runs, with the sorting it sends. ResultListSorting makes one per
 * tab; the result list repositories pick the query by it.
 */
sealed class SearchType2 {
    data class ForSale(val sort: ListingSearchForSaleSorting) : SearchType2()

    data object Upcoming : SearchType2()

    data class Sold(val sort: SaleSearchSorting) : SearchType2()
}
