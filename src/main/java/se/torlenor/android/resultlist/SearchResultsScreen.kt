/*
 * Renders the search result screen in two layers. A stateful entry point collects the view model's
 * UI state and binds the navigation callbacks to the current search. It then hands everything to a
 * stateless overload that owns tab selection, the sorting bottom sheet, the login-error snackbar
 * and the collapsing top bar. The top bar shows the search field, three tabs labelled with counts,
 * and a sub-toolbar whose actions depend on the selected tab and on map or list mode. The content
 * reports its top content height back up, and that height is animated and used as the app bar's
 * collapse limit.
 */
package se.torlenor.android.resultlist

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.trackers.Ga4ArticlesTracker
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.services.SearchResultCounts
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.root.ActiveFiltersCounter
import se.torlenor.android.ui.components.scaffold.ComponentScaffold
import se.torlenor.android.ui.nest.components.appbar.SearchAppBar
import se.torlenor.android.ui.nest.components.tab.NestTabItem
import se.torlenor.android.ui.nest.components.tab.NestTabs
import se.torlenor.android.ui.nest.components.toolbar.NestSubToolbar
import se.torlenor.android.ui.nest.components.toolbar.ToolbarAction
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.preview.ThemesPreview
import resources.R
import searchresources.R as SearchR
import sortinglabels.forSaleSortingLabel
import sortinglabels.saleSortingLabel
import java.util.Locale

/**
 * Stateful wrapper that gets its view model through Hilt. It turns the outer navigation callbacks,
 * which need the search, the for-sale flag and the map flag, into the narrower callbacks the
 * stateless overload expects, so that overload can be driven by a plain SearchResultsUiState.
 */
