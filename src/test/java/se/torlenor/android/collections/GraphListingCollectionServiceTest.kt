/*
 * Exercises GraphListingCollectionService and the generated Apollo operations end to end against
 * StandInServer. The server hands out Apollo clients with or without a login token. The service
 * tests call one method and then either cast the NetworkResult or compare it whole, reading ids
 * and names out of the returned fragments. Login failures come from a second service built over a
 * client with token = null. The last three tests bypass the service: each runs an operation with
 * doNotStore(false) and writeToCacheAsynchronously(false), so the answer is in the normalized
 * store before execute returns. They then read the same operation back from apolloStore.
 */
package se.torlenor.android.collections

import android.app.Application
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.writeToCacheAsynchronously
import com.apollographql.cache.normalized.apolloStore
import com.apollographql.cache.normalized.doNotStore
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.collections.data.datasource.network.GraphListingCollectionService
import se.torlenor.android.collections.data.repository.CollectionError
import se.torlenor.android.collections.data.repository.EditCollectionError
import se.torlenor.android.collections.data.repository.JoinListingCollectionError
import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.server.StandInServer
import unnamed.AndroidCreateListingCollectionMutation
import unnamed.AndroidGetListingCollectionQuery
import unnamed.RemoveListingCollectionCollaboratorMutation

// Renaming, joining, leaving and revoking the invitation of a listing collection, and the cached first page of its
// listings, through GraphListingCollectionService and the operations' adapters, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphListingCollectionServiceTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun aRenamedCollectionComesBackUnderItsNewName() = runBlocking {
        // The rename answers with the whole collection, and a separate getListingCollection then
        // confirms the server kept the new name.
        val service = GraphListingCollectionService(server.apollo())
        // The cast throws if an Error comes back, which fails the test.
        val renamed = service.getListingCollectionWithChangedName("c1", "Sommarhus") as NetworkResult.Success
        // Comparing pairs checks the id and the name in a single assertion.
        assertEquals("c1" to "Sommarhus", renamed.data.id to renamed.data.preview.listingCollectionPreviewFragment.name)
        val fetched = service.getListingCollection("c1") as NetworkResult.Success
        assertEquals("Sommarhus", fetched.data.preview.listingCollectionPreviewFragment.name)
    }

    @Test
    fun theShortRenameAnswersWithTheNameAndABlankNameIsAnInvalidArgument() = runBlocking {
        val service = GraphListingCollectionService(server.apollo())
        // The short rename answers with the new name alone; a name of a single space is refused as
        // INVALID_ARGUMENTS with null data.
        assertEquals(NetworkResult.Success<String, EditCollectionError>("Sommarhus"), service.changeListingCollectionName("c1", "Sommarhus"))
        assertEquals(NetworkResult.Error(null, EditCollectionError.INVALID_ARGUMENTS), service.changeListingCollectionName("c1", " "))
    }

    @Test
    fun anInvitationCodeJoinsItsCollectionAndAnUnknownOneIsNotFound() = runBlocking {
        val service = GraphListingCollectionService(server.apollo())
        val joined = service.joinListingCollection("b7f3c2d9") as NetworkResult.Success
        assertEquals("c1", joined.data.id)
        assertEquals(NetworkResult.Error(null, JoinListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS), service.joinListingCollection("nope"))
        assertEquals(NetworkResult.Error(null, JoinListingCollectionError.LOGIN_REQUIRED),
            GraphListingCollectionService(server.apollo(token = null)).joinListingCollection("b7f3c2d9"))
    }

    @Test
    fun theOwnerCannotLeaveAndGetsTheServersReason() = runBlocking {
        // The default client's user owns c1, so leaving fails with OperationFailed carrying the
        // server's message word for word.
        val result = GraphListingCollectionService(server.apollo()).leaveListingCollection("c1")
        assertEquals(NetworkResult.Error(null, CollectionError.OperationFailed("The owner can't leave a collection")), result)
    }

    @Test
    fun revokingTheInvitationLeavesTheCollectionWithoutOneAndNeedsALogin() = runBlocking {
        val service = GraphListingCollectionService(server.apollo())
        // After revoking, the collection comes back with a null activeInvitation.
        val revoked = service.getCollectionWithRevokedInvitation("c1") as NetworkResult.Success
        assertEquals("c1" to null, revoked.data.id to revoked.data.activeInvitationFragment.activeInvitation)
        assertEquals(NetworkResult.Error(null, ListingCollectionInvitationError.LOGIN_REQUIRED),
            GraphListingCollectionService(server.apollo(token = null)).getCollectionWithRevokedInvitation("c1"))
    }

    @Test
    fun aFetchedFirstPageReachesTheCacheOnlyWatcherOfTheCollectionsListings() = runBlocking {
        val service = GraphListingCollectionService(server.apollo())
        // Asks for the first page: 20 items from offset 0, no filters, newest additions last. The
        // result is only cast, because what matters is that the page lands in the cache.
        service.fetchListingsPage("c1", 20, 0, emptySet(), ListingCollectionItemsSorting.ADDED_LAST) as NetworkResult.Success
        // The watcher reads only from the cache. filterNotNull skips null emissions until the page
        // is there, and the 20-second timeout bounds the wait.
        val watched = withTimeout(20_000) { service.watchListingsItems("c1", emptySet(), ListingCollectionItemsSorting.ADDED_LAST).filterNotNull().first() }
        assertEquals(2, watched.total)
        assertEquals(2, watched.savedListings.size)
    }

    @Test
    fun aStoredCollectionReadsBackFromTheCache() = runBlocking {
        val apollo = server.apollo()
        apollo.query(AndroidGetListingCollectionQuery("c1")).doNotStore(false).writeToCacheAsynchronously(false).execute()
        // readOperation reads from the normalized store with the same variables, without a network
        // call.
        val cached = apollo.apolloStore.readOperation(AndroidGetListingCollectionQuery("c1"))
        assertEquals("c1", cached.data?.me?.listingCollection?.graphListingCollection?.id)
    }

    @Test
    fun aStoredCollaboratorRemovalReadsBackFromTheCache() = runBlocking {
        val apollo = server.apollo()
        // Removing collaborator nope answers with the not-found branch of the result union, which
        // must also survive the cache round trip.
        val mutation = RemoveListingCollectionCollaboratorMutation("c1", "nope", Optional.present(false))
        apollo.mutation(mutation).doNotStore(false).writeToCacheAsynchronously(false).execute()
        val cached = apollo.apolloStore.readOperation(mutation)
        assertEquals("No collaborator nope", cached.data?.removeListingCollectionCollaborator?.onAltResultEntityNotFound?.notFoundMessage)
    }

    @Test
    fun aStoredNewCollectionReadsBackFromTheCache() = runBlocking {
        val apollo = server.apollo()
        // Optional.absent leaves the second argument out of the request.
        val mutation = AndroidCreateListingCollectionMutation("Sommarhus", Optional.absent())
        apollo.mutation(mutation).doNotStore(false).writeToCacheAsynchronously(false).execute()
        val cached = apollo.apolloStore.readOperation(mutation)
        assertEquals("Sommarhus", cached.data?.createListingCollection?.graphListingCollection?.metadataFragment?.name)
    }
}
