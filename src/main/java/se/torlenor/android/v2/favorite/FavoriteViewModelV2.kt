/*
 * Saves or unsaves a property listing through the saved-listings service and reports each outcome
 * as a Success or Error event on favoritePropertyEvent. toggleFavoriteFromList reads the item's
 * current isSaved flag and calls either addFavorite or removeFavorite. Each of these runs the
 * service call in a viewModelScope coroutine. When the call succeeds, it updates the item's flag
 * in place, broadcasts the new state through PropertySavedStateChanges and posts Success. A
 * listing stored with setPropertyToWaitLogin gates the login and account-creation tracking.
 */
package se.torlenor.android.v2.favorite

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.services.SavedListingsService
import se.torlenor.android.property.PropertySavedStateChanges
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuTracker
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class FavoriteViewModelV2 @Inject constructor(
    private val user: User,
    private val savedListingsService: SavedListingsService,
    private val propertySaveStateChanges: PropertySavedStateChanges,
    private val tracker: PropertyDetailsMenuTracker
) : InteractorViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    /**
     * Success carries the same item instance, whose isSaved flag has already been changed to the
     * new state.
     */
    sealed class FavoriteEvent {
        object Error : FavoriteEvent()
        class Success(val propertyItem: PropertyListingItem) : FavoriteEvent()
    }

    private val favoriteEventSource = LiveEvent<FavoriteEvent>()
    val favoritePropertyEvent: LiveData<FavoriteEvent> = favoriteEventSource

    // Item the user tried to favorite before logging in
    private val propertyToWaitLogin = MutableLiveData<PropertyListingItem>()
    val propertyToFavorite: LiveData<PropertyListingItem> = propertyToWaitLogin

    fun isUserLoggedIn() = user.isLoggedIn()

    fun setPropertyToWaitLogin(propertyItem: PropertyListingItem) {
        propertyToWaitLogin.value = propertyItem
    }

    /**
     * A null item does nothing. Otherwise the current flag picks the action: an item with isSaved
     * true is removed, and one with false is added.
     */
    fun toggleFavoriteFromList(propertyItem: PropertyListingItem?, trackEvent: Boolean) {
        propertyItem?.let {
            if (propertyItem.isSaved) {
                removeFavorite(propertyItem, trackEvent)
            } else {
                addFavorite(propertyItem, trackEvent)
            }
        }
    }

    fun trackAccountCreated() {
        // Tracks only if setPropertyToWaitLogin has stored an item. Nothing in this class clears
        // that item.
        if (propertyToFavorite.value != null) {
            tracker.trackAccountCreated(trackingConfigs)
        }
    }

    @VisibleForTesting
    fun addFavorite(propertyItem: PropertyListingItem, trackEvent: Boolean) {
        viewModelScope.launch {
            val serviceResponse = runCatching {
                // Comparing with true turns a null result into false, so a null from the service
                // leads to an Error event rather than Success.
                savedListingsService.saveListing(propertyItem.id) == true
            }
            when {
                serviceResponse.isSuccess -> {
                    serviceResponse.getOrThrow().also { isSaved ->
                        if (isSaved) {
                            propertyItem.isSaved = isSaved
                            propertySaveStateChanges.emitPropertySavedChange(
                                PropertySavedStateChanges.State(propertyItem.id, isSaved)
                            )
                            favoriteEventSource.postValue(FavoriteEvent.Success(propertyItem))
                        } else {
                            favoriteEventSource.postValue(FavoriteEvent.Error)
                        }
                    }
                }
            }
            // An exception thrown by the service is caught by runCatching and handled here. The
            // when block above covers only the non-throwing path.
            if (serviceResponse.exceptionOrNull() != null) {
                favoriteEventSource.postValue(FavoriteEvent.Error)
            }
        }.also {
            // This runs on the Job as soon as the coroutine is launched. The save is tracked
            // before the service answers, whatever the outcome.
            trackFavoriteEvent(trackEvent)
        }
    }

    @VisibleForTesting
    fun trackFavoriteEvent(trackEvent: Boolean) {
        if (trackEvent) {
            tracker.trackFavoriteSave(trackingConfigs)
        }
    }

    @VisibleForTesting
    fun removeFavorite(propertyItem: PropertyListingItem, trackEvent: Boolean) {
        viewModelScope.launch {
            val serviceResponse = runCatching {
                // The returned Boolean is used directly, so only true counts as a successful
                // removal.
                savedListingsService.removeSavedListing(propertyItem.id)
            }
            when {
                serviceResponse.isSuccess -> {
                    serviceResponse.getOrThrow().also { isDeleted ->
                        if (isDeleted) {
                            // A successful delete stores isSaved as false, and the broadcast state
                            // matches it.
                            propertyItem.isSaved = !isDeleted
                            propertySaveStateChanges.emitPropertySavedChange(
                                PropertySavedStateChanges.State(propertyItem.id, !isDeleted)
                            )
                            favoriteEventSource.postValue(FavoriteEvent.Success(propertyItem))
                        } else {
                            favoriteEventSource.postValue(FavoriteEvent.Error)
                        }
                    }
                }
            }
            if (serviceResponse.exceptionOrNull() != null) {
                favoriteEventSource.postValue(FavoriteEvent.Error)
            }
        }.also {
            // As with saving, the removal is tracked as soon as the coroutine launches, whether or
            // not the delete succeeds.
            trackFavoriteRemoveEvent(trackEvent)
        }
    }

    @VisibleForTesting
    fun trackFavoriteRemoveEvent(trackEvent: Boolean) {
        if (trackEvent) {
            tracker.trackFavoriteRemove(trackingConfigs)
        }
    }

    fun trackSuccessfulLogin() {
        // Like trackAccountCreated, this fires only when an item is waiting for the user to log
        // in.
        if (propertyToFavorite.value != null) {
            tracker.trackSuccessfulLogin(trackingConfigs)
        }
    }
}
