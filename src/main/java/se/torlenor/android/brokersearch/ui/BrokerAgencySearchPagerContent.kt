/*
 * Lays out the swipeable broker and agency result pages below the top inset. A Column applies only
 * the top padding and centres its child. Inside it, a HorizontalPager driven by the caller's
 * pagerState composes BrokerAgencyPagerPageContent for each page index it lays out. Every callback
 * and state object is passed through unchanged, except that screenState is taken from
 * searchMetadataState.searchMetadataUiState. The page count and current page both live in
 * pagerState.
 */
package se.torlenor.android.brokersearch.ui

import android.content.res.Configuration

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.brokersearch.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.components.ScrollBehaviour

/**
 * The caller owns pagerState. Any other composable given the same instance sees the same current
 * page and can scroll this pager.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BrokerAgencySearchPagerContent(
    paddingValues: PaddingValues,
    searchMetadataState: BrokerSearchViewModel.SearchMetadata,
    pagerState: PagerState,
    onBrokersPullToRefresh: () -> Unit,
    onAgenciesPullToRefresh: () -> Unit,
    scrollBehaviour: ScrollBehaviour,
    searchResultListState: BrokerSearchViewModel.SearchResultLists,
    configuration: Configuration,
    onBrokersRetry: () -> Unit,
    onBrokerClick: (Int, BrokerData) -> Unit,
    onEmptyResultClick: () -> Unit,
    onBrokerImpression: (Int, BrokerData, Int) -> Unit,
    onBrokerSortOptionsClick: (Int, BrokerSorting, String) -> Unit,
    onAgenciesRetry: () -> Unit,
    onAgencyClick: (Int, BrokerData) -> Unit,
    onAgencyImpression: (Int, BrokerData, Int) -> Unit,
    onAgenciesSortOptionsClick: (Int, BrokerAgencySorting, String) -> Unit,
) {
    // Only the top padding is used here. The full paddingValues still go to each page, so bottom
    // and side insets are left to the page content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = paddingValues.calculateTopPadding(),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // beyondViewportPageCount = 2 keeps up to two pages on each side of the current one
        // composed. With a two-page pager, neither list leaves composition while swiping.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(),
            beyondViewportPageCount = 2,
        ) {
            // it is the index of the page being composed, not always the visible one, because
            // neighbouring pages are composed too.
            BrokerAgencyPagerPageContent(
                page = it,
                onBrokersPullToRefresh = onBrokersPullToRefresh,
                onAgenciesPullToRefresh = onAgenciesPullToRefresh,
                screenState = searchMetadataState.searchMetadataUiState,
                listScrollBehaviour = scrollBehaviour,
                searchResultListState = searchResultListState,
                searchMetadataState = searchMetadataState,
                configuration = configuration,
                onBrokersRetry = onBrokersRetry,
                onBrokerClick = onBrokerClick,
                onEmptyResultClick = onEmptyResultClick,
                onBrokerImpression = onBrokerImpression,
                onBrokerSortOptionsClick = onBrokerSortOptionsClick,
                paddingValues = paddingValues,
                onAgenciesRetry = onAgenciesRetry,
                onAgencyClick = onAgencyClick,
                onAgencyImpression = onAgencyImpression,
                onAgenciesSortOptionsClick = onAgenciesSortOptionsClick,
            )
        }
    }
}
