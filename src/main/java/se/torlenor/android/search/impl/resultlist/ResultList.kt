/*
 * Renders the search results as a paged lazy column whose rows can be of several item types.
 * Trackers, scroll state, banner-closed state and two id-to-index maps are remembered here. All of
 * them, together with every callback, go into a single item-content function. The column then
 * calls that function with each row's index. A resumeKey effect shares the column's scroll state
 * and returns the list to the top on each resume after the first.
 */
package se.torlenor.android.search.impl.resultlist

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.LocationInfo
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.sbu.tracking.rememberSoldByUsTracker
import se.torlenor.android.search.impl.resultlist.data.network.search.key
import se.torlenor.android.search.impl.tracking.rememberBrokerTipsTracker
import se.torlenor.android.search.impl.tracking.rememberSearchResultTracker
import se.torlenor.android.ui.components.paging.PagingLazyColumn
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillWidthOrContentMaxSize
import unnamed.Article
import unnamed.BannerAdState
import unnamed.BrokerTipSection
import unnamed.ListingSearch
import unnamed.LocalAppConfig
import unnamed.ResultListItem
import unnamed.TopBanner

@Composable
internal fun ResultList(
    modifier: Modifier = Modifier,
    list: List<ResultListItem>,
    isSavedSearch: Boolean,
    page: SearchResultPage,
    pagingState: PagingState,
    resumeKey: Int,
    publisherProvidedId: String?,
    onToggleSaveListing: (Card, Boolean) -> Unit,
    onCardClick: (Card, Int) -> Unit,
    onArticleClick: ((Article) -> Unit)?,
    onNavigateToBrokerAgency: (String, Boolean) -> Unit,
    onSortingHeaderClick: () -> Unit,
    onOpenSearchFilter: () -> Unit,
    onTopBannerClick: (TopBanner) -> Unit,
    onTopBannerClose: (TopBanner) -> Unit,
    onSearchHistoryClick: (ListingSearch) -> Unit,
    onLoadMore: () -> Unit,
    onSaveSearchPromotionClick: (Int) -> Unit,
    onSaveSearchPromotionDismiss: (Int) -> Unit,
    onTeaserPromotionClick: () -> Unit,
    onTeaserPromotionDismiss: () -> Unit,
    onListingVisited: (String) -> Unit,
    bannerAdState: BannerAdState,
) {
    // All three trackers are remembered against the current app config and the given page.
    val searchTracker = rememberSearchResultTracker(LocalAppConfig.current, page)
    val sbuTracker = rememberSoldByUsTracker(LocalAppConfig.current, page)
    val brokerTipsTracker = rememberBrokerTipsTracker(LocalAppConfig.current, page)
    val listState = rememberLazyListState()
    // Remembered, so a closed top banner stays closed across recompositions but not after the list
    // leaves composition.
    val isTopBannerClosed = remember { mutableStateOf(false) }

    // Counts how many times the resumeKey effect has run, so the first run can be told apart from
    // later ones.
    val resetCounter = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(key1 = resumeKey) {
        // The effect also runs on first composition, bringing the count to 1 with no scroll; each
        // later resumeKey change brings it to 2 or more and jumps to item 0.
        resetCounter.intValue++
        if (resetCounter.intValue > 1) {
            listState.scrollToItem(0)
        }
    }

    // The index is the position among LocationInfo and BrokerTipSection items only, not in the
    // full list. For example, [SaleCard, BrokerTipSection, LocationInfo a] gives a → 1. A repeated
    // id keeps its last index.
    val locations = remember(list) {
        buildMap {
            list
                .filter {
                    when (it) {
                        is LocationInfo -> true
                        is BrokerTipSection -> true
                        else -> false
                    }
                }
                .forEachIndexed { index, item ->
                    when (item) {
                        is LocationInfo -> {
                            put(item.id, index)
                        }
                    }
                }
        }
    }

    // Unlike locations, the index here is the position in the full list, so [header, SaleCard x]
    // gives x → 1. A repeated id keeps its last index.
    val saleCards = remember(list) {
        buildMap {
            list.forEachIndexed { index, item ->
                when (item) {
                    is SaleCard -> {
                        put(item.id, index)
                    }
                }
            }
        }
    }

    // Arguments are passed by position, so their order must match the parameter order of
    // ResultListItemContent.
    val itemContent = ResultListItemContent(
        list, onSortingHeaderClick, locations, searchTracker, onCardClick, onToggleSaveListing, onTopBannerClick,
        saleCards, brokerTipsTracker, isSavedSearch, onListingVisited, onTeaserPromotionClick, onTeaserPromotionDismiss,
        onSaveSearchPromotionDismiss, onSaveSearchPromotionClick, publisherProvidedId, bannerAdState, onArticleClick,
        sbuTracker, onNavigateToBrokerAgency, scope, listState, onSearchHistoryClick, onOpenSearchFilter,
        isTopBannerClosed, onTopBannerClose,
    )

    // PagingLazyColumn receives the shared listState, so the resumeKey effect acts on this same
    // scroll position.
    PagingLazyColumn(
        pagingState = pagingState,
        onLoadMore = onLoadMore,
        retryTitle = stringResource(id = R.string.error_paging_message),
        modifier =
        modifier
            .testTag("result-list")
            .background(NestTheme.colors.background.primary)
            .fillWidthOrContentMaxSize(),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rows are keyed by item.key(), and keys must be unique because lazy lists reject
        // duplicate keys. The row's item is ignored, and content is looked up by index.
        itemsIndexed(
            items = list,
            key = { _, item -> item.key() },
        ) { index, _ ->
            itemContent(this, index)
        }
    }
}
