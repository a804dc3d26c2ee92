/*
 * Backs the property-details menu. updateMenuState stores a PropertyMenuState, and the getters
 * derive the favorite icon, the menu resource, the share data and save-action visibility from it.
 * Until that call they return null or false, and toggleSaved does nothing. Saving and removing run
 * in viewModelScope. Each result is published through saveSuccess or deleteSuccess, broadcast
 * through propertySaveStateChanges and written back into the menu state. Tracking configs are kept
 * in a holder that the TrackingConfigsAware callbacks set or update, and the tracking methods read
 * them.
 */
package se.torlenor.android.listingdetails.sections.menu

import account.User
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.ErrorLogger
import propertymenu.Ga4Tracker
import propertymenu.MenuShareData
import propertymenu.PropertyMenuState
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import se.torlenor.android.R.drawable as DrawableRes
import se.torlenor.android.R.menu as MenuRes
import savedlistings.SavedListingsService
import savestate.PropertySaveStateChanges
import savestate.PropertySaveStateChanges.PropertySaveStateChange
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyDetailsMenuViewModel @Inject constructor(
    private val user: User,
    private val savedListingsService: SavedListingsService,
    private val propertySaveStateChanges: PropertySaveStateChanges,
    private val enablePushNotifications: EnablePushNotifications,
    private val disablePushNotifications: DeletePushDevice,
    private val ga4Tracker: Ga4Tracker
) : ViewModel(), TrackingConfigsAware {

    private val trackingConfigsHolder = TrackingConfigsHolder()

    /**
     * Carries the result of shouldShowSaveAction(), posted on every updateMenuState. It starts as
     * false.
     */
    private val _saved: MutableLiveData<Boolean> = MutableLiveData(false)
    val saved: LiveData<Boolean>
        get() = _saved

    private val _saveSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    val saveSuccess: LiveData<Boolean>
        get() = _saveSuccess

    private val _deleteSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    val deleteSuccess: LiveData<Boolean>
        get() = _deleteSuccess

    var menuState: PropertyMenuState? = null
        private set

    private var pendingNotificationChange = false
    private var pendingSaveChange = false

    override fun setTrackingConfigs(configs: TrackingConfigs) {
        trackingConfigsHolder.set(configs)
    }

    override fun applyTrackingConfigs(trackingConfigs: TrackingConfigs) {
        trackingConfigsHolder.update(trackingConfigs)
    }

    fun trackPageView() {
        getTrackingConfigs().page?.let { page ->
            ga4Tracker.trackPage(page)
        }
    }

    fun trackSaveAction() {
        getTrackingConfigs().page?.let { page ->
            val saved = menuState?.isSaved() ?: true
            ga4Tracker.trackSave(saved = !saved, page)
        }
    }

    fun updateMenuState(menuState: PropertyMenuState?) {
        this.menuState = menuState
        // postValue lets this run off the main thread. Observers receive the value on a later
        // main-thread pass.
        _saved.postValue(shouldShowSaveAction())

        pendingNotificationChange = false
        pendingSaveChange = false
    }

    @VisibleForTesting
    fun shouldShowSaveAction() = menuState?.let {
        it.isSaved() || !it.canSave()
    } == true

    fun isUserLoggedIn() = user.isLoggedIn()

    /**
     * Both restricted-access users and trial users are refused.
     */
    fun isSaveAllowed() = !user.hasRestrictedAccess() && !user.isTrialUser()

    fun getFavoriteIconRes(): Int? = menuState?.let {
        if (it.isSaved()) DrawableRes.ic_favorite else DrawableRes.ic_favorite_border
    }

    fun getMenuTitleRes(): Int? = menuState?.let {
        if (it.isDeleted()) {
            MenuRes.menu_deleted_property_details
        } else {
            MenuRes.menu_property_details
        }
    }

    fun getMenuShareData() = menuState?.let {
        MenuShareData(shareUrl = it.getShareUrl(), shareTitle = it.getShareTitle())
    }

    override fun getTrackingConfigs(): TrackingConfigs = trackingConfigsHolder.get()

    fun setPushNotificationsEnabled(enabled: Boolean) {
        // Marked pending before either branch. Disabling clears the enabled flag synchronously,
        // while enabling leaves that to the interactor. runCatching swallows exceptions from
        // either interactor without logging them.
        user.setPushNotificationsPending(true)
        if (enabled) {
            viewModelScope.launch {
                runCatching {
                    enablePushNotifications.execute()
                }
            }
        } else {
            user.setPushNotificationsEnabled(false)
            viewModelScope.launch {
                runCatching {
                    disablePushNotifications.execute()
                }
            }
        }
    }

    fun toggleSaved() {
        // Copied into a local so one state object supplies both the saved flag and the id.
        val menuState = menuState ?: return

        val saved = menuState.isSaved()
        val listingId = menuState.getListingId()

        if (saved) {
            removeListing(listingId)
        } else {
            saveListing(listingId)
        }
    }

    /**
     * When the service returns, a change with saved=!success is emitted, but only if a menu state
     * exists. A failed removal therefore reports the listing as still saved. Exceptions are only
     * logged, and no LiveData is updated for them.
     */
    fun removeListing(listingId: String) {
        viewModelScope.launch {
            runCatching {
                savedListingsService.remove(listingId)
            }.onSuccess { success ->
                if (menuState != null) propertySaveStateChanges.emit(
                    PropertySaveStateChange(
                        listingId,
                        saved = !success
                    )
                )
                // viewModelScope runs on the main dispatcher, so value can be set directly here.
                _deleteSuccess.value = success

                if (success) {
                    // The local state is cleared only on success, so a failed removal leaves it
                    // saved.
                    menuState?.setSaved(false)
                }
            }.onFailure {
                ErrorLogger.d(it)
            }
        }
    }

    fun saveListing(listingId: String) {
        viewModelScope.launch {
            runCatching {
                savedListingsService.save(listingId)
            }.onSuccess { success ->
                if (menuState != null) propertySaveStateChanges.emit(
                    PropertySaveStateChange(
                        listingId,
                        saved = success
                    )
                )
                _saveSuccess.value = success

                // Unlike removal, this writes the result either way, so a failed save sets the
                // state to false.
                menuState?.setSaved(success)
            }.onFailure {
                ErrorLogger.d(it)
            }
        }
    }
}
