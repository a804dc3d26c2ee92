/*
 * Renders one tab of the search result list. The outer ResultListScreen gets a view model for the
 * tab, collects its screen state and wraps the view model's actions in handler objects. It then
 * passes everything to the inner overload, which needs only a state and callbacks. The inner
 * overload chooses what to show from the Content, Loading or Error state and adds pull-to-refresh.
 * It reports performed searches and card clicks to the trackers and owns the teaser promotion
 * bottom sheet. Next-page requests go through a flag that an effect consumes, and refresh failures
 * appear as a snackbar.
 */
@file:JvmName("ResultListScreenKt")

package se.torlenor.android.search.impl.resultlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.common.analytics.feature.rememberCardsTracker
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.search.impl.resultlist.components.teaser.TeaserPromotionBottomSheet
import se.torlenor.android.search.impl.resultlist.data.ResultListTab
import se.torlenor.android.search.impl.tracking.rememberSearchResultTracker
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.components.scaffold.ScaffoldWithTheming
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait
import unnamed.Article
import se.torlenor.android.domain.dtos.LocationInfo
import unnamed.ListingSearch
import se.torlenor.android.ui.components.LoadingProgress as LoadingIndicator
import unnamed.LocalAppConfig
import unnamed.PerformedSearch
import unnamed.PreviewTheme
import unnamed.RecommendationState
import unnamed.SearchCounts
import se.torlenor.android.R.string as Strings
import unnamed.searchTrackingKey

/**
 * This stateful entry point owns the snackbar scaffold and turns view model actions into the inner
 * overload's callbacks. The sorting and searchCounts values are used further down only for search
 * tracking.
 */
