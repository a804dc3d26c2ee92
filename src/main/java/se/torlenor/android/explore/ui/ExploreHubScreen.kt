/*
 * Builds the explore hub screen in Jetpack Compose. ExploreHubScreen gets its Hilt view model,
 * collects the UI state and the recent-search save states, and turns view-model events into
 * snackbars, analytics calls and navigation. It wraps the page in a themed scaffold with a
 * collapsing top bar and hands the state and a long list of callbacks to ExploreScreenContent,
 * which never touches the view model, so the preview can render it with plain values.
 * ExploreScreenContent lays the sections out in a pull-to-refresh lazy list and holds the selected
 * upcoming showing that opens a bottom sheet. SectionItem picks the composable for each section's
 * type, and some types show only when their resource holds data.
 */
package se.torlenor.android.explore.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.explore.data.Greeting
import se.torlenor.android.explore.ui.sections.loggedout.LoggedOutNudgeSection
import se.torlenor.android.explore.ui.sections.recentsearches.RecentSearchesSection
import se.torlenor.android.explore.ui.sections.recommendations.RecommendationSection
import se.torlenor.android.explore.ui.sections.savedcollections.SavedCollectionsSection
import se.torlenor.android.explore.ui.sections.savedsearches.SavedSearchesSection
import se.torlenor.android.explore.ui.sections.searchbar.SearchBar
import se.torlenor.android.explore.ui.sections.showings.UpcomingShowingsSection
import se.torlenor.android.explore.ui.sections.toplist.TopListSection
import se.torlenor.android.explore.ui.sections.visitedlistings.VisitedListingsSection
import se.torlenor.android.sellers.ui.SellersPageSection
import se.torlenor.android.ui.nest.components.messagecard.MessageCardVariant
import se.torlenor.android.ui.nest.components.messagecard.NestMessageCard
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.Recommendations
import unnamed.Resource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.explore.data.TopListCategory
import se.torlenor.android.explore.data.UpcomingShowing
import se.torlenor.android.explore.tracking.ExploreHubSeeAllClickType
import se.torlenor.android.explore.tracking.rememberExploreHubTracker
import se.torlenor.android.explore.tracking.toExploreHubPage
import se.torlenor.android.explore.ui.showings.UpcomingShowingBottomSheet
import se.torlenor.android.ui.components.scaffold.ScaffoldWithTheming
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarAction
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarVariant
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.R.string as CommonStrings
import unnamed.LocalAppConfig
import unnamed.NestApp
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import unnamed.ListingSearch
import unnamed.RecentSearchSaveState
import se.torlenor.android.R.string as SavedSearchStrings
import unnamed.ListScope

/**
 * Stateful entry point. It links the view model, the tracker and the caller's navigation lambdas,
 * and forwards them to ExploreScreenContent. Several callbacks are wrapped so that a click does
 * two things in order, such as tracking and then navigating, or updating the view model and then
 * navigating.
 */
