/*
 * Picks the search results body from the metadata screen state. Loading shows a progress
 * indicator. Failure shows an error view whose retry runs onBrokersRetry. Success shows the broker
 * tab, fed with result lists, totals and sorting from the view model state and header texts from
 * the loaded metadata. Any other state draws nothing. The tab scrolls through the nested scroll
 * connection of the given ScrollBehaviour.
 */
package se.torlenor.android.brokersearch.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.brokersearch.model.BrokerSearchMetadata
import se.torlenor.android.brokersearch.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.components.LoadingProgress
import se.torlenor.android.common_compose.components.ScrollBehaviour
import se.torlenor.android.common_compose.components.common.TorlenorErrorView
import uistate.ScreenState

internal class SearchResultsContent(
    private val searchMetadataUiState: ScreenState,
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
) {
    @Composable
    fun invoke(
        scope: BoxScope,
    ) {
        // The retry wrapper is remembered with onBrokersRetry as its key, so recompositions reuse
        // one instance until a different callback arrives.
        when (val uiState = searchMetadataUiState) {
            is ScreenState.Loading -> LoadingProgress()
            is ScreenState.Failure -> TorlenorErrorView(
                onRetry = remember(onBrokersRetry) { RetryClickAction(onBrokersRetry) },
            )

            is ScreenState.Success -> {
                // Requires the Success value to be a BrokerSearchMetadata; a value of any other
                // type makes this cast throw ClassCastException.
                val metadata = uiState.value as BrokerSearchMetadata

                // The description is capitalized using the current locale list, so "brokers near
                // you" becomes "Brokers near you". onReload shares onBrokersRetry with the error
                // view, so both retry paths trigger the same reload.
                BrokerSearchTab(
                    modifier = Modifier
                        .nestedScroll(connection = scrollBehaviour.nestedScrollConnection),
                    configuration = configuration,
                    brokersResults = searchResultListState.brokersResultList,
                    sortingKind = searchMetadataState.sorting.value,
                    brokers = searchMetadataState.totals.brokers,
                    title = metadata.header.title,
                    subtitle = metadata.header.subtitle,
                    verbose = metadata.header.description.capitalize(LocaleList.current),
                    onReload = onBrokersRetry,
                    onBrokerClick = onBrokerClick,
                    onEmptyResultClick = onEmptyResultClick,
                    onBrokerImpression = onBrokerImpression,
                    onBrokerSortOptionsClick = onBrokerSortOptionsClick,
                    paddingValues = paddingValues,
                )
            }

            else -> {}
        }
    }
}
