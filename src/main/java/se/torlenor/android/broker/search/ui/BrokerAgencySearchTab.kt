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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.broker.search.tracking.SnowPlowBrokerSearchTracker
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel.AgenciesListState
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

import unnamed.BrokerAnalytics
import unnamed.LocalAppConfig
import unnamed.LocalSnowPlowTracker
import unnamed.LoginLoadingIndicator
import unnamed.StringResources
import unnamed.UiState2
import unnamed.brokerCustomizationName

/**
 * Renders the agency results for the current query from state.screenState. A loading state shows a
 * spinner, an error or warning state shows a retry view, and a success state shows the sort
 * toolbar followed by a paged list. Each card click is reported to the tracker first, then to
 * analytics when screenPage is set, and only after that is onAgencyClick called with the agency
 * id.
 */
@Composable
fun BrokerAgencySearchList(
    modifier: Modifier,
    query: String,
    state: AgenciesListState,
    sorting: BrokerAgencySorting,
    onRetry: () -> Unit,
    onAgencyClick: (id: String) -> Unit,
    onSortingClick: () -> Unit,
    onInfoClick: () -> Unit,
    searchId: List<String>,
    screenPage: BrokerSearchScreenPage?,
    onScreenView: () -> Unit
) {
    // Both CompositionLocal values are read here, in the composable body, so the remembered
    // trackers below can be built from them without reading locals inside the remember lambdas.
    val snowPlowTracker = LocalSnowPlowTracker.current
    val analyticsTracker = LocalAppConfig.current
    // remember has no keys, so the tracker wraps whichever snowPlowTracker was current at first
    // composition. A later change of LocalSnowPlowTracker is not picked up until this composable
    // leaves and re-enters composition.
    val tracker by remember { mutableStateOf(SnowPlowBrokerSearchTracker(snowPlowTracker)) }
    // This is the same keyless remember, so clickAnalytics stays bound to the first LocalAppConfig
    // value. It is shared by every card's onClick in this list.
    val clickAnalytics by remember { mutableStateOf(BrokerAnalytics(analyticsTracker)) }

    // ErrorState and WarningState render the same error view with the same onRetry. A warning
    // therefore looks identical to an error and retries the same way.
    when (state.screenState) {
        is UiState2.Loading -> LoginLoadingIndicator()
        is UiState2.ErrorState -> {
            TorlenorErrorView(onRetry = onRetry)
        }
        is UiState2.WarningState -> TorlenorErrorView(onRetry = onRetry)
        is UiState2.SuccessState -> {
            // brokerAgencies is nullable. When it is null, agencies is null and the apply block
            // below is skipped, so a success state then shows no toolbar and no list. The
            // screen-view effect still runs.
            val agencies = state.brokerAgencies?.collectAsLazyPagingItems()

            // This is reached only in the SuccessState branch, so onScreenView is wired only once
            // the screen state is success. The loading and error branches never trigger it.
            ScreenViewEffect(null) { onScreenView() }

            // Inside apply, loadState further down refers to agencies.loadState. That load state
            // decides whether a spinner or error row is appended after the cards.
            agencies?.apply {
                // The toolbar label comes from the current sorting through
                // getAgencySortingCopyAccordingToType. Its action calls onSortingClick, which in
                // BrokerAgencySearchTab opens the sorting sheet.
                NestSubToolbar(
                    trailingContent = {
                       NestSubToolbarAction(
                            text = getAgencySortingCopyAccordingToType(sorting),
                            type = IconType.ChevronUpDown,
                            onClick = onSortingClick
                        )
                    }
                )
                // The caller's modifier is applied only to the LazyColumn, not to the toolbar
                // above it. Both are emitted into the enclosing Column of BrokerAgencySearchTab.
                LazyColumn(
                    modifier = modifier,
                    contentPadding = PaddingValues(NestTheme.size.padding),
                    verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header row is always index 0 of the list, ahead of any agency. It
                    // formats the query into its title and calls onInfoClick from its info icon.
                    item {
                        NestListItem(
                            title = stringResource(
                                StringResources.broker_search_description_format,
                                query
                            ),
                            accessory = ListItemModel.createIcon(
                                onClick = onInfoClick,
                                iconType = IconType.CircleInfo,
                            ),
                            showDivider = false,
                            testTag = "broker_search_subtitle",
                        )
                    }
                    // Reading agencies[i] lets the paging library see which index is being shown,
                    // so scrolling near the end can trigger the next page. Null placeholders are
                    // skipped by the let and render nothing for that slot.
                    items(agencies.itemCount) { i ->
                        agencies[i]?.let { result ->
                            val agency = result.brokerAgency
                            // One BrokerData is built per item and shared by both trackers, so the
                            // tracker and analytics events for a click carry the same agency id,
                            // upgraded flag and name.
                            val agencyData = BrokerData(
                                null,
                                agencyId = agency.id,
                                upgraded = result.isUpgraded,
                                agencyName = agency.name,
                            )
                            // isUpgraded chooses the card. Upgraded agencies get the larger card
                            // with agent avatars and sale thumbnails, and the rest get the plain
                            // card. Both click handlers run the same tracking-then-navigate
                            // sequence.
                            if (result.isUpgraded) {
                                AgencyStrongCard(
                                    name = agency.name,
                                    logoUrl = agency.brokerCustomizationName,
                                    soldInArea = result.salesCountInSearch,
                                    soldTotal = agency.salesCount,
                                    numberOfAgents = result.brokersCount,
                                    agentAvatarUrls = result.brokerImages,
                                    thumbnailUrls = result.saleImages,
                                    maxAvatars = result.brokersCount,
                                    onClick = {
                                        tracker.trackAgencyCardClick(
                                            brokerData = agencyData,
                                            locationIds = searchId,
                                        )
                                        screenPage?.let {
                                            // This runs only when screenPage is non-null. With
                                            // screenPage null, the click is still sent to tracker
                                            // and still navigates.
                                            clickAnalytics.trackBrokerClickedPrimary(
                                                brokerData = agencyData,
                                                page = it,
                                            )
                                        }
                                        onAgencyClick(agency.id)
                                    }
                                )
                            } else {
                                // The plain card receives the same name, logo and sales counts as
                                // the upgraded card, but no image lists.
                                AgencyCard(
                                    name = agency.name,
                                    logoUrl = agency.brokerCustomizationName,
                                    soldInArea = result.salesCountInSearch,
                                    soldTotal = agency.salesCount,
                                    numberOfAgents = result.brokersCount,
                                    onClick = {
                                        tracker.trackAgencyCardClick(
                                            brokerData = agencyData,
                                            locationIds = searchId,
                                        )
                                        screenPage?.let {
                                            clickAnalytics.trackBrokerClickedPrimary(
                                                brokerData = agencyData,
                                                page = it,
                                            )
                                        }
                                        onAgencyClick(agency.id)
                                    }
                                )
                            }
                        }
                    }
                    when {
                        // Loading is checked before Error. If refresh is Loading while append is
                        // Error, only the spinner row is added. An error row appears only once
                        // neither refresh nor append is loading.
                        loadState.refresh is LoadState.Loading ||
                            loadState.append is LoadState.Loading -> {
                            item { LoginLoadingIndicator() }
                        }

                        loadState.refresh is LoadState.Error ||
                            loadState.append is LoadState.Error -> {
                            // The retry in this row calls the same onRetry as the full-screen
                            // error view. It is not tied to the paging items' own retry.
                            item { TorlenorErrorView(onRetry = onRetry) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Owns whether the sorting sheet is open and chooses between the empty view and the result list.
 * When brokerCount is 0, the empty view is shown even if state is SuccessState, so the list and
 * its screen-view effect are not composed at all.
 */
@Composable
fun BrokerAgencySearchTab(
    modifier: Modifier = Modifier,
    brokerCount: Int,
    emptySearchTitle: String,
    emptySearchMessage: String,
    query: String,
    state: AgenciesListState,
    sorting: BrokerAgencySorting,
    onRetry: () -> Unit,
    onAgencyClick: (agencyId: String) -> Unit,
    onSortingChange: (sorting: BrokerAgencySorting) -> Unit,
    onInfoClick: () -> Unit,
    searchId: List<String>,
    screenPage: BrokerSearchScreenPage?,
    onScreenView: () -> Unit,
) {
    // rememberSaveable keeps the sheet's open flag across configuration changes, so an open
    // sorting sheet reopens after, for example, a rotation.
    var showSortingList by rememberSaveable { mutableStateOf(false) }
    val lazyListState: LazyListState = rememberLazyListState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    if (showSortingList) {
        // Dismissing the sheet only sets the flag to false. The sorting is left unchanged and the
        // caller is not notified.
        NestBottomSheet(
            showDragHandle = true,
            title = stringResource(StringResources.search_broker_sorting_options),
            dismissAction = { showSortingList = false },
        ) {
            // When a sorting is picked, the caller is notified first and the sheet is closed next.
            // The scroll request is launched last on the remembered scope, so it runs after this
            // callback returns.
            BrokerAgencySortingOptionsModal(
                sorting = sorting,
                onSortingChange = { value ->
                    onSortingChange(value)
                    showSortingList = false
                    // Scroll back to the top once a new sorting is picked
                    coroutineScope.launch {
                        lazyListState.animateScrollToItem(index = 0)
                    }
                },
                modifier = Modifier.padding(this)
            )
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(align = Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An exact zero count picks the empty view. Any other value, including a negative one,
        // falls to the list branch.
        if (brokerCount == 0) {
            BrokerSearchEmpty(
                descriptionPart1 = emptySearchTitle,
                agencyName = emptySearchMessage,
            )
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The list's sort action is replaced by a local flag toggle, so the caller's
                // onSortingChange is reached only through the modal's selection, never directly
                // from the toolbar.
                BrokerAgencySearchList(
                    modifier = modifier,
                    query = query,
                    state = state,
                    sorting = sorting,
                    onRetry = onRetry,
                    onAgencyClick = onAgencyClick,
                    onSortingClick = { showSortingList = true },
                    onInfoClick = onInfoClick,
                    searchId = searchId,
                    screenPage = screenPage,
                    onScreenView = onScreenView,
                )
            }
        }
    }
}

/**
 * The four options appear in this fixed order. The first argument of onSelect is ignored, and only
 * the chosen BrokerAgencySorting is forwarded.
 */
@Composable
fun BrokerAgencySortingOptionsModal(
    sorting: BrokerAgencySorting,
    onSortingChange: (BrokerAgencySorting) -> Unit,
    modifier: Modifier = Modifier,
) = SearchSortingScreen(
    items = listOf(
        BrokerAgencySorting.LAST_SALE,
        BrokerAgencySorting.SALES_IN_AREA,
        BrokerAgencySorting.TOTAL_SALES,
        BrokerAgencySorting.NAME_ASC,
    ),
    selected = sorting,
    onSelect = { _, selected ->
        onSortingChange(selected)
    },
    labelFor = { sort -> getAgencySortingCopyAccordingToType(sort) },
    modifier = modifier,
)

@Composable
fun getAgencySortingCopyAccordingToType(
    agencySorting: BrokerAgencySorting
) =
    when (agencySorting) {
        BrokerAgencySorting.LAST_SALE -> {
            stringResource(StringResources.search_broker_sorting_latest_sale)
        }

        BrokerAgencySorting.TOTAL_SALES -> {
            stringResource(StringResources.search_broker_sorting_most_sales)
        }

        BrokerAgencySorting.SALES_IN_AREA -> {
            stringResource(StringResources.search_broker_sorting_most_area_sales)
        }

        BrokerAgencySorting.NAME_ASC -> {
            stringResource(StringResources.search_agency_sorting_agencies_alphabet)
        }

        else -> {
            ""
        }
    }