@Composable
fun ResultListScreen(
    sorting: ListingSearchForSaleSorting,
    searchCounts: SearchCounts,
    onCardClick: (Card) -> Unit,
    onArticleClick: ((Article) -> Unit)?,
    onItemAction: (String, Boolean) -> Unit,
    onRefreshed: () -> Unit,
    onTeaserDismissed: () -> Unit,
    tab: ResultListTab,
    onTopBannerClick: ((String) -> Unit)?,
    page: Page,
    onCardAction: (Card, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onSaveSearchClick: (() -> Unit)? = null,
    onTeaserPromotionClick: () -> Unit = {},
) {
    // One view model per tab, created through the assisted factory
    val viewModel = hiltViewModel<ResultListViewModel, ResultListViewModel.ViewModelFactory>(key = tab.name) { factory ->
        factory.create(tab)
    }
    // Collection pauses while the lifecycle is below STARTED, so the state can be stale until the
    // screen is visible again.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    // This flag is a one-shot request that the onLoadNextPage callback sets to true.
    var loadNextPage by remember { mutableStateOf(false) }
    // The effect restarts each time the flag changes value. Several requests made before it runs
    // only set true again, so they collapse into a single nextPage call.
    LaunchedEffect(loadNextPage) {
        if (loadNextPage) {
            // The flag is reset before paging so that the next request changes it again. The
            // restart caused by the reset to false falls through the if and does nothing.
            loadNextPage = false
            viewModel.nextPage()
        }
    }
    // The host is remembered so that queued snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The string is resolved here because stringResource is only callable during composition and
    // not inside the effect.
    val errorMessage = stringResource(Strings.error_could_not_update_results)
    // This is null for the Loading and Error states, so leaving Content changes the effect key and
    // cancels any snackbar in progress.
    val pagingState = (screenState as? ResultListState.Content)?.pagingState
    // Show a snackbar when updating the results failed
    LaunchedEffect(pagingState) {
        // The snackbar shows only when the key changes to a RefreshError. An equal value in the
        // next composition does not restart the effect, and cancelling showSnackbar removes the
        // snackbar.
        if (pagingState is PagingState.RefreshError) {
            snackbarHostState.showSnackbar(errorMessage)
        }
    }
    // The scaffold's padding is applied to the inner screen's modifier so content is not hidden
    // behind the scaffold's bars.
    ScaffoldWithTheming(
        snackbarHost = {
            SnackbarHost(snackbarHostState) { snackbarData -> Snackbar(snackbarData) }
        },
    ) { paddingValues ->
        val searchHistoryClickHandler = remember(viewModel) { SearchHistoryClickHandler(viewModel) }
        // Keying remember on the view model reuses the same handler instances across
        // recompositions. New handlers are created only when a different view model is returned.
        val dismissSaveSearchPromotionHandler = remember(viewModel) { DismissSaveSearchPromotionHandler(viewModel) }
        val dismissUpcomingTeaserHandler = remember(viewModel) { DismissUpcomingTeaserHandler(viewModel) }
        val markListingVisitedHandler = remember(viewModel) { MarkListingVisitedHandler(viewModel) }
        ResultListScreen(
            modifier = modifier.padding(paddingValues),
            searchCounts = searchCounts,
            sorting = sorting,
            state = screenState,
            onCardClick = onCardClick,
            onCardAction = { card, checked ->
                if (tab == ResultListTab.UPCOMING) {
                    // On the UPCOMING tab, any card action first dismisses the first-time tooltip
                    // and then goes to the caller.
                    viewModel.dismissFirstTimeForSaleTooltip()
                }
                onCardAction(card, checked)
            },
            onArticleClick = onArticleClick,
            onItemAction = onItemAction,
            onRefreshed = onRefreshed,
            onTeaserDismissed = onTeaserDismissed,
            onRefresh = { forceRefresh ->
                if (forceRefresh) {
                    // Pull-to-refresh passes true and forces a full refresh.
                    viewModel.refresh()
                } else {
                    // The error view passes false, which retries the request instead.
                    viewModel.retry()
                }
            },
            onTopBannerClick = onTopBannerClick,
            onTopBannerDismiss = { bannerId -> viewModel.dismissTopBanner(bannerId) },
            onSearchHistoryClick = searchHistoryClickHandler,
            onLoadNextPage = { loadNextPage = true },
            onSaveSearchClick = onSaveSearchClick,
            onSaveSearchPromotionDismiss = dismissSaveSearchPromotionHandler,
            onTeaserPromotionClick = onTeaserPromotionClick,
            onUpcomingTeaserDismiss = dismissUpcomingTeaserHandler,
            onListingVisited = markListingVisitedHandler,
        )
    }
}

/**
 * The preview renders only the loading indicator inside the preview theme, not the result list.
 */
@ThemesPreview
@ThemesPreviewTabletPortrait
@Composable
private fun ResultListScreenPreview() {
    PreviewTheme {
        LoadingIndicator()
    }
}

/**
 * This stateless overload draws entirely from the given state and callbacks, so it can be driven
 * without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultListScreen(
    modifier: Modifier = Modifier,
    searchCounts: SearchCounts,
    sorting: ListingSearchForSaleSorting,
    state: ResultListState,
    onCardClick: (Card) -> Unit,
    onCardAction: (Card, Boolean) -> Unit,
    onArticleClick: ((Article) -> Unit)?,
    onItemAction: (String, Boolean) -> Unit,
    onRefreshed: () -> Unit,
    onTeaserDismissed: () -> Unit,
    onRefresh: (Boolean) -> Unit,
    onTopBannerClick: ((String) -> Unit)?,
    onTopBannerDismiss: (Int) -> Unit,
    onSearchHistoryClick: (ListingSearch) -> Unit,
    onLoadNextPage: () -> Unit,
    onSaveSearchClick: (() -> Unit)?,
    onSaveSearchPromotionDismiss: () -> Unit,
    onTeaserPromotionClick: () -> Unit,
    onUpcomingTeaserDismiss: () -> Unit,
    onListingVisited: (String) -> Unit,
) {
    // The refresh spinner shows only while Content is loading. The initial Loading state shows the
    // full-screen indicator instead, with isRefreshing false.
    val isRefreshing = (state as? ResultListState.Content)?.pagingState is PagingState.Loading
    // The gesture always asks for a forced refresh.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onRefresh(true) },
        modifier = modifier,
    ) {
        when (state) {
            is ResultListState.Content -> {
                val resultList = state.resultList
                // The trackers are remembered against the current app config. The search tracker
                // is also bound to the result page.
                val cardsTracker = rememberCardsTracker(LocalAppConfig.current)
                val searchResultTracker = rememberSearchResultTracker(LocalAppConfig.current, resultList.page)
                // The key is reduced to an Int so that rememberSaveable can store it in the saved
                // state.
                val searchKey = searchTrackingKey(resultList).hashCode()
                // This holds the last search reported. Because it is saveable, it survives
                // recreation, so returning to the same search does not report it again.
                var trackedSearchKey by rememberSaveable { mutableStateOf<Int?>(null) }
                // The sheet's visibility is saveable too, so an open sheet reopens after
                // recreation.
                var showTeaserPromotion by rememberSaveable { mutableStateOf(false) }
                // Track each distinct search only once, also across recreation
                LaunchedEffect(searchKey) {
                    // The effect also runs on first composition after recreation. This comparison
                    // is what stops the same search from being reported twice.
                    if (trackedSearchKey != searchKey) {
                        searchResultTracker.trackSearchPerformed(
                            resultList.searchOrigin,
                            PerformedSearch(resultList.activeFilters, resultList.page),
                            resultList.listingSearch,
                            searchCounts,
                            sorting.rawValue,
                            resultList.searchContext,
                        )
                        // The key is stored only after trackSearchPerformed returns. If that call
                        // throws, the search will be reported again on the next run.
                        trackedSearchKey = searchKey
                    }
                }
                // Arguments are positional, so their order must match ResultList's parameter list.
                ResultList(
                    Modifier.align(Alignment.Center),
                    resultList.items,
                    state.isSavedSearch,
                    resultList.page,
                    state.pagingState,
                    state.searchChangeTrigger,
                    state.publisherProvidedId,
                    onCardAction,
                    { card, index ->
                        onCardClick(card)
                        // BrokerTipListingCard is matched first, so broker tips are never tracked
                        // as listing clicks even if they also match LocationInfo.
                        when (card) {
                            is BrokerTipListingCard -> Unit
                            is LocationInfo -> {
                                // Listing clicks get the saved-search context when this is a saved
                                // search. Sale card clicks below always use RESULT_LIST.
                                val context = if (state.isSavedSearch) {
                                    ListingCardContext.SAVED_SEARCH_LISTING
                                } else {
                                    ListingCardContext.RESULT_LIST
                                }
                                // Only ListingCard carries a recommendation name. Other
                                // LocationInfo cards are reported with HasNoRecommendation.
                                val recommendationTrackingName = (card as? ListingCard)?.recommendationTrackingName
                                val recommendationState = if (recommendationTrackingName != null) {
                                    RecommendationState.HasRecommendation(recommendationTrackingName)
                                } else {
                                    RecommendationState.HasNoRecommendation
                                }
                                // The index is the card position that ResultList passes with the
                                // click.
                                cardsTracker.trackListingCardClick(
                                    card,
                                    index,
                                    context,
                                    recommendationState,
                                    resultList.page,
                                )
                            }
                            is SaleCard -> cardsTracker.trackSaleCardClick(
                                card,
                                index,
                                ListingCardContext.RESULT_LIST,
                                resultList.page,
                            )
                        }
                    },
                    if (onArticleClick == null) null else { article: Article -> onArticleClick(article) },
                    onItemAction,
                    { onTeaserDismissed() },
                    onRefreshed,
                    { banner -> onTopBannerClick?.invoke(banner.url) },
                    { banner -> onTopBannerDismiss(banner.id) },
                    onSearchHistoryClick,
                    onLoadNextPage,
                    { index ->
                        searchResultTracker.trackSaveSearchPromotionClick(index)
                        // The promotion click is tracked even when the caller passes no
                        // save-search handler.
                        onSaveSearchClick?.invoke()
                    },
                    { index ->
                        searchResultTracker.trackSaveSearchPromotionDismiss(index)
                        // The dismiss is tracked before the view model removes the promotion card.
                        onSaveSearchPromotionDismiss()
                    },
                    {
                        // Clicking the teaser promotion only tracks the click and opens the sheet.
                        // The caller's onTeaserPromotionClick runs only after the sheet is
                        // confirmed.
                        searchResultTracker.trackTeaserPromotionClick()
                        showTeaserPromotion = true
                    },
                    onUpcomingTeaserDismiss,
                    onListingVisited,
                    state.bannerAdState,
                )
                // The sheet is composed after the list, in the same box, only while the flag is
                // set.
                if (showTeaserPromotion) {
                    TeaserPromotionBottomSheet(
                        {
                            // On confirm, the sheet is tracked and closed before the caller's
                            // handler runs.
                            searchResultTracker.trackTeaserPromotionSheetConfirm()
                            showTeaserPromotion = false
                            onTeaserPromotionClick()
                        },
                        {
                            // Dismissing tracks the dismissal and closes the sheet without
                            // notifying the caller.
                            searchResultTracker.trackTeaserPromotionSheetDismiss()
                            showTeaserPromotion = false
                        },
                    )
                }
            }
            is ResultListState.Loading -> LoadingIndicator()
            is ResultListState.Error -> TorlenorErrorView { onRefresh(false) }
        }
    }
}
