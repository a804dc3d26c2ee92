/*
 * Shows a search result list as a lazily composed column: one row per ListItem, keyed by
 * listItemKey, followed by one paging footer. ResultList owns the state that must outlive single
 * rows, namely the list scroll state, the scroll and search-history flags and the tracker
 * instances, and passes it to each row with setter callbacks. The footer receives a shared
 * MutableState flag; when the flag turns true, an effect in ResultList clears it and calls
 * onEndReached. Changing scrollToTopKey after the first composition replaces most trackers, hides
 * search history and scrolls to the first item.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.trackers.Ga4ArticlesTracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTrackerLocal
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Listing2
import se.torlenor.android.main.tracker.Ga4TooltipTracker
import se.torlenor.android.resultlist.data.ResultListPaging
import se.torlenor.android.resultlist.data.listItemKey
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker
import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker
import se.torlenor.android.ui.components.fillWidthOrContentMaxSize
import se.torlenor.android.ui.nest.theme.NestTheme
import tips.ResultListTip

/**
 * Stateless in its inputs: items, paging and scrollToTopKey come from the caller. Only scroll
 * position, the pending end signal, two UI flags and the tracker instances are remembered here,
 * and they are lost if the composable leaves composition.
 */
@Composable
fun ResultList(
    modifier: Modifier = Modifier,
    items: List<ListItem>,
    page: Page,
    resultListPaging: ResultListPaging,
    scrollToTopKey: Int,
    onToggleSaveListing: (Listing2) -> Unit,
    onListingClick: (Listing2, Int) -> Unit,
    onArticleClick: ((Article, Int) -> Unit)?,
    onNavigateToBrokerAgency: (brokerAgencyId: String, isHomevalueAgency: Boolean) -> Unit,
    onSortingHeaderClick: () -> Unit,
    onOpenSearchFilter: () -> Unit,
    onSaveSearchClick: (() -> Unit)?,
    onTipClick: ((ResultListTip) -> Unit)?,
    onFavoriteClick: ((ResultListTip) -> Unit)?,
    onSlide: ((ResultListTip) -> Unit)?,
    onSearchHistoryClick: (ListingSearch) -> Unit,
    onEndReached: () -> Unit,
    onSearchHistoryImpression: () -> Unit,
    onRecommendationsImpression: (itemId: String) -> Unit,
    onSurveyBannerClose: (() -> Unit)?,
    isSavedSearch: Boolean,
) {
    // Lets the column's scrolling cooperate with a nested-scrolling parent in a View-based
    // hierarchy that hosts this Compose content.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // Shared with the footer as a MutableState so it can raise the end-of-list signal; the two
    // effects below clear it and act on it.
    val isResetSaved = remember { mutableStateOf(false) }

    LaunchedEffect(resultListPaging) {
        // A pending end-of-list signal is dropped whenever the paging data changes.
        isResetSaved.value = false
    }

    // Keyed on the flag's value, so the effect restarts on each change; the reset to false
    // restarts it once more, and that run does nothing.
    LaunchedEffect(isResetSaved.value) {
        // Forwards a pending end-of-list signal exactly once.
        if (isResetSaved.value) {
            isResetSaved.value = false
            onEndReached()
        }
    }

    // Read from the current Context during composition and passed to every row.
    val isRunningOnTablet = LocalContext.current.isRunningOnTablet()
    val snowplowTracker = SnowplowTrackerLocal.current
    val ga4Tracker = Ga4TrackerLocal.current

    // Held here rather than in a row because LazyColumn disposes rows that scroll out of view,
    // which would lose row-local state.
    var hasScrolled by remember { mutableStateOf(false) }

    // Created once and never replaced, unlike the three trackers below, which the scroll-to-top
    // effect swaps for new instances.
    val tracker = remember { Ga4ResultListTracker(ga4Tracker, Ga4ArticlesTracker(ga4Tracker)) }
    // Held in mutable state so that assigning a new instance recomposes the rows that received the
    // old one.
    var soldByUsTracker by remember { mutableStateOf(Ga4SoldByUsTracker(ga4Tracker)) }
    var snowplowResultListTracker by remember { mutableStateOf(SnowplowResultListTracker(snowplowTracker)) }
    var tooltipTracker by remember { mutableStateOf(Ga4TooltipTracker(ga4Tracker)) }
    var isSearchHistoryShown by remember { mutableStateOf(false) }

    val listState = rememberLazyListState()

    // Counts launches of the scroll-to-top effect and survives recomposition. Example: on the
    // first composition the key is, say, 0 and the count becomes 1, so nothing happens; when the
    // key becomes 1, the count becomes 2 and the reset runs.
    val scrollCount = remember { mutableIntStateOf(0) }

    LaunchedEffect(key1 = scrollToTopKey) {
        // The first launch is skipped; later key changes renew the trackers and scroll to the top.
        scrollCount.intValue += 1
        // Any later launch passes this check, so every change of scrollToTopKey after the first
        // composition triggers the reset.
        if (scrollCount.intValue > 1) {
            soldByUsTracker = Ga4SoldByUsTracker(ga4Tracker)
            snowplowResultListTracker = SnowplowResultListTracker(snowplowTracker)
            tooltipTracker = Ga4TooltipTracker(ga4Tracker)
            isSearchHistoryShown = false
            // Suspends until the list has jumped to the first item, without animation; it runs
            // after the flag and tracker updates.
            listState.scrollToItem(0)
        }
    }

    LazyColumn(
        modifier = modifier
            .background(NestTheme.colors.surfaces.listBackground)
            .fillWidthOrContentMaxSize()
            .nestedScroll(nestedScrollConnection),
        state = listState,
        horizontalAlignment = Alignment.g(),
    ) {
        // Each key from listItemKey identifies its row across updates, so scroll position and
        // per-row state follow the item when the list changes; keys must be unique within the
        // column.
        items(
            items,
            key = { listItemKey(it) }
        ) { item ->
            ResultListItemContent(
                item = item,
                items = items,
                onSortingHeaderClick = onSortingHeaderClick,
                isSavedSearch = isSavedSearch,
                onToggleSaveListing = onToggleSaveListing,
                isRunningOnTablet = isRunningOnTablet,
                onListingClick = onListingClick,
                tracker = tracker,
                page = page,
                onSurveyBannerClose = onSurveyBannerClose,
                onArticleClick = onArticleClick,
                onSaveSearchClick = onSaveSearchClick,
                onSearchHistoryImpression = onSearchHistoryImpression,
                onOpenSearchFilter = onOpenSearchFilter,
                snowplowResultListTracker = snowplowResultListTracker,
                onTipClick = onTipClick,
                onFavoriteClick = onFavoriteClick,
                isSearchHistoryShown = isSearchHistoryShown,
                onSearchHistoryShownChange = { isSearchHistoryShown = it },
                hasScrolled = hasScrolled,
                onHasScrolledChange = { hasScrolled = it },
                onSlide = onSlide,
                onRecommendationsImpression = onRecommendationsImpression,
                listState = listState,
                tooltipTracker = tooltipTracker,
                soldByUsTracker = soldByUsTracker,
                onNavigateToBrokerAgency = onNavigateToBrokerAgency,
                onSearchHistoryClick = onSearchHistoryClick,
            )
        }
        // Keyed by the paging value's string form, so a paging change that alters that string
        // gives the footer a new identity and discards its remembered state.
        item(key = resultListPaging.toString()) {
            ResultListFooter(
                resultListPaging = resultListPaging,
                onEndReached = onEndReached,
                listState = listState,
                items = items,
                isResetSaved = isResetSaved,
            )
        }
    }
}

