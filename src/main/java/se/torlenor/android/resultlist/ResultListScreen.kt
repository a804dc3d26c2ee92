/*
 * Shows one tab of listing search results. The public composable gets a view model for its tab,
 * collects that model's UI state together with the login flag, and wires paging, saving, error
 * snackbars and a sold-by-us impression to it. It then hands the state to a private overload. The
 * overload wraps everything in pull-to-refresh and draws content, a loading indicator or an error
 * view according to the ContentState variant. It also adds a GA4 tracking call to each user action
 * before or after forwarding it.
 */
package se.torlenor.android.resultlist

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cardtracking.Ga4CardsTracker
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.trackers.Ga4ArticlesTracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTrackerLocal
import se.torlenor.android.domain.dtos.ActiveListing
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.domain.dtos.GroupedListing
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.UpcomingListing
import se.torlenor.android.domain.dtos.trackingId
import se.torlenor.android.resultlist.ResultListViewModel.ResultListTab
import se.torlenor.android.resultlist.ResultListViewModel.ResultListUiState
import se.torlenor.android.resultlist.data.ResultListPaging
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker
import se.torlenor.android.resultlist.ui.ResultList
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait
import soldbyus.SoldByUsUiModel
import se.torlenor.android.R.string as FilterStringResources
/**
 * Entry point for one tab. onLoginFromFavoriteListing receives a deferred action that the caller
 * is expected to run after login; when it is null, a save tap from a logged-out user has no
 * effect.
 */
@Composable
fun ResultListScreen(
    modifier: Modifier = Modifier,
    onListingClick: (Listing) -> Unit,
    onArticleClick: ((Article) -> Unit)?,
    onNavigateToBrokerAgency: (String, Boolean) -> Unit,
    onOpenSearchFilter: () -> Unit,
    onSortingHeaderClick: () -> Unit,
    onLoginFromFavoriteListing: (((() -> Unit)) -> Unit)?,
    onNavigateToUpcoming: (() -> Unit)?,
    tab: ResultListTab,
    onTopBannerClick: ((String) -> Unit)?,
    showTopListingAsMax: Boolean,
) {
    // Using tab.name as the key gives each tab its own view model instance in the store. With a
    // shared key, a second tab would get back the instance already created for the first tab, and
    // the factory would never run with the second tab value.
    val model: ResultListViewModel =
        hiltViewModel<ResultListViewModel, ResultListViewModel.ResultListViewModelFactory>(
            key = tab.name,
            creationCallback = { factory ->
                factory.create(tab)
            }
        )

    val resultListUiStateWithLoginStatus by model.resultListUiStateToLoggedIn.collectAsStateWithLifecycle()

    // The collected value is a pair of (UI state, logged-in flag), so both always come from the
    // same emission.
    val (resultListUiState, loggedIn) = resultListUiStateWithLoginStatus
    // fetchMore turns a callback from the list into a coroutine call without needing a scope in
    // the callback.
    var fetchMore by remember { mutableStateOf(false) }
    // The effect restarts whenever the flag changes. It resets the flag before calling nextPage,
    // so the next end-of-list event can set it true again. Example: end reached sets true, the
    // effect runs, sets false and calls nextPage once. The change to false relaunches the effect,
    // which then does nothing. A second end-reached event that arrives while the flag is still
    // true does not change state, so it starts no extra load.
    LaunchedEffect(fetchMore) {
        if (fetchMore) {
            fetchMore = false
            model.nextPage()
        }
    }

    // search is null unless the state is Content with a non-null result list.
    val search = (resultListUiState as? ContentState.Content)?.data?.resultList?.listingSearch
    val snowplowTracker = SnowplowTrackerLocal.current
    // This is the first SoldByUsUiModel among the items, or null if there is none or the state is
    // not Content.
    val soldByUs =
        (resultListUiState as? ContentState.Content)?.data?.resultList?.items
            ?.firstOrNull { it is SoldByUsUiModel } as? SoldByUsUiModel

    // Keyed on search rather than on recomposition, so the impression is sent once per distinct
    // search value. When the list has no sold-by-us item, nothing is sent.
    LaunchedEffect(search) {
        soldByUs?.let {
            SnowplowResultListTracker(snowplowTracker)
                .trackSoldByUsImpression(
                    it.sold,
                    type = it.type
                )
        }
    }

    // Remembered so the snackbar queue survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Zero insets mean the Scaffold adds no system-bar padding to the content.
    val contentWindowInsets = WindowInsets(0)
    // Defaults to false for Loading, Error or missing data, so no snackbar appears in those
    // states.
    val hasError = (resultListUiState as? ContentState.Content)?.data?.resultList?.hasError ?: false
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the coroutine below.
    val errorMessage = stringResource(FilterStringResources.error_common_message)
    val scope = rememberCoroutineScope()
    // showSnackbar suspends until the message is dismissed or times out, so onConsumeSavingError
    // runs only after the message has left the screen. The job runs in the remembered scope, so a
    // change of hasError does not cancel it; leaving composition does.
    LaunchedEffect(hasError) {
        if (hasError) {
            scope.launch {
                snackbarHostState.showSnackbar(errorMessage)
                model.onConsumeSavingError()
            }
        }
    }
    Scaffold(snackbarHost = {
        NestTheme {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(bottom = 96.dp),
                snackbar = { Snackbar(it) },
            )
        }
    }, contentWindowInsets = contentWindowInsets) { pad ->
        TorlenorApp3 {
            ResultListScreen(
                resultListUiState = resultListUiState,
                modifier = modifier.padding(pad),
                onListingClick = onListingClick,
                onToggleSaveListing = { listing ->
                    if (tab == ResultListTab.UPCOMING) {
                        model.dismissFirstTimeForSaleTooltip()
                    }
                    if (loggedIn) {
                        model.toggleSaveListing(listing)
                    } else {
                        onLoginFromFavoriteListing?.invoke {
                            model.toggleSaveListing(listing)
                        }
                    }
                },
                onArticleClick = onArticleClick,
                onNavigateToBrokerAgency = onNavigateToBrokerAgency,
                onOpenSearchFilter = onOpenSearchFilter,
                onSortingHeaderClick = onSortingHeaderClick,
                onRetry = {
                    model.retry(it)
                },
                onTopBannerClick = onTopBannerClick,
                onTopBannerClose = {
                    model.dismissTopBanner(it)
                },
                onNavigateToUpcoming = onNavigateToUpcoming,
                onSearchHistoryClick = model::onSearchHistoryClick,
                onEndReached = {
                    fetchMore = true
                },
                onDismissFirstTimeForSaleTooltip = {
                    model.dismissFirstTimeForSaleTooltip()
                },
                showTopListingAsMax = showTopListingAsMax,
            )
        }
    }
}

