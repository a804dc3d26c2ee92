/*
 * Builds the explore hub screen as one stream of section lists: each section has its own flow,
 * picked by the login and dismissal flags, and the flows are merged with combine and sorted by
 * DisplayOrderComparator. Retry triggers restart the network-backed sections through
 * flatMapLatest, which cancels any load still running. Several sections emit a Loading state
 * before their data, and repository results become Resource values through toResource or explicit
 * when branches. A section flow that emits null hides that section.
 */
package se.torlenor.android.explore.domain

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.explore.data.Greeting
import se.torlenor.android.explore.ui.SectionState
import se.torlenor.android.saved.search.network.SavedSearchesState
import se.torlenor.android.sellers.data.SellersPageRepository
import unnamed.ExploreHubRepository
import unnamed.ListingCollectionRepository
import unnamed.ListingFilter
import unnamed.ListingSearchHistory
import unnamed.Resource
import unnamed.Result
import unnamed.SavedSearchRepository
import unnamed.SavedSearchStore
import unnamed.VisitedListingsSource

/**
 * Combines the per-section flows into a single `Flow<List<SectionState>>`,
 * sorted into display order.
 */
class ExploreHubUseCase(
    private val searchHistory: ListingSearchHistory,
    private val searchFilterRepository: SavedSearchStore,
    private val exploreHubRepository: ExploreHubRepository,
    private val visitedListingsRepository: VisitedListingsSource,
    private val listingCollectionRepository: ListingCollectionRepository,
    private val sellersPageRepository: SellersPageRepository,
    private val savedSearchRepository: SavedSearchRepository,
    private val clock: Clock,
    private val timeZone: TimeZone,
) {
    /**
     * The flags are read once per call, so a change in login state or dismissal needs a new
     * invoke. Each retry trigger defaults to emptyFlow, which leaves only the first load of that
     * section.
     */
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        isLoggedIn: Boolean,
        emptyRecommendationsDismissed: Boolean,
        onboardingCardDismissed: Boolean = false,
        sellersPageRetryTrigger: Flow<Unit> = emptyFlow(),
        recommendationsRetryTrigger: Flow<Unit> = emptyFlow(),
        savedCollectionsRetryTrigger: Flow<Unit> = emptyFlow(),
        topListRetryTrigger: Flow<Unit> = emptyFlow(),
        visitedListingsRetryTrigger: Flow<Unit> = emptyFlow(),
    ): Flow<List<SectionState>> {
        // Add order does not set what the user sees, because the combined list is sorted
        // afterwards; only which flows are added matters.
        val sectionFlows = buildList {
            add(greetingFlow())
            add(recentSearchFlow())
            if (!isLoggedIn) add(loggedOutFlow())
            add(emptyAlertFlow())
            add(sellersPageFlow(sellersPageRetryTrigger))
            // The onboarding card shows only for a logged-in user who has not dismissed it;
            // logged-out users get loggedOutFlow instead.
            if (isLoggedIn && !onboardingCardDismissed) add(onboardingFlow())
            if (isLoggedIn) add(savedSearchesFlow())
            if (isLoggedIn) add(recommendationsFlow(emptyRecommendationsDismissed, recommendationsRetryTrigger))
            if (isLoggedIn) add(upcomingShowingsFlow())
            if (isLoggedIn) add(savedListingCollectionsFlow(retryTrigger = savedCollectionsRetryTrigger))
            add(upcomingListingsFlow(retryTrigger = visitedListingsRetryTrigger))
            add(topListingCollectionFlow(retryTrigger = topListRetryTrigger))
        }
        // combine emits nothing until every section flow has emitted once, so one silent flow
        // holds back the whole list. A null is a hidden section and is left out.
        return combine(sectionFlows) { sections -> sections.filterNotNull().inDisplayOrder() }
    }

    /**
     * sortedWith is stable, so sections the comparator ranks as equal keep the order in which they
     * were added.
     */
    private fun List<SectionState>.inDisplayOrder(): List<SectionState> =
        sortedWith(DisplayOrderComparator())

    /**
     * clock.now() is read when greetingFlow() is called, not on collection, so the greeting keeps
     * the hour of the invoke call.
     */
    private fun greetingFlow(): Flow<SectionState?> =
        flowOf(
            SectionState.GreetingSectionState(
                Resource.Data(greetingForHour(clock.now().toLocalDateTime(timeZone).hour)),
            ),
        )

    /**
     * Hours 5 to 11 give MORNING and 12 to 17 give AFTERNOON; every other hour, including 0 to 4,
     * gives EVENING. For example, hour 4 gives EVENING and hour 12 gives AFTERNOON.
     */
    private fun greetingForHour(hour: Int): Greeting =
        when (hour) {
            in 5 until 12 -> Greeting.MORNING
            in 12 until 18 -> Greeting.AFTERNOON
            else -> Greeting.EVENING
        }

    /**
     * Only listingSearch is kept and repeats are dropped, so other changes in the store state do
     * not rebuild the search bar.
     */
    private fun recentSearchFlow(): Flow<SectionState> =
        searchFilterRepository.state
            .map { currentSearch -> currentSearch.listingSearch }
            .distinctUntilChanged()
            .map { search -> SectionState.SearchBarSectionState(Resource.Data(search)) }
            .onStart {
                // Show the last history entry until the current search emits
                val entry = searchHistory.lastEntry().firstOrNull() ?: return@onStart
                // With no history entry, nothing is emitted until the store state emits, and
                // combine waits until then.
                emit(SectionState.SearchBarSectionState(Resource.Data(entry)))
            }

    private fun loggedOutFlow(): Flow<SectionState> =
        flowOf(SectionState.LoggedOutSectionState(Resource.Data(Unit)))

    private fun onboardingFlow(): Flow<SectionState> =
        flowOf(SectionState.OnboardingCardSectionState(Resource.Data(Unit)))

    /**
     * The leading null lets combine go ahead while history loads. The last distinctUntilChanged
     * drops the second null that empty history produces: the onStart null, then the mapped null,
     * give one emission.
     */
    private fun emptyAlertFlow(): Flow<SectionState?> =
        searchHistory.allEntries()
            .distinctUntilChanged()
            .map { entries ->
                entries.takeIf { it.isNotEmpty() }
                    ?.let { SectionState.RecentSearchesState(Resource.Data(it.toImmutableList())) }
            }
            .onStart { emit(null) }
            .distinctUntilChanged()

    /**
     * Loading, Error and Success of the saved searches state map one to one onto Resource, and the
     * section is never hidden.
     */
    private fun savedSearchesFlow(): Flow<SectionState> {
        val currentSearches = savedSearchRepository.savedSearches

        return currentSearches.map { state ->
            SectionState.SavedSearchSectionState(
                when (state) {
                    is SavedSearchesState.Loading -> Resource.Loading
                    is SavedSearchesState.Error -> Resource.Error()
                    is SavedSearchesState.Success -> Resource.Data(state.searches.toImmutableList())
                },
            )
        }
            .onStart {
                // Each collection asks the repository to load, and the returned value is not used;
                // results arrive through the savedSearches flow mapped above.
                savedSearchRepository.getSavedSearches()
            }
            .distinctUntilChanged()
    }

    /**
     * The Unit from onStart starts the first fetch; each later retry cancels the fetch in progress
     * and starts a new one that begins with Loading.
     */
    private fun recommendationsFlow(
        emptyDismissed: Boolean,
        retryTrigger: Flow<Unit>,
    ): Flow<SectionState?> =
        retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest {
                exploreHubRepository.fetchRecommendations(RECOMMENDATIONS_LIMIT)
                    .map { result -> result.toResource() }
                    .onStart { emit(Resource.Loading) }
                    .map { resource ->
                        // An empty snapshot hides the section once the empty state was dismissed.
                        if (resource is Resource.Data && resource.value.listingCards.isEmpty() && emptyDismissed) {
                            // Only a Data result with no listing cards hides the section, and only
                            // when emptyDismissed is true; Loading and Error still show it.
                            null
                        } else {
                            SectionState.RecommendationSectionState(resource)
                        }
                    }
            }

    /**
     * Being suspend makes invoke suspend as well. Equal results in a row are dropped.
     */
    private suspend fun upcomingShowingsFlow(): Flow<SectionState> =
        exploreHubRepository.observeUpcomingShowings(UPCOMING_SHOWINGS_LIMIT, 0)
            .map { result -> SectionState.UpcomingShowingsSectionState(result.toResource()) }
            .distinctUntilChanged()

    private fun topListingCollectionFlow(retryTrigger: Flow<Unit>): Flow<SectionState> =
        retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest {
                // Wrapping the call in flow defers fetchTopList until collection, so the Loading
                // state from onStart is emitted before the fetch starts.
                flow { emitAll(exploreHubRepository.fetchTopList()) }
                    .map { result -> SectionState.TopListSectionState(result.toResource()) }
                    .onStart { emit(SectionState.TopListSectionState(Resource.Loading)) }
            }

    private fun savedListingCollectionsFlow(retryTrigger: Flow<Unit>): Flow<SectionState> =
        retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest {
                listingCollectionRepository.getListingCollections()
                    .map { result ->
                        val resource: Resource<kotlinx.collections.immutable.ImmutableList<ListingCollectionPreview>> =
                            when (result) {
                                is ResultWrapper.WrappedSuccess -> Resource.Data(
                                    result.data
                                        .sortedWith(compareBy(ListingCollectionPreview::isDefault, ListingCollectionPreview::createdAt).reversed())
                                        .toImmutableList(),
                                )
                                is ResultWrapper.WrappedError -> Resource.Error()
                                is ResultWrapper.Loading -> Resource.Loading
                                is ResultWrapper.Empty -> Resource.Empty
                            }
                        SectionState.SavedCollectionsSectionState(resource)
                    }
                    .onStart { emit(SectionState.SavedCollectionsSectionState(Resource.Loading)) }
            }

    /**
     * No Loading state is emitted here, so the whole combined list waits for the first result from
     * the visited listings source.
     */
    private fun upcomingListingsFlow(retryTrigger: Flow<Unit>): Flow<SectionState> =
        retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest {
                visitedListingsRepository.observeVisitedListings(VISITED_LISTINGS_LIMIT)
                    .map { result -> SectionState.VisitedListingsSectionState(result.toResource()) }
            }

    /**
     * The sellers page section shows only while a sellers page url is stored; a retry rebuilds it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun sellersPageFlow(
        retryTrigger: Flow<Unit>,
    ): Flow<SectionState?> =
        combine(
            sellersPageRepository.observeSellersPageUrl().distinctUntilChanged(),
            retryTrigger.onStart { emit(Unit) },
        ) { url, _ -> url }
            .flatMapLatest { url ->
                val ids = url?.let { sellersPageRepository.parseSellersPageUrl(it) }
                    ?: return@flatMapLatest flowOf(null)
                // Reaching this flow means the url parsed into an id pair. A missing or
                // unparseable url gives flowOf(null), which hides the section.
                flow {
                    emit(SectionState.SellersPageSectionState(Resource.Loading, url))
                    // Any exception thrown by the fetch becomes Resource.Error holding the
                    // throwable instead of ending the flow, so combine keeps emitting.
                    val resource: Resource<ListingFilter> = runCatching {
                        sellersPageRepository.fetchSellersPageContent(ids.first, ids.second)
                    }.fold({ Resource.Data(it) }, { Resource.Error(it) })
                    emit(SectionState.SellersPageSectionState(resource, url))
                }
            }

    /**
     * A Failure becomes Resource.Error with no argument, so its cause does not reach the section.
     */
    private fun <T> Result<T, *>.toResource(): Resource<T> = when (this) {
        is Result.Loading -> Resource.Loading
        is Result.Success -> Resource.Data(data)
        is Result.Failure -> Resource.Error()
    }

    /**
     * These limits are passed as the first argument of the recommendations, upcoming showings and
     * visited listings calls.
     */
    companion object {
        private const val RECOMMENDATIONS_LIMIT = 10
        private const val UPCOMING_SHOWINGS_LIMIT = 10
        private const val VISITED_LISTINGS_LIMIT = 10
    }
}