/**
 * Gets one item together with the full list, the shared list state and the hoisted flags with
 * their setters, so a row can read and change state that outlives it.
 */
@Composable
private fun ResultListItemContent(
    item: ListItem,
    items: List<ListItem>,
    onSortingHeaderClick: () -> Unit,
    isSavedSearch: Boolean,
    onToggleSaveListing: (Listing2) -> Unit,
    isRunningOnTablet: Boolean,
    onListingClick: (Listing2, Int) -> Unit,
    tracker: Ga4ResultListTracker,
    page: Page,
    onSurveyBannerClose: (() -> Unit)?,
    onArticleClick: ((Article, Int) -> Unit)?,
    onSaveSearchClick: (() -> Unit)?,
    onSearchHistoryImpression: () -> Unit,
    onOpenSearchFilter: () -> Unit,
    snowplowResultListTracker: SnowplowResultListTracker,
    onTipClick: ((ResultListTip) -> Unit)?,
    onFavoriteClick: ((ResultListTip) -> Unit)?,
    isSearchHistoryShown: Boolean,
    onSearchHistoryShownChange: (Boolean) -> Unit,
    hasScrolled: Boolean,
    onHasScrolledChange: (Boolean) -> Unit,
    onSlide: ((ResultListTip) -> Unit)?,
    onRecommendationsImpression: (itemId: String) -> Unit,
    listState: LazyListState,
    tooltipTracker: Ga4TooltipTracker,
    soldByUsTracker: Ga4SoldByUsTracker,
    onNavigateToBrokerAgency: (brokerAgencyId: String, isHomevalueAgency: Boolean) -> Unit,
    onSearchHistoryClick: (ListingSearch) -> Unit,
) {
}

/**
 * Gets the paging state, the list state, the items and the pending end-of-list flag, alongside
 * onEndReached itself.
 */
@Composable
private fun ResultListFooter(
    resultListPaging: ResultListPaging,
    onEndReached: () -> Unit,
    listState: LazyListState,
    items: List<ListItem>,
    isResetSaved: MutableState<Boolean>,
) {
}
