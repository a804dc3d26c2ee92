/*
 * Renders one page of the broker and agency pager by passing every argument unchanged to
 * BrokerOrAgencyLists. The page index is passed on as that composable's type, so one page
 * composable serves both lists and the choice between them is made there. Only two names change:
 * listScrollBehaviour becomes onActiveListScroll and searchMetadataState becomes searchMetadata.
 */
package se.torlenor.android.brokersearch.ui

import android.content.res.Configuration

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.brokersearch.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.components.ScrollBehaviour

import searchstate.SearchMetadataUiState

/**
 * Every page takes both the broker and the agency callbacks, even though the page index alone is
 * passed on to choose between them.
 */
@Composable
fun BrokerAgencyPagerPageContent(
    page: Int,
    onBrokersPullToRefresh: () -> Unit,
    onAgenciesPullToRefresh: () -> Unit,
    screenState: SearchMetadataUiState,
    listScrollBehaviour: ScrollBehaviour,
    searchResultListState: BrokerSearchViewModel.SearchResultLists,
    searchMetadataState: BrokerSearchViewModel.SearchMetadata,
    configuration: Configuration,
    onBrokersRetry: () -> Unit,
    onBrokerClick: (Int, BrokerData) -> Unit,
    onEmptyResultClick: () -> Unit,
    onBrokerImpression: (Int, BrokerData, Int) -> Unit,
    onBrokerSortOptionsClick: (Int, BrokerSorting, String) -> Unit,
    paddingValues: PaddingValues,
    onAgenciesRetry: () -> Unit,
    onAgencyClick: (Int, BrokerData) -> Unit,
    onAgencyImpression: (Int, BrokerData, Int) -> Unit,
    onAgenciesSortOptionsClick: (Int, BrokerAgencySorting, String) -> Unit,
) {
    // screenState is passed apart from searchMetadataState, but the pager caller fills it from
    // searchMetadataState.searchMetadataUiState, so both describe the same state.
    BrokerOrAgencyLists(
        type = page,
        onBrokersPullToRefresh = onBrokersPullToRefresh,
        onAgenciesPullToRefresh = onAgenciesPullToRefresh,
        screenState = screenState,
        onActiveListScroll = listScrollBehaviour,
        searchResultListState = searchResultListState,
        searchMetadata = searchMetadataState,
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
