package se.torlenor.android.explore.domain

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.explore.data.Greeting
import se.torlenor.android.explore.ui.SectionState
import se.torlenor.android.sellers.data.SellersPageRepository
import unnamed.Clock
import unnamed.ExploreHubRepository
import unnamed.ListingCollectionRepository
import unnamed.ListingSearchHistory
import unnamed.Resource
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
        // The set of sections is fixed when invoke is called, so a change in login state or in
        // either dismissal flag needs a new call.
        val sectionFlows = buildList {
            add(greetingFlow())
            add(recentSearchFlow())
            if (!isLoggedIn) add(loggedOutFlow())
            add(emptyAlertFlow())
            add(sellersPageFlow(sellersPageRetryTrigger))
            if (isLoggedIn && !onboardingCardDismissed) add(onboardingFlow())
            if (isLoggedIn) add(savedSearchesFlow())
            if (isLoggedIn) add(recommendationsFlow(emptyRecommendationsDismissed, recommendationsRetryTrigger))
            if (isLoggedIn) add(upcomingShowingsFlow())
            if (isLoggedIn) add(savedListingCollectionsFlow(retryTrigger = savedCollectionsRetryTrigger))
            add(upcomingListingsFlow(retryTrigger = visitedListingsRetryTrigger))
            add(topListingCollectionFlow(retryTrigger = topListRetryTrigger))
        }
        // combine emits nothing until every section flow has emitted once, so one silent flow
        // holds back the whole list. A flow that completes, like the flowOf sections, keeps its
        // last value in every later list.
        return combine(sectionFlows) { sections -> sections.toList().inDisplayOrder() }
    }

    /**
     * The list's build order doesn't decide display order. sortedBy is stable, so sections with
     * equal order keep their build order.
     */
    private fun List<SectionState>.inDisplayOrder(): List<SectionState> =
        sortedBy { it.order }

    /**
     * The hour is read once, when this flow is built, so the greeting stays fixed for the life of
     * the returned flow.
     */
    private fun greetingFlow(): Flow<SectionState> =
        flowOf(
            SectionState.GreetingSectionState(
                Resource.Data(greetingForHour(clock.now().toLocalDateTime(timeZone).hour)),
            ),
        )

    /**
     * For example, hour 4 gives EVENING, 5 gives MORNING, 12 gives AFTERNOON and 18 gives EVENING.
     */
    private fun greetingForHour(hour: Int): Greeting =
        when (hour) {
            in 5 until 12 -> Greeting.MORNING
            in 12 until 18 -> Greeting.AFTERNOON
            else -> Greeting.EVENING
        }

    /**
     * With no history entry nothing is emitted at start, and the section waits for the current
     * search.
     */
    private fun recentSearchFlow(): Flow<SectionState> =
        searchFilterRepository.observeCurrentSearch()
            .map { currentSearch -> currentSearch.search }
            .distinctUntilChanged()
            .map { search -> SectionState.SearchBarSectionState(Resource.Data(search)) }
            .onStart {
                // Show the last history entry until the current search emits
                val entry = searchHistory.lastEntry().first() ?: return@onStart
                emit(SectionState.SearchBarSectionState(Resource.Data(entry)))
            }

    private fun loggedOutFlow(): Flow<SectionState> =
        flowOf(SectionState.LoggedOutSectionState(Resource.Data(Unit)))

    private fun onboardingFlow(): Flow<SectionState> =
        flowOf(SectionState.OnboardingCardSectionState(Resource.Data(Unit)))

    /**
     * Data(true) means the history is empty. The second distinctUntilChanged drops repeats of the
     * same flag when entries change without emptiness changing.
     */
    private fun emptyAlertFlow(): Flow<SectionState> =
        searchHistory.allEntries()
            .distinctUntilChanged()
            .map { entries -> SectionState.EmptyAlertSectionState(Resource.Data(entries.isEmpty())) }
            .distinctUntilChanged()

    private fun savedSearchesFlow(): Flow<SectionState> {
        val currentSearches = savedSearchRepository.savedSearches

        return currentSearches.map { mapSavedSearchesState(it) }
            .onStart {
                // This runs once per collection, before any savedSearches value. Its return value
                // isn't used, so the section shows only what savedSearches emits.
                savedSearchRepository.getSavedSearches()
            }
            .distinctUntilChanged()
    }

    /**
     * The initial Unit starts the first load without a retry. flatMapLatest cancels a load in
     * progress when a retry arrives.
     */
    private fun recommendationsFlow(
        emptyDismissed: Boolean,
        retryTrigger: Flow<Unit>,
    ): Flow<SectionState> =
        retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest {
                exploreHubRepository.recommendations(RECOMMENDATIONS_LIMIT)
                    .onStart { emit(Resource.Loading) }
                    .map { resource ->
                        when (resource) {
                            is Resource.Loading -> SectionState.RecommendationsSectionState(Resource.Loading)
                            is Resource.Failure -> SectionState.RecommendationsSectionState(Resource.Failure(resource.exception))
                            is Resource.Data -> {
                                val snapshot = resource.data
                                // The empty state is shown only when both lists are empty and it
                                // hasn't been dismissed. Once dismissed, an empty snapshot is
                                // shown as a normal recommendations section.
                                if (snapshot.showingCards.isEmpty() && snapshot.auctionListings.isEmpty() && !emptyDismissed) {
                                    SectionState.RecommendationsEmptySectionState(Resource.Data(Unit))
                                } else {
                                    SectionState.RecommendationsSectionState(resource)
                                }
                            }
                        }
                    }
            }

    private suspend fun upcomingShowingsFlow(): Flow<SectionState> =
        exploreHubRepository.upcomingShowings(UPCOMING_SHOWINGS_LIMIT)
            .map { resource -> SectionState.UpcomingShowingsSectionState(resource) }
            .distinctUntilChanged()

    private fun topListingCollectionFlow(retryTrigger: Flow<Unit>): Flow<SectionState> =
        retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest {
                listingCollectionRepository.getTopCollection()
                    .map<Resource<ListingCollectionPreview?>, Resource<ListingCollectionPreview?>> { resource ->
                        when (resource) {
                            is Resource.Data -> {
                                // A private collection and a failed load both become Data(null),
                                // so this section never carries a Failure.
                                val collection = resource.data?.takeIf { !it.isPrivate }
                                if (collection != null) {
                                    Resource.Data(collection)
                                } else {
                                    Resource.Data(null)
                                }
                            }
                            is Resource.Loading -> Resource.Loading
                            is Resource.Failure -> Resource.Data(null)
                        }
                    }
                    .map { mapTopListingCollectionResource(it) }
            }

    /**
     * Collections are ordered default first, then newest createdAt first. Loading is emitted
     * inside flatMapLatest, so each retry shows Loading again.
     */
    private fun savedListingCollectionsFlow(retryTrigger: Flow<Unit>): Flow<SectionState> =
        retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest {
                listingCollectionRepository.observeDisplayCollections()
                    .map { resource ->
                        when (resource) {
                            is Resource.Loading -> Resource.Loading
                            is Resource.Failure -> Resource.Failure(resource.exception)
                            is Resource.Data -> Resource.Data(
                                resource.data
                                    .sortedWith(compareBy(ListingCollection::isDefault, ListingCollection::createdAt).reversed())
                                    .toImmutableList(),
                            )
                        }
                    }
                    .onStart { emit(Resource.Loading) }
            }
            .map { resource ->
                when (resource) {
                    is Resource.Loading -> SectionState.SavedListingCollectionsSectionState(Resource.Loading)
                    is Resource.Failure -> SectionState.SavedListingCollectionsSectionState(Resource.Failure(resource.exception))
                    is Resource.Data -> {
                        // Only an empty Data list switches to the empty-collections section.
                        // Loading and Failure keep the normal section type.
                        if (resource.data.isEmpty()) {
                            SectionState.EmptyCollectionsSectionState(Resource.Data(Unit))
                        } else {
                            SectionState.SavedListingCollectionsSectionState(resource)
                        }
                    }
                }
            }

    private fun upcomingListingsFlow(retryTrigger: Flow<Unit>): Flow<SectionState> =
        retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest {
                visitedListingsRepository.upcomingListings(VISITED_LISTINGS_LIMIT)
                    .map { resource ->
                        when (resource) {
                            is Resource.Loading -> SectionState.UpcomingListingsSectionState(Resource.Loading)
                            is Resource.Failure -> SectionState.UpcomingListingsSectionState(Resource.Failure(resource.exception))
                            is Resource.Data -> {
                                val snapshot = resource.data
                                // The empty section is used only when both booked seller pages and
                                // interested listings are empty.
                                if (snapshot.bookedSellerPages.isEmpty() && snapshot.interestedListings.isEmpty()) {
                                    SectionState.UpcomingListingsEmptySectionState(Resource.Data(Unit))
                                } else {
                                    SectionState.UpcomingListingsSectionState(resource)
                                }
                            }
                        }
                    }
            }

    /**
     * While the url resource is Loading this emits nothing, which in turn holds back the combined
     * list. A Failure becomes a section with a null url rather than an error state. A retry
     * re-emits the last resource and rebuilds the section.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun sellersPageFlow(
        retryTrigger: Flow<Unit>,
    ): Flow<SectionState> =
        combine(
            sellersPageRepository.observeSellersPageUrl().distinctUntilChanged(),
            retryTrigger.onStart { emit(Unit) },
        ) { resource, _ -> resource }
            .flatMapLatest { resource ->
                val url: String? = when (resource) {
                    is Resource.Data -> resource.data
                    is Resource.Failure -> null
                    is Resource.Loading -> return@flatMapLatest emptyFlow()
                }
                flowOf(SectionState.SellersPageSectionState(Resource.Data(url)))
            }

    companion object {
        private const val RECOMMENDATIONS_LIMIT = 10
        private const val UPCOMING_SHOWINGS_LIMIT = 10
        private const val VISITED_LISTINGS_LIMIT = 10
    }
}
