/*
 * Loads one sold listing, using an id read from the saved state, and exposes the outcome as a
 * read-only StateFlow of Result. The state starts as Loading. Each call to loadSoldListing or
 * reload sets it back to Loading and then replaces it with whatever the service returns.
 */
package se.torlenor.android.listingdetails.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.SoldListing
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import np.Result
import se.torlenor.android.listingdetails.data.ListingService

@HiltViewModel
class SoldListingViewModel @Inject constructor(
    private val listingService: ListingService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the view model is built if the saved state
     * holds no listingId.
     */
    private val listingId: String = checkNotNull(savedStateHandle["listingId"])

    private val mutableState =
        MutableStateFlow<Result<SoldListing, ListingService.ListingError>>(Result.Loading())
    val state = mutableState.asStateFlow()

    fun loadSoldListing() {
        viewModelScope.launch {
            runCatching {
                mutableState.value = Result.Loading()
            }.onSuccess {
                // The service's Result, whether success or error, is stored unchanged once the
                // launched coroutine reaches this step.
                mutableState.value = listingService.getListing(listingId)
            }.onFailure {
                mutableState.value = Result.Error(ListingService.UnknownListingError)
            }
        }
    }

    /**
     * Only delegates, so reloading always passes through Loading again.
     */
    fun reload() {
        loadSoldListing()
    }
}
