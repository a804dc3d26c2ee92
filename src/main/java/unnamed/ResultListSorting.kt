/*
 * Gives the sort order of one result list tab, both as its value at creation and as a stream that
 * follows the user's later choices. The for sale and sold tabs read separate user settings; the
 * upcoming tab has one fixed value.
 */
package unnamed

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.core.config.User
import se.torlenor.android.search.impl.resultlist.data.ResultListTab

class ResultListSorting @AssistedInject constructor(
    @Assisted private val resultTab: ResultListTab,
    user: User
) {
    /**
     * Read once when the object is built, so later changes to the user's choice show only through
     * sortingFlow.
     */
    val sorting: SortedSearchType = when(resultTab) {
            ResultListTab.FOR_SALE -> SortedSearchType.ForSale(sort = ListingSearchForSaleSorting.safeValueOf(user.selectedSortingType))
            ResultListTab.UPCOMING -> SortedSearchType.Upcoming
            ResultListTab.SALES -> SortedSearchType.Sold(sort = SaleSearchSorting.safeValueOf(user.selectedSaleSortingType))
        }

    val sortingFlow: Flow<SortedSearchType> = when(resultTab) {
            ResultListTab.FOR_SALE -> user.selectedSortingTypeFlow.mapLatest { SortedSearchType.ForSale(sort = it) }
            ResultListTab.UPCOMING -> flowOf(SortedSearchType.Upcoming)
            ResultListTab.SALES -> user.selectedSaleSortingTypeFlow.mapLatest { SortedSearchType.Sold(sort = it) }
        }

    /**
     * Dagger supplies the user; callers pass only the tab.
     */
    @AssistedFactory
    interface ResultListSortingFactory {
        fun create(resultTab: ResultListTab): ResultListSorting
    }
}