@Composable
fun ExploreHubScreen(
    onSettingsClick: () -> Unit,
    onSavedListingsClick: () -> Unit,
    onCollectionClick: (String) -> Unit,
    onSavedSearchesClick: () -> Unit,
    onNavigateToSearch: () -> Unit,
    onSearchClick: (String, SearchContext) -> Unit,
    onListingClick: (String, Boolean, Page) -> Unit,
    onLinkClick: (String) -> Unit,
    onRecentSearchesClick: () -> Unit,
    onUpcomingShowingsClick: () -> Unit,
    onSearchHistoryClick: () -> Unit,
    onShowingListingClick: (String) -> Unit,
    onUpcomingShowingClick: (UpcomingShowing) -> Unit,
    onLoginClick: () -> Unit,
    onNotificationsClick: () -> Unit,
) {
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so it outlives
    // recompositions and configuration changes of this screen.
    val viewModel = hiltViewModel<ExploreHubViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // stops flowing while the screen is in the background. Every read of uiState below sees the
    // latest value on recomposition.
    val uiState by viewModel.exploreUiState.collectAsStateWithLifecycle()
    // Map from each recent search to its save state. It is kept apart from uiState and passed down
    // to the recent searches section so the save/unsave toggle can be drawn per item.
    val recentSearchSaveStates by viewModel.recentSearchSaveStates.collectAsStateWithLifecycle()

    // Shared by the screen-view effects below and by the tracking lambdas passed into the content.
    val exploreHubTracker = rememberExploreHubTracker(LocalAppConfig.current)
    // With enterAlwaysScrollBehavior the top bar collapses as the list scrolls up and comes back
    // on any downward scroll. It only works because the scaffold below gets its
    // nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // Remembered so the same host survives recomposition. The save-search effect shows messages on
    // it and NestToastHost draws them.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the login flag, so this effect runs on first composition and again each time the
    // flag changes. It pairs with setPendingSaveSearch in onSaveRecentSearch. Example: a
    // logged-out user taps save, the search is stored as pending and the login flow opens; on
    // return isLoggedIn becomes true, the effect restarts and the pending save is carried out.
    LaunchedEffect(uiState.isLoggedIn) {
        if (uiState.isLoggedIn) {
            // Runs only on the logged-in side, so a pending save is never attempted without a
            // session.
            viewModel.executePendingSaveIfNeeded()
        }
    }

    // One-shot result of a save-search attempt. It is null when there is nothing to report and is
    // cleared through consumeSaveSearchEvent.
    val saveSearchEvent by viewModel.saveSearchEvent.collectAsStateWithLifecycle()
    // Both messages are resolved here in composition because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine.
    val savedSearchCreatedMessage = stringResource(SavedSearchStrings.saved_search_created)
    val saveSearchErrorMessage = stringResource(SavedSearchStrings.save_search_error)
    // Restarts whenever the event value changes, and shows one snackbar per event.
    LaunchedEffect(saveSearchEvent) {
        // A null event, including the state after it has been consumed, ends the effect at once
        // without showing anything.
        val event = saveSearchEvent ?: return@LaunchedEffect
        // This when is used as a value, so it must cover every SaveSearchResult case. A new result
        // type will not compile until it gets a message here.
        val message = when (event) {
            SaveSearchResult.SaveSearchSuccess -> savedSearchCreatedMessage
            SaveSearchResult.SaveSearchError -> saveSearchErrorMessage
        }
        // showSnackbar suspends until the snackbar is dismissed or times out, so the next line
        // runs only after the message has been on screen.
        snackbarHostState.showSnackbar(message)
        // Called after the snackbar so the event is cleared only once it has been shown.
        viewModel.consumeSaveSearchEvent()
    }

    // Picks which screen-view event to send. Once content has loaded, a hub view with a page
    // derived from the sections is tracked. Before that, a plain screen view is tracked.
    if (uiState.isContentLoaded) {
        // Derives the analytics page from the current list of sections.
        val appPage = uiState.sections.toExploreHubPage()
        // When no page can be derived, nothing is tracked on the loaded branch.
        appPage?.let { page ->
            ScreenViewEffect(null) {
                // Sends the hub-view event for the derived page.
                exploreHubTracker.trackExploreHubViewed(page)
            }
        }
    } else {
        // Used while content has not loaded, so the screen view is still recorded before any page
        // can be derived.
        ScreenViewEffect(null) {
            exploreHubTracker.trackScreenView()
        }
    }

    // The notifications action calls onNotificationsClick only when logged in and otherwise the
    // raw onLoginClick. The content's login callback first records trackLoginClick and then calls
    // onLoginClick, so only logins started from the content are tracked. A tap on a recent search
    // applies it in the view model before navigating to search.
    ScaffoldWithTheming(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            NestTopAppBar(
                collapsingTopAppBar = scrollBehavior,
                variant = NestTopAppBarVariant.Transparent,
                actions = {
                    NestTopAppBarAction(
                        IconType.CogWheel,
                        stringResource(CommonStrings.settings),
                        onSettingsClick,
                        Modifier,
                    )
                    NestTopAppBarAction(
                        IconType.AppBadge,
                        stringResource(CommonStrings.notifications),
                        if (uiState.isLoggedIn) onNotificationsClick else onLoginClick,
                    )
                },
            )
        },
        snackbarHost = {
            NestToastHost(snackbarHostState)
        },
    ) { values ->
        ExploreScreenContent(
            values = values,
            uiState = uiState,
            recentSearchSaveStates = recentSearchSaveStates,
            onSavedListingsClick = onSavedListingsClick,
            onCollectionClick = onCollectionClick,
            onRecentSearchClick = { recentSearch ->
                viewModel.applyHistorySearch(recentSearch)
                onNavigateToSearch()
            },
            onSearchBarClick = onNavigateToSearch,
            onSavedSearchesClick = onSavedSearchesClick,
            onListingClick = onListingClick,
            onLinkClick = onLinkClick,
            onRecentSearchesClick = onRecentSearchesClick,
            onTrackCollectionClick = { position, collection ->
                exploreHubTracker.trackListingCollection(position, collection)
            },
            onUpcomingShowingsClick = onUpcomingShowingsClick,
            onSavedSearchClick = { searchId ->
                onSearchClick(searchId, SearchContext.EXPLORE_SAVED_SEARCHES)
            },
            onSearchHistoryClick = onSearchHistoryClick,
            onTrackTopListCategoryClick = { position, topListType, category ->
                exploreHubTracker.trackTopListing(position, topListType, category)
            },
            onTrackListingClick = exploreHubTracker::trackRecommendation,
            onTrackVisitedListingClick = exploreHubTracker::trackLastVisitedListing,
            onTrackListingSaveClick = { _, _ -> },
            onTrackSeeAllClick = exploreHubTracker::trackSeeAll,
            onShowingListingClick = onShowingListingClick,
            onUpcomingShowingClick = onUpcomingShowingClick,
            onDismissOnboarding = viewModel::dismissOnboardingCard,
            onDismissRecommendations = viewModel::dismissEmptyRecommendations,
            onRetrySellersPage = viewModel::retrySellersPage,
            onLoginClick = {
                exploreHubTracker.trackLoginClick()
                onLoginClick()
            },
            onRemoveSellersPage = viewModel::removeSellersPage,
            onRetryErrorSections = viewModel::retryErrorSections,
            onRefreshSections = viewModel::refreshSections,
            onSaveRecentSearch = { recentSearch, searchName ->
                exploreHubTracker.trackSaveSearch(recentSearch)
                if (uiState.isLoggedIn) {
                    // Logged-in path: the view model saves the search at once, and the result
                    // comes back through saveSearchEvent as a snackbar.
                    viewModel.saveRecentSearch(recentSearch, searchName)
                } else {
                    // Kept pending and saved once the user has logged in
                    viewModel.setPendingSaveSearch(recentSearch, searchName)
                    // Opens login after the pending save is stored. The LaunchedEffect on
                    // isLoggedIn finishes the save once the user is logged in.
                    onLoginClick()
                }
            },
            onUnsaveRecentSearch = { searchName, recentSearch ->
                viewModel.unsaveRecentSearch(searchName, recentSearch)
            },
        )
    }
}

