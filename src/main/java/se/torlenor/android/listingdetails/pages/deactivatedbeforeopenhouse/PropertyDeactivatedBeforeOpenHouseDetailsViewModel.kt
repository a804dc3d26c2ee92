/*
 * Loads the details of one deactivated property and exposes them to the screen with three
 * visibility flags: loading, content and error. applyArguments stores the id and source and then
 * calls loadProperty. loadProperty switches to loading, fetches in viewModelScope, and switches to
 * content or error. reload repeats the fetch with the stored id. trackingConfigs is derived from
 * data, and the tracking methods send page and screen views through the two injected trackers.
 */
package se.torlenor.android.listingdetails.pages.deactivatedbeforeopenhouse

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ew.MyHomeServices
import ew.SummaryItem
import ft.ErrorLogger
import fu.PropertyService
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.v2.model.PropertyDeactivatedDetails
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.FragmentArguments

@HiltViewModel
class PropertyDeactivatedBeforeOpenHouseDetailsViewModel @Inject constructor(
    private val service: PropertyService,
    private val snowplowTracker: MyHomeServices,
    private val ga4Tracker: SummaryItem
) : ViewModel() {
    private var propertyId = ""
    private var source = PropertyDetailsSource.UNKNOWN
    private val mutableData = MutableLiveData<PropertyDeactivatedDetails>()

    val data: LiveData<PropertyDeactivatedDetails> = mutableData
    val errorVisible = MutableLiveData(false)
    val loadingVisible = MutableLiveData(false)
    val contentVisible = MutableLiveData(false)

    /**
     * Recomputed through the snowplow tracker for each new data value, so it stays empty until the
     * first successful load.
     */
    val trackingConfigs: LiveData<TrackingConfigs> = data.map { snowplowTracker.getTrackingConfigs(it.page) }

    @VisibleForTesting
    fun loadProperty(propertyId: String) {
        showLoading()
        viewModelScope.launch {
            // Any exception from getProperty lands in onFailure instead of escaping the coroutine,
            // which leaves the error state shown.
            runCatching { service.getProperty(propertyId) }
                .onSuccess { data ->
                    showContent(data)
                    ga4Tracker.trackListingPage(data.page)
                }
                .onFailure {
                    ErrorLogger.d(it)
                    showError()
                }
        }
    }

    fun applyArguments(
        args: FragmentArguments
    ) {
        propertyId = args.propertyId
        // A missing source falls back to UNKNOWN rather than staying null.
        source = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN
        loadProperty(propertyId)
    }

    @VisibleForTesting
    fun showError() {
        // Each show method sets all three flags, so exactly one of loading, content and error is
        // true afterwards.
        loadingVisible.value = false
        contentVisible.value = false
        errorVisible.value = true
    }

    @VisibleForTesting
    fun showLoading() {
        loadingVisible.value = true
        contentVisible.value = false
        errorVisible.value = false
    }

    @VisibleForTesting
    fun showContent(data: PropertyDeactivatedDetails) {
        mutableData.value = data
        loadingVisible.value = false
        contentVisible.value = true
        errorVisible.value = false
    }

    fun reload() {
        loadProperty(propertyId)
    }

    fun trackPageView() {
        // Does nothing until a load has succeeded, since data has no value before then.
        data.value?.page?.let {
            ga4Tracker.trackListingPage(it)
        }
    }

    fun trackScreenView() {
        snowplowTracker.trackScreenView(propertyId)
    }
}
