/*
 * Drives the property details overflow menu. The host passes menu items through updateData, which
 * decides whether the menu is shown, and the getters derive the menu layout, favorite icon and
 * share payload from those same items. toggleFavorite saves or removes the listing in a coroutine.
 * It then broadcasts the new state through PropertySavedStateChanges, posts the result to LiveData
 * and updates the held saved flag. The notification prompt methods mark the user as prompted, then
 * enable or delete push registration, and user actions are reported to the tracker.
 */
package se.torlenor.android.v2.sections.menu

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.R
import se.torlenor.android.core.config.User
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.services.SavedListingsService
import se.torlenor.android.property.PropertySavedStateChanges
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyDetailsMenuViewModel
@Inject
constructor(
    private val user: User,
    private val savedListingsService: SavedListingsService,
    private val propertySaveStateChanges: PropertySavedStateChanges,
    private val enablePushNotifications: EnablePushNotifications,
    private val disablePushNotifications: DeletePushDevice,
    private val tracker: PropertyDetailsMenuTracker,
) : InteractorViewModel(),
    TrackingViewModel by TrackingViewModelImpl() {

    private val _showMenu: MutableLiveData<Boolean> = MutableLiveData(false)
    val showMenu: LiveData<Boolean> = _showMenu

    private val _isFavoriteSaved: MutableLiveData<Boolean> = MutableLiveData(false)
    val isFavoriteSaved: LiveData<Boolean> = _isFavoriteSaved

    private val _isFavoriteRemoved: MutableLiveData<Boolean> = MutableLiveData(false)
    val isFavoriteRemoved: LiveData<Boolean> = _isFavoriteRemoved

    // This state is shared by every getter and by the favorite toggle; while it is null, every
    // derived value is null and toggling does nothing.
    var menuItems: PropertyDetailsMenuItems? = null

    fun updateData(menuItems: PropertyDetailsMenuItems?) {
        this.menuItems = menuItems
        _showMenu.value = showMenu()
    }

    @VisibleForTesting
    fun showMenu(): Boolean {
        // A saved listing keeps its menu even when deactivated, so it can still be unsaved. An
        // unsaved deactivated listing hides the menu, and null items hide it too.
        menuItems?.run {
            return isSaved || !isDeactivated
        }

        return false
    }

    val menuLayoutResId: Int?
        get() =
            menuItems?.run {
                when {
                    // Deleted listings get a separate menu resource; null items give no layout at
                    // all.
                    isDeleted -> R.menu.menu_deleted_property_details
                    else -> R.menu.menu_property_details
                }
            }

    val favoriteMenuIconResId: Int?
        get() =
            menuItems?.run {
                when {
                    isSaved -> R.drawable.ic_favorite
                    else -> R.drawable.ic_favorite_border
                }
            }

    fun isUserLoggedIn() = user.isLoggedIn()

    val sharePropertyDetails: SharePropertyDetails?
        get() = menuItems?.run {
            // Null when no items are set, so there is nothing to share.
            SharePropertyDetails(torlenorUrl, title)
        }

    private fun addPropertyToFavorites(id: String, trackEvent: Boolean) {
        viewModelScope.launch {
            // A null or false result counts as not saved. A thrown error skips onSuccess, leaving
            // the LiveData and the items unchanged.
            runCatching { savedListingsService.saveListing(id) == true }
                .onSuccess { saved ->
                    menuItems?.let {
                        // Emitted only if items are still present when the call completes.
                        propertySaveStateChanges.emitPropertySavedChange(PropertySavedStateChanges.State(propertyId = id, isSaved = saved))
                    }

                    _isFavoriteSaved.postValue(saved)
                    // Flipping the flag here makes the next toggleFavorite choose removal instead.
                    menuItems?.isSaved = saved
                }
        }

        // Tracking runs right after the launch and does not wait for the save, so it is reported
        // whatever the outcome.
        if (trackEvent) {
            tracker.trackFavoriteSave(trackingConfigs)
        }
    }

    private fun removePropertyFromFavorites(id: String, trackEvent: Boolean) {
        viewModelScope.launch {
            runCatching { savedListingsService.removeSavedListing(id) }
                .onSuccess { removed ->
                    menuItems?.let {
                        // A false result is broadcast as the listing still being saved.
                        propertySaveStateChanges.emitPropertySavedChange(PropertySavedStateChanges.State(propertyId = id, isSaved = !removed))
                    }

                    _isFavoriteRemoved.postValue(removed)

                    // A failed removal leaves isSaved true, so the next toggle tries removal
                    // again.
                    if (removed) {
                        menuItems?.isSaved = false
                    }
                }
        }

        if (trackEvent) {
            tracker.trackFavoriteRemove(trackingConfigs)
        }
    }

    // The held saved flag picks the action: a saved listing is removed, any other is added.
    fun toggleFavorite(trackEvent: Boolean) {
        menuItems?.run {
            when {
                isSaved -> removePropertyFromFavorites(id, trackEvent)
                else -> addPropertyToFavorites(id, trackEvent)
            }
        }
    }

    // Only an explicit false in both fields shows the prompt; a true in either suppresses it.
    fun showEnableNotificationsDialog(): Boolean = (user.notificationsEnabled == false) && (user.didPromptUser == false)

    fun disableNotifications() {
        // The user is marked before the request, so the prompt is not offered again even if the
        // call fails, which runCatching ignores.
        user.didPromptUser = true
        viewModelScope.launch {
            runCatching {
                disablePushNotifications()
            }
        }
        // The dismissal is tracked without waiting for the registration call.
        tracker.trackNotificationNegativeDismiss()
    }

    fun enableNotifications() {
        user.didPromptUser = true
        viewModelScope.launch {
            runCatching {
                enablePushNotifications()
            }
        }
        tracker.trackNotificationPositiveDismiss()
    }

    // TRACKING

    fun trackNotificationPromptDisplay() {
        tracker.trackNotificationPromptShow()
    }

    fun trackNotificationPromptDismiss() {
        tracker.trackNotificationNeutralDismiss()
    }

    fun trackSharedProperty() {
        // Events that take trackingConfigs use the value held by the delegated TrackingViewModel.
        tracker.trackSharedProperty(trackingConfigs)
    }

    fun trackFavoriteToggleAttempt() {
        tracker.trackFavoriteAttempt(trackingConfigs)
    }

    fun trackAccountCreated() {
        tracker.trackAccountCreated(trackingConfigs)
    }

    fun trackSuccessfulLogin() {
        tracker.trackSuccessfulLogin(trackingConfigs)
    }
}
