/*
 * Shows a searchable, two-tab list of brokers and broker agencies. The public composable gets a
 * view model and collects its flows into plain values. It then hands them to a private overload
 * that builds a Scaffold: a search top bar with autocomplete, location tags and tabs, over a
 * two-page pager for brokers and agencies. One PagerState drives the selected tab, the visible
 * page and the wording of the info sheet. One scroll behavior links the list scrolling to the
 * search bar. Typed text, chosen locations and removed tags go back to the view model, whose flows
 * then recompose the screen with new results.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarScrollBehavior
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage
import se.torlenor.android.ui.components.autocomplete.getSectionName
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.tab.NestTabs
import se.torlenor.android.ui.components.autocomplete.AutocompleteState
import se.torlenor.android.ui.nest.components.topnavigation.NestEditableTopAppSearchBar
import se.torlenor.android.ui.nest.components.topnavigation.NestSearchBarTags
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.boldSubstrings
import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.AgenciesMetadata
import unnamed.BrokerSearchMetadata
import unnamed.BrokersMetadata
import unnamed.Location
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchData
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.NestTabData
import unnamed.R
import unnamed.UiState2

/**
 * Entry point for navigation. Tapping a broker or agency row reaches openBrokerProfile or
 * openBrokerAgency with its String. onNavigateBack is nullable and is passed unchanged to the
 * search bar.
 */
@Composable
fun BrokerSearchScreen(
    openBrokerProfile: (String) -> Unit,
    openBrokerAgency: (String) -> Unit,
    onNavigateBack: (() -> Unit)?,
    defaultSearch: Boolean = true,
    initialLocationIds: List<String>? = null,
) {
    // The assisted factory receives initialLocationIds and defaultSearch only when the view model
    // is first created for this owner. A later recomposition with different arguments reuses the
    // existing view model and does not re-run creationCallback.
    val viewModel =
        hiltViewModel<BrokerSearchViewModel, BrokerSearchViewModel.Factory>(
            creationCallback = { factory -> factory.create(initialLocationIds, defaultSearch) },
        )

    // Each flow is collected in a lifecycle-aware way, so collection pauses while the screen is
    // below the started state and resumes with the latest value.
    val searchMetadata by viewModel.getSearchMetadata().collectAsStateWithLifecycle()
    val searchResultLists by viewModel.getSearchResultLists().collectAsStateWithLifecycle()
    val isBrokersRefreshing by viewModel.isBrokersRefreshingFlow.collectAsStateWithLifecycle()
    val isAgenciesRefreshing by viewModel.isAgenciesRefreshingFlow.collectAsStateWithLifecycle()
    val locationIds by viewModel.getLocationIds().collectAsStateWithLifecycle()
    // The page flows can hold null, and both are replaced by BrokerSearchScreenPage.defaultPage
    // below so the stateless overload always gets a value.
    val brokerSearchPage by viewModel.getBrokerSearchPage().collectAsStateWithLifecycle()
    val agencySearchPage by viewModel.getAgencySearchPage().collectAsStateWithLifecycle()
    val autocompleteState by viewModel.getAutocompleteState().collectAsStateWithLifecycle()

    // The callback names do not all match their targets. updateBrokerSortOption and
    // updateAgencySortOption carry the String that opens a profile or agency.
    // updateBrokerSortingLabel and updateAgencySortingLabel carry the sorting enum to the view
    // model. Both retry callbacks call the same retryRefreshView.
    BrokerSearchScreen(
        searchMetadata = searchMetadata,
        autocompleteState = autocompleteState,
        searchResultLists = searchResultLists,
        isBrokersRefreshing = isBrokersRefreshing,
        isAgencyRefreshing = isAgenciesRefreshing,
        brokerSearchPage = brokerSearchPage ?: BrokerSearchScreenPage.defaultPage,
        agencySearchPage = agencySearchPage ?: BrokerSearchScreenPage.defaultPage,
        locationIds = locationIds,
        onNavigateBack = onNavigateBack,
        addLocationToList = viewModel::addLocation,
        removeLocationFromList = viewModel::removeLocation,
        pullToRefreshBrokers = { viewModel.pullToRefreshBrokers() },
        retryToFetchBrokersFromRefreshView = { viewModel.retryRefreshView() },
        updateBrokerSortOption = { openBrokerProfile(it) },
        updateBrokerSortingLabel = { viewModel.sortListAccordingSortingOption(it) },
        pullToRefreshAgencies = { viewModel.pullToRefreshAgencies() },
        retryToFetchAgenciesFromErrorView = { viewModel.retryRefreshView() },
        updateAgencySortOption = { openBrokerAgency(it) },
        updateAgencySortingLabel = { viewModel.sortAgencyListAccordingToSortingOption(it) },
        trackBrokerSearchPage = { viewModel.trackBrokerScreenView() },
        trackAgencySearchPage = { viewModel.trackAgencyScreenView() },
        updateFilterAutoComplete = { viewModel.updateFilterAutoComplete(it) },
    )
}

