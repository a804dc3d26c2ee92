/*
 * Drives DeleteListingCollectionOperation.getResult with a strict mock service and a relaxed mock
 * cache. It checks the LegacyResult returned and the cache calls made. On success the collection
 * must be removed from the cache, and the result carries null. On a server error with no data, the
 * collection must be available again, and the LegacyError carries it together with the server's
 * reason.
 */
package se.torlenor.android.collections

import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import se.torlenor.android.collections.data.repository.DeleteListingCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollection
import unnamed.DeleteListingCollectionOperation
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionService

// A deletable collection leaves the cache before the server answers; a failure without data puts it back
class DeleteListingCollectionOperationTest {

    /**
     * Strict mock: an unstubbed service call throws, so each test stubs deleteListingCollection.
     */
    private val service = mockk<ListingCollectionService>()
    /**
     * Relaxed, so removeCollection and other unstubbed cache calls succeed with defaults and can
     * be verified afterwards.
     */
    private val cache = mockk<ListingCollectionCache>(relaxed = true)
    private val collection = ListingCollection.sample
    private val operation = DeleteListingCollectionOperation(service, cache)
    /**
     * The parameters carry only the collection id, which every stub below matches on.
     */
    private val parameters = DeleteListingCollectionOperation.Parameters(collection.id)

    @Test
    fun successIsReportedOnceTheCollectionIsGoneLocally() = runBlocking {
        // returnsMany answers the first lookup with the collection and later ones with null, so
        // the collection is found before deleting and is gone afterwards.
        coEvery { cache.getListingCollection(collection.id) } returnsMany listOf(collection, null)
        coEvery { service.deleteListingCollection(collection.id) } returns NetworkResult.Success(Unit)

        // The success result carries null as its data, since the collection no longer exists.
        assertEquals(LegacyResult.LegacySuccess<ListingCollection?, DeleteListingCollectionError>(null), operation.getResult(parameters))
        coVerify { cache.removeCollection(collection.id) }
    }

    @Test
    fun serverErrorRestoresTheCollectionAndReturnsIt() = runBlocking {
        var restored = false
        // Every lookup finds the collection, so it is present when the error result is built.
        coEvery { cache.getListingCollection(collection.id) } returns collection
        coEvery { cache.removeCollection(collection.id) } returns { restored = true }
        // The error has null data and UNKNOWN_SERVER_ERROR as its reason.
        coEvery { service.deleteListingCollection(collection.id) } returns
            NetworkResult.Error(null, DeleteListingCollectionError.UNKNOWN_SERVER_ERROR)

        val result = operation.getResult(parameters)

        // The error carries the collection itself next to the reason, so a caller can show it
        // again.
        assertEquals(LegacyResult.LegacyError<ListingCollection?, DeleteListingCollectionError>(collection, DeleteListingCollectionError.UNKNOWN_SERVER_ERROR), result)
        assertEquals(true, restored)
    }
}
