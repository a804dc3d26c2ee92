/*
 * Drives UpdateSavedSearchViewModel against a StandInServer that is started fresh for each test,
 * then reads the stored search back through a new repository. edit runs the order of calls the
 * view model needs: initialize with the current search, set the new name and the email flag, call
 * updateSavedSearch, then pump the main looper until isUpdating drops. Other tests edit searches
 * created with the live flag, with and without the list loaded first, and send an edit with no
 * login.
 */
package se.torlenor.android.saved

import android.app.Application
import android.os.Looper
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
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.saved.search.cache.InMemorySavedSearchVisitedCacheImpl
import se.torlenor.android.saved.search.repository.SavedSearchRepositoryImpl
import se.torlenor.android.saved.search.viewmodel.UpdateSavedSearchViewModel
import se.torlenor.android.saved.search.viewmodel.UpdateSavedSearchViewModel.UpdateSavedSearchEvent
import se.torlenor.android.server.StandInServer
import unnamed.ListingSearchForSaleInput
import unnamed.SavedSearchRepository
import unnamed.SavedSearchRepository2
import com.apollographql.apollo.api.Optional

// Editing a saved search's name and notifications through UpdateSavedSearchViewModel and the saved-search
// repository, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateSavedSearchViewModelTest {
    @get:Rule
    val server = StandInServer()

    /**
     * A null token gives an unauthenticated Apollo client. Each call builds a new visited cache,
     * so no cache state passes between repositories.
     */
    private fun repository(token: String?) =
        SavedSearchRepositoryImpl(SavedSearchRepository2(server.apollo(token)), InMemorySavedSearchVisitedCacheImpl())

    private fun edit(repository: SavedSearchRepository, id: String = "1"): UpdateSavedSearchEvent? {
        // The second dependency is a relaxed mock: its calls return defaults and are never
        // checked.
        val viewModel = UpdateSavedSearchViewModel(repository, mockk(relaxed = true))
        // initialize gets an empty list as its second argument; the live-search tests expect
        // liveEnabled to survive the edit even so.
        viewModel.initialize(SavedSearch(id, "Tvåor i Stockholm", searchFilter = ListingSearch(locationIds = listOf("17744"))), emptyList())
        viewModel.setSearchName("Tvåor på Söder")
        viewModel.setEmailNotificationsEnabled(true)
        viewModel.updateSavedSearch()
        // Robolectric's main looper runs posted work only when idled, so each pass idles it and
        // sleeps 10 ms to let the network reply arrive. It gives up after 10 seconds and returns
        // whatever event is current, which may be null.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.isUpdating.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return viewModel.events.value
    }

    @Test
    fun theEditIsSavedOnTheServer() {
        val token = server.login()
        assertEquals(UpdateSavedSearchEvent.UpdateSucceeded, edit(repository(token)))
        // single() fails unless the fresh server holds exactly one saved search.
        val saved = runBlocking { repository(token).getSavedSearches() }.searches.single()
        assertEquals(Triple("1", "Tvåor på Söder", true), Triple(saved.id, saved.name, saved.emailEnabled))
    }

    @Test
    fun aLiveSearchStaysLiveAfterTheEdit() {
        val repository = repository(server.login())
        val id = runBlocking {
            // createSavedSearch returns the new id. The list is then fetched once, so this
            // repository has the list loaded before the edit, unlike in the next test.
            repository.createSavedSearch(ListingSearchForSaleInput(locationIds = Optional.present(listOf("17920"))), mockk(), "Live", false, true, true)
                .also { repository.getSavedSearches() }
        }
        assertEquals(UpdateSavedSearchEvent.UpdateSucceeded, edit(repository, id))
        val saved = runBlocking { repository.getSavedSearches() }.searches.single { it.id == id }
        assertEquals("Tvåor på Söder" to true, saved.name to saved.liveEnabled)
    }

    @Test
    fun aLiveSearchStaysLiveWhenTheListIsNotLoaded() {
        val token = server.login()
        val id = runBlocking {
            // No getSavedSearches runs first here, and the edit uses another new repository, so
            // nothing about the created search is held locally when it is edited.
            repository(token).createSavedSearch(ListingSearchForSaleInput(locationIds = Optional.present(listOf("17920"))), mockk(), "Live", false, true, true)
        }
        assertEquals(UpdateSavedSearchEvent.UpdateSucceeded, edit(repository(token), id))
        val saved = runBlocking { repository(token).getSavedSearches() }.searches.single { it.id == id }
        assertEquals("Tvåor på Söder" to true, saved.name to saved.liveEnabled)
    }

    @Test
    fun aRefusedEditReportsUpdateFailed() {
        // Without a token the server refuses the update, and the view model must emit
        // UpdateFailed; a null event fails the assertion too.
        assertEquals(UpdateSavedSearchEvent.UpdateFailed, edit(repository(token = null)))
    }
}
