/*
 * Loads one property listing by id and reports progress through three boolean LiveData flags for
 * loading, content and error. applyArguments stores the id and source, then starts a fetch. reload
 * reuses the stored id, so it relies on applyArguments having run first. A successful fetch
 * publishes the listing, which feeds trackingConfigs through a map, and sends one ga4Tracker
 * event. A failure is passed to a_2.a.d and switches the screen to the error state.
 */
package se.torlenor.android.listingdetails.pages.deactivated

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ew.MyHomeServices
import ew.SummaryItem
import ft.a_2
import fu.PropertyService
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.core.network.dtos.PropertyListing
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.FragmentArguments

@HiltViewModel
class PropertyDeactivatedDetailsViewModel @Inject constructor(
        private val service: PropertyService,
        private val snowplowTracker: MyHomeServices,
        private val ga4Tracker: SummaryItem,
) : ViewModel() {
    /**
     * Backing store for listing; only showContent writes to it.
     */
    private val mutableListing = MutableLiveData<PropertyListing>()

    val listing: LiveData<PropertyListing> = mutableListing

    /**
     * Stays empty until applyArguments sets it, and reload reuses whatever value it holds.
     */
    private var propertyId = ""
    private var propertyDetailsSource: PropertyDetailsSource = PropertyDetailsSource.UNKNOWN

    var errorState = MutableLiveData(false)
    var loadingState = MutableLiveData(false)
    var contentState = MutableLiveData(false)

    /**
     * Recomputed each time showContent publishes a listing, and only while something observes it;
     * before the first success it emits nothing.
     */
    val trackingConfigs: LiveData<TrackingConfigs> = listing.map {
        snowplowTracker.toConfigs(it.page())
    }

    @VisibleForTesting
    fun loadProperty(propertyId: String) {
        showLoading()

        // Runs in viewModelScope, so the fetch is tied to this view model's lifetime; the state
        // flags are updated from inside the coroutine once fetch returns or throws.
        viewModelScope.launch {
            kotlin.runCatching {
                service.fetch(propertyId)
            }.onSuccess {
                showContent(it)
                // Tracked after showContent, so listing.value already holds this result when the
                // event is sent.
                ga4Tracker.track(it.page())

            }.onFailure {
                a_2.a.d(it)
                showError()
            }
        }
    }

    fun applyArguments(args: FragmentArguments) {
        propertyId = args.propertyId
        // A null source from the arguments falls back to UNKNOWN.
        propertyDetailsSource = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN

        loadProperty(propertyId)
    }

    /**
     * Each show method sets all three flags, so exactly one of them is true after any call.
     */
    @VisibleForTesting
    fun showError() {
        loadingState.value = false
        contentState.value = false
        errorState.value = true
    }

    @VisibleForTesting
    fun showLoading() {
        loadingState.value = true
        contentState.value = false
        errorState.value = false
    }

    @VisibleForTesting
    fun showContent(data: PropertyListing) {
        mutableListing.value = data
        loadingState.value = false
        contentState.value = true
        errorState.value = false
    }

    fun reload() {
        loadProperty(propertyId)
    }

    fun trackListing() {
        // Does nothing when no listing has loaded yet, for example while loading or after an
        // error.
        listing.value?.page()?.also {
            ga4Tracker.track(it)
        }
    }

    fun trackScreenView() {
        // Uses the stored id, so it runs whether or not the fetch has succeeded.
        snowplowTracker.trackPage(propertyId)
    }
}
