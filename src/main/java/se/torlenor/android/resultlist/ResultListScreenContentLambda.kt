/*
 * Renders ResultListScreen once with fixed, hard-coded data and no side effects. It builds a mixed
 * item list, wraps it in a successful ResultListUiState, and passes no-op lambdas for every
 * callback. As a result, clicks, sorting and sheet actions do nothing, and showSheet stays false.
 */
package se.torlenor.android.resultlist

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList
import kotlin.collections.listOf
import kotlin.collections.plus
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.domain.dtos.BrokerTipPreviewProvider
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.extensions.buildSearchResultPage
import se.torlenor.android.resultlist.data.ResultListPaging
import se.torlenor.android.resultlist.data.ResultListState
import se.torlenor.android.resultlist.ui.brokertips.BrokerTipItem

internal object ResultListScreenContentLambda {
    @Composable
    operator fun invoke() {
        // The list mixes item kinds, so it is typed as ListItem: a broker tip wrapped in
        // BrokerTipItem, a plain list item, then the listings appended with plus.
        val items = listOf<ListItem>(
            BrokerTipItem(BrokerTipPreviewProvider.previewBrokerTip()),
            BrokerTipPreviewProvider.previewListItem(),
        ) + (0..10).map {
            // The range 0..10 is inclusive, so it yields 11 listings, giving 13 items in total.
            // Each copy gets its own id, "0" through "10", so otherwise identical listings still
            // differ by id.
            BrokerTipPreviewProvider.previewListing().copy(id = "$it")
        }
        // ContentState.Success means the screen is given a loaded state rather than a loading or
        // error one. ResultListState receives an empty ListingSearch and a search result page
        // built from an empty list and a null argument.
        ResultListScreen(
            state = ContentState.Success(
                ResultListViewModel.ResultListUiState(
                    resultListState = ResultListState(
                        resultListItems = items,
                        libraPath = "u",
                        SearchResultEvent.SearchType.START,
                        search = ListingSearch(),
                        ResultListPaging.Initial,
                        false,
                        buildSearchResultPage(
                            ListingSearch(),
                            emptyList(),
                            null,
                            SearchResultType.FOR_SALE,
                            SearchResultFormat.LIST,
                        ),
                    ),
                    true,
                    false,
                    0,
                ),
            ),
            onListingClick = {},
            onListingBTipClick = {},
            onArticleClick = {},
            onListingFavouriteClick = {_, _ -> },
            onShowSortingSheet = { },
            onNewSearch = { },
            onHideSortingSheet = {},
            onSelectNewSorting = {},
            onSelectNewSortingSale = {},
            onShowBrokerTipsSheet = {},
            onHideBrokerTipsSheet = {},
            onSearchClick = {},
            onBackClick = {},
            showSheet = false,
        )
    }
}
