/*
 * Picks the composable for one explore hub section and draws it, so an instance can serve as a
 * lazy list item's content. The constructor captures the section list, the UI state, the
 * recent-search save map, a showing delegate and all click, retry and navigation lambdas, so
 * invoke needs only the index. Branches wrap lambdas in callback objects held by remember, keyed
 * on what they close over, so recomposition reuses them until an input changes. Greeting, search
 * bar, recent searches and upcoming showings draw only when their Resource holds data; other
 * branches hand their state to the section as is.
 */
package se.torlenor.android.explore.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.explore.data.Greeting
import se.torlenor.android.explore.tracking.ExploreHubSeeAllClickType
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

import unnamed.DelegatedState
import unnamed.Resource
import unnamed.SavedSearchMap

/**
 * Renders the explore hub section found at the given index of [items].
 */
@Suppress("LongMethod", "LongParameterList")
class ExploreScreenItemContent(
    private val items: List<SectionState>,
    private val onNavigateToSearchFilter: () -> Unit,
    private val onLoginClick: () -> Unit,
    private val openWebContent: (url: String) -> Unit,
    private val removeSellersPage: () -> Unit,
    private val retrySellersPage: () -> Unit,
    private val onRecommendationClick: (index: Int, item: ListingCard) -> Unit,
    private val onNavigateToListingDetail: (SavedListingData) -> Unit,
    private val onSaveListingClick: (
        ListingCardData,
        saved: Boolean,
    ) -> Unit,
    private val onNudgeCtaClick: () -> Unit,
    private val dismissEmptyRecommendations: () -> Unit,
    private val onRetry: () -> Unit,
    private val exploreUiState: ExploreUiState,
    private val onLastVisitedListingClick: (index: Int, item: ListingCard) -> Unit,
    private val onTopListingClick: (
        index: Int,
        item: ListingSummary,
        category: TopListCategory,
    ) -> Unit,
    private val onListingCollectionClick: (
        index: Int,
        item: ListingCollectionPreview,
    ) -> Unit,
    private val onNavigateToSavedCollection: (String) -> Unit,
    private val onShowAllClick: (ExploreHubSeeAllClickType) -> Unit,
    private val onNavigateToSavedCollections: () -> Unit,
    private val onDismissOnboardingCard: () -> Unit,
    private val recentSearchSaveStates: SavedSearchMap,
    private val onNavigateToSearchHistory: () -> Unit,
    private val onNavigateToSearchResult: (ExploreHubType) -> Unit,
    private val onSaveRecentSearch: (DomainSavedSearchType, Int?) -> Unit,
    private val onUnsaveRecentSearch: (DomainSavedSearchType, Int?) -> Unit,
    private val onNavigateToSavedSearch: (DomainSavedSearchType) -> Unit,
    private val onNavigateToSavedSearches: () -> Unit,
    private val onNavigateToUpcomingShowings: () -> Unit,
    private val selectedShowingDelegate: DelegatedState<UpcomingShowing?>,
) : @Composable LazyItemScope.(Int) -> Unit {
    // The class implements the composable function type LazyItemScope.(Int) -> Unit, so the
    // extension receiver arrives as itemScope and the item position as itemIndex. The body never
    // reads itemScope and draws only from the captured constructor values.
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        itemIndex: Int,
    ) {
        // Standard list indexing, so an itemIndex outside 0 until items.size throws
        // IndexOutOfBoundsException. The caller must therefore size the lazy list from this same
        // items list. Binding the element to it lets each branch read its smart-cast sectionState.
        when (val it = items[itemIndex]) {
            is SectionState.GreetingSectionState ->
                if (it.sectionState is Resource.Data) {
                    // Because this when is used as a value and has no else branch, each Greeting
                    // value needs its own string resource here. Adding a Greeting value means
                    // adding a mapping. For example, AFTERNOON shows the generic hello string
                    // rather than a time-specific greeting.
                    val greetingRes =
                        when (it.sectionState.value) {
                            Greeting.MORNING -> R.string.good_morning
                            Greeting.AFTERNOON -> R.string.hello
                            Greeting.EVENING -> R.string.good_evening
                        }
                    // Full width combined with centred alignment keeps the greeting horizontally
                    // centred at 34 sp, whatever the text length.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(greetingRes),
                        textAlign = TextAlign.Center,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Companion.a(),
                        color = NestTheme.colors.text.primary,
                    )
                }

            is SectionState.SearchBarSectionState ->
                if (it.sectionState is Resource.Data) {
                    // The hint comes from a string resource and a tap goes to
                    // onNavigateToSearchFilter. The test tag lets Compose UI tests find the bar by
                    // that exact string, so renaming it affects any test that looks it up.
                    SearchBar(
                        stringResource(R.string.search_hint),
                        onNavigateToSearchFilter,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = NestTheme.size.horizontalMedium,
                                    top = NestTheme.size.verticalSmall,
                                    end = NestTheme.size.horizontalMedium,
                                ).testTag("explore_top_app_bar"),
                    )
                }

            is SectionState.LoggedOutSectionState ->
                LoggedOutNudgeSection(
                    onLoginClick = onLoginClick,
                    modifier =
                        Modifier.padding(
                            start = NestTheme.size.horizontalLarge,
                            top = NestTheme.size.verticalMedium,
                            end = NestTheme.size.horizontalLarge,
                        ),
                )

            is SectionState.SellersPageSectionState ->
                SellersPageSection(
                    sectionState = it.sectionState,
                    onViewMyPageClick =
                        remember(openWebContent, it) {
                            // Keyed on the section state as well as openWebContent, so a new
                            // sellers-page state yields a new callback built from that state.
                            // Dismiss and retry are passed straight through, without wrapping.
                            SectionIdCallback(openWebContent, it)
                        },
                    onDismiss = removeSellersPage,
                    onRetry = retrySellersPage,
                    modifier =
                        Modifier.padding(
                            start = NestTheme.size.horizontalLarge,
                            top = NestTheme.size.horizontalLarge,
                            end = NestTheme.size.horizontalLarge,
                        ),
                )

            is SectionState.RecommendationSectionState ->
                RecommendationSection(
                    sectionState = it.sectionState,
                    onRecommendationClick =
                        remember(it, onRecommendationClick, onNavigateToListingDetail) {
                            // Unlike the visited and top-list callbacks, this one is also keyed on
                            // the section state it, so it is rebuilt whenever the recommendation
                            // state changes. It still keeps the same instance while the state and
                            // both lambdas stay equal.
                            RecommendationClickCallback(
                                item = it,
                                onNavigateToListingDetail = onNavigateToListingDetail,
                                onRecommendationClick = onRecommendationClick,
                            )
                        },
                    onSavedClick =
                        remember(
                            onSaveListingClick,
                        ) {
                            // Keyed only on onSaveListingClick, so the save callback survives
                            // changes to the recommendation data. The nudge, dismiss and retry
                            // lambdas are passed through unwrapped.
                            ListingCardSaveCallback(onSaveListingClick)
                        },
                    onNudgeCtaClick = onNudgeCtaClick,
                    dismissEmptyRecommendations = dismissEmptyRecommendations,
                    onRetry = onRetry,
                    modifier =
                        Modifier
                            .padding(top = NestTheme.size.verticalMedium),
                )

            is SectionState.VisitedListingsSectionState ->
                VisitedListingsSection(
                    sectionState = it.sectionState,
                    showAllVisitedListings = exploreUiState.showVisitedListings,
                    onVisitedListingClick =
                        remember(onLastVisitedListingClick, onNavigateToListingDetail) {
                            // Keyed only on the two lambdas, so changes in the visited-listings
                            // data reuse this callback. The show-all flag comes from
                            // exploreUiState and is read again on each composition.
                            ListingCardClickCallback(
                                onLastVisitedListingClick = onLastVisitedListingClick,
                                onNavigateToListingDetail = onNavigateToListingDetail,
                            )
                        },
                    onRetry = onRetry,
                    modifier =
                        Modifier
                            .padding(top = NestTheme.size.verticalMedium),
                )

            is SectionState.TopListSectionState ->
                TopListSection(
                    state = it.sectionState,
                    onListingClick =
                        remember(onTopListingClick, onNavigateToListingDetail) {
                            // Holds the top-list click handler and the listing-detail navigation,
                            // and is rebuilt only when one of those two lambdas changes.
                            TopListClickCallback(
                                onTopListingClick = onTopListingClick,
                                onNavigateToListingDetail = onNavigateToListingDetail,
                            )
                        },
                    onRetryButtonClick = onRetry,
                    modifier =
                        Modifier
                            .padding(top = NestTheme.size.verticalMedium),
                )

            is SectionState.SavedCollectionsSectionState ->
                SavedCollectionsSection(
                    state = it.sectionState,
                    onListingCollectionClick =
                        remember(
                            onListingCollectionClick,
                            onNavigateToSavedCollection,
                        ) {
                            // Combines the collection-click handler with navigation to a single
                            // saved collection by String. Its remember keys are those two lambdas
                            // only.
                            ModelClickCallback(
                                onListingCollectionClick = onListingCollectionClick,
                                onNavigateToSavedCollection = onNavigateToSavedCollection,
                            )
                        },
                    onSeeAllButtonClick =
                        remember(onShowAllClick, onNavigateToSavedCollections) {
                            // Built from the shared onShowAllClick and
                            // onNavigateToSavedCollections. The recent-search, saved-search and
                            // upcoming-showing branches build their own see-all actions from the
                            // same onShowAllClick.
                            SeeAllSavedCollectionsAction(
                                onShowAllClick = onShowAllClick,
                                onNavigateToSavedCollections = onNavigateToSavedCollections,
                            )
                        },
                    onRetryButtonClick = onRetry,
                    modifier =
                        Modifier
                            .padding(top = NestTheme.size.verticalMedium),
                )

            is SectionState.OnboardingCardSectionState ->
                NestMessageCard(
                    title = stringResource(R.string.explore_hub_onboarding_card_title),
                    bodyText = stringResource(R.string.explore_hub_onboarding_card_body),
                    onDismiss = onDismissOnboardingCard,
                    variant = MessageCardVariant.Tinted,
                    modifier =
                        Modifier.padding(
                            start = NestTheme.size.horizontalLarge,
                            top = NestTheme.size.verticalSmall,
                            end = NestTheme.size.horizontalLarge,
                        ),
                )

            is SectionState.RecentSearchesState ->
                if (it.sectionState is Resource.Data) {
                    // This section receives the unwrapped value, so it never sees loading or
                    // error. While the Resource is not Data, nothing is drawn for this item.
                    // Visibility of entries also depends on exploreUiState.showRecentSearches.
                    RecentSearchesSection(
                        modifier =
                            Modifier
                                .padding(top = NestTheme.size.verticalMedium),
                        sectionState = it.sectionState.value,
                        recentSearchSaveStatusMap = recentSearchSaveStates,
                        showRecentSearches = exploreUiState.showRecentSearches,
                        onSeeAllSearchesClick =
                            remember(onShowAllClick, onNavigateToSearchHistory) {
                                // Rebuilt only if onShowAllClick or onNavigateToSearchHistory
                                // changes.
                                SeeAllRecentSearchesAction(
                                    onShowAllClick = onShowAllClick,
                                    onNavigateToSearchHistory = onNavigateToSearchHistory,
                                )
                            },
                        onRecentSearchClick =
                            remember(
                                onNavigateToSearchResult,
                            ) {
                                // Only the result-navigation lambda is wrapped. Save and unsave
                                // take a DomainSavedSearchType plus a nullable Int and are
                                // forwarded unchanged.
                                ExploreHubTypeCallback(onNavigateToSearchResult)
                            },
                        onRecentSearchSaveClick = onSaveRecentSearch,
                        onRecentSearchUnsaveClick = onUnsaveRecentSearch,
                    )
                }

            is SectionState.SavedSearchSectionState ->
                SavedSearchesSection(
                    modifier =
                        Modifier
                            .padding(top = NestTheme.size.verticalMedium),
                    sectionState = it.sectionState,
                    onSavedSearchClick =
                        remember(onNavigateToSavedSearch) {
                            // Wraps onNavigateToSavedSearch, keyed on it alone. This section gets
                            // the raw Resource and onRetry, so it handles its own non-data states.
                            SectionTapCallback(onNavigateToSavedSearch)
                        },
                    onSeeAllSavedSearchesClick =
                        remember(onShowAllClick, onNavigateToSavedSearches) {
                            // Built from onShowAllClick and onNavigateToSavedSearches, and rebuilt
                            // only when either changes.
                            SeeAllSavedSearchesAction(
                                onShowAllClick = onShowAllClick,
                                onNavigateToSavedSearches = onNavigateToSavedSearches,
                            )
                        },
                    onRetryButtonClick = onRetry,
                )

            is SectionState.UpcomingShowingsSectionState ->
                if (it.sectionState is Resource.Data) {
                    // Drawn only for Resource.Data and given the unwrapped showings. The click
                    // callback uses remember with no keys, so it is built once while this item
                    // stays in composition and keeps the delegate it was created with.
                    UpcomingShowingsSection(
                        modifier =
                            Modifier
                                .padding(top = NestTheme.size.verticalMedium),
                        upcomingShowings = it.sectionState.value,
                        onShowingClick =
                            remember { UpcomingShowingCallback(selectedShowingDelegate) },
                        onSeeAllUpcomingShowingsClick =
                            remember(
                                onShowAllClick,
                                onNavigateToUpcomingShowings,
                            ) {
                                // Rebuilt only if onShowAllClick or onNavigateToUpcomingShowings
                                // changes.
                                SeeAllUpcomingShowingsAction(
                                    onShowAllClick = onShowAllClick,
                                    onNavigateToUpcomingShowings = onNavigateToUpcomingShowings,
                                )
                            },
                    )
                }
        }
    }
}
