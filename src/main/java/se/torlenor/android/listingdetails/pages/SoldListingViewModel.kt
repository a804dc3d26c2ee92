package se.torlenor.android.listingdetails.pages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import unnamed.SoldListing
import retry.createRetryController
import retry.defaultSharingStarted
import se.torlenor.android.common.analytics.ga4.model.SoldListingPage
import se.torlenor.android.core.models.ResultState
import service.ListingService
import tracking.Ga4Tracker
import trackingevents.SoldListingPageViewEvent

@HiltViewModel
class SoldListingViewModel @Inject constructor(
    private val listingService: ListingService,
    savedStateHandle: SavedStateHandle,
    private val ga4Tracker: Ga4Tracker
) : ViewModel() {
    private val stateController = createRetryController()
    val uiState: StateFlow<ResultState<SoldListing, ListingService.Error>> =
        stateController.triggers.mapLatest {
            // Requires a "listingId" entry in saved state; if it is absent, this throws on the
            // first trigger.
            val id = savedStateHandle.get<String>("listingId")!!
            listingService.loadSold(id)
        }
            .stateIn(
                viewModelScope,
                defaultSharingStarted(),
                ResultState.Loading()
            )

    fun retry() {
        stateController.retry()
    }

    fun trackPageView(soldListingPage: SoldListingPage) {
        ga4Tracker.track(SoldListingPageViewEvent(soldListingPage))
    }
}
