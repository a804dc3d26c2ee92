/*
 * Loads one listing's details, keeps its saved state, fetches project units and handles push
 * notification opt-in and page-view tracking for the listing screen. Each retry trigger loads the
 * listing again and exposes it as a loading, success or failure state, and that load is also where
 * listingId is set. Saved state comes from two places: a shared save-change stream watched from
 * init, and the viewModel's own save and unsave calls, which also emit to that stream. toggleSaved
 * reads listingId, so the state flow must have run before the toggle is used. Errors from the
 * service calls are logged or swallowed and never reach the UI.
 */
package se.torlenor.android.listingdetails.pages

import se.torlenor.android.core.config.User
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.core.livedata.LiveEvent as EventChannel
import se.torlenor.android.common.kotlin.extensions.RetryController
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.createRetryController
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ListingLike as ListingDetails
import unnamed.RegularUnitItem as ProjectUnit
import se.torlenor.android.listingdetails.data.repository.ListingRepository as ListingService
import unnamed.ListingError
import unnamed.Result
import unnamed.ProjectUnitsService
import timber.log.Timber
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import se.torlenor.android.domain.services.SavedListingsService
import se.torlenor.android.core.rx.DefaultObserver
import se.torlenor.android.property.PropertySavedStateChanges as ListingSaveStateChanges
import se.torlenor.android.property.PropertySavedStateChanges.State as PropertySaveStateChange
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.core.models.ResultState
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.SoldListingPageViewEvent as ListingPageEvent

/**
 * Hilt builds this class; savedStateHandle is not kept as a field and is read only by the init
 * observer and the state flow.
 */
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
     * Set only when state loads, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listingId: String

    /**
     * Each call to retry() emits a new trigger, and flatMapLatest drops the load that is still
     * running.
     */
    private val retryController: RetryController = createRetryController()

    /**
     * Holds the latest units, starting empty; each successful load replaces the whole list.
     */
    private val mutableProjectUnits = MutableStateFlow<List<ProjectUnit>>(emptyList())

    val items: StateFlow<List<ProjectUnit>> = mutableProjectUnits

    /**
     * Starts as false until the save-change stream or a save or unsave call sets it.
     */
    private val mutableIsSaved = MutableStateFlow(false)
    val isSaved: StateFlow<Boolean> = mutableIsSaved

    /**
     * Carries one-off events; SavedConfirmed is sent only after a save whose result is true.
     */
    val events = EventChannel<ViewEvent>()

    init {
        // Runs once for each instance, so each opened listing screen adds one to the count.
        user.incrementSeenPropertiesCount()

        // Keeps isSaved in sync with every recorded save change for this listing, including ones
        // made on other screens.
        listingSaveStateChanges.execute(null, object : DefaultObserver<PropertySaveStateChange>() {
            override fun onNext(result: PropertySaveStateChange) {
                // Compares against the saved-state key, not listingId, because listingId may still
                // be unset when a change arrives.
                if (result.propertyId == savedStateHandle.get<String>("listingId")) {
                    mutableIsSaved.value = result.isSaved
                }
            }
        })
    }

    // Reloads the listing every time a retry is triggered
    val state: StateFlow<ResultState<ListingDetails, ListingError>> = retryController.triggers
        .flatMapLatest {
            // The !! throws NullPointerException if the navigation argument is missing, and the
            // assignment is repeated on every trigger.
            listingId = savedStateHandle.get<String>("listingId")!!

            // Requests up to 100 images and turns each Result into the matching ResultState case.
            listingService.getListing(listingId, imagesLimit = 100).map<Result<ListingDetails, ListingError>, ResultState<ListingDetails, ListingError>> { result ->
                when (result) {
                    is Result.Loading -> ResultState.Loading()
                    is Result.Success -> ResultState.Success(result.data)
                    is Result.Failure -> ResultState.Failure(result.error)
                }
            }
        }
        .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, ResultState.Loading())

    fun saveListing(listingId: String) {
        viewModelScope.launch {
            runCatching {
                // The == true check turns null or false into false, so a null result records the
                // listing as not saved and sends no SavedConfirmed.
                savedListingsService.saveListing(listingId) == true
            }.onSuccess {
                // Emitting to the shared stream lets other screens watching save changes update as
                // well.
                listingSaveStateChanges.emitPropertySavedChange(PropertySaveStateChange(listingId, it))
                mutableIsSaved.value = it
                if (it) events.value = ViewEvent.SavedConfirmed
            }.onFailure {
                // On failure only a debug log is written, and isSaved keeps its old value.
                Timber.d(it)
            }
        }
    }

    fun loadProjectUnits(index: Int, listingId: String) {
        viewModelScope.launch {
            runCatching {
                projectUnitsService.getProjectUnits(listingId, index)
            }.onSuccess {
                // A null response becomes an empty list, which clears the units shown before.
                mutableProjectUnits.value = it?.items.orEmpty()
            }.onFailure {
                Timber.d(it)
            }
        }
    }

    fun unsaveListing(listingId: String) {
        viewModelScope.launch {
            runCatching {
                savedListingsService.removeSavedListing(listingId)
            }.onSuccess {
                // The broadcast flag is the negation of the removal result, while the local flag
                // is set to false either way.
                listingSaveStateChanges.emitPropertySavedChange(PropertySaveStateChange(listingId, !it))
                mutableIsSaved.value = false
            }.onFailure {
                Timber.d(it)
            }
        }
    }

    fun isLoggedIn() = user.isLoggedIn()

    /**
     * Loads the listing again.
     */
    fun retry() = retryController.retry()

    /**
     * True only when both the auth token and the session token are empty.
     */
    val isAnonymousUser: Boolean
        get() = user.userAuthToken.isEmpty() && user.userSessionToken.isEmpty()

    fun toggleSaved() {
        // Relies on listingId, so state must have been collected at least once before this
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
        // Marks the prompt as shown whether the user enables or disables notifications.
        user.didPromptUser = true

        if (enabled) {
            viewModelScope.launch {
                runCatching {
                    // Any exception is swallowed, and this branch leaves user.notificationsEnabled
                    // as it was.
                    enablePushNotifications()
                }
            }
        } else {
            // Cleared before the asynchronous device removal, so it stays false even if that
            // removal fails.
            user.notificationsEnabled = false

            viewModelScope.launch {
                runCatching {
                    disablePushNotifications()
                }
            }
        }
    }

    fun trackPageView(listingPage: ListingPage) {
        // Wraps the page in a page-view event and sends it through the GA4 tracker.
        ga4Tracker.send(ListingPageEvent(listingPage))
    }

    /**
     * Because the class is sealed, a when over ViewEvent can cover every case without an else
     * branch.
     */
    sealed class ViewEvent {
        object SavedConfirmed : ViewEvent()
    }
}
