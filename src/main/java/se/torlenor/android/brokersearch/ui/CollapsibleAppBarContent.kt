/*
 * Builds the collapsible app bar for the broker search screen from the values captured in its
 * constructor. The pinned toolbar holds a tab row that gets the pager state, the coroutine scope
 * and the broker and agency totals as strings. The area below it holds a top bar and an info row.
 * The info row's texts come from the search header that matches the pager's current page. invoke
 * must run inside composition, and it reads pagerState.currentPage there, so the header follows
 * page changes.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.brokersearch.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common_compose.components.TorlenorCollapsibleAppBar
import se.torlenor.android.common_compose.components.ScrollBehaviour
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.components.topbar.BrokerSearchTopBar
import se.torlenor.android.common_compose.components.topbar.SearchBrokerTopBar

/**
 * All inputs are read-only constructor fields, so each instance renders one fixed set of metadata
 * and callbacks. Showing newer metadata takes a new instance.
 */
internal class CollapsibleAppBarContent(
    private val maxHeight: Dp,
    private val pinnedHeight: Dp,
    private val scrollBehaviour: ScrollBehaviour,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val searchMetadataState: BrokerSearchViewModel.SearchMetadata,
    private val onNavigationBackClick: (() -> Unit)?,
    private val openFilterEvent: () -> Unit,
    private val barHeight: Dp,
) {
    @Composable
    fun invoke() {
        // The collapsible part is maxHeight minus pinnedHeight tall, and the info row is that
        // minus barHeight. For example, 200.dp, 56.dp and 64.dp give 144.dp and 80.dp.
        TorlenorCollapsibleAppBar(
            scrollBehaviour = scrollBehaviour,
            maxHeight = maxHeight,
            pinnedHeight = pinnedHeight,
            statusBarColor = TorlenorTheme.colors.appBar,
            toolBar = {
                BrokerSearchTabRow(
                    pagerState = pagerState,
                    coroutineScope = coroutineScope,
                    brokers = searchMetadataState.totals.brokers.toString(),
                    agencies = searchMetadataState.totals.agencies.toString(),
                )
            },
            belowToolbar = {
                Column(
                    modifier = Modifier
                        .height(height = maxHeight - pinnedHeight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Without a back action the screen is shown as a root destination
                    if (onNavigationBackClick == null) {
                        SearchBrokerTopBar(
                            onFilterEvent = openFilterEvent,
                        )
                    } else {
                        // The null check smart-casts onNavigationBackClick to a non-null lambda
                        // here, because it is a private val.
                        BrokerSearchTopBar(
                            onFilterEvent = openFilterEvent,
                            onBackEvent = onNavigationBackClick,
                        )
                    }

                    // Read once so that whichever branch runs takes all three texts from the same
                    // header object.
                    val selectedSearchHeader = searchMetadataState.searchHeader

                    // Header text follows the selected tab: 0 = brokers, 1 = agencies
                    if (pagerState.currentPage == 0) {
                        BrokerInfoRow(
                            modifier = Modifier
                                .height(height = maxHeight - pinnedHeight - barHeight)
                                .background(TorlenorTheme.colors.surface),
                            title = selectedSearchHeader.brokerSearchTitle,
                            verboseTitle = selectedSearchHeader.brokerVerboseTitle,
                            description = selectedSearchHeader.brokerVerboseDescription,
                        )
                    } else if (pagerState.currentPage == 1) {
                        // A page index other than 0 or 1 matches neither branch, so only the top
                        // bar is drawn below the toolbar.
                        BrokerInfoRow(
                            modifier = Modifier
                                .height(height = maxHeight - pinnedHeight - barHeight)
                                .background(TorlenorTheme.colors.surface),
                            title = selectedSearchHeader.agenciesSearchTitle,
                            verboseTitle = selectedSearchHeader.agenciesVerboseTitle,
                            description = selectedSearchHeader.agenciesVerboseDescription,
                        )
                    }
                }
            }
        )
    }
}