/**
 * Renders a single ContentState. Each branch reads its data straight from the sealed variant, and
 * in the Content branch every callback is paired with a tracker call that reuses resultList.page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ResultListScreen(
    modifier: Modifier = Modifier,
    resultListUiState: ContentState<ResultListUiState, ResultListPaging>,
    onListingClick: (Listing) -> Unit,
    onToggleSaveListing: (Listing) -> Unit,
    onArticleClick: ((Article) -> Unit)?,
    onNavigateToBrokerAgency: (String, Boolean) -> Unit,
    onOpenSearchFilter: () -> Unit,
    onSortingHeaderClick: () -> Unit,
    onRetry: (Boolean) -> Unit,
    onTopBannerClick: ((String) -> Unit)?,
    onTopBannerClose: (Int) -> Unit,
    onNavigateToUpcoming: (() -> Unit)?,
    onSearchHistoryClick: (ListingSearch) -> Unit,
    onEndReached: () -> Unit,
    onDismissFirstTimeForSaleTooltip: (() -> Unit)?,
    showTopListingAsMax: Boolean,
) {
    // Local-only state: it is set on pull and cleared when a new result list arrives.
    var isRefreshing by remember { mutableStateOf(false) }
    val contentState = resultListUiState as? ContentState.Content

    // listing is null outside Content. The effect key therefore also changes when the state moves
    // to Loading or Error, which clears the indicator in those cases too.
    val listing = contentState?.data

    // Hide the refresh indicator as soon as a new result list arrives
    LaunchedEffect(listing?.resultList) {
        isRefreshing = false
    }

    // A pull calls onRetry(true), while the error view calls onRetry(false). The flag lets
    // model.retry tell the two apart.
    PullToRefreshBox(
        modifier = modifier,
        isRefreshing = isRefreshing,
        onRefresh = {
            onRetry(true)
            isRefreshing = true
        }) {
        when (resultListUiState) {
            is ContentState.Content -> {
                val resultList = resultListUiState.data.resultList
                val ga4Tracker = Ga4TrackerLocal.current
                // remember has no key, so both trackers are built once with the first ga4Tracker
                // and kept across recompositions.
                val tracker by remember {
                    mutableStateOf(Ga4ResultListTracker(ga4Tracker, Ga4ArticlesTracker(ga4Tracker)))
                }
                val cardTracker by remember { mutableStateOf(Ga4CardsTracker(ga4Tracker)) }
                // Logs a view once per distinct resultList, not on every recomposition.
                LaunchedEffect(resultList) {
                    tracker.resultListViewed(resultList.page)
                }
                // Resolved here because the sorting click lambda below is not composable.
                val sortOrderUrl = stringResource(FilterStringResources.sort_order_url)
                ResultList(
                    Modifier.align(Alignment.Center),
                    resultList.items,
                    resultList.page,
                    resultList.paging,
                    resultListUiState.data.searchChangeTrigger,
                    { card ->
                        onToggleSaveListing(card)
                        // Logs !card.isSaved, so a card whose isSaved is false is logged as a save
                        // (true).
                        tracker.saveListingClick(!card.isSaved, resultList.page, card.trackingId())
                    },
                    { clickedListing, position ->
                        onListingClick(clickedListing)
                        // A statement-form when: listing types other than ActiveListing and
                        // UpcomingListing are still forwarded by onListingClick but get no card
                        // tracking.
                        when (clickedListing) {
                            is ActiveListing -> {
                                // The group is WithId only for a GroupedListing with a non-null
                                // groupId; in every other case it is NoGroup.
                                val clickGroup = (clickedListing as? GroupedListing)?.groupId
                                    ?.let { ListingClickEvent.Group.WithId(it) }
                                    ?: ListingClickEvent.Group.NoGroup
                                cardTracker.listingClick(
                                    clickedListing,
                                    position,
                                    ListingCardContext.RESULT_LIST,
                                    clickGroup,
                                    searchResultPage = resultList.page,
                                )
                            }

                            is UpcomingListing -> {
                                cardTracker.upcomingListingClick(
                                    clickedListing,
                                    position,
                                    ListingCardContext.RESULT_LIST,
                                    searchResultPage = resultList.page,
                                )
                            }
                        }
                    },
                    if (onArticleClick == null) {
                        // Passes null instead of a no-op lambda when there is no article handler,
                        // so articles get neither a handler nor tracking.
                        null
                    } else {
                        { article: Article, position: Int ->
                            onArticleClick(article)
                            tracker.articleClick(article.id, article.title, position)
                        }
                    },
                    onNavigateToBrokerAgency,
                    {
                        onSortingHeaderClick()
                        // The context here is fixed to FOR_SALE, whichever tab is shown.
                        tracker.sortingClick(
                            sortOrderUrl,
                            Ga4ResultListTracker.ResultListContext.FOR_SALE,
                            resultList.page
                        )
                    },
                    onOpenSearchFilter,
                    onNavigateToUpcoming,
                    { banner ->
                        tracker.topBannerImpression(banner.id, banner.name, resultList.page)
                    },
                    { banner ->
                        if (onTopBannerClick != null) {
                            // The click and its tracking both happen only when a handler exists;
                            // without one, a banner tap does nothing.
                            onTopBannerClick(banner.url)
                            tracker.topBannerClick(banner.id, banner.name, resultList.page)
                        }
                    },
                    { banner ->
                        onTopBannerClose(banner.id)
                        // Dismissal goes to the model by banner id and is tracked with the same id
                        // and name.
                        tracker.topBannerClose(banner.id, banner.name, resultList.page)
                    },
                    onSearchHistoryClick,
                    onEndReached,
                    {
                        tracker.promptImpression(resultList.page)
                    },
                    { trackingName ->
                        tracker.promptClick(trackingName, resultList.page)
                    },
                    if (resultListUiState.data.showFirstTimeForSaleTooltip) onDismissFirstTimeForSaleTooltip else null,
                    showTopListingAsMax,
                )
            }

            is ContentState.Loading -> {
                LoadingProgress()
            }

            is ContentState.Error -> {
                // The error view retries with false, unlike pull-to-refresh.
                ErrorRetryView() { onRetry(false) }
            }
        }
    }
}

/**
 * Renders the public entry for the FOR_SALE tab with no-op callbacks under both preview
 * annotations.
 */
@ThemesPreview
@ThemesPreviewTabletPortrait
@Composable
private fun ResultListScreenPreview() {
    TorlenorApp3 {
        ResultListScreen(
            modifier = Modifier,
            onListingClick = {},
            onArticleClick = null,
            onNavigateToBrokerAgency = { _, _ -> },
            onOpenSearchFilter = {},
            onSortingHeaderClick = {},
            onLoginFromFavoriteListing = { },
            onNavigateToUpcoming = { },
            tab = ResultListTab.FOR_SALE,
            onTopBannerClick = {},
            showTopListingAsMax = false,
        )
    }
}
