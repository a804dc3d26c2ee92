/*
 * Drives CreateSavedSearchViewModel through saving with a real SavedSearchRepositoryImpl, whose
 * GraphQL client points at the per-test server. The helper builds the view model from a token and
 * an optional search, placed in its saved state. saveAndSettle pumps the main looper until
 * isSaving drops, so the event checked afterwards is the final outcome. The logged-in case reads
 * the saved search back through a second, separate repository. The null-token and no-search cases
 * check the two failure events.
 */
package se.torlenor.android.saved

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.saved.search.CreateSavedSearchActivity
import se.torlenor.android.saved.search.cache.InMemorySavedSearchVisitedCacheImpl
import se.torlenor.android.saved.search.repository.SavedSearchRepositoryImpl
import se.torlenor.android.saved.search.viewmodel.CreateSavedSearchViewModel
import se.torlenor.android.server.StandInServer
import unnamed.SavedSearchRepository2

// Saving the current search through CreateSavedSearchViewModel and the saved-search repository, against the
// stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateSavedSearchViewModelTest {
    /**
     * A rule-created server is built anew for each test method.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * With a null search the saved state is empty, because listOfNotNull drops the pair.
     */
    private fun viewModel(token: String?, search: ListingSearch?) = CreateSavedSearchViewModel(
        SavedStateHandle(listOfNotNull(search?.let { CreateSavedSearchActivity.LISTING_SEARCH to it }).toMap()),
        SavedSearchRepositoryImpl(SavedSearchRepository2(server.apollo(token)), InMemorySavedSearchVisitedCacheImpl()),
        mockk(relaxed = true),
    )

    /**
     * The loop does not fail when the 10-second limit passes; the assertions that follow report
     * the problem.
     */
    private fun CreateSavedSearchViewModel.saveAndSettle() {
        saveSearch()
        val end = System.currentTimeMillis() + 10_000
        while (isSaving.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun theSearchIsSavedUnderItsNameAndNotifications() {
        val token = server.login()
        // 17920 is passed through as a location id and compared unchanged after the read-back.
        val viewModel = viewModel(token, ListingSearch(locationIds = listOf("17920")))
        viewModel.setName("Bostäder i Nacka")
        viewModel.setEmail(true)
        viewModel.saveAndSettle()

        assertEquals(CreateSavedSearchViewModel.Event.SubscriptionAdded, viewModel.events.value)
        val saved = runBlocking {
            // A fresh repository and cache are used, so the result comes from the server and not
            // from the view model's repository state.
            SavedSearchRepositoryImpl(SavedSearchRepository2(server.apollo(token)), InMemorySavedSearchVisitedCacheImpl()).getSavedSearches()
        }.searches.single { it.name == "Bostäder i Nacka" }
        // pushEnabled is expected true although only setEmail was called.
        assertEquals(Triple(listOf("17920"), true, true), Triple(saved.listingSearch.locationIds, saved.emailEnabled, saved.pushEnabled))
    }

    @Test
    fun aRefusedSaveHandsOnTheServersMessage() {
        val viewModel = viewModel(null, ListingSearch(locationIds = listOf("17920")))
        viewModel.setName("Bostäder i Nacka")
        viewModel.saveAndSettle()
        val error = viewModel.events.value as CreateSavedSearchViewModel.Event.Error
        // The view model puts its own prefix in front of the text the server returned.
        assertEquals("Couldn't create saved search: Log in to save searches", error.message)
    }

    @Test
    fun withoutASearchTheSaveFails() {
        val viewModel = viewModel(server.login(), search = null)
        // The event is checked immediately, without settling, so SaveFailed must be set before
        // saveSearch returns.
        viewModel.saveSearch()
        assertEquals(CreateSavedSearchViewModel.Event.SaveFailed, viewModel.events.value)
    }
}