/**
 * Stateless body of the hub that works only from its parameters. recentSearchSaveStates and
 * onTrackVisitedListingClick have defaults (an empty map and a no-op) so callers such as the
 * preview can leave them out. Besides forwarding callbacks it keeps one piece of local UI state,
 * the showing whose bottom sheet is open.
 */
@Composable
fun ExploreScreenContent(
    values: PaddingValues,
    uiState: ExploreUiState,
    recentSearchSaveStates: ImmutableMap<ListingSearch, RecentSearchSaveState> = persistentMapOf(),
    onSavedListingsClick: () -> Unit,
    onCollectionClick: (String) -> Unit,
    onRecentSearchClick: (ListingSearch) -> Unit,
    onSearchBarClick: () -> Unit,
    onSavedSearchesClick: () -> Unit,
    onListingClick: (String, Boolean, Page) -> Unit,
    onLinkClick: (String) -> Unit,
    onRecentSearchesClick: () -> Unit,
    onTrackCollectionClick: (Int, ListingCollectionPreview) -> Unit,
    onUpcomingShowingsClick: () -> Unit,
    onSavedSearchClick: (String) -> Unit,
    onSearchHistoryClick: () -> Unit,
    onTrackTopListCategoryClick: (Int, ListScope, TopListCategory) -> Unit,
    onTrackListingClick: (Int, ListingCard) -> Unit,
    onTrackListingSaveClick: (Int, ListingCard) -> Unit,
    onTrackVisitedListingClick: (Int, ListingCard) -> Unit = { _, _ -> },
    onTrackSeeAllClick: (ExploreHubSeeAllClickType) -> Unit,
    onShowingListingClick: (String) -> Unit,
    onUpcomingShowingClick: (UpcomingShowing) -> Unit,
    onDismissOnboarding: () -> Unit,
    onDismissRecommendations: () -> Unit,
    onRetrySellersPage: () -> Unit,
    onLoginClick: () -> Unit,
    onRemoveSellersPage: () -> Unit,
    onRetryErrorSections: () -> Unit,
    onRefreshSections: () -> Unit,
    onSaveRecentSearch: (ListingSearch, String) -> Unit,
    onUnsaveRecentSearch: (String, ListingSearch) -> Unit,
) {
    // Remembered across recompositions. null means no sheet is shown. SectionItem's onShowingClick
    // sets it and the sheet's dismiss lambda resets it.
    var selectedShowing by remember { mutableStateOf<UpcomingShowing?>(null) }
    // The bottom sheet is composed only while a showing is selected. Its second argument clears
    // the selection, which removes the sheet on the next recomposition.
    selectedShowing?.let { showing ->
        UpcomingShowingBottomSheet(
            showing,
            { selectedShowing = null },
            onShowingListingClick,
            onUpcomingShowingClick,
        )
    }

    // Pull-to-refresh calls refreshSections, and the indicator follows uiState.isRefreshing. The
    // scaffold padding goes on the box so content starts below the top bar.
    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh = onRefreshSections,
        modifier = Modifier.padding(values),
    ) {
        // fillMaxTorlenorContentWidth sets the width of the list column, and every section row is
        // laid out inside it.
        LazyColumn(modifier = Modifier.fillMaxTorlenorContentWidth()) {
            // Each item is keyed by its section's class name, so the list may hold at most one
            // section of each class. Two of the same class would give duplicate keys, which
            // LazyColumn rejects at runtime. contentType by class lets the list reuse compositions
            // only between sections of the same kind.
            items(
                items = uiState.sections,
                key = { section -> section::class.simpleName!! },
                contentType = { section -> section::class },
            ) { section ->
                SectionItem(
                    section = section,
                    onSavedListingsClick = onSavedListingsClick,
                    onLoginClick = onLoginClick,
                    onShowingListingClick = onShowingListingClick,
                    onDismissOnboarding = onDismissOnboarding,
                    onDismissRecommendations = onDismissRecommendations,
                    onTrackListingClick = onTrackListingClick,
                    onCollectionClick = onCollectionClick,
                    onListingClick = onListingClick,
                    onSearchBarClick = onSearchBarClick,
                    onRetrySellersPage = onRetrySellersPage,
                    onRetryErrorSections = onRetryErrorSections,
                    uiState = uiState,
                    onTrackListingSaveClick = onTrackListingSaveClick,
                    onTrackVisitedListingClick = onTrackVisitedListingClick,
                    onTrackTopListCategoryClick = onTrackTopListCategoryClick,
                    onTrackCollectionClick = onTrackCollectionClick,
                    onLinkClick = onLinkClick,
                    onTrackSeeAllClick = onTrackSeeAllClick,
                    onRecentSearchesClick = onRecentSearchesClick,
                    onRemoveSellersPage = onRemoveSellersPage,
                    recentSearchSaveStates = recentSearchSaveStates,
                    onSavedSearchesClick = onSavedSearchesClick,
                    onRecentSearchClick = onRecentSearchClick,
                    onSaveRecentSearch = onSaveRecentSearch,
                    onUnsaveRecentSearch = onUnsaveRecentSearch,
                    onSavedSearchClick = onSavedSearchClick,
                    onUpcomingShowingsClick = onUpcomingShowingsClick,
                    onSearchHistoryClick = onSearchHistoryClick,
                    onShowingClick = { showing: UpcomingShowing -> selectedShowing = showing },
                )
            }
        }
    }
}

