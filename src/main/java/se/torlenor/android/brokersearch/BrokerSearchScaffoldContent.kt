/*
 * Renders the broker search body as a horizontal pager with a brokers page and an agencies page,
 * each inside its own pull-to-refresh box. Everything it shows is read from two Compose State
 * holders: search metadata (refresh flags, agency load result, totals, sorting) and result lists.
 * Reading them during composition means the pages recompose when the view model updates them.
 * Every click, sort change, refresh or retry is passed to a callback supplied at construction. The
 * instance is built once and then called like a composable with the scaffold padding.
 */
package se.torlenor.android.brokersearch

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import errors.ErrorContent
import kotlinx.coroutines.CoroutineScope
import unnamed.LoadState
import se.torlenor.android.common_compose.components.box.PullToRefreshBox
import searchresults.SearchRefreshState
import searchresults.SearchResultsLoading
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.brokersearch.model.BrokerSearchMetadata
import se.torlenor.android.common.analytics.ga4.model.BrokerData

/**
 * Holds the states, pager state, scope and callbacks, so that invoke needs only the padding from
 * the surrounding scaffold.
 */
class BrokerSearchScaffoldContent(
    private val searchMetadataState: State<BrokerSearchViewModel.SearchMetadata>,
    private val pagerState: PagerState,
    private val onBrokersRefresh: () -> Unit,
    private val brokersFlags: Int,
    private val onAgenciesRefresh: () -> Unit,
    private val agenciesFlags: Int,
    private val pullToRefreshState: SearchRefreshState,
    private val searchResultListsState: State<BrokerSearchViewModel.SearchResultLists>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val configuration: Configuration,
    private val isPaused: Boolean,
    private val onBrokersSortingClick: () -> Unit,
    private val onBrokerClick: (Int, BrokerData) -> Unit,
    private val onListEmpty: () -> Unit,
    private val onBrokerAction: (Int, BrokerData, Int) -> Unit,
    private val onBrokerSortingChange: (Int, BrokerSorting, String) -> Unit,
    private val onAgenciesErrorDismiss: () -> Unit,
    private val onAgencyClick: (Int, BrokerData) -> Unit,
    private val onAgencyAction: (Int, BrokerData, Int) -> Unit,
    private val onAgencySortingChange: (Int, BrokerAgencySorting, String) -> Unit,
) {
    /**
     * Must run in a composable context. It reads searchMetadataState.value and
     * searchResultListsState.value during composition, so a change to either state triggers
     * recomposition here.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // The scaffold padding is applied once on the column, so both pager pages share the same
        // insets.
        Column(
            modifier = Modifier.fillMaxWidth().padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Read once, outside the pager, so that both pages use the same value: the broker page
            // receives it as an argument and the agency page branches on it.
            val agencyResult = searchMetadataState.value.agencyResult
            // beyondViewportPageCount = 2 keeps the pages next to the visible one composed. With
            // only two pages, the off-screen list is not disposed while swiping.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                beyondViewportPageCount = 2,
            ) { page ->
                // Page 0 lists brokers, page 1 lists agencies
                when (page) {
                    // The spinner follows isBrokersRefreshing only, so an agency refresh never
                    // shows a spinner on this page.
                    0 -> PullToRefreshBox(
                        isRefreshing = searchMetadataState.value.refreshState.isBrokersRefreshing,
                        onRefresh = {
                            onBrokersRefresh()
                        },
                    ) {
                        // Receives the broker variants of the click, action and sorting callbacks,
                        // and also receives the agency result read above.
                        BrokersPageContent(
                            agencyResult,
                            pullToRefreshState,
                            searchResultListsState,
                            searchMetadataState,
                            scope,
                            context,
                            configuration,
                            isPaused,
                            onBrokersSortingClick,
                            onBrokerClick,
                            onListEmpty,
                            onBrokerAction,
                            onBrokerSortingChange,
                        )
                    }

                    // Mirrors page 0, but is driven by isAgenciesRefreshing and onAgenciesRefresh.
                    1 -> PullToRefreshBox(
                        isRefreshing = searchMetadataState.value.refreshState.isAgenciesRefreshing,
                        onRefresh = {
                            onAgenciesRefresh()
                        },
                    ) {
                        // Success shows the list and Loading shows a placeholder. Error shows a
                        // view whose retry calls onAgenciesErrorDismiss, and any other state
                        // renders nothing.
                        when (agencyResult) {
                            is LoadState.Success -> {
                                // The header title, description and count label all come from this
                                // loaded metadata.
                                val metadata = agencyResult.data as BrokerSearchMetadata
                                // The nested scroll connection passes list scrolling to
                                // pullToRefreshState. The count is taken from agencyTotal rather
                                // than the list size, and the label's first letter is capitalized
                                // for the current locale, so "agencies" becomes "Agencies".
                                BrokerAgencyList(
                                    Modifier.nestedScroll(pullToRefreshState.nestedScrollConnection),
                                    scope,
                                    context,
                                    searchMetadataState.value.agencyTotal.count,
                                    metadata.texts.title,
                                    metadata.texts.description,
                                    metadata.texts.countLabel.capitalize(LocaleList.current),
                                    searchResultListsState.value.agencies,
                                    isPaused,
                                    searchMetadataState.value.agencySorting.selected,
                                    configuration,
                                    onAgenciesErrorDismiss,
                                    onAgencyClick,
                                    onListEmpty,
                                    onAgencyAction,
                                    onAgencySortingChange,
                                )
                            }

                            is LoadState.Loading -> SearchResultsLoading()
                            is LoadState.Error -> ErrorContent(
                                onRetry = {
                                    onAgenciesErrorDismiss()
                                },
                            )

                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
