/*
 * Renders the two pages of a broker search pager. The pager calls this object with a page index,
 * and it draws that page inside a pull-to-refresh container. All UI state and callbacks are fixed
 * when the object is built and are read again on each call. The broker page passes everything on
 * to BrokersResultPage. The agency page branches on the shared metadata screen state itself,
 * showing the result tab, a progress indicator or an error view. Both pages share the metadata
 * state, the scroll behaviour, the padding and the empty-result callback.
 */
package se.torlenor.android.brokersearch.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import screenstate.ScreenState
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.brokersearch.model.BrokerSearchMetadata
import se.torlenor.android.brokersearch.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.components.LoadingProgress
import se.torlenor.android.common_compose.components.ScrollBehaviour
import se.torlenor.android.common_compose.components.box.PullToRefreshBox
import se.torlenor.android.common_compose.components.common.TorlenorErrorView

/**
 * Implements a composable function type whose receiver is PagerScope, so the receiver arrives as
 * the first parameter of invoke. That scope is never read here; only the page index affects the
 * output.
 */
internal class BrokersAndAgenciesPage(
    private val onBrokersPullToRefresh: () -> Unit,
    private val onAgenciesPullToRefresh: () -> Unit,
    private val searchMetadataUiState: ScreenState<*>,
    private val scrollBehaviour: ScrollBehaviour,
    private val searchResultListState: BrokerSearchViewModel.SearchResultLists,
    private val searchMetadataState: BrokerSearchViewModel.SearchMetadata,
    private val configuration: Configuration,
    private val onBrokersRetry: () -> Unit,
    private val onBrokerClick: (Int, BrokerData) -> Unit,
    private val onEmptyResultClick: () -> Unit,
    private val onBrokerImpression: (Int, BrokerData, Int) -> Unit,
    private val onBrokerSortOptionsClick: (Int, BrokerSorting, String) -> Unit,
    private val paddingValues: PaddingValues,
    private val onAgenciesRetry: () -> Unit,
    private val onAgencyClick: (Int, BrokerData) -> Unit,
    private val onAgencyImpression: (Int, BrokerData, Int) -> Unit,
    private val onAgenciesSortOptionsClick: (Int, BrokerAgencySorting, String) -> Unit,
) : @Composable PagerScope.(page: Int) -> Unit {
    // Page 0 shows brokers, page 1 shows agencies; any other page stays empty.
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // A when used as a statement without an else branch lets any index other than 0 or 1 emit
        // nothing.
        when (page) {
            0 -> {
                // Each page has its own refresh callback, so pulling down on the broker list never
                // triggers the agency refresh.
                PullToRefreshBox(
                    onRefresh = { onBrokersPullToRefresh() }
                ) {
                    // The broker page gets the raw metadata screen state and handles loading,
                    // failure and success itself. The agency branch below does that work inline.
                    BrokersResultPage(
                        searchMetadataUiState = searchMetadataUiState,
                        scrollBehaviour = scrollBehaviour,
                        searchResultListState = searchResultListState,
                        searchMetadataState = searchMetadataState,
                        configuration = configuration,
                        onBrokersRetry = onBrokersRetry,
                        onBrokerClick = onBrokerClick,
                        onEmptyResultClick = onEmptyResultClick,
                        onBrokerImpression = onBrokerImpression,
                        onBrokerSortOptionsClick = onBrokerSortOptionsClick,
                        paddingValues = paddingValues,
                    )
                }
            }

            1 -> {
                // The loading and error views also sit inside the refresh box, so a pull gesture
                // still reaches the agency refresh callback in those states.
                PullToRefreshBox(
                    onRefresh = { onAgenciesPullToRefresh() }
                ) {
                    // Binding the state to a local val lets the is-checks smart-cast it. Because
                    // the state is star-projected, its data has no static type.
                    when (val screenState = searchMetadataUiState) {
                        is ScreenState.Success -> {
                            // Success data must be BrokerSearchMetadata; otherwise the unchecked
                            // cast throws ClassCastException during composition.
                            val metadata = screenState.data as BrokerSearchMetadata
                            // The modifier hands the tab's nested scroll events to the shared
                            // scroll behaviour. The searched-for text is capitalised with the
                            // current locale, so "stockholm" becomes "Stockholm". Any ScreenState
                            // subtype other than Success, Loading or Failure draws nothing here.
                            BrokerAgencySearchTab(
                                modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
                                searchStats = searchMetadataState.totals.value,
                                sortOptions = metadata.agencies.sortOptions,
                                searchStatsLocation = metadata.agencies.location,
                                searchStatsSearchedForText = metadata.agencies.searchedForText.capitalize(LocaleList.current),
                                resultList = searchResultListState.agenciesResultList,
                                sortOrder = searchMetadataState.sorting.value,
                                configuration = configuration,
                                onRetry = onAgenciesRetry,
                                onSearchResultClick = onAgencyClick,
                                onEmptyResultClick = onEmptyResultClick,
                                onSearchResultImpression = onAgencyImpression,
                                onSortOptionClick = onAgenciesSortOptionsClick,
                                paddingValues = paddingValues,
                            )
                        }

                        is ScreenState.Loading -> LoadingProgress()
                        is ScreenState.Failure -> {
                            // The retry here calls the same agency retry callback that the success
                            // tab receives as onRetry.
                            TorlenorErrorView(
                                onRetry = { onAgenciesRetry() },
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

}
