/*
 * Exposes one sold listing to the screen as a state flow and sends a page-view analytics event on
 * request. Each trigger from the retry controller starts a repository fetch for the listing id
 * held in saved state. flatMapLatest cancels any earlier fetch when a new trigger arrives. Each
 * repository result is turned into a loading, success or failure state.
 */
package se.torlenor.android.listingdetails.pages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.AbstractBase
import unnamed.Result
import unnamed.SoldListing
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.SoldListingPage
import se.torlenor.android.common.analytics.ga4.model.SoldListingPageViewEvent
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.createRetryController
import se.torlenor.android.core.models.ResultState
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository

@HiltViewModel
class SoldListingViewModel @Inject constructor(
    private val soldListingRepository: SoldListingRepository,
    savedStateHandle: SavedStateHandle,
    private val ga4Tracker: Ga4Tracker
) : ViewModel() {
    private val stateController = createRetryController()
    /**
     * Holds the latest state in viewModelScope and starts as Loading before the first emission.
     * The configurationChangeCompatibleSharingStarted policy decides when the upstream fetch is
     * running.
     */
    val uiState: StateFlow<ResultState<SoldListing, AbstractBase>> =
        stateController.triggers.flatMapLatest {
            // The id is read inside the lambda, so each retry reads it again. A missing listingId
            // entry makes the !! throw.
            val id = savedStateHandle.get<String>("listingId")!!
            // The mapping is one-to-one: Loading stays Loading, Success keeps its data and Failure
            // keeps its error.
            soldListingRepository.getSoldListing(id).map<Result<SoldListing, AbstractBase>, ResultState<SoldListing, AbstractBase>> { result ->
                when (result) {
                    is Result.Loading -> ResultState.Loading()
                    is Result.Success -> ResultState.Success(result.data)
                    is Result.Failure -> ResultState.Failure(result.error)
                }
            }
        }
            .stateIn(
                viewModelScope,
                configurationChangeCompatibleSharingStarted,
                ResultState.Loading()
            )

    /**
     * Emits a new trigger. The fetch in progress is dropped and the repository is asked again.
     */
    fun retry() {
        stateController.retry()
    }

    fun trackPageView(soldListingPage: SoldListingPage) {
        ga4Tracker.send(SoldListingPageViewEvent(soldListingPage))
    }
}
