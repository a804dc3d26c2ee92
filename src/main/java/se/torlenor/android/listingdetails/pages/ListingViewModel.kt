package se.torlenor.android.listingdetails.pages

import account.User
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventChannel
import flowsupport.AppDispatchers
import flowsupport.RetryController
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import listingmodels.ListingDetails
import unnamed.ProjectUnit
import listings.ListingService
import unnamed.ProjectUnitsService
import logging.ErrorLogger
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import savedlistings.SavedListingsService
import savestate.ListingSaveStateChanges
import savestate.ListingSaveStateChanges.PropertySaveStateChange
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.core.models.ResultState
import tracking.Ga4Tracker
import trackingevents.ListingPageEvent

@HiltViewModel
class ListingViewModel @Inject constructor(
    private val listingService: ListingService,
    private val projectUnitsService: ProjectUnitsService,
    private val savedListingsService: SavedListingsService,
    private val listingSaveStateChanges: ListingSaveStateChanges,
    private val enablePushNotifications: EnablePushNotifications,
    private val disablePushNotifications: DeletePushDevice,
    savedStateHandle: SavedStateHandle,
    private val user: User,
    private val ga4Tracker: Ga4Tracker
) : ViewModel() {

    /**
     * Set only when listingState loads, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listingId: String

    private val retryController: RetryController = AppDispatchers.retryController()

    private val mutableProjectUnits = MutableStateFlow<List<ProjectUnit>>(emptyList())

    val projectUnits: StateFlow<List<ProjectUnit>> = mutableProjectUnits

    private val mutableIsSaved = MutableStateFlow(false)
    val isSaved: StateFlow<Boolean> = mutableIsSaved

    val events = EventChannel<ViewEvent>()

    init {
        user.initialize()

        viewModelScope.launch {
            // Keeps isSaved in sync with every recorded save change, including ones made on other
            // screens.
            listingSaveStateChanges.changes().collectLatest { change ->
                mutableIsSaved.value = change.saved
            }
        }
    }

    // Reloads the listing every time a retry is triggered
    val listingState: StateFlow<ResultState<ListingDetails, ListingService.ListingError>> = retryController.triggers()
        .mapLatest {
            // Throws if the "listingId" argument is missing. Stored here so toggleSaved can act on
            // the loaded listing.
            listingId = savedStateHandle.get<String>("listingId")!!

            listingService.getListing(listingId, limit = 100)
        }
        .stateIn(viewModelScope, AppDispatchers.sharingStarted(), ResultState.Loading())

    fun saveListing(listingId: String) {
        viewModelScope.launch {
            runCatching {
                savedListingsService.save(listingId)
            }.onSuccess {
                // Recording publishes the change to other observers. Setting the value directly
                // updates this screen without waiting for the collector in init.
                listingSaveStateChanges.record(PropertySaveStateChange(listingId, it))
                mutableIsSaved.value = true
                events.send(ViewEvent.SavedConfirmed)
            }.onFailure {
                // Failures are only logged, so isSaved keeps its previous value and no event is
                // sent.
                ErrorLogger.Timber.d(it)
            }
        }
    }

    fun loadProjectUnits(index: Int, listingId: String) {
        viewModelScope.launch {
            runCatching {
                projectUnitsService.getProjectUnits(listingId, index)
            }.onSuccess {
                // Replaces the whole list with the units for the given index.
                mutableProjectUnits.value = it.projectUnits
            }.onFailure {
                ErrorLogger.Timber.d(it)
            }
        }
    }

    fun unsaveListing(listingId: String) {
        viewModelScope.launch {
            runCatching {
                savedListingsService.unsave(listingId)
            }.onSuccess {
                listingSaveStateChanges.record(PropertySaveStateChange(listingId, !it))
                mutableIsSaved.value = false
            }.onFailure {
                ErrorLogger.Timber.d(it)
            }
        }
    }

    fun isLoggedIn() = user.isLoggedIn()

    /**
     * retryAction() returns a function, which is then invoked.
     */
    fun retry() = retryController.retryAction()()

    val isAnonymousUser: Boolean
        get() = user.hasLoginToken().not() && user.isRegistered().not()

    fun toggleSaved() {
        // Relies on listingId, so listingState must have been collected at least once before this
        // is called.
        when (isSaved.value) {
            true -> {
                unsaveListing(listingId)
            }
            false -> {
                saveListing(listingId)
            }
        }
    }

    fun togglePushNotifications(enabled: Boolean) {
        user.setPushPreference(true)

        if (enabled) {
            viewModelScope.launch {
                runCatching {
                    enablePushNotifications.enable()
                }
            }
        } else {
            user.setPushPreferenceSaved(false)

            viewModelScope.launch {
                runCatching {
                    disablePushNotifications.delete()
                }
            }
        }
    }

    fun trackPageView(listingPage: ListingPage) {
        ga4Tracker.track(ListingPageEvent(listingPage))
    }

    sealed class ViewEvent {
        object SavedConfirmed : ViewEvent()
    }
}