/**
 * Renders the content with a default ExploreUiState and no-op callbacks under each theme the
 * ThemesPreview annotation covers.
 */
@ThemesPreview
@Composable
fun ExploreScreenContentPreview() {
    // NestApp supplies the theme values that the sections read through NestTheme.
    NestApp {
        // Recent-search save states and visited-listing tracking fall back to the parameter
        // defaults here.
        ExploreScreenContent(
            values = PaddingValues(),
            uiState = ExploreUiState(),
            onSavedListingsClick = {},
            onCollectionClick = {},
            onRecentSearchClick = {},
            onSearchBarClick = {},
            onSavedSearchesClick = {},
            onListingClick = { _, _, _ -> },
            onLinkClick = {},
            onRecentSearchesClick = {},
            onTrackCollectionClick = { _, _ -> },
            onUpcomingShowingsClick = {},
            onSavedSearchClick = {},
            onSearchHistoryClick = {},
            onTrackTopListCategoryClick = { _, _, _ -> },
            onTrackListingClick = { _, _ -> },
            onTrackListingSaveClick = { _, _ -> },
            onTrackSeeAllClick = {},
            onShowingListingClick = {},
            onUpcomingShowingClick = {},
            onDismissOnboarding = {},
            onDismissRecommendations = {},
            onRetrySellersPage = {},
            onLoginClick = {},
            onRemoveSellersPage = {},
            onRetryErrorSections = {},
            onRefreshSections = {},
            onSaveRecentSearch = { _, _ -> },
            onUnsaveRecentSearch = { _, _ -> },
        )
    }
}

