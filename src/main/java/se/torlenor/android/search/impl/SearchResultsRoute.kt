package se.torlenor.android.search.impl

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalResources
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.search.impl.map.SearchResultMapScreen
import se.torlenor.android.search.impl.resultlist.ResultListScreen
import se.torlenor.android.search.impl.resultlist.data.ResultListTab
import se.torlenor.android.ui.components.radio.SearchSortingScreen
import unnamed.ListingSearch
import unnamed.getDisplayString

/**
 * The search results screen of the main graph: the top bar with the three result tabs, and the
 * selected tab as a list or on the map. Each tab selects its SearchType; opening a card, saving a
 * listing or a search, the filter, brokers and logins go out through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchResultsRoute(
    onSaveSearchClick: (search: ListingSearch, isLoggedIn: Boolean, isMap: Boolean, onError: () -> Unit) -> Unit,
    onBrokerClick: (brokerId: String, fromMap: Boolean) -> Unit,
    onFilterClick: () -> Unit,
    onRatingPrompt: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onSaveListingClick: (card: ListingCard, isSaved: Boolean, page: Page) -> Unit,
    onListingClick: (String) -> Unit,
    onSoldListingClick: (String) -> Unit,
    onPropertyMapClick: (String) -> Unit,
    onLoginRequired: (onLogin: () -> Unit, onError: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SearchResultsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.searchResultsUiState.collectAsStateWithLifecycle()
    val shouldShowRatingPrompt by viewModel.shouldShowRatingPrompt.collectAsStateWithLifecycle(false)
    val coroutineScope = rememberCoroutineScope()
    val resources = LocalResources.current
    val snackbarHostState = remember { SnackbarHostState() }
    val onError: () -> Unit = remember(coroutineScope, resources) {
        { coroutineScope.launch { ShowErrorSnackbar(snackbarHostState, resources) } }
    }
    val routes = remember { ResultListRoute.entries.toList() }
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(0) }
    val route = routes[selectedTabIndex]
    val isMap = uiState.isMap
    val page: Page = SimplePage(route.analyticsScreen(isMap))
    val sortingSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSortingSheet by rememberSaveable { mutableStateOf(false) }
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The selected tab decides which listings the search, the counts' tab and the map show.
    LaunchedEffect(selectedTabIndex) {
        SelectSearchType(selectedTabIndex, viewModel::onSearchTypeChange, routes)
    }
    LaunchedEffect(shouldShowRatingPrompt) {
        if (shouldShowRatingPrompt) onRatingPrompt()
    }

    val onCardClick: (Card) -> Unit = { card ->
        when (card) {
            is BrokerTipListingCard -> Unit
            is ListingCard -> onListingClick(card.id)
            is SaleCard -> onSoldListingClick(card.id)
            else -> Unit
        }
    }
    val onSaveCard: (Card, Boolean) -> Unit = { card, isSaved ->
        if (card is ListingCard) onSaveListingClick(card, isSaved, page)
    }

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            SearchResultScreenTopBar(
                scrollBehavior,
                onFilterClick,
                uiState.searchCountData,
                uiState.listingSearch,
                uiState.savedSearchId,
                uiState.selectedForSaleSortingOption,
                uiState.selectedSaleSortingOption,
                selectedTabIndex,
                route == ResultListRoute.FOR_SALE,
                route == ResultListRoute.SALES,
                isMap,
                viewModel::onMapListToggle,
                { selectedTabIndex = it },
                {
                    showSortingSheet = true
                    coroutineScope.launch { ShowSheet(sortingSheetState) }
                },
                viewModel::unsaveSavedSearch,
                { onSaveSearchClick(uiState.listingSearch, uiState.loggedIn, isMap, onError) },
                uiState.showSaveSearchTooltip,
                viewModel::onDismissSaveSearchTooltip,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        val contentModifier = Modifier.padding(paddingValues)
        if (isMap) {
            Box(contentModifier) {
                SearchResultMapScreen(
                    onCardClick = onCardClick,
                    onCardsCarouselDismiss = {},
                    searchCounts = uiState.searchCountData,
                    onOffMarketCardClick = onPropertyMapClick,
                    onListingCardClick = { card -> onSaveCard(card, false) },
                )
            }
        } else {
            ResultListScreen(
                sorting = uiState.selectedForSaleSortingOption,
                searchCounts = uiState.searchCountData,
                onCardClick = onCardClick,
                onArticleClick = { article -> onOpenUrl(article.fullUrl) },
                onItemAction = onBrokerClick,
                onRefreshed = {},
                onTeaserDismissed = {},
                tab = ResultListTab.entries[selectedTabIndex],
                onTopBannerClick = onOpenUrl,
                page = page,
                onCardAction = onSaveCard,
                modifier = contentModifier,
                onSaveSearchClick = { onSaveSearchClick(uiState.listingSearch, uiState.loggedIn, false, onError) },
                onTeaserPromotionClick = { onLoginRequired({}, onError) },
            )
        }
    }

    if (showSortingSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSortingSheet = false },
            sheetState = sortingSheetState,
        ) {
            val onSelected: () -> Unit = {
                coroutineScope.launch {
                    HideSheetAndDismiss(sortingSheetState)
                    showSortingSheet = false
                }
            }
            if (route == ResultListRoute.SALES) {
                SearchSortingScreen(
                    items = uiState.saleSortingOptions,
                    selected = uiState.selectedSaleSortingOption,
                    onSelect = { _, sorting ->
                        viewModel.onSaleSortingChange(sorting)
                        onSelected()
                    },
                    labelFor = { it.getDisplayString() },
                )
            } else {
                SearchSortingScreen(
                    items = uiState.forSaleSortingOptions,
                    selected = uiState.selectedForSaleSortingOption,
                    onSelect = { _, sorting ->
                        viewModel.onSortingChange(sorting)
                        onSelected()
                    },
                    labelFor = { it.getDisplayString() },
                )
            }
        }
    }
}

/**
 * The analytics page of a tab in its list or map form.
 */
private fun ResultListRoute.analyticsScreen(isMap: Boolean): AnalyticsScreen =
    when (this) {
        ResultListRoute.FOR_SALE -> if (isMap) AnalyticsScreen.FOR_SALE_MAP else AnalyticsScreen.FOR_SALE_LIST
        ResultListRoute.UPCOMING -> if (isMap) AnalyticsScreen.UPCOMING_MAP else AnalyticsScreen.UPCOMING_LIST
        ResultListRoute.SALES -> if (isMap) AnalyticsScreen.SALE_MAP else AnalyticsScreen.SALE_LIST
    }
