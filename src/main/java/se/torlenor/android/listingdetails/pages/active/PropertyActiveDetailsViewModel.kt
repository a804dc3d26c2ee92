/*
 * Runs the details screen for an active listing: applyArguments stores the id and source and
 * starts a fetch, and each fetch moves the three visibility flags through the loading state to
 * either content or error. A successful result is published through page, and trackingConfigs is
 * derived from page, so it emits only after a load has succeeded. ga4Tracker receives the listing
 * after every successful fetch and again on trackListingView, while snowplowTracker records screen
 * views by the stored propertyId.
 */
package se.torlenor.android.listingdetails.pages.active

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ew.MyHomeServices
import ew.SummaryItem
import ft.ErrorLogger
import fu.PropertyDetailsService
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.ActiveListingDetails
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.FragmentArguments

@HiltViewModel
class PropertyActiveDetailsViewModel @Inject constructor(
    private val service: PropertyDetailsService,
    private val snowplowTracker: MyHomeServices,
    private val ga4Tracker: SummaryItem,
) : ViewModel() {
    private val mutablePage: MutableLiveData<ActiveListingDetails> = MutableLiveData()
    val page: LiveData<ActiveListingDetails> = mutablePage

    /**
     * Stays empty until applyArguments runs, so a reload before that fetches with an empty id.
     */
    private var propertyId = ""
    private var source = PropertyDetailsSource.UNKNOWN

    val errorVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val contentVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Recomputed on every page emission; while no load has succeeded it emits nothing.
     */
    val trackingConfigs: LiveData<TrackingConfigs> = page.map { property ->
        snowplowTracker.createTrackingConfigs(property.listingPage)
    }

    @VisibleForTesting
    fun loadPropertyDetails(propertyId: String) {
        // Set synchronously before the coroutine starts, so the UI switches to loading even when
        // the fetch returns quickly.
        showLoading()

        viewModelScope.launch {
            runCatching {
                // The limit is fixed at 100 for every load.
                service.fetchDetails(propertyId, limit = 100)
            }.onSuccess { details ->
                showContent(details)
                // Runs after showContent, so page already holds these details when the listing is
                // tracked.
                ga4Tracker.trackListing(details.listingPage)
            }.onFailure { e ->
                ErrorLogger.Timber.log(e)
                // The last successful page is kept; only the flags change, which hides that
                // content behind the error.
                showError()
            }
        }
    }

    fun applyArguments(args: FragmentArguments) {
        this.propertyId = args.propertyId
        // Falls back to UNKNOWN when the arguments carry no source.
        this.source = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN

        loadPropertyDetails(propertyId)
    }

    @VisibleForTesting
    fun showError() {
        loading.value = false
        contentVisible.value = false
        errorVisible.value = true
    }

    @VisibleForTesting
    fun showLoading() {
        loading.value = true
        contentVisible.value = false
        errorVisible.value = false
    }

    @VisibleForTesting
    fun showContent(data: ActiveListingDetails) {
        // The page is set before the flags, so content is filled in by the time contentVisible
        // turns true.
        mutablePage.value = data
        loading.value = false
        contentVisible.value = true
        errorVisible.value = false
    }

    fun reload() {
        // Reuses the id stored by the last applyArguments call.
        loadPropertyDetails(propertyId)
    }

    fun trackListingView() {
        // Does nothing until a load has succeeded and page holds a listing.
        page.value?.listingPage?.let {
            ga4Tracker.trackListing(it)
        }
    }

    fun trackScreenView() {
        snowplowTracker.trackScreenView(property = propertyId)
    }
}
