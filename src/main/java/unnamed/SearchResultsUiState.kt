/*
 * Immutable state for the search results screen. It holds the current search, an optional
 * saved-search id and counts. It also holds the chosen and available sortings for for-sale and
 * sale results, plus flags for login, tooltip and map view.
 */
package unnamed

import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting

data class SearchResultsUiState(
  val listingSearch: ListingSearch = ListingSearch(),
  val savedSearchId: String? = null,
  val searchCountData: SearchCounts,
  val selectedForSaleSortingOption: ListingSearchForSaleSorting,
  val forSaleSortingOptions: List<ListingSearchForSaleSorting>,
  val selectedSaleSortingOption: SaleSearchSorting,
  val saleSortingOptions: List<SaleSearchSorting>,
  val loggedIn: Boolean,
  val showSaveSearchTooltip: Boolean = false,
  val isMap: Boolean,
)
