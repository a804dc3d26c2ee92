/*
 * Exposes saved-search state from the search filter store and decides whether to show the
 * save-search promotion card. Calls that mark listings or saved searches as visited go straight to
 * the saved-search repository. The promotion flow combines the store's saved search id with user
 * properties from UserDao and the injected clock into a deduplicated Boolean.
 */
package se.torlenor.android.search.impl.resultlist.data.usecase

import jakarta.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import se.torlenor.android.core.datastore.UserDao
import kotlinx.datetime.Clock
import kotlinx.datetime.toStdlibInstant
import unnamed.SavedSearchRepository
import unnamed.SavedSearchStore

class SavedSearchUseCase @Inject constructor(
    private val savedSearchRepository: SavedSearchRepository,
    searchFilterRepository: SavedSearchStore,
    private val userDao: UserDao,
    private val clock: Clock,
) {

    /**
     * Emits only when the id itself changes, so other filter edits in the store do not re-trigger
     * collectors.
     */
    val savedSearchIdFlow = searchFilterRepository.state
        .map { it.savedSearchId }
        .distinctUntilChanged()

    val visitedListingIds = savedSearchRepository.visitedListingIds

    suspend fun markListingVisitedInSavedSearch(listingId: String) {
        savedSearchRepository.markListingInSavedSearchAsVisited(listingId)
    }

    suspend fun markSavedSearchAsVisited(id: String) {
        savedSearchRepository.markSavedSearchAsVisited(id)
    }

    fun shouldShowSaveSearchPromotion() =
        combine(savedSearchIdFlow, userDao.userProperties) { savedSearchId, userProperties ->
            val latestSearchDate = userProperties.searchHistoryV2.firstOrNull()?.createdAt
            // With no search history the age falls back to 0, which gives false. A latest search 8
            // whole days old gives 8 > 7, which is true, while exactly 7 days gives false.
            val latestSearchDateIsMoreThan1WeekAgo =
                (latestSearchDate?.let { (clock.now().toStdlibInstant() - it).inWholeDays } ?: 0) > 7
            val hasDismissedSaveSearchPromotionCard =
                userProperties.usageMarkers.hasDismissedSaveSearchPromotionCard

            // The card shows only when no saved search is active, the last search is over a week
            // old and the user never dismissed it.
            savedSearchId.isNullOrEmpty()
                && latestSearchDateIsMoreThan1WeekAgo
                && !hasDismissedSaveSearchPromotionCard
        }.distinctUntilChanged()
}
