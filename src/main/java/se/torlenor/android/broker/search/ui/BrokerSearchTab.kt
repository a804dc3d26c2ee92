/*
 * Renders the broker search tab: an empty message when the broker count is zero, otherwise a
 * paged, sortable broker list with a sorting bottom sheet. BrokerSearchTab owns the sheet's
 * visibility and the list scroll state, and passes the scroll state down to BrokerSearchList.
 * BrokerSearchList switches on the screen state, collects the paging flow and renders a header
 * row, one card per loaded broker and a trailing loading or error row. Broker clicks navigate
 * through the caller's callback and are then sent to the SnowPlow tracker, and to the GA4 tracker
 * when a page is given. BrokerSortingOptionsModal and the toolbar action both label sort orders
 * through getSortingCopyAccordingToType.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.broker.search.tracking.SnowPlowBrokerSearchTracker
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.components.radio.SearchSortingScreen
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.toolbar.NestSubToolbar
import se.torlenor.android.ui.nest.components.toolbar.NestSubToolbarAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import unnamed.BrokerAnalytics
import unnamed.LoginLoadingIndicator
import unnamed.LocalAppConfig
import unnamed.LocalSnowPlowTracker
import unnamed.PreviewTheme
import unnamed.R
import unnamed.UiState2
import unnamed.brokerCustomizationName

@Composable
fun BrokerSearchTab(
    modifier: Modifier,
    uiState: BrokerSearchViewModel.BrokersListState,
    sorting: BrokerSorting,
    brokerCount: Int,
    emptyTitle: String,
    emptyDescription: String,
    locationName: String,
    onRetry: () -> Unit,
    onBrokerClick: (String) -> Unit,
    onSortingChanged: (BrokerSorting) -> Unit,
    onInfoClick: () -> Unit,
    ga4Page: BrokerSearchScreenPage?,
    locationIds: List<String>,
    onScreenView: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Saved with rememberSaveable, so an open sorting sheet is shown again after the activity is
    // recreated. The scroll state above is shared with the list so the sheet's selection handler
    // can scroll it.
    var showSortingOptions by rememberSaveable { mutableStateOf(false) }
    val hideSortingOptions = { showSortingOptions = false }
    val openSortingOptions = { showSortingOptions = true }

    if (showSortingOptions) {
        NestBottomSheet(
            showDragHandle = true,
            title = stringResource(R.string.search_broker_sorting_options),
            dismissAction = hideSortingOptions
        ) {
            // The sheet's content lambda receives padding values as its receiver; they are applied
            // to the options so the content clears the drag handle and title.
            val paddingValues = this
            BrokerSortingOptionsModal(
                sorting = sorting,
                onSortingSelected = { selected ->
                    onSortingChanged(selected)
                    hideSortingOptions()
                    // Scroll back to the top so the re-sorted list is shown from its start
                    coroutineScope.launch { listState.animateScrollToItem(0) }
                },
                modifier = Modifier.padding(paddingValues)
            )
        }
    }

    // fillMaxWidth followed by wrapContentWidth centres whichever child is shown within the full
    // width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
    ) {
        // The count check comes before the list's own state, so a zero count shows the empty
        // message even while uiState is loading or in an error state.
        if (brokerCount == 0) {
            BrokerSearchEmpty(emptyTitle, emptyDescription)
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                BrokerSearchList(
                    modifier = modifier,
                    uiState = uiState,
                    locationName = locationName,
                    sorting = sorting,
                    onRetry = onRetry,
                    onBrokerClick = onBrokerClick,
                    listState = listState,
                    onSortClick = { openSortingOptions() },
                    onInfoClick = onInfoClick,
                    locationIds = locationIds,
                    ga4Page = ga4Page,
                    onScreenView = onScreenView
                )
            }
        }
    }
}

@Composable
private fun BrokerSearchList(
    modifier: Modifier,
    uiState: BrokerSearchViewModel.BrokersListState,
    locationName: String,
    sorting: BrokerSorting,
    onRetry: () -> Unit,
    onBrokerClick: (String) -> Unit,
    listState: LazyListState,
    onSortClick: () -> Unit,
    onInfoClick: () -> Unit,
    locationIds: List<String>,
    ga4Page: BrokerSearchScreenPage?,
    onScreenView: () -> Unit
) {
    val snowPlow = LocalSnowPlowTracker.current
    val analytics = LocalAppConfig.current
    // remember has no keys, so each tracker is built once from the composition locals read above
    // and is kept even if those locals change later.
    val snowPlowTracker by remember { mutableStateOf(SnowPlowBrokerSearchTracker(snowPlow)) }
    val ga4Tracker by remember { mutableStateOf(BrokerAnalytics(analytics)) }

    // Local helper that captures locationIds and ga4Page. SnowPlow gets every click, while GA4
    // gets one only when ga4Page is non-null.
    fun trackBrokerClick(brokerData: BrokerData) {
        snowPlowTracker.trackBrokerCardClick(brokerData, locationIds)
        if (ga4Page != null) {
            ga4Tracker.trackBrokerClickedSecondary(brokerData, ga4Page)
        }
    }

    // States other than the three listed fall to the else branch and render nothing.
    when (uiState.screenState) {
        is UiState2.Loading -> LoginLoadingIndicator()
        is UiState2.WarningState -> TorlenorErrorView { onRetry() }
        is UiState2.SuccessState -> {
            // A null brokers flow leaves pagingItems null, so the success branch then draws no
            // toolbar or list; only the screen view effect runs.
            val pagingItems = uiState.brokers?.collectAsLazyPagingItems()
            // Called with a null key, and for every success render, whether or not brokers are
            // present.
            ScreenViewEffect(null) { onScreenView() }
            pagingItems?.let { brokers ->
                NestSubToolbar(
                    trailingContent = {
                        NestSubToolbarAction(
                            getSortingCopyAccordingToType(sorting),
                            IconType.ChevronUpDown,
                            onSortClick
                        )
                    }
                )
                // Shares listState with BrokerSearchTab, which is what lets a new sort selection
                // scroll this list back to the top.
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                    contentPadding = PaddingValues(NestTheme.size.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The description header is always item 0, so the scroll after re-sorting
                    // lands on it rather than on the first broker.
                    item {
                        NestListItem(
                            title = stringResource(R.string.broker_search_description_format, locationName),
                            accessory = ListItemModel.createIcon(onInfoClick, IconType.CircleInfo),
                            showDivider = false,
                            testTag = "broker_search_subtitle"
                        )
                    }
                    // Indexing the paging items tells the pager which positions are being read, so
                    // scrolling near the end triggers the next page. Positions that are still null
                    // placeholders render nothing.
                    items(brokers.itemCount) { index ->
                        brokers[index]?.let { result ->
                            val agency = result.broker.primaryBrokerAgency
                            // Built for each shown broker from the item and its optional primary
                            // agency. With no agency, the agency id and name are null.
                            val brokerData = BrokerData(
                                result.broker.id,
                                agency?.id,
                                result.isUpgraded,
                                agency?.name
                            )
                            // Upgraded brokers get the strong card with their recent sale images;
                            // both cards open the profile before the click is tracked.
                            if (result.isUpgraded) {
                                AgentStrongCard(
                                    result.broker.name,
                                    agency?.name,
                                    result.salesCountInSearch,
                                    result.broker.salesCount,
                                    result.brokerProfileImage,
                                    agency.brokerCustomizationName,
                                    result.agencySalesCountInSearch,
                                    result.saleImages?.size ?: 0,
                                    result.saleImages
                                ) {
                                    onBrokerClick(result.broker.id)
                                    trackBrokerClick(brokerData)
                                }
                            } else {
                                AgentCard(
                                    result.broker.name,
                                    agency?.name,
                                    result.broker.salesCount,
                                    result.salesCountInSearch,
                                    result.brokerProfileImage,
                                    agency.brokerCustomizationName,
                                    result.agencySalesCountInSearch
                                ) {
                                    onBrokerClick(result.broker.id)
                                    trackBrokerClick(brokerData)
                                }
                            }
                        }
                    }
                    when {
                        // Branches are tried in order, and only the first match adds a row. For
                        // example, refresh NotLoading with append Loading adds one spinner after
                        // the last card, and refresh Error with append Loading also shows the
                        // spinner rather than the error view.
                        brokers.loadState.refresh is LoadState.Loading -> item { LoginLoadingIndicator() }
                        brokers.loadState.append is LoadState.Loading -> item { LoginLoadingIndicator() }
                        // A failed refresh adds a retry view below the header, plus any cards
                        // still held.
                        brokers.loadState.refresh is LoadState.Error -> item { TorlenorErrorView { onRetry() } }
                        // An error while appending shows nothing
                        brokers.loadState.append is LoadState.Error -> Unit
                    }
                }
            }
        }
        else -> Unit
    }
}

@Composable
fun BrokerSortingOptionsModal(
    sorting: BrokerSorting,
    onSortingSelected: (BrokerSorting) -> Unit,
    modifier: Modifier = Modifier
) {
    // List order is the display order in the sheet. A BrokerSorting value not listed here cannot
    // be chosen from this modal.
    val sortingOptions = listOf(
        BrokerSorting.LAST_SALE,
        BrokerSorting.SALES_IN_AREA,
        BrokerSorting.AGENCY_SALES_IN_AREA,
        BrokerSorting.BROKER_TOTAL_SALES,
        BrokerSorting.FULL_NAME_ASC
    )
    // The first argument of the selection callback is ignored; only the selected value is
    // forwarded. Labels come from the same mapping used by the toolbar action.
    SearchSortingScreen(
        sortingOptions,
        sorting,
        { _, selected -> onSortingSelected(selected) },
        { option -> getSortingCopyAccordingToType(option) },
        modifier
    )
}

@AccessibilityPreview
@Composable
private fun Preview() {
    // Preview of the sorting options alone, with latest sale selected and a no-op selection
    // handler.
    PreviewTheme {
        BrokerSortingOptionsModal(
            sorting = BrokerSorting.LAST_SALE,
            onSortingSelected = {}
        )
    }
}

@Composable
fun getSortingCopyAccordingToType(sorting: BrokerSorting): String =
    when (sorting) {
        BrokerSorting.BROKER_TOTAL_SALES -> stringResource(R.string.search_broker_sorting_most_sales)
        BrokerSorting.LAST_SALE -> stringResource(R.string.search_broker_sorting_latest_sale)
        BrokerSorting.SALES_IN_AREA -> stringResource(R.string.search_broker_sorting_most_area_sales)
        BrokerSorting.FULL_NAME_ASC -> stringResource(R.string.search_broker_sorting_brokers_alphabet)
        BrokerSorting.AGENCY_SALES_IN_AREA -> stringResource(R.string.search_agency_sorting_agency_total_sales_in_area)
        else -> ""
    }