@Composable
fun SearchResultsScreen(
    modifier: Modifier = Modifier,
    onNavigateToSavedSearch: (ListingSearch, Boolean, Boolean, () -> Unit) -> Unit,
    onNavigateToBrokerAgency: (String, Boolean) -> Unit,
    onNavigateToSearchFilter: (ListingSearch, Boolean) -> Unit,
    onNavigateToAppSettings: () -> Unit,
    onNavigateToCreateSavedSearch: (ListingSearch, Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    onLoginFromFavoriteListing: (Pair<SearchType, Boolean>, onLogin: () -> Unit, onLoginError: () -> Unit) -> Unit,
    model: SearchResultsViewModel = hiltViewModel(),
    showTopListingAsMax: Boolean,
    showQuickSearchFilters: Boolean,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so no state updates are applied while the screen is in the background.
    val searchResultsUiState by model.searchResultsUiState.collectAsStateWithLifecycle()

    TorlenorApp3 {
        // The navigation lambdas attach searchResultsUiState.search and its flags at the moment
        // they are invoked, so the inner screen never handles ListingSearch itself; the tooltip
        // flag is derived from the UI state on every recomposition.
        SearchResultsScreen(
            modifier = modifier,
            searchResultsUiState = searchResultsUiState,
            showSaveSearchTooltip = searchResultsUiState.shouldShowCreatedSavedSearchTooltip(),
            onMapListToggle = model::onMapListToggle,
            onNavigateToSavedSearch = { showSearch, onError ->
                onNavigateToSavedSearch(
                    searchResultsUiState.search,
                    searchResultsUiState.isForSaleSelected,
                    showSearch,
                    onError,
                )
            },
            onNavigateToBrokerAgency = onNavigateToBrokerAgency,
            onNavigateToSearchFilter = { isShowingMap ->
                onNavigateToSearchFilter(searchResultsUiState.search, isShowingMap)
            },
            onNavigateToAppSettings = onNavigateToAppSettings,
            onNavigateToCreateSavedSearch = {
                onNavigateToCreateSavedSearch(searchResultsUiState.search, searchResultsUiState.isMapSelected)
            },
            onSortingChange = model::onSortingChange,
            onSaleSortingChange = model::onSaleSortingChange,
            onDismissSaveSearchTooltip = model::onDismissSaveSearchTooltip,
            onLoginFromFavoriteListing = onLoginFromFavoriteListing,
            onOpenUrl = onOpenUrl,
            onSearchTypeChange = model::onSearchTypeChange,
            showTopListingAsMax = showTopListingAsMax,
            showQuickSearchFilters = showQuickSearchFilters,
        )
    }
}

/**
 * Stateless screen: it keeps only UI state (selected tab, sheet, snackbar, animated app bar limit)
 * and sends every data change back through the callbacks, never altering searchResultsUiState
 * itself.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SearchResultsScreen(
    modifier: Modifier = Modifier,
    searchResultsUiState: SearchResultsUiState,
    showSaveSearchTooltip: Boolean,
    onMapListToggle: () -> Unit,
    onNavigateToSavedSearch: (showSearch: Boolean, onError: () -> Unit) -> Unit,
    onNavigateToBrokerAgency: (String, Boolean) -> Unit,
    onNavigateToSearchFilter: (isMap: Boolean) -> Unit,
    onNavigateToAppSettings: () -> Unit,
    onNavigateToCreateSavedSearch: () -> Unit,
    onSortingChange: (ListingSearchForSaleSorting) -> Unit,
    onSaleSortingChange: (SaleSearchSorting) -> Unit,
    onDismissSaveSearchTooltip: () -> Unit,
    onLoginFromFavoriteListing: (Pair<SearchType, Boolean>, onLogin: () -> Unit, onLoginError: () -> Unit) -> Unit,
    onOpenUrl: (String) -> Unit,
    onSearchTypeChange: (SearchType) -> Unit,
    showTopListingAsMax: Boolean,
    showQuickSearchFilters: Boolean,
) {
    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // stringResource is composable, so the URL is resolved here during composition and passed down
    // as a plain string.
    val sortingOrderUrl = stringResource(id = R.string.sort_order_url)

    // A single index selects both the route from tabRoutes and the highlighted NestTabs item; it
    // starts at 0, the first route.
    var tabIndex by remember { mutableIntStateOf(0) }
    val tabRoutes = ResultListRoute.entries.toList()
    // Both flags are false for any other route, such as the upcoming tab, which hides sorting and
    // the save-search action in the top bar.
    val isForSaleTabSelected = tabRoutes[tabIndex] == ResultListRoute.FOR_SALE
    val isSaleTabSelected = tabRoutes[tabIndex] == ResultListRoute.SALES
    // Map or list mode comes from the UI state rather than local state, so it is unchanged by tab
    // switches and changes only through onMapListToggle.
    val isMap = searchResultsUiState.isMapSelected
    val ga4Tracker = Ga4TrackerLocal.current
    // Built once on first composition and reused, so both trackers wrap the ga4Tracker that was
    // read at that time.
    val tracker = remember {
        Ga4ResultListTracker(
            ga4Tracker = ga4Tracker,
            ga4ArticlesTracker = Ga4ArticlesTracker(ga4Tracker),
        )
    }
    // skipPartiallyExpanded makes show() open the sheet fully. The top bar's sorting action opens
    // it and the content's dismiss callback hides it, both inside coroutineScope because show and
    // hide suspend.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered with coroutineScope and context as keys, so the same lambda instance is passed
    // down while they stay the same. Each call launches a coroutine that shows the login_error
    // text; it serves both the save-search flow and the favorite-listing login.
    val onLoginError: () -> Unit = remember(coroutineScope, context) {
        {
            coroutineScope.launch {
                // showSnackbar suspends until the snackbar is dismissed, which is why it runs in
                // its own launched coroutine.
                snackbarHostState.showSnackbar(context.getString(R.string.login_error))
            }
        }
    }
    NestApp {
        // With enterAlwaysScrollBehavior the bar collapses as content scrolls up and reappears on
        // any scroll down; the scaffold wires it in through nestedScroll.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        // Holds the height reported by the content through onTopContentHeightChange; at 0 the bar
        // cannot collapse until a height arrives.
        var animatedScrollBehaviorHeight by remember { mutableFloatStateOf(0f) }
        // Animates changes to the reported height, so a jump from 0f to 120f reaches the collapse
        // limit through intermediate values instead of in one step.
        val animatedHeight by animateFloatAsState(
            targetValue = animatedScrollBehaviorHeight,
            label = "appBarHeight",
        )
        // Keyed on animatedHeight, so the effect reruns for every animated value. The value is
        // negated because heightOffsetLimit is a negative offset: 120f becomes -120f, letting the
        // bar slide up by at most that amount.
        LaunchedEffect(key1 = animatedHeight) {
            scrollBehavior.state.heightOffsetLimit = -animatedHeight
        }
        // Only this modifier carries nestedScroll; the caller's modifier goes to the content
        // below, combined with the scaffold padding.
        ComponentScaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                SearchResultScreenTopBar(
                    scrollBehavior = scrollBehavior,
                    onNavigateToSearchFilter = onNavigateToSearchFilter,
                    resultCounts = searchResultsUiState.resultCounts,
                    search = searchResultsUiState.search,
                    sorting = searchResultsUiState.sorting,
                    saleSorting = searchResultsUiState.saleSorting,
                    tabIndex = tabIndex,
                    isForSaleTabSelected = isForSaleTabSelected,
                    isSaleTabSelected = isSaleTabSelected,
                    isMap = isMap,
                    onMapListToggle = onMapListToggle,
                    onTabSelected = { tabIndex = it },
                    onSaveSearchClick = { onNavigateToSavedSearch(false, onLoginError) },
                    onSortingClick = { coroutineScope.launch { bottomSheetState.show() } },
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        ) { paddingValues ->
            SearchResultsContent(
                modifier = modifier.padding(paddingValues),
                searchResultsUiState = searchResultsUiState,
                tabRoute = tabRoutes[tabIndex],
                isMap = isMap,
                isForSaleTabSelected = isForSaleTabSelected,
                isSaleTabSelected = isSaleTabSelected,
                bottomSheetState = bottomSheetState,
                sortingOrderUrl = sortingOrderUrl,
                showQuickSearchFilters = showQuickSearchFilters,
                showTopListingAsMax = showTopListingAsMax,
                showSaveSearchTooltip = showSaveSearchTooltip,
                ga4ResultListTracker = tracker,
                ga4Tracker = ga4Tracker,
                onTopContentHeightChange = { animatedScrollBehaviorHeight = it },
                onSortingChange = onSortingChange,
                onSaleSortingChange = onSaleSortingChange,
                onDismissSortingSheet = { coroutineScope.launch { bottomSheetState.hide() } },
                onSearchTypeChange = onSearchTypeChange,
                onNavigateToAppSettings = onNavigateToAppSettings,
                onLoginFromFavoriteListing = { searchType, onLogin ->
                    onLoginFromFavoriteListing(searchType, onLogin, onLoginError)
                },
                onNavigateToSearchFilter = onNavigateToSearchFilter,
                onMapListToggle = onMapListToggle,
                onOpenUrl = onOpenUrl,
                onDismissSaveSearchTooltip = onDismissSaveSearchTooltip,
                onNavigateToBrokerAgency = onNavigateToBrokerAgency,
            )
        }
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun SearchResultScreenTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onNavigateToSearchFilter: (Boolean) -> Unit,
    resultCounts: SearchResultCounts?,
    search: ListingSearch,
    sorting: ListingSearchForSaleSorting,
    saleSorting: SaleSearchSorting,
    tabIndex: Int,
    isForSaleTabSelected: Boolean,
    isSaleTabSelected: Boolean,
    isMap: Boolean,
    onMapListToggle: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onSaveSearchClick: () -> Unit,
    onSortingClick: () -> Unit,
) {
    Column(
        modifier = Modifier.background(NestTheme.colors.background.primary),
    ) {
        // Tapping the search field always opens the filter with isMap false, whatever the current
        // mode. The bar lists the names of the search's locations and shows a badge count computed
        // from the same search.
        SearchAppBar(
            stringResource(SearchR.string.search_hint),
            scrollBehavior,
            { onNavigateToSearchFilter(false) },
            Modifier.testTag("search_result_top_app_bar"),
            search.locations.map { location -> location.name },
            activeFiltersCount = ActiveFiltersCounter.count(search),
        )
        // The tab order must match tabRoutes, because the same tabIndex picks the highlighted tab
        // and the route shown below. A tab's supporting label is empty when resultCounts or its
        // count is null.
        NestTabs(
            tabs = listOf(
                NestTabItem(
                    stringResource(R.string.menu_navigation_tab_for_sale),
                    formatSupportingTabLabel(resultCounts?.forSale),
                    "TAB_FOR_SALE",
                ),
                NestTabItem(
                    stringResource(R.string.menu_navigation_tab_upcoming),
                    formatSupportingTabLabel(resultCounts?.upcoming),
                    "TAB_UPCOMING",
                ),
                NestTabItem(
                    stringResource(R.string.menu_navigation_tab_sold_prices),
                    formatSupportingTabLabel(resultCounts?.sold),
                    "TAB_SOLD",
                ),
            ),
            selectedIndex = tabIndex,
            onTabSelected = onTabSelected,
        )
        // The upcoming tab has no sorting, so its label is empty; that label never appears,
        // because primaryAction is null on that tab.
        val sortingLabel = if (isForSaleTabSelected) {
            forSaleSortingLabel(sorting)
        } else if (isSaleTabSelected) {
            saleSortingLabel(saleSorting)
        } else {
            ""
        }
        val sortingAction = ToolbarAction(sortingLabel, NestTheme.icons.sort, onSortingClick)
        // Sorting is only offered on the list view of the for-sale and sold tabs
        val primaryAction = if ((isForSaleTabSelected || isSaleTabSelected) && !isMap) sortingAction else null
        // The map/list toggle is always the first action. Save search is appended only on the
        // for-sale tab, in both map and list mode.
        val actions = buildList {
            // The icon and label name the mode the toggle switches to: list while the map is
            // shown, map while the list is shown.
            val mapToggleIcon = if (isMap) NestTheme.icons.list else NestTheme.icons.map
            add(
                ToolbarAction(
                    stringResource(if (isMap) R.string.map_list else R.string.map),
                    mapToggleIcon,
                    onMapListToggle,
                ),
            )
            if (isForSaleTabSelected) {
                val saveSearchIcon = NestTheme.icons.saveSearch
                // Clicking runs onSaveSearchClick, which starts the saved-search flow with
                // showSearch false and onLoginError as the error callback, so a failed login ends
                // in the snackbar.
                add(
                    ToolbarAction(
                        stringResource(R.string.save_search_toolbar),
                        saveSearchIcon,
                    ) { onSaveSearchClick() },
                )
            }
        }
        NestSubToolbar(
            primaryAction = primaryAction,
            actions = actions,
        )
    }
}

/**
 * Previews the top bar alone on the for-sale list view, using the first entry of each sorting
 * enum. resultCounts is null, so every tab's supporting label is empty.
 */
@ThemesPreview
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun TopBarPreview() {
    NestApp {
        SearchResultScreenTopBar(
            scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
            onNavigateToSearchFilter = {},
            resultCounts = null,
            search = ListingSearch(),
            sorting = ListingSearchForSaleSorting.entries.first(),
            saleSorting = SaleSearchSorting.entries.first(),
            tabIndex = 0,
            isForSaleTabSelected = true,
            isSaleTabSelected = false,
            isMap = false,
            onMapListToggle = {},
            onTabSelected = {},
            onSaveSearchClick = {},
            onSortingClick = {},
        )
    }
}

/**
 * Formats with US grouping commas and then replaces them with spaces, so 1234567 becomes "1 234
 * 567" and 950 stays "950"; a null count gives an empty string.
 */
fun formatSupportingTabLabel(number: Int?): String =
    number?.let { String.format(Locale.US, "%,d", it).replace(",", " ") } ?: ""
