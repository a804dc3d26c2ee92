/*
 * Fetches a deactivated property's details from the service and exposes them, along with loading,
 * success and error flags, as LiveData. initialize stores the id and source and then fetches. Each
 * fetch sets the loading state and launches a coroutine in viewModelScope, and the result is
 * routed to onSuccess or onError. Each of the three state methods leaves exactly one flag true.
 * trackingConfigs is derived from every details emission.
 */
package se.torlenor.android.v2.pages.deactivated

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.data.DeactivatedPropertyService
import se.torlenor.android.v2.model.PropertyDeactivatedDetails
import se.torlenor.android.v2.tracking.PropertyDetailsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@HiltViewModel
class PropertyDeactivatedDetailsViewModel @Inject constructor(
    private val service: DeactivatedPropertyService,
    private val tracker: PropertyDetailsTracker,
) : ViewModel() {

    /**
     * Set by initialize, and reused by retry and trackScreenView.
     */
    private var propertyId: String = ""

    /**
     * Read inside the trackingConfigs mapping, so the value current at each emission is used.
     */
    private var propertyDetailsSource: PropertyDetailsSource = PropertyDetailsSource.UNKNOWN

    private val mutablePropertyDetails = MutableLiveData<PropertyDeactivatedDetails>()
    val propertyDetails: LiveData<PropertyDeactivatedDetails> = mutablePropertyDetails

    var isError = MutableLiveData(false)

    var isLoading = MutableLiveData(false)

    var isSuccess = MutableLiveData(false)

    /**
     * The mapping only runs while trackingConfigs has an active observer, and it runs once per
     * details value.
     */
    val trackingConfigs: LiveData<TrackingConfigs> = propertyDetails.map {
        tracker.buildTrackingConfigs(
            source = propertyDetailsSource,
            cds = it.cds
        )
    }

    @VisibleForTesting
    fun fetchDeactivatedPropertyDetails(propertyId: String) {
        onLoading()

        viewModelScope.launch {
            runCatching {
                // A null result raises NullPointerException here, which runCatching captures, so
                // null is reported through onError like any other failure.
                service.getDeactivatedPropertyDetails(propertyId)!!
            }
                .onSuccess { onSuccess(it) }
                .onFailure { onError(it) }
        }
    }

    fun initialize(args: FragmentArguments) {
        this.propertyId = args.propertyId
        // A missing source falls back to UNKNOWN.
        this.propertyDetailsSource = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN
        fetchDeactivatedPropertyDetails(propertyId)
    }

    @VisibleForTesting
    fun onError(error: Throwable) {
        isLoading.value = false
        isSuccess.value = false
        isError.value = true
    }

    @VisibleForTesting
    fun onLoading() {
        isLoading.value = true
        isSuccess.value = false
        isError.value = false
    }

    @VisibleForTesting
    fun onSuccess(data: PropertyDeactivatedDetails) {
        // The data is published before the flags change, so details observers run before isSuccess
        // becomes true.
        mutablePropertyDetails.value = data

        isLoading.value = false
        isSuccess.value = true
        isError.value = false
    }

    /**
     * Refetches the stored id, which passes through onLoading again.
     */
    fun retry() = fetchDeactivatedPropertyDetails(propertyId)

    fun trackScreenView(configs: TrackingConfigs) {
        tracker.trackScreenView(propertyId, configs)
    }
}
