/*
 * Loads an active property's details through ActivePropertyService on viewModelScope and publishes
 * the result as LiveData along with loading, success and error flags. initialize must be called
 * first because it stores the id and source used later by retry, trackScreenView and the
 * tracking-config mapping. Tracking configs are derived lazily from each new details value.
 */
package se.torlenor.android.v2.pages.active

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import se.torlenor.android.core.logger.Logger
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.data.ActivePropertyService
import se.torlenor.android.v2.model.PropertyActiveDetails
import se.torlenor.android.v2.tracking.PropertyDetailsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import javax.inject.Inject

@HiltViewModel
class PropertyActiveDetailsViewModel @Inject constructor(
    private val service: ActivePropertyService,
    private val tracker: PropertyDetailsTracker
) : ViewModel() {
    /**
     * The property to be presented
     */
    private var propertyId = ""

    /**
     * The source of property details to be presented
     */
    private var propertySource = PropertyDetailsSource.UNKNOWN

    /**
     * Active Property Details API Call response
     */
    private val detailsData: MutableLiveData<PropertyActiveDetails> = MutableLiveData()

    /**
     * Read-only view of detailsData for observers.
     */
    val propertyDetails: LiveData<PropertyActiveDetails> = detailsData

    /**
     * Whether the API call resulted in an error
     */
    var isError = MutableLiveData(false)

    /**
     * Whether the API call is in loading state
     */
    var isLoading = MutableLiveData(false)

    /**
     * Whether the API call resulted in the details being properly fetched
     */
    var isSuccess = MutableLiveData(false)

    /**
     * A LiveData map transformation, so mapTrackingConfigs runs only while trackingConfigs has an
     * active observer, once per new details value, and uses the source stored at that moment.
     */
    val trackingConfigs: LiveData<TrackingConfigs> =
        propertyDetails.map { this.mapTrackingConfigs(it) }

    private fun mapTrackingConfigs(details: PropertyActiveDetails): TrackingConfigs {
        return tracker.buildTrackingConfigs(propertySource, details.cds)
    }

    @VisibleForTesting
    fun fetchPropertyDetails(propertyId: String) {
        // Flags are set synchronously before the coroutine starts, so loading is visible
        // immediately.
        onLoading()
        viewModelScope.launch {
            // The !! turns a null service result into a NullPointerException, which runCatching
            // routes to the failure path instead of the success path.
            val result = runCatching {
                service.getPropertyDetails(
                    propertyId,
                    imagesLimit = 100
                )!!
            }

            // viewModelScope runs on the main dispatcher, so the LiveData values can be assigned
            // directly.
            result.onSuccess { details ->
                onSuccess(details)
            }
            result.onFailure {
                Logger.e(it)
                onError(it)
            }
        }
    }

    @VisibleForTesting
    fun onSuccess(data: PropertyActiveDetails) {
        // The details are published before the flags change.
        detailsData.value = data
        isLoading.value = false
        isSuccess.value = true
        isError.value = false
    }

    @VisibleForTesting
    fun onError(error: Throwable) {
        // The throwable is not kept. Each of these three handlers leaves exactly one flag true.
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

    /**
     * Forced retry, [isLoading] => true, [isSuccess] => false, [isError] => false
     */
    fun retry() {
        // Uses the id stored by initialize.
        fetchPropertyDetails(propertyId)
    }

    fun initialize(args: FragmentArguments) {
        propertyId = args.propertyId
        // A null source falls back to UNKNOWN.
        propertySource = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN
        fetchPropertyDetails(propertyId)
    }

    fun trackScreenView(configs: TrackingConfigs) {
        // Pairs the stored property id with the configs the fragment received.
        tracker.trackScreenView(propertyId, configs)
    }
}
