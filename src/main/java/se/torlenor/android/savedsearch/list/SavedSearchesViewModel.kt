/*
 * Loads and deletes saved searches through the graph service in viewModelScope coroutines, and
 * reports each result as an Event on the events LiveEvent for the screen to observe. Failures
 * caught by runCatching go to showErrorMessage, which turns them into Error or DefaultError.
 */
package se.torlenor.android.savedsearch.list

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.savedsearch.SavedSearchTracker
import se.torlenor.android.savedsearch.models.SavedSearch
import se.torlenor.android.savedsearch.network.SavedSearchGraphService

@HiltViewModel
class SavedSearchesViewModel @Inject constructor(
    val savedSearchService: SavedSearchGraphService,
    val savedSearchTracker: SavedSearchTracker
) : ViewModel() {

    /**
     * Results are set here from viewModelScope, which runs on the main thread, so assigning value
     * directly is allowed.
     */
    val events = LiveEvent<Event>()

    fun loadSavedSearches() {
        viewModelScope.launch {
            runCatching {
                // Only the first page is requested: at most 50 entries from offset 0.
                savedSearchService.getSavedSearches(limit = 50, offset = 0)
            }.onSuccess {
                // isFinalPage is always passed as false from here.
                events.value = Event.SetSavedSearches(it!!.savedSearches, false)
            }.onFailure { it ->
                it.takeIf { it != null }?.let { showErrorMessage(it) }
            }
        }
    }

    fun onSavedSearchDeleteClicked(savedSearch: SavedSearch) {
        viewModelScope.launch {
            runCatching {
                savedSearchService.deleteSavedSearch(savedSearch.id)
            }.onSuccess {
                // The service reply's wasDeleted flag picks the event: true posts the SavedSearch
                // that was passed in, false posts DefaultError.
                with(it.wasDeleted) {
                    if (this) {
                        events.value = Event.OnDeleteSavedSearch(savedSearch)
                    } else {
                        events.value = Event.DefaultError
                    }
                }
            }.onFailure { it ->
                it.takeIf { it != null }?.let { showErrorMessage(it) }
            }
        }
    }

    @VisibleForTesting
    fun showErrorMessage(throwable: Throwable) {
        val errorMessage = throwable.message
        // Example: message "Timeout" gives Error("Timeout"), an empty message gives DefaultError,
        // and a null message yields null, which the next step replaces with DefaultError.
        val event = if (errorMessage == null) null else if (errorMessage.isNotEmpty()) Event.Error(errorMessage) else Event.DefaultError

        events.value = event ?: Event.DefaultError
    }

    fun trackScreenView() {
        savedSearchTracker.savedSearchesScreenView()
    }

    sealed class Event {
        class SetSavedSearches(
            val savedSearches: List<SavedSearch>,
            val isFinalPage: Boolean
        ) : Event()

        class OnDeleteSavedSearch(val savedSearch: SavedSearch) : Event()

        class Error(val error: String) : Event()

        object DefaultError : Event()
    }
}
