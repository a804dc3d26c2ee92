/*
 * Holds the editable state of one saved search for an update screen and sends the edited name and
 * notification flags to the saved-search service. initialize must run first to seed the editable
 * fields from a SavedSearch. updateSavedSearch then reads those fields, runs the request in
 * viewModelScope, and reports the outcome through showProgressBar and events.
 */
package se.torlenor.android.savedsearch.update

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.savedsearch.models.SavedSearch
import se.torlenor.android.savedsearch.network.SavedSearchGraphService
import se.torlenor.android.savedsearch.update.list.UpdateSavedSearchAdapter

@HiltViewModel
class UpdateSavedSearchViewModel @Inject constructor(
    private val savedSearchService: SavedSearchGraphService
) : ViewModel() {

    /**
     * This list of string pairs is set by initialize and is never sent back by updateSavedSearch.
     */
    var searchParameters: MutableLiveData<List<Pair<String, String>>> = MutableLiveData()

    /**
     * These flags stay false until initialize copies the saved search's flags. A null value here
     * makes updateSavedSearch fall back to the stored flag.
     */
    var emailEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    var notificationsEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    var searchName: MutableLiveData<String> = MutableLiveData()

    var showProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The screen can attach this adapter to its list. This class never fills it itself.
     */
    val searchParametersAdapter = UpdateSavedSearchAdapter()

    /**
     * This is set by initialize, and a non-null value marks the view model as already seeded.
     */
    private val mutableSavedSearch = MutableLiveData<SavedSearch>()

    val savedSearch: LiveData<SavedSearch> = mutableSavedSearch

    @VisibleForTesting
    var events = LiveEvent<Event>()

    /**
     * The second argument is stored unchanged in searchParameters.
     */
    fun initialize(savedSearch: SavedSearch, searchParametersAdapter: List<Pair<String, String>>) {
        // A view model that survived a recreation keeps the user's edits.
        if (mutableSavedSearch.value != null) return
        mutableSavedSearch.value = savedSearch
        emailEnabled.value = savedSearch.notifyByEmail
        notificationsEnabled.value = savedSearch.notifyByPush
        searchName.value = savedSearch.name
        searchParameters.value = searchParametersAdapter
    }

    fun updateSavedSearch() {
        // The keyboard is hidden and the progress bar shown before the coroutine starts, so both
        // happen even when the request fails.
        events.value = Event.HideKeyboard
        showProgressBar.value = true
        viewModelScope.launch {
            runCatching {
                // If initialize has not run, no request is sent and the block still ends in
                // onSuccess. A null name or flag falls back to the stored value. The search filter
                // always comes unedited from the saved search.
                savedSearch.value?.let {
                    savedSearchService.updateSavedSearch(
                        savedSearchId = it.id,
                        search = it.searchFilter.toApolloListingSearchInput(),
                        name = searchName.value ?: it.name,
                        notifyByEmail = emailEnabled.value ?: it.notifyByEmail,
                        notifyByPush = notificationsEnabled.value ?: it.notifyByPush
                    )
                }
            }.onSuccess {
                // The progress bar is cleared on both outcomes before the event is posted.
                showProgressBar.value = false
                events.value = Event.SavedSearchUpdated
            }.onFailure {
                showProgressBar.value = false
                events.value = Event.Error
            }
        }
    }

    /**
     * Each updateSavedSearch call first posts HideKeyboard, then exactly one of SavedSearchUpdated
     * or Error.
     */
    sealed class Event {
        object HideKeyboard : Event()
        object SavedSearchUpdated : Event()
        object Error : Event()
    }

}
