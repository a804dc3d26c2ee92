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
     * Snapshot of the sorting stored when this object is built. UPCOMING has no sort choice, so it
     * carries none.
     */
    val sorting: SearchType2 = when(resultTab) {
            ResultListTab.FOR_SALE -> SearchType2.ForSale(sort = ListingSearchForSaleSorting.safeValueOf(user.selectedSortingType))
            ResultListTab.UPCOMING -> SearchType2.Upcoming
            ResultListTab.SALES -> SearchType2.Sold(sort = SaleSearchSorting.safeValueOf(user.selectedSaleSortingType))
        }

    /**
     * Emits a new value whenever the stored sorting changes. UPCOMING emits one fixed value and
     * then completes.
     */
    val sortingFlow: Flow<SearchType2> = when(resultTab) {
            ResultListTab.FOR_SALE -> user.selectedSortingTypeFlow.mapLatest { SearchType2.ForSale(sort = it) }
            ResultListTab.UPCOMING -> flowOf(SearchType2.Upcoming)
            ResultListTab.SALES -> user.selectedSaleSortingTypeFlow.mapLatest { SearchType2.Sold(sort = it) }
        }

    @AssistedFactory
    interface ResultListSortingFactory {
        fun create(resultTab: ResultListTab): ResultListSorting
    }
}
