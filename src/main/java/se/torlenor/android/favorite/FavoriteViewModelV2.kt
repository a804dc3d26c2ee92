/*
 * Saves and unsaves listings, either as cards or as property items, for a saved-listings screen,
 * and reports the outcome through LiveData. The toggle methods read each item's current isSaved
 * flag and choose to save or remove it. The save and remove methods call SavedListingsService in
 * viewModelScope. When the service returns true, they flip isSaved on the item itself, record the
 * new state in PropertySavedStateRepository, and emit an event carrying the item. When it returns
 * false or throws, they emit ClearEvent instead. Removal can also log a GA4 page view for the
 * saved-listings screen.
 */
package se.torlenor.android.favorite

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import listings.Card
import listings.RegularListing
import se.torlenor.android.domain.dtos.SaleCard
import logging.ErrorLogger
import propertyitem.ListingItem
import se.torlenor.android.domain.services.SavedListingsService
import savedstate.PropertySavedStateRepository
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker

@HiltViewModel
class FavoriteViewModelV2 @Inject constructor(
    private val user: User,
    private val savedListingsService: SavedListingsService,
    private val listingSaveStateChanges: PropertySavedStateRepository,
    private val ga4Tracker: Ga4ResultListTracker,
) : ViewModel() {

    /**
     * ClearEvent carries no item and signals that a save or remove did not take effect. The other
     * two events carry the item after its isSaved flag has been changed.
     */
    sealed class FavoriteEvent {
        object ClearEvent : FavoriteEvent()
        class PropertyItemEvent(val propertyItem: ListingItem) : FavoriteEvent()
        class CardEvent(val card: Card) : FavoriteEvent()
    }

    private val actionEvents: LiveEvent<FavoriteEvent> = LiveEvent()
    val events: LiveData<FavoriteEvent> = actionEvents

    private val propertyItemUpdates: MutableLiveData<ListingItem> = MutableLiveData()
    val propertyItems: LiveData<ListingItem> = propertyItemUpdates

    private val cardUpdates: MutableLiveData<Card> = MutableLiveData()
    val cards: LiveData<Card> = cardUpdates

    @VisibleForTesting
    fun saveCard(card: Card) {
        // Because when is used here as a value, these two branches must cover every Card subtype.
        // A SaleCard sends its listingId to the service, while the repository record below uses
        // card.id.
        val cardId = when (card) {
            is RegularListing -> card.id
            is SaleCard -> card.listingId
        }
        // viewModelScope runs on the main dispatcher, so setValue in these callbacks is called
        // from the main thread.
        viewModelScope.launch {
            // runCatching routes any exception from the service to onFailure. The caller's state
            // is left unchanged and a ClearEvent is emitted.
            runCatching {
                savedListingsService.saveListing(cardId)
            }.onSuccess { success ->
                if (success) {
                    // The item is mutated in place, so any holder of this same instance sees the
                    // new flag before the event arrives.
                    card.isSaved = success
                    listingSaveStateChanges.record(PropertySavedStateRepository.SelectionEvent(card.id, success))
                    actionEvents.setValue(FavoriteEvent.CardEvent(card))
                } else {
                    actionEvents.setValue(FavoriteEvent.ClearEvent)
                }
            }.onFailure {
                ErrorLogger.logger.d(it)
                actionEvents.setValue(FavoriteEvent.ClearEvent)
            }
        }
    }

    @VisibleForTesting
    fun savePropertyItem(propertyItem: ListingItem) {
        viewModelScope.launch {
            runCatching {
                savedListingsService.saveListing(propertyItem.id)
            }.onSuccess { success ->
                if (success) {
                    propertyItem.isSaved = success
                    listingSaveStateChanges.record(PropertySavedStateRepository.SelectionEvent(propertyItem.id, success))
                    actionEvents.setValue(FavoriteEvent.PropertyItemEvent(propertyItem))
                } else {
                    actionEvents.setValue(FavoriteEvent.ClearEvent)
                }
            }.onFailure {
                ErrorLogger.logger.d(it)
                actionEvents.setValue(FavoriteEvent.ClearEvent)
            }
        }
    }

    @VisibleForTesting
    fun removeCard(card: Card, trackEvent: Boolean, source: Ga4Screen?) {
        val cardId = when (card) {
            is RegularListing -> card.id
            is SaleCard -> card.listingId
        }
        viewModelScope.launch {
            runCatching {
                savedListingsService.removeSavedListing(cardId)
            }.onSuccess { success ->
                if (success) {
                    // This branch runs only when success is true, so !success is false. The card
                    // is marked unsaved and the record stores false.
                    card.isSaved = !success
                    listingSaveStateChanges.record(PropertySavedStateRepository.SelectionEvent(card.id, !success))
                    actionEvents.setValue(FavoriteEvent.CardEvent(card))
                } else {
                    actionEvents.setValue(FavoriteEvent.ClearEvent)
                }
            }.onFailure {
                ErrorLogger.logger.d(it)
                actionEvents.setValue(FavoriteEvent.ClearEvent)
            }
        }
        // This runs right after the coroutine is launched, not after it finishes. The page is
        // therefore tracked whatever the removal result turns out to be.
        trackScreenIfSaved(trackEvent, source)
    }

    @VisibleForTesting
    fun removePropertyItem(propertyItem: ListingItem, trackEvent: Boolean, source: Ga4Screen?) {
        viewModelScope.launch {
            runCatching {
                savedListingsService.removeSavedListing(propertyItem.id)
            }.onSuccess { success ->
                if (success) {
                    propertyItem.isSaved = !success
                    listingSaveStateChanges.record(PropertySavedStateRepository.SelectionEvent(propertyItem.id, !success))
                    actionEvents.setValue(FavoriteEvent.PropertyItemEvent(propertyItem))
                } else {
                    actionEvents.setValue(FavoriteEvent.ClearEvent)
                }
            }.onFailure {
                ErrorLogger.logger.d(it)
                actionEvents.setValue(FavoriteEvent.ClearEvent)
            }
        }
        // As in removeCard, tracking does not wait for the removal and happens even if it fails.
        trackScreenIfSaved(trackEvent, source)
    }

    /**
     * postValue can be called from any thread. The value reaches observers later on the main
     * thread, and only the latest value posted before then is delivered.
     */
    fun updateCard(listing: Card) {
        cardUpdates.postValue(listing)
    }

    fun updatePropertyItem(propertyItem: ListingItem) {
        propertyItemUpdates.postValue(propertyItem)
    }

    fun isUserLoggedIn(): Boolean {
        return user.isLoggedIn()
    }

    /**
     * A null card is ignored. The current isSaved flag decides the direction, so calling this
     * twice before the first request completes sends the same request twice.
     */
    fun toggleCard(card: Card?, trackEvent: Boolean, source: Ga4Screen? = null) {
        card?.let {
            if (it.isSaved) {
                removeCard(it, trackEvent, source)
            } else {
                saveCard(it)
            }
        }
    }

    fun togglePropertyItem(propertyItem: ListingItem?, trackEvent: Boolean, source: Ga4Screen? = null) {
        propertyItem?.let {
            if (it.isSaved) {
                removePropertyItem(it, trackEvent, source)
            } else {
                savePropertyItem(it)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun trackScreenIfSaved(trackEvent: Boolean, source: Ga4Screen?) {
        // Both conditions must hold. For example, trackEvent true with source null logs nothing.
        if (trackEvent && source == Ga4Screen.SAVED_LISTINGS) {
            trackSavedListingsScreen()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun trackSavedListingsScreen() {
        ga4Tracker.trackPage(
            organicSearch = false,
            page = SimplePage(Ga4Screen.SAVED_LISTINGS)
        )
    }

    fun trackScreen(statusChecked: Boolean, screen: Ga4Screen) {
        ga4Tracker.trackPage(statusChecked, SimplePage(screen))
    }
}