/**
 * Stateless overload that holds only UI state: pager position, top-bar scroll behavior,
 * bottom-sheet visibility and search text. Everything else arrives as parameters, which lets the
 * preview drive it with fixed data.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BrokerSearchScreen(
    searchMetadata: BrokerSearchViewModel.SearchMetadata,
    autocompleteState: BrokerSearchViewModel.AutocompleteState,
    searchResultLists: BrokerSearchViewModel.SearchResultLists,
    isBrokersRefreshing: Boolean,
    isAgencyRefreshing: Boolean,
    locationIds: List<String>,
    brokerSearchPage: BrokerSearchScreenPage,
    agencySearchPage: BrokerSearchScreenPage,
    onNavigateBack: (() -> Unit)?,
    pullToRefreshBrokers: () -> Unit,
    retryToFetchBrokersFromRefreshView: () -> Unit,
    updateBrokerSortOption: (String) -> Unit,
    updateBrokerSortingLabel: (BrokerSorting) -> Unit,
    pullToRefreshAgencies: () -> Unit,
    retryToFetchAgenciesFromErrorView: () -> Unit,
    updateAgencySortOption: (String) -> Unit,
    updateAgencySortingLabel: (BrokerAgencySorting) -> Unit,
    trackBrokerSearchPage: () -> Unit,
    trackAgencySearchPage: () -> Unit,
    updateFilterAutoComplete: (String) -> Unit,
    addLocationToList: (String) -> Unit,
    removeLocationFromList: (String) -> Unit,
) {
    // This scope belongs to the composition and is cancelled when the screen leaves it. It runs
    // the suspending sheet hide and tab-switch animation from plain click callbacks.
    val coroutineScope = rememberCoroutineScope()
    // Exactly two pages: index 0 is brokers and index 1 is agencies. The tab list and the pager's
    // when branches depend on this count.
    val pagerState = rememberPagerState(
        pageCount = { 2 }
    )
    // Enter-always behavior hides the search bar as a list scrolls down and brings it back on any
    // upward scroll. It works only because both pager pages attach its nestedScrollConnection.
    val scrollBehavior = SearchBarDefaults.enterAlwaysSearchBarScrollBehavior()
    // With partial expansion skipped, the info sheet opens straight to its full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Saveable, so an open info sheet is still shown after a configuration change. Lists set it to
    // true through the showBottomSheet callback, and dismissal clears it.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }

    // This one metadata state decides what both pager pages show, independently of the per-list
    // states inside searchResultLists.
    val uiState = searchMetadata.searchMetadataUiState

    if (showBottomSheet) {
        // The safe casts give null when metadata is not yet a success or holds another type. The
        // broker description is used for both tabs.
        val locationsDescription =
            ((uiState as? UiState2.SuccessState)?.data as? BrokerSearchMetadata)
                ?.brokers
                ?.locationsDescription

        // The sheet body depends on the visible page, so switching tabs while the sheet is open
        // recomposes it with the other wording.
        TranslationProvider(locationsDescription) { translatedDescription ->
            val body =
                when (pagerState.currentPage) {
                    // On page 0 the broker format string is used, and every other page falls to
                    // the agency format. A description such as "Central Area" is inserted as
                    // "central area".
                    0 ->
                        stringResource(
                            id = R.string.broker_search_info_sheet_body_broker_format,
                            translatedDescription.lowercase(),
                        )

                    else ->
                        stringResource(
                            id = R.string.broker_search_info_sheet_body_agency_format,
                            translatedDescription.lowercase(),
                        )
                }

            // These three strings are passed to boldSubstrings with the body, so that matching
            // parts of the body text are set in bold.
            val highlights =
                listOf(
                    stringResource(id = R.string.broker_search_info_sheet_body_highlight_sold_in_area),
                    stringResource(id = R.string.broker_search_info_sheet_body_highlight_sold_total),
                    stringResource(id = R.string.broker_search_info_sheet_body_highlight_sold_by_agency),
                )

            // The content lambda's receiver is applied as padding first, then the theme's default
            // spacing is added inside it.
            NestBottomSheet(
                showDragHandle = true,
                sheetState = sheetState,
                title = stringResource(id = R.string.broker_search_info_sheet_title),
                dismissAction = {
                    coroutineScope.launch {
                        // Hiding first lets the sheet animate out. Clearing the flag before hide
                        // finishes would remove the sheet from composition at once, with no exit
                        // animation.
                        sheetState.hide()
                        showBottomSheet = false
                    }
                },
                content = {
                    Text(
                        text =
                            boldSubstrings(
                                body,
                                highlights.toTypedArray(),
                            ),
                        modifier =
                            Modifier
                                .padding(this)
                                .padding(NestTheme.size.defaultSpacing),
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.body,
                    )
                },
            )
        }
    }

    // Saveable text state, so typed input survives recreation and keeps feeding the autocomplete
    // effect below.
    val textFieldState = rememberTextFieldState()

    // Debounce typing before asking for new autocomplete suggestions
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current text at once, so an empty query is also sent 500 ms after
        // first composition. Typing "Upp" quickly and pausing produces a single call with "Upp"
        // 500 ms after the last keystroke.
        snapshotFlow { textFieldState.text }
            .debounce(500)
            .collectLatest { input ->
                updateFilterAutoComplete(input.toString())
            }
    }

    // Maps the view model's autocomplete state onto the type the search bar expects. A loading
    // success becomes LoadingState, and a finished success becomes its locations. An error becomes
    // an empty location list, so the bar shows no suggestions rather than an error.
    val legacyAutocompleteState: AutocompleteState =
        when (autocompleteState) {
            is BrokerSearchViewModel.AutocompleteState.Success ->
                if (autocompleteState.isLoading) AutocompleteState.LoadingState
                else AutocompleteState.LocationsState(autocompleteState.locations)

            is BrokerSearchViewModel.AutocompleteState.Error -> AutocompleteState.LocationsState(emptyList())
        }

    // TopAppBar takes positional arguments in parameter order. addLocationToList becomes
    // onSelectLocation, and removeLocationFromList becomes updateSelectedTag.
    Scaffold(
        topBar = {
            TopAppBar(
                textFieldState,
                scrollBehavior,
                legacyAutocompleteState,
                onNavigateBack,
                addLocationToList,
                searchMetadata,
                removeLocationFromList,
                pagerState,
                coroutineScope
            )
        },
        containerColor = NestTheme.colors.background.primary,
        content = { values ->
            BrokersPager(
                pagerState = pagerState,
                values = values,
                isRefreshing = isBrokersRefreshing,
                pullToRefreshBrokers = pullToRefreshBrokers,
                uiState = uiState,
                scrollBehavior = scrollBehavior,
                searchResultLists = searchResultLists,
                searchMetadata = searchMetadata,
                retryToFetchList = retryToFetchBrokersFromRefreshView,
                updateBrokerSortOption = updateBrokerSortOption,
                updateBrokerSortingOption = updateBrokerSortingLabel,
                showBottomSheet = { showBottomSheet = true },
                searchPage = brokerSearchPage,
                locationIds = locationIds,
                trackBrokerSearchPage = trackBrokerSearchPage,
                isAgencyPagerRefreshing = isAgencyRefreshing,
                pullToRefreshAgencies = pullToRefreshAgencies,
                retryToFetchAgencies = retryToFetchAgenciesFromErrorView,
                updateAgencySortingLabel = updateAgencySortOption,
                updateAgencySortingOption = updateAgencySortingLabel,
                agencySearchPage = agencySearchPage,
                trackAgencySearchPage = trackAgencySearchPage,
            )
        })
}

/**
 * Lays out the two pages. Each page wraps its content in its own pull-to-refresh box with its own
 * refreshing flag and refresh callback. Both pages branch on the same metadata uiState, so they
 * show loading or error together.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BrokersPager(
    pagerState: PagerState,
    values: PaddingValues,
    isRefreshing: Boolean,
    pullToRefreshBrokers: () -> Unit,
    uiState: UiState2,
    scrollBehavior: SearchBarScrollBehavior,
    searchResultLists: BrokerSearchViewModel.SearchResultLists,
    searchMetadata: BrokerSearchViewModel.SearchMetadata,
    retryToFetchList: () -> Unit,
    updateBrokerSortOption: (String) -> Unit,
    updateBrokerSortingOption: (BrokerSorting) -> Unit,
    showBottomSheet: () -> Unit,
    searchPage: BrokerSearchScreenPage,
    locationIds: List<String>,
    trackBrokerSearchPage: () -> Unit,
    isAgencyPagerRefreshing: Boolean,
    pullToRefreshAgencies: () -> Unit,
    retryToFetchAgencies: () -> Unit,
    updateAgencySortingLabel: (String) -> Unit,
    updateAgencySortingOption: (BrokerAgencySorting) -> Unit,
    agencySearchPage: BrokerSearchScreenPage,
    trackAgencySearchPage: () -> Unit,
) {
    // Padding from the Scaffold keeps the pages below the top bar.
    HorizontalPager(
        pagerState,
        modifier =
            Modifier
                .padding(values)
                .fillMaxWidth(),
    ) {
        // it is the page index, 0 or 1, matching the pageCount of 2.
        when (it) {
            0 -> {
                // The broker page shows the refresh spinner while isRefreshing is true, and a pull
                // calls pullToRefreshBrokers.
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = { pullToRefreshBrokers() },
                    content = {
                        when (uiState) {
                            is UiState2.SuccessState -> {
                                // An unchecked cast: a success state whose data is not
                                // BrokerSearchMetadata throws here at composition.
                                val metadata = uiState.data as BrokerSearchMetadata
                                // The broker tab receives the translated, lowercased location
                                // description and the broker total and sorting from
                                // searchMetadata.
                                TranslationProvider(metadata.brokers.locationsDescription) { locationsDescription ->
                                    BrokerSearchTab(
                                        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                                        searchResultLists.brokersResultList,
                                        searchMetadata.sorting.brokerSorting,
                                        searchMetadata.totals.totalBrokers,
                                        metadata.brokers.searchTitle,
                                        metadata.brokers.verboseTitle,
                                        locationsDescription.lowercase(),
                                        retryToFetchList,
                                        updateBrokerSortOption,
                                        updateBrokerSortingOption,
                                        showBottomSheet,
                                        searchPage,
                                        locationIds,
                                        trackBrokerSearchPage,
                                    )
                                }
                            }

                            is UiState2.Loading -> {
                                // Shown while the metadata is loading. Any state other than
                                // success, loading or warning renders an empty refresh box.
                                LoginLoadingIndicator()
                            }

                            is UiState2.WarningState -> {
                                // Retry re-runs the broker retry callback, which the public screen
                                // routes to retryRefreshView.
                                TorlenorErrorView(onRetry = { retryToFetchList() })
                            }

                            else -> {}
                        }
                    },
                )
            }

            // The agency page mirrors the broker page but uses the agency refreshing flag and
            // refresh callback.
            1 -> {
                PullToRefreshBox(
                    isRefreshing = isAgencyPagerRefreshing,
                    onRefresh = { pullToRefreshAgencies() },
                    content = {
                        when (uiState) {
                            is UiState2.SuccessState -> {
                                // Same unchecked cast as on the broker page, with the same failure
                                // on unexpected data.
                                val metadata = uiState.data as BrokerSearchMetadata

                                // Unlike the broker page, the agency location description is
                                // passed untranslated and not lowercased. The String callback here
                                // is the one that opens an agency, and the enum callback changes
                                // agency sorting.
                                BrokerAgencySearchTab(
                                    Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                                    searchMetadata.totals.totalAgencies,
                                    metadata.agencies.searchTitle,
                                    metadata.agencies.verboseTitle,
                                    metadata.agencies.locationsDescription,
                                    searchResultLists.agenciesResultList,
                                    searchMetadata.sorting.agencySorting,
                                    retryToFetchAgencies,
                                    updateAgencySortingLabel,
                                    updateAgencySortingOption,
                                    showBottomSheet,
                                    locationIds,
                                    agencySearchPage,
                                    trackAgencySearchPage,
                                )
                            }

                            is UiState2.Loading -> {
                                LoginLoadingIndicator()
                            }

                            is UiState2.WarningState -> {
                                // Retry goes to retryToFetchAgencies, which the public screen also
                                // routes to retryRefreshView.
                                TorlenorErrorView(
                                    onRetry = { retryToFetchAgencies() },
                                )
                            }

                            else -> {}
                        }
                    },
                )
            }
        }
    }
}

/**
 * Stacks the editable search bar, the selected-location tags and the tab row. It reads the pager
 * and launches tab animations but owns no state of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(
    textFieldState: TextFieldState,
    scrollBehavior: SearchBarScrollBehavior,
    autocompleteState: AutocompleteState,
    onNavigateBack: (() -> Unit)?,
    onSelectLocation: (String) -> Unit,
    searchMetadata: BrokerSearchViewModel.SearchMetadata,
    updateSelectedTag: (String) -> Unit,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    // animateContentSize smooths height changes, for example when the tag row grows or shrinks.
    // The inset padding keeps the bar clear of system bars.
    Column(
        modifier =
            Modifier
                .animateContentSize()
                .windowInsetsPadding(SearchBarDefaults.windowInsets)
    ) {
        // Choosing an autocomplete suggestion hands its String to onSelectLocation, which the
        // public screen binds to the view model's addLocation.
        NestEditableTopAppSearchBar(
            textFieldState = textFieldState,
            scrollBehavior = scrollBehavior,
            autocompleteState = autocompleteState,
            onSelectLocation = onSelectLocation,
            onNavigateBack = onNavigateBack,
        )

        // Tags come from searchHeader.locations, not from the metadata ui state, so they appear
        // even while results load. Tapping one passes the String that NestSearchBarTags hands back
        // to updateSelectedTag, which removes that location.
        val otherTags = searchMetadata.searchHeader.locations.map { it.fullName }
        NestSearchBarTags(
            otherTags,
            { updateSelectedTag(it) },
            Modifier.padding(horizontal = NestTheme.size.defaultSpacing)
        )

        // Tab order must match the pager indices, with brokers at 0 and agencies at 1. The counts
        // appear as supporting labels, so a total of 10 shows as "10".
        val tabs =
            listOf(
                NestTabData(
                    label = stringResource(R.string.broker_search_tab_brokers),
                    supportingLabel = searchMetadata.totals.totalBrokers.toString()
                ),
                NestTabData(
                    label = stringResource(R.string.broker_search_tab_broker_agencies),
                    supportingLabel = searchMetadata.totals.totalAgencies.toString()
                ),
            )

        // The selected tab follows the pager's current page, so swiping the pager also moves the
        // tab highlight.
        NestTabs(
            tabs = tabs,
            selectedIndex = pagerState.currentPage,
            onTabSelected = { i ->
                coroutineScope.launch {
                    // animateScrollToPage suspends, so it runs in the composition's scope rather
                    // than directly in the click callback.
                    pagerState.animateScrollToPage(i)
                }
            }
        )
    }
}

/**
 * Drives the stateless overload with fixed data and no-op callbacks, so no view model or network
 * is needed.
 */