/**
 * One row of the hub: the section composable for the section's state, with the screen's callbacks
 * handed on to it.
 */
@Composable
private fun SectionItem(
    section: SectionState,
    uiState: ExploreUiState,
    recentSearchSaveStates: ImmutableMap<ListingSearch, RecentSearchSaveState>,
    onSavedListingsClick: () -> Unit,
    onLoginClick: () -> Unit,
    onShowingListingClick: (String) -> Unit,
    onDismissOnboarding: () -> Unit,
    onDismissRecommendations: () -> Unit,
    onTrackListingClick: (Int, ListingCard) -> Unit,
    onTrackVisitedListingClick: (Int, ListingCard) -> Unit,
    onCollectionClick: (String) -> Unit,
    onListingClick: (String, Boolean, Page) -> Unit,
    onSearchBarClick: () -> Unit,
    onRetrySellersPage: () -> Unit,
    onRetryErrorSections: () -> Unit,
    onTrackListingSaveClick: (Int, ListingCard) -> Unit,
    onTrackTopListCategoryClick: (Int, ListScope, TopListCategory) -> Unit,
    onTrackCollectionClick: (Int, ListingCollectionPreview) -> Unit,
    onLinkClick: (String) -> Unit,
    onTrackSeeAllClick: (ExploreHubSeeAllClickType) -> Unit,
    onRecentSearchesClick: () -> Unit,
    onRemoveSellersPage: () -> Unit,
    onSavedSearchesClick: () -> Unit,
    onRecentSearchClick: (ListingSearch) -> Unit,
    onSaveRecentSearch: (ListingSearch, String) -> Unit,
    onUnsaveRecentSearch: (String, ListingSearch) -> Unit,
    onSavedSearchClick: (String) -> Unit,
    onUpcomingShowingsClick: () -> Unit,
    onSearchHistoryClick: () -> Unit,
    onShowingClick: (UpcomingShowing) -> Unit,
) {
    // Top spacing shared by most sections. Some add horizontal padding in front of it with then,
    // and the onboarding card and search bar set their own padding instead.
    val sectionModifier = Modifier.padding(top = NestTheme.size.verticalMedium)
    // Kept as a local so the `state is Resource.Data` checks below can smart-cast it. The
    // recommendation branch also uses it for tracking: it reads the card at the clicked index from
    // the loaded Recommendations. Example: an index of 3 with two cards gives getOrNull null, so
    // nothing is tracked, but onShowingListingClick(data.id) still runs.
    val state = section.sectionState
    // Greeting, search bar, recent searches and upcoming showings show nothing unless their
    // resource is Resource.Data. Sellers page, recommendations, visited listings, top list, saved
    // collections and saved searches get the whole resource together with a retry callback, so the
    // section handles loading and error itself.
    when (section) {
        is SectionState.GreetingSectionState -> if (state is Resource.Data) {
            // The greeting value becomes a string resource. Example: Greeting.EVENING gives
            // good_evening, and AFTERNOON uses the hello resource.
            val greetingRes = when (section.sectionState.let { it as Resource.Data }.value) {
                Greeting.MORNING -> CommonStrings.good_morning
                Greeting.AFTERNOON -> CommonStrings.hello
                Greeting.EVENING -> CommonStrings.good_evening
            }
            // Centred full-width headline in the primary text colour.
            Text(
                text = stringResource(greetingRes),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = NestTheme.typography.headline,
                color = NestTheme.colors.text.primary,
            )
        }
        is SectionState.SearchBarSectionState -> if (state is Resource.Data) {
            // The search hint is passed as the query text, and a click on the bar only calls
            // onSearchBarClick, which navigates to search. UI tests find the bar by its test tag,
            // so renaming the tag changes what they match.
            SearchBar(
                query = stringResource(CommonStrings.search_hint),
                onClick = onSearchBarClick,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = NestTheme.size.horizontalPadding, vertical = NestTheme.size.spaceSmall)
                    .testTag("explore_top_app_bar"),
            )
        }
        is SectionState.LoggedOutSectionState -> LoggedOutNudgeSection(
            onClick = onLoginClick,
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontalLarge).then(sectionModifier),
        )
        is SectionState.SellersPageSectionState -> SellersPageSection(
            resource = section.sectionState,
            onItemClick = SectionIdCallback(onLinkClick, section),
            onRetry = onRetrySellersPage,
            onAction = onRemoveSellersPage,
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontalLarge).then(sectionModifier),
        )
        is SectionState.RecommendationSectionState -> RecommendationSection(
            modifier = sectionModifier,
            resource = section.sectionState,
            listingCardContent = { data, index ->
                (state as? Resource.Data)?.value?.let { it as? Recommendations }?.listingCards?.getOrNull(index)
                    ?.let { card -> onTrackListingClick(index, card) }
                onShowingListingClick(data.id)
            },
            onListingClick = ListingCardSaveCallback(onListingClick),
            onNudgeActionClick = onSearchBarClick,
            onNudgeDismiss = onDismissRecommendations,
            onRetryClick = onRetryErrorSections,
        )
        is SectionState.VisitedListingsSectionState -> VisitedListingsSection(
            modifier = sectionModifier,
            state = section.sectionState,
            hideTeaser = uiState.isLoggedIn,
            onCardClick = ListingCardClickCallback(onTrackVisitedListingClick, onShowingListingClick),
            onRetry = onRetryErrorSections,
        )
        is SectionState.TopListSectionState -> TopListSection(
            topListResource = section.sectionState,
            onItemClick = TopListClickCallback(onTrackTopListCategoryClick, onShowingListingClick),
            onRetry = onRetryErrorSections,
            modifier = sectionModifier,
        )
        is SectionState.SavedCollectionsSectionState -> SavedCollectionsSection(
            resource = section.sectionState,
            onCollectionClick = ModelClickCallback(onTrackCollectionClick, onCollectionClick),
            onSeeAllClick = SeeAllSavedCollectionsAction(onTrackSeeAllClick, onSavedListingsClick),
            onRetryClick = onRetryErrorSections,
            modifier = sectionModifier,
        )
        is SectionState.OnboardingCardSectionState -> NestMessageCard(
            title = stringResource(CommonStrings.explore_hub_onboarding_card_title),
            message = stringResource(CommonStrings.explore_hub_onboarding_card_body),
            onDismissButtonTapped = onDismissOnboarding,
            variant = MessageCardVariant.Tinted,
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontalLarge, vertical = NestTheme.size.spaceSmall),
        )
        is SectionState.RecentSearchesState -> if (state is Resource.Data) {
            // The save toggle appears only when isSaveSearchFromHistoryEnabled is set. Save and
            // unsave go to the handlers built in ExploreHubScreen, where a logged-out save becomes
            // a pending save followed by a login prompt.
            RecentSearchesSection(
                modifier = sectionModifier,
                recentSearches = section.sectionState.let { it as Resource.Data }.value,
                savedSearchMap = recentSearchSaveStates,
                showSaveAction = uiState.isSaveSearchFromHistoryEnabled,
                onSeeAllClick = SeeAllRecentSearchesAction(onTrackSeeAllClick, onRecentSearchesClick),
                onItemClick = onRecentSearchClick,
                onSaveClick = onSaveRecentSearch,
                onUnsaveClick = onUnsaveRecentSearch,
            )
        }
        is SectionState.SavedSearchSectionState -> SavedSearchesSection(
            resource = section.sectionState,
            onSearchClick = SectionTapCallback(onSavedSearchClick),
            onShowAllClick = SeeAllSavedSearchesAction(onTrackSeeAllClick, onSavedSearchesClick),
            onRetryClick = onRetryErrorSections,
            modifier = sectionModifier,
        )
        is SectionState.UpcomingShowingsSectionState -> if (state is Resource.Data) {
            // A tap on a showing sets selectedShowing in ExploreScreenContent, which opens the
            // bottom sheet. See all records the click before opening the full list.
            UpcomingShowingsSection(
                showings = section.sectionState.let { it as Resource.Data }.value,
                onShowingClick = onShowingClick,
                onSeeAllClick = SeeAllUpcomingShowingsAction(onTrackSeeAllClick, onUpcomingShowingsClick),
                modifier = sectionModifier,
            )
        }
    }
}
