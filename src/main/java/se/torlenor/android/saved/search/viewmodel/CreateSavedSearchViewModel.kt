/*
 * Collects the name and notification choices for a new saved search in StateFlows. It then saves
 * the search that came in through SavedStateHandle and reports the outcome as an Event. isSaving
 * is true from the start of a save until its outcome is known. Screen views go to both the
 * amplitude tracker and the event logger.
 */
package se.torlenor.android.saved.search.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.saved.search.CreateSavedSearchActivity
import unnamed.AnalyticsComponent
import unnamed.SavedSearchRepository

/**
 * Backs CreateSavedSearchActivity: the search comes in with the activity's intent
 * ([CreateSavedSearchActivity.LISTING_SEARCH]) and is saved through the saved-search repository.
 */
@HiltViewModel
class CreateSavedSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val savedSearchRepository: SavedSearchRepository,
    private val analytics: AnalyticsComponent,
) : ViewModel() {

    /**
     * Outcome of saveSearch: SubscriptionAdded on success, Error with the failure's text when
     * there is text, and SaveFailed otherwise or when there is no search.
     */
    sealed class Event {
        object SubscriptionAdded : Event()
        class Error(val message: String?) : Event()
        object SaveFailed : Event()
    }

    val events = LiveEvent<Event>()

    /**
     * Read once at construction; null when no value was stored under LISTING_SEARCH.
     */
    val listingSearch: ListingSearch? = savedStateHandle[CreateSavedSearchActivity.LISTING_SEARCH]

    private val mutableName = MutableStateFlow("")
    val name: StateFlow<String> = mutableName

    private val mutableEmail = MutableStateFlow(false)
    val email: StateFlow<Boolean> = mutableEmail

    /**
     * Push starts on, while email starts off and the name starts empty.
     */
    private val mutablePushNotification = MutableStateFlow(true)
    val pushNotification: StateFlow<Boolean> = mutablePushNotification

    private val mutableIsSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = mutableIsSaving

    fun setName(name: String) {
        mutableName.value = name
    }

    fun setEmail(enabled: Boolean) {
        mutableEmail.value = enabled
    }

    fun setPushNotification(enabled: Boolean) {
        mutablePushNotification.value = enabled
    }

    fun trackScreenView() {
        analytics.amplitudeTracker.getScreenViewWrapper(SimplePage(AnalyticsScreen.CREATE_SAVED_SEARCH)).trackScreenView()
        analytics.eventLogger.logScreenView()
    }

    /** Without a search there is nothing to save: that is reported as a failed save. */
    fun saveSearch() {
        val search = listingSearch ?: run {
            events.value = Event.SaveFailed
            return
        }
        mutableIsSaving.value = true
        viewModelScope.launch {
            // The fields are read when the coroutine runs, and the last argument never asks for
            // live push. Any thrown error becomes an event. For example, "Couldn't create saved
            // search: ..." becomes Error with that text, while a throwable with a null or empty
            // message becomes SaveFailed.
            runCatching {
                savedSearchRepository.createSavedSearch(
                    search.toGraphListingSearchForSaleInput(),
                    search,
                    name.value,
                    email.value,
                    pushNotification.value,
                    false
                )
            }.onSuccess {
                events.value = Event.SubscriptionAdded
            }.onFailure { throwable ->
                events.value = throwable.message?.takeIf { it.isNotEmpty() }?.let { Event.Error(it) } ?: Event.SaveFailed
            }
            // Reset after both success and failure.
            mutableIsSaving.value = false
        }
    }
}
