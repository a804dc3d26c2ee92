/*
 * Turns the user store's stream of visited listing ids into a stream of listing card results. Each
 * distinct id list is cut to the limit and looked up through the lookup service. The lookup's
 * outcome becomes Success or Failure, with Loading emitted first, and the work runs on the given
 * context.
 */
package se.torlenor.android.explore.data

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.extensions.toListingCard

import unnamed.DataError
import unnamed.GenericFailure
import unnamed.IdLookupService
import unnamed.Logger2 as Logger
import unnamed.Result
import unnamed.VisitedListings
import unnamed.VisitedListingsSource

class VisitedListingsRepositoryImpl(
    private val visitedListingsService: IdLookupService,
    private val userDao: UserDao,
    private val ioContext: CoroutineContext,
) : VisitedListingsSource {

    private suspend fun fetchVisitedListings(ids: List<String>): List<ListingCard> {
        val response = visitedListingsService.fetch(ids)
        val items = response.data?.items
        // A missing data or items field throws, so the catch in observeVisitedListings turns it
        // into a failure.
        if (items == null) {
            throw IllegalStateException("Couldn't parse AndroidListingCardsQuery response")
        }

        val cards = items.map { it.listing.toListingCard() }
        // If two returned cards share an id, associateBy keeps the last one.
        val byId = cards.associateBy { it.id }
        // Keep the order of the requested ids, skipping any that were not returned
        return ids.mapNotNull { byId[it] }
    }

    override fun observeVisitedListings(limit: Int): Flow<Result<VisitedListings, DataError>> {
        // mapLatest cancels a lookup still running when a newer id list arrives, and
        // distinctUntilChanged skips repeated equal lists.
        return userDao.visitedListingIds.distinctUntilChanged().mapLatest<List<String>, Result<VisitedListings, DataError>> { ids ->
            val listIds = ids.take(limit)
            // With a limit of zero or no stored ids, no service call is made and an empty list
            // succeeds.
            if (listIds.isEmpty()) {
                Result.Success(VisitedListings(emptyList()))
            } else {
                try {
                    val visitedListings = fetchVisitedListings(listIds)
                    Result.Success(VisitedListings(visitedListings))
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that mapLatest and collectors can stop; any
                    // other error is logged and becomes GenericFailure.
                    if (e is CancellationException) throw e
                    Logger.logError(e)
                    Result.Failure(GenericFailure)
                }
            }
        }.onStart {
            // Emit a loading state before the first result
            emit(Result.Loading())
        }.flowOn(ioContext)
    }
}
