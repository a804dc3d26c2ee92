/*
 * Exercises SavedSearchRepositoryImpl over its GraphQL client against a server built anew for each
 * test. It covers listing, deletion, paging and the error state, and also marking listings as
 * visited. Each call is checked twice: through its return value and through the state flows the
 * repository publishes, savedSearches and visitedListingIds. A null token gives a signed-out
 * client, used for the failure paths. The server starts with one saved search, id "1", named
 * "Tvåor i Stockholm", which the tests rely on.
 */
package se.torlenor.android.saved

import android.app.Application
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.saved.search.cache.InMemorySavedSearchVisitedCacheImpl
import se.torlenor.android.saved.search.network.SavedSearchesState
import se.torlenor.android.saved.search.repository.SavedSearchRepositoryImpl
import se.torlenor.android.server.StandInServer
import unnamed.ListingSearchForSaleInput
import unnamed.SavedSearchRepository2

// The user's saved searches through SavedSearchRepositoryImpl and its GraphQL calls, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedSearchRepositoryTest {
    /**
     * A new server per test, so the deletion in one test does not remove the search another test
     * expects.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * The default argument logs in; passing null builds a signed-out client.
     */
    private fun repository(token: String? = server.login()) =
        SavedSearchRepositoryImpl(SavedSearchRepository2(server.apollo(token)), InMemorySavedSearchVisitedCacheImpl())

    @Test
    fun listsTheUsersSavedSearchAndDeletesIt() = runBlocking {
        val repository = repository()
        val page = repository.getSavedSearches()
        assertEquals(listOf("1" to "Tvåor i Stockholm"), page.searches.map { it.id to it.name })
        // The returned page and the published Success state hold the same list.
        assertEquals(page.searches, (repository.savedSearches.value as SavedSearchesState.Success).searches)

        repository.deleteSavedSearch("1")
        // Deleting updates the published list without a reload.
        assertEquals(emptyList<Any>(), (repository.savedSearches.value as SavedSearchesState.Success).searches)
        // A fresh repository reads from the server, so this confirms the deletion there.
        assertEquals(emptyList<Any>(), repository().getSavedSearches().searches)
    }

    @Test
    fun createdSearchesBeyondTheFirstPageComeWithLoadMore() = runBlocking {
        val repository = repository()
        // Twenty creations, plus the seeded search, make 21 searches on the server.
        val ids = List(20) { repository.createSavedSearch(ListingSearchForSaleInput(), mockk(), "Sökning $it", true, false, false) }
        val first = repository.getSavedSearches()
        // The first page holds 20 of the 21, so a next page is reported.
        assertEquals(20, first.searches.size)
        assertTrue(first.hasNextPage)

        repository.loadMoreSavedSearches()
        val all = repository.savedSearches.value as SavedSearchesState.Success
        // After loadMore the state holds all 21: the seeded "1" first, then the created ids in
        // creation order.
        assertEquals(listOf("1") + ids, all.searches.map { it.id })
        assertFalse(all.hasNextPage)
    }

    @Test
    fun aFailedLoadLeavesTheErrorState() = runBlocking {
        val repository = repository(token = null)
        // A refused load returns an empty page and leaves Error as the published state.
        assertEquals(emptyList<Any>(), repository.getSavedSearches().searches)
        assertEquals(SavedSearchesState.Error, repository.savedSearches.value)
    }

    @Test
    fun aVisitedListingStaysMarkedOnlyWhenTheServerRecordsIt() = runBlocking {
        val signedIn = repository()
        // A signed-in mark returns true and adds the id to the visited set.
        assertTrue(signedIn.markListingInSavedSearchAsVisited("1001"))
        assertEquals(setOf("1001"), signedIn.visitedListingIds.value)
        val signedOut = repository(token = null)
        // A signed-out mark returns false and leaves the set empty.
        assertFalse(signedOut.markListingInSavedSearchAsVisited("1002"))
        assertEquals(emptySet<String>(), signedOut.visitedListingIds.value)
    }
}
