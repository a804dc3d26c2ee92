/*
 * Holds an editable copy of a saved search's name and its email and push flags, seeded by
 * initialize, and sends the edit when updateSavedSearch is called. Each update first emits
 * HideKeyboard and then exactly one of UpdateSucceeded or UpdateFailed. isUpdating is true between
 * the two. Until initialize has run, updateSavedSearch does nothing.
 */
package se.torlenor.android.saved.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.dtos.SavedSearch
import unnamed.AnalyticsComponent
import unnamed.EditSavedSearchUpdateTracker
import unnamed.SavedSearchRepository

/**
 * Backs UpdateSavedSearchActivity: the activity hands in the saved search, the user edits its name
 * and notification flags, and the edit is sent through the saved-search repository.
 */
@HiltViewModel
class UpdateSavedSearchViewModel @Inject constructor(
    private val savedSearchRepository: SavedSearchRepository,
    private val analytics: AnalyticsComponent,
) : ViewModel() {

    /**
     * Events for the activity, in the order an update emits them: HideKeyboard first, then the
     * result.
     */
    sealed class UpdateSavedSearchEvent {
        object UpdateFailed : UpdateSavedSearchEvent()
        object UpdateSucceeded : UpdateSavedSearchEvent()
        object HideKeyboard : UpdateSavedSearchEvent()
    }

    val events = LiveEvent<UpdateSavedSearchEvent>()

    /**
     * Null until initialize runs; it also marks whether initialize has already run.
     */
    private var savedSearch: SavedSearch? = null

    /** Summary rows (label to value) of the search, as the activity builds them. */
    var details: List<Pair<String, String>> = emptyList()
        /**
         * Set only by initialize, so it stays empty until the first call.
         */
        private set

    private val mutableSearchName = MutableStateFlow("")
    val searchName: StateFlow<String> = mutableSearchName

    private val mutableEmailNotificationsEnabled = MutableStateFlow(false)
    val emailNotificationsEnabled: StateFlow<Boolean> = mutableEmailNotificationsEnabled

    /**
     * Both flags start false and are replaced by the search's own values in initialize.
     */
    private val mutablePushNotificationsEnabled = MutableStateFlow(false)
    val pushNotificationsEnabled: StateFlow<Boolean> = mutablePushNotificationsEnabled

    private val mutableIsUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = mutableIsUpdating

    fun initialize(savedSearch: SavedSearch, details: List<Pair<String, String>>) {
        // A view model that survived a recreation keeps the user's edits.
        if (this.savedSearch != null) return
        this.savedSearch = savedSearch
        this.details = details
        mutableSearchName.value = savedSearch.name
        mutableEmailNotificationsEnabled.value = savedSearch.notifyByEmail
        mutablePushNotificationsEnabled.value = savedSearch.notifyByPush
    }

    fun setSearchName(name: String) {
        mutableSearchName.value = name
    }

    fun setEmailNotificationsEnabled(enabled: Boolean) {
        mutableEmailNotificationsEnabled.value = enabled
    }

    fun setPushNotificationsEnabled(enabled: Boolean) {
        mutablePushNotificationsEnabled.value = enabled
    }

    fun trackScreenView() {
        // Builds a new tracker on every call from the shared analytics component.
        EditSavedSearchUpdateTracker(analytics).trackScreenView()
    }

    fun updateSavedSearch() {
        // Without initialize there is no search to send, and the call returns without emitting any
        // event.
        val search = savedSearch ?: return
        events.value = UpdateSavedSearchEvent.HideKeyboard
        mutableIsUpdating.value = true
        viewModelScope.launch {
            runCatching {
                // Any failure ends as UpdateFailed, including a failed lookup of the live flag,
                // and the thrown details are not passed on. The name and flags are read when the
                // coroutine runs.
                savedSearchRepository.editSavedSearch(
                    search.searchFilter.toGraphListingSearchForSaleInput(),
                    search.id,
                    searchName.value,
                    emailNotificationsEnabled.value,
                    pushNotificationsEnabled.value,
                    // The live flag is not edited here: the stored value is kept, read from the
                    // loaded list or else from the server.
                    savedSearchRepository.getCachedThenNetworkSavedSearch(search.id).first().liveEnabled
                )
            }.onSuccess {
                events.value = UpdateSavedSearchEvent.UpdateSucceeded
            }.onFailure {
                events.value = UpdateSavedSearchEvent.UpdateFailed
            }
            // Reset after both outcomes.
            mutableIsUpdating.value = false
        }
    }
}
