/*
 * Adds a property to, or removes it from, saved listings, then reports the outcome to observers.
 * Toggling reads the item's saved flag to pick the add or remove path. Each path calls the
 * saved-listings service in a coroutine. On a true result it flips the item's flag, broadcasts the
 * new state through the shared saved-state changes and posts Success. A false result or a thrown
 * exception posts Error instead. The login and account-created trackers fire only after
 * setPropertyToWaitLogin has stored a property.
 */
package se.torlenor.android.property.list.favorite

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.common.property.list.PropertyItem
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.services.SavedListingsService
import se.torlenor.android.property.PropertySavedStateChanges
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

/**
 * Interactor ViewModel responsible for managing favorite event.
 */
@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val user: User,
    private val savedListingsService: SavedListingsService,
    private val propertySaveStateChanges: PropertySavedStateChanges,
    private val tracker: PropertyDetailsMenuTracker
) : InteractorViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    /**
     * Written only by the add and remove paths; exposed read-only through favoritePropertyEvent.
     */
    private val favoriteEvents = LiveEvent<FavoriteEvent>()
    val favoritePropertyEvent: LiveData<FavoriteEvent> = favoriteEvents
    /**
     * Holds the property chosen before login; its non-null value is what enables the two
     * login-related trackers.
     */
    private val propertyToWaitLogin = MutableLiveData<PropertyItem>()
    val propertyToFavorite: LiveData<PropertyItem> = propertyToWaitLogin

    fun isUserLoggedIn() = user.isLoggedIn()

    fun setPropertyToWaitLogin(propertyItem: PropertyItem) {
        propertyToWaitLogin.value = propertyItem
    }

    /**
     * A null item does nothing. Otherwise the current flag decides the direction, e.g. isSaved
     * true leads to removal.
     */
    fun toggleFavoriteFromList(propertyItem: PropertyItem?, trackEvent: Boolean) {
        if (propertyItem != null) {
            if (propertyItem.isSaved) {
                removeListingFromFavorites(propertyItem, trackEvent)
            } else {
                addListingToFavorites(propertyItem, trackEvent)
            }
        }
    }

    /**
     * Skipped unless a property is waiting for login, so account creation is tracked only in the
     * favorite flow.
     */
    fun trackAccountCreated() {
        if (propertyToFavorite.value != null) {
            tracker.trackAccountCreated(configs = trackingConfigs)
        }
    }

    fun trackSuccessfulLogin() {
        if (propertyToFavorite.value != null) {
            tracker.trackSuccessfulLogin(configs = trackingConfigs)
        }
    }

    @VisibleForTesting
    fun removeListingFromFavorites(item: PropertyItem, trackEvent: Boolean) {
        // The service call runs asynchronously, so the outcome arrives later as a posted event
        // rather than a return value.
        viewModelScope.launch {
            runCatching { savedListingsService.removeSavedListing(item.id) }
                .onSuccess { removed ->
                    if (removed) {
                        // Here removed is true, so the item is marked unsaved and the broadcast
                        // state carries false.
                        item.setIsSaved(!removed)
                        propertySaveStateChanges.emitPropertySavedChange(
                            PropertySavedStateChanges.State(
                                item.id,
                                !removed
                            )
                        )
                        favoriteEvents.postValue(FavoriteEvent.Success(item))
                    } else {
                        favoriteEvents.postValue(FavoriteEvent.Error())
                    }
                }
                .onFailure {
                    favoriteEvents.postValue(FavoriteEvent.Error())
                }
        }
        // Runs right after the coroutine is launched, before the service answers, so tracking does
        // not depend on the result.
        trackFavoriteRemoveEvent(trackEvent, item.id)
    }

    @VisibleForTesting
    fun addListingToFavorites(propertyItem: PropertyItem, trackEvent: Boolean) {
        viewModelScope.launch {
            // Comparing with true turns any result other than true into false, which leads to the
            // Error branch.
            runCatching { savedListingsService.saveListing(propertyItem.id) == true }
                .onSuccess { saved ->
                    if (saved) {
                        propertyItem.setIsSaved(saved)
                        propertySaveStateChanges.emitPropertySavedChange(
                            PropertySavedStateChanges.State(
                                propertyItem.id,
                                saved
                            )
                        )
                        favoriteEvents.postValue(FavoriteEvent.Success(propertyItem))
                    } else {
                        favoriteEvents.postValue(FavoriteEvent.Error())
                    }
                }
                .onFailure {
                    favoriteEvents.postValue(FavoriteEvent.Error())
                }
        }
        trackFavoriteEvent(trackEvent, propertyItem.id)
    }

    /**
     * Sends the save event only when trackEvent is true; the id argument is not read.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun trackFavoriteEvent(trackEvent: Boolean, id: String) {
        if (trackEvent) {
            tracker.trackFavoriteSave(trackingConfigs)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun trackFavoriteRemoveEvent(trackEvent: Boolean, id: String) {
        if (trackEvent) {
            tracker.trackFavoriteRemove(trackingConfigs)
        }
    }

    /**
     * Error carries no data, so observers cannot tell a false service result from a thrown
     * exception.
     */
    sealed class FavoriteEvent {
        class Success(val propertyItem: PropertyItem) : FavoriteEvent()
        class Error : FavoriteEvent()
    }
}