@Composable
private fun BrokerAgencySearchScreenPreview() {
    NestApp {
        // Metadata is a success with 10 brokers and 10 agencies and one location tag. Both result
        // lists are loading, so each tab composes its content around a loading list state. Sorting
        // uses the UNKNOWN__ values.
        BrokerSearchScreen(
            searchMetadata = BrokerSearchViewModel.SearchMetadata(
                searchMetadataUiState = UiState2.SuccessState(
                    data = BrokerSearchMetadata(
                        brokers = BrokersMetadata(
                            total = 10,
                            searchTitle = "Feature broker search title",
                            verboseTitle = "Feature page description",
                            verboseDescription = "",
                            locationsDescription = "Feature locations",
                            timeInterval = "",
                            trackingSearchData = BrokerSearchData.createDefault(false, emptyList()),
                        ),
                        agencies = AgenciesMetadata(
                            total = 10,
                            searchTitle = "Feature broker agency search title",
                            verboseTitle = "Feature page description",
                            verboseDescription = "",
                            locationsDescription = "Feature locations",
                            timeInterval = "",
                            trackingSearchData = BrokerSearchData.createDefault(true, emptyList()),
                        ),
                        locations = listOf(Location(id = "", fullName = "Feature location tag", type = "")),
                    ),
                ),
                searchHeader = BrokerSearchViewModel.SearchHeaderInfo(
                    locations = listOf(Location(id = "", fullName = "Feature location tag", type = "")),
                ),
                pullToRefresh = BrokerSearchViewModel.CombinedPullToRefresh(
                    isBrokersRefreshing = false,
                    isAgenciesRefreshing = false,
                ),
                totals = BrokerSearchViewModel.CombinedTotals(totalBrokers = 10, totalAgencies = 10),
                sorting = BrokerSearchViewModel.CombinedSorting(
                    brokerSorting = BrokerSorting.UNKNOWN__,
                    agencySorting = BrokerAgencySorting.UNKNOWN__,
                ),
            ),
            autocompleteState = BrokerSearchViewModel.AutocompleteState.Success(
                locations = listOf(AutocompleteLocation()),
                isLoading = false
            ),
            searchResultLists = BrokerSearchViewModel.SearchResultLists(
                brokersResultList = BrokerSearchViewModel.BrokersListState(UiState2.Loading, null),
                agenciesResultList = BrokerSearchViewModel.AgenciesListState(UiState2.Loading, null),
            ),
            isBrokersRefreshing = false,
            isAgencyRefreshing = false,
            locationIds = listOf(),
            brokerSearchPage = BrokerSearchScreenPage.defaultPage,
            agencySearchPage = BrokerSearchScreenPage.defaultPage,
            onNavigateBack = { },
            pullToRefreshBrokers = { },
            retryToFetchBrokersFromRefreshView = { },
            updateBrokerSortOption = { },
            updateBrokerSortingLabel = { },
            pullToRefreshAgencies = { },
            retryToFetchAgenciesFromErrorView = { },
            updateAgencySortOption = { },
            updateAgencySortingLabel = { },
            addLocationToList = { },
            removeLocationFromList = { },
            trackBrokerSearchPage = { },
            trackAgencySearchPage = { },
            updateFilterAutoComplete = { },
        )
    }
}
