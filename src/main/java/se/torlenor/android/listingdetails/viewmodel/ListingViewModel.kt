/*
 * Backs a listing details screen: it reads the listing id from saved state, loads that listing
 * through ListingService and exposes it as a ContentState that also carries a save-error flag. The
 * saved-listing flow from SavedListingIdsRepository drives both the enable-notifications dialog
 * and re-emission of the UI state. Project units are fetched separately and kept twice: the full
 * set in _allProjectUnits and the visible set in projectUnits. Room-count filter buttons are built
 * from that full set. Saving, notification toggling and the promotion banner each update User and
 * persist an impression or change through UserDao or the repository.
 */
package se.torlenor.android.listingdetails.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import se.torlenor.android.R.string as FilterStringResources
import bs.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.FloatFormatter
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.coresaved.SavedListingIdsRepository
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.listingdetails.listing.data.ListingService
import se.torlenor.android.listingdetails.listing.ui.ProjectUnitFilter
import unnamed.ProjectUnitsService
import xs.Listing
import unnamed.ProjectUnit

@HiltViewModel
internal class ListingViewModel @Inject constructor(
    private val listingService: ListingService,
    private val projectUnitsService: ProjectUnitsService,
    private val enablePushNotifications: EnablePushNotifications,
    private val disablePushNotifications: DeletePushDevice,
    private val savedListingIdsRepository: SavedListingIdsRepository,
    savedStateHandle: SavedStateHandle,
    private val user: User,
    private val userDao: UserDao,
    private val resources: Resources
) : ViewModel() {
    private val _projectUnits = MutableStateFlow<List<ProjectUnit>>(emptyList())
    val projectUnits: StateFlow<List<ProjectUnit>> = _projectUnits
    private val _allProjectUnits = MutableStateFlow<List<ProjectUnit>>(emptyList())
    private val _showNotificationsDialog = MutableStateFlow(false)
    val showNotificationsDialog: StateFlow<Boolean> = _showNotificationsDialog
    private val _projectUnitFilters = MutableStateFlow<List<ProjectUnitFilter>>(emptyList())
    val projectUnitFilters: StateFlow<List<ProjectUnitFilter>> =
        _projectUnitFilters

    /**
     * Navigation must supply "listingId"; if it is absent, the !! throws while the ViewModel is
     * being constructed.
     */
    private val listingId: String = savedStateHandle["listingId"]!!

    data class SavedListing(val listingId: String, val isSaved: Boolean)
    /**
     * Stays null until setSavedListing is called, so saveListing does nothing before then.
     */
    private var savedListing: SavedListing? = null

    /**
     * Emits true whenever the repository's saved id list contains this screen's listing, and false
     * otherwise.
     */
    private val isSaved = savedListingIdsRepository.getSavedListings().map { savedListings ->
        savedListings.contains(listingId)
    }
    private val saveError = MutableStateFlow<Boolean>(false)

    init {
        // Counts the view both in memory and, asynchronously, in the DAO each time this ViewModel
        // is created.
        user.incrementSeenPropertiesCount()
        viewModelScope.launch {
            userDao.incrementSeenPropertiesCount()
        }

        viewModelScope.launch {
            // The dialog shows only while the listing is saved, notifications are off and the user
            // was never prompted; unsaving hides it again.
            isSaved.collectLatest { saved ->
                _showNotificationsDialog.value = saved && showEnableNotificationsDialog()
            }
        }
    }

    private val _listingUiState =
        MutableStateFlow<ContentState<ListingUIState, ListingService.Error>>(
            ContentState.Loading()
        )

    /**
     * The values from isSaved and the saved-listings flow are ignored, but including them makes
     * the state re-emit whenever the saved set changes.
     */
    val listingUiState: StateFlow<ContentState<ListingUIState, ListingService.Error>> =
        combine(
            _listingUiState,
            isSaved,
            savedListingIdsRepository.getSavedListings()
        ) { listingState, _, _ ->
            listingState
        }.combine(saveError) { listingState, saveError ->
            if (listingState is ContentState.Success) {
                // The current saveError is overlaid only on a loaded listing; Loading and Error
                // pass through unchanged.
                ContentState.Success(listingState.data.copy(saveError = saveError))
            } else {
                listingState
            }
        }.stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            ContentState.Loading()
        )

    private fun generateProjectUnitFilters() {
        // For example, room counts [2.0, null, 3.0, 2.0] become [2.0, 3.0], giving the buttons
        // All, 2 and 3.
        val distinctRooms = _allProjectUnits.value.map { it.numberOfRooms }.distinct().filterNotNull()
        if (distinctRooms.isNotNullNorEmpty()) {
            // The list is seeded with the All entry, whose value is ALL_ROOMS_FILTER_NUMERIC.
            val projectUnits = mutableListOf(
                ProjectUnitFilter(
                    value = ALL_ROOMS_FILTER_NUMERIC,
                    resources.getString(
                        FilterStringResources.project_units_filter_all
                    )
                )
            )

            distinctRooms.forEach { numberOfRooms ->
                projectUnits.add(
                    ProjectUnitFilter(
                        value = numberOfRooms,
                        with(FloatFormatter) { numberOfRooms.toFloat().format() }
                    )
                )
            }

            if (projectUnits.size >= 2) {
                // Sorting by value puts All (0.0) ahead of any positive room count.
                projectUnits.sortBy { it.value }
            }

            _projectUnitFilters.value = projectUnits
            return
        }
        // Without any room data, no filter buttons are offered.
        _projectUnitFilters.value = emptyList()
    }

    data class ListingUIState(val listing: Listing, val saveError: Boolean)

    fun loadListing() {
        viewModelScope.launch() {
            val maxPhotos = 100
            runCatching {
                // Loading is set before each request, so retry shows the spinner again.
                _listingUiState.value = ContentState.Loading()
                listingService.getListing(listingId, maxPhotos = maxPhotos)
            }.onSuccess { listingState ->
                _listingUiState.value = when (listingState) {
                    is ContentState.Success -> {
                        // A fresh load always clears any earlier save error inside the listing
                        // state.
                        ContentState.Success(
                            ListingUIState(listingState.data, saveError = false)
                        )
                    }

                    is ContentState.Error -> {
                        ContentState.Error(listingState.error)
                    }

                    is ContentState.Loading -> {
                        ContentState.Loading()
                    }
                }
            }.onFailure {
                // Any thrown exception, unlike a service-level Error, is reported as Unknown.
                _listingUiState.value = ContentState.Error(ListingService.Error.Unknown)
            }
        }
    }

    fun retry() = loadListing()

    fun toggleNotifications(enabled: Boolean) {
        // Marking the user as prompted makes showEnableNotificationsDialog return false from now
        // on, whichever choice was made.
        user.didPromptUser = true

        viewModelScope.launch { userDao.addNotificationPromptImpression() }
        if (enabled) {
            viewModelScope.launch {
                // Failures are swallowed, and this branch does not set notificationsEnabled
                // itself.
                runCatching { enablePushNotifications.execute() }
            }
        } else {
            user.notificationsEnabled = false
            viewModelScope.launch {
                runCatching { disablePushNotifications.execute() }
            }
        }
    }

    internal fun showEnableNotificationsDialog(): Boolean {
        return (!user.notificationsEnabled && !user.didPromptUser)
    }

    /**
     * This uses its listingId parameter, not the field read from saved state.
     */
    fun fetchProjectUnits(pageSize: Int, listingId: String) {
        viewModelScope.launch {
            runCatching {
                projectUnitsService.getProjectUnits(listingId, pageSize)
            }.onSuccess {
                // Replacing both lists also drops any room filter that was active before.
                _projectUnits.value = it.projectUnits
                _allProjectUnits.value = it.projectUnits

                //Generate filter buttons If there's project units
                generateProjectUnitFilters()
            }.onFailure {
                AppLogger.d(it)
            }
        }
    }

    fun filterProjectUnitsByNumberOfRooms(numberOfRooms: Double) {
        // The 0.0 sentinel restores the full list.
        if (numberOfRooms == ALL_ROOMS_FILTER_NUMERIC) {
            _projectUnits.value = _allProjectUnits.value
            return
        }

        // Filtering always starts from the full list, so filters do not stack; exact Double
        // equality means 2.0 matches only units with exactly 2.0 rooms.
        _projectUnits.value =
            _allProjectUnits.value.filter { it.numberOfRooms == numberOfRooms }
    }

    fun hasSeenAllabrfPromotion(): Boolean {
        return user.hasSeenAllabrfPromotionBanner
    }

    fun isUserLoggedIn(): Boolean {
        return user.isLoggedIn()
    }

    fun setAllabrfPromotionSeen() {
        // The flag is set in memory at once, while the impression is recorded in the DAO
        // asynchronously.
        user.hasSeenAllabrfPromotionBanner = true

        viewModelScope.launch {
            userDao.addAllaBrfPromotionBannerImpression()
        }
    }

    fun saveListing() {
        // This replays the pair given to setSavedListing; its isSaved value is the state before
        // the toggle.
        savedListing?.let { toggleFavorite(it.listingId, it.isSaved) }
    }

    fun setSavedListing(listingId: String, saved: Boolean) {
        savedListing = SavedListing(listingId, saved)
    }

    fun toggleFavorite(listingId: String, isSaved: Boolean) {
        viewModelScope.launch {
            // The request is inverted: isSaved true removes the listing and false saves it.
            savedListingIdsRepository.toggleListing(
                listingId,
                shouldSave = !isSaved
            ) {
                // The flag reaches listingUiState and stays set until onConsumeSaveError resets
                // it.
                saveError.update { true }
            }
        }
    }

    fun onConsumeSaveError() {
        saveError.value = false
    }

    companion object {
        /**
         * Used as the All value and must not equal any real room count.
         */
        private const val ALL_ROOMS_FILTER_NUMERIC = 0.0
    }
}
