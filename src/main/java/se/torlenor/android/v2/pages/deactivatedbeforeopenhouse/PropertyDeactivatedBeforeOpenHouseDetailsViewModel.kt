/*
 * Loads the details for one property id through the service in viewModelScope and exposes them as
 * LiveData, together with loading, success and error flags. initialize must run first, because it
 * stores the id and source that retry and tracking reuse. Tracking configs are derived from each
 * details value through the tracker, using the source stored when the mapping runs.
 */
package se.torlenor.android.v2.pages.deactivatedbeforeopenhouse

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
import se.torlenor.android.v2.data.DeactivatedBeforeOpenhousePropertyService
import se.torlenor.android.v2.model.PropertyDeactivatedBeforeOpenHouseDetails
import se.torlenor.android.v2.tracking.PropertyDetailsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@HiltViewModel
class PropertyDeactivatedBeforeOpenHouseDetailsViewModel @Inject constructor(
    val service: DeactivatedBeforeOpenhousePropertyService,
    val tracker: PropertyDetailsTracker
) : ViewModel() {

    /**
     * Set by initialize and read by retry and trackScreenView.
     */
    private var propertyId: String = ""
    /**
     * A null source in the arguments falls back to UNKNOWN in initialize.
     */
    private var propertyDetailsSource: PropertyDetailsSource = PropertyDetailsSource.UNKNOWN

    private val mutablePropertyDetails: MutableLiveData<PropertyDeactivatedBeforeOpenHouseDetails> = MutableLiveData()
    val propertyDetails: LiveData<PropertyDeactivatedBeforeOpenHouseDetails> = mutablePropertyDetails
    /**
     * Recomputed for each new details value while observed; it reads propertyDetailsSource at
     * mapping time.
     */
    val trackingConfigs: LiveData<TrackingConfigs> = propertyDetails.map { mapDetailsToTrackingConfigs(it) }
    var isError: MutableLiveData<Boolean> = MutableLiveData(false)
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var isSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    fun retry() = fetchDeactivatedBeforeOpenHousePropertyDetails(propertyId)

    fun initialize(args: FragmentArguments) {
        propertyId = args.propertyId
        propertyDetailsSource = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN
        fetchDeactivatedBeforeOpenHousePropertyDetails(propertyId)
    }

    fun trackScreenView(configs: TrackingConfigs) {
        tracker.trackScreenView(propertyId, configs)
    }

    @VisibleForTesting
    fun fetchDeactivatedBeforeOpenHousePropertyDetails(propertyId: String) {
        // The flags switch synchronously, so isLoading is already true before this method returns.
        onLoading()
        viewModelScope.launch {
            // The !! turns a null service result into an exception, so a missing result is
            // reported through onError like any other failure.
            val result = runCatching { service.getDeactivatedBeforeOpenhousePropertyDetails(propertyId)!! }
            if (result.isSuccess) {
                onSuccess(result.getOrThrow())
            }
            // exceptionOrNull is null after a success, so each fetch ends in exactly one of
            // onSuccess or onError.
            result.exceptionOrNull()?.let { onError(it) }
        }
    }

    @VisibleForTesting
    fun onLoading() {
        // Loading clears both other flags, so only isLoading is true.
        isLoading.value = true
        isSuccess.value = false
        isError.value = false
    }

    @VisibleForTesting
    fun onSuccess(data: PropertyDeactivatedBeforeOpenHouseDetails) {
        this.mutablePropertyDetails.value = data
        isLoading.value = false
        isSuccess.value = true
        isError.value = false
    }

    @VisibleForTesting
    fun onError(error: Throwable) {
        // The throwable is not kept; only the flags change.
        isLoading.value = false
        isSuccess.value = false
        isError.value = true
    }

    private fun mapDetailsToTrackingConfigs(details: PropertyDeactivatedBeforeOpenHouseDetails): TrackingConfigs {
        return tracker.buildTrackingConfigs(propertyDetailsSource, details.cds)
    }
}
