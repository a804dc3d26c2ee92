/*
 * Loads one project unit's details through the service and exposes them as LiveData, along with
 * loading, success and error flags. initialize stores the id and source, then fetches. retry
 * fetches again with the stored id. Tracking configs are mapped from each details value using the
 * stored source, so the source in use is whatever was set when the value arrives, or UNKNOWN
 * before initialize. After onLoading, onSuccess or onError, exactly one of the three flags is
 * true.
 */
package se.torlenor.android.v2.pages.projectunit

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.data.ProjectUnitDetailsService
import se.torlenor.android.v2.model.ProjectUnitDetails
import se.torlenor.android.v2.tracking.PropertyDetailsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@HiltViewModel
class ProjectUnitDetailsViewModel @Inject constructor(
    val service: ProjectUnitDetailsService,
    val tracker: PropertyDetailsTracker,
) : ViewModel() {
    var propertyId = ""
    var propertyDetailsSource: PropertyDetailsSource = PropertyDetailsSource.UNKNOWN

    private val mutableDetails = MutableLiveData<ProjectUnitDetails>()
    val details: LiveData<ProjectUnitDetails> = mutableDetails

    var isError: MutableLiveData<Boolean> = MutableLiveData(false)
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var isSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The mapping reads propertyDetailsSource at the time each details value arrives, not when
     * this property is created.
     */
    val trackingConfigs: LiveData<TrackingConfigs> =
        details.map { it.toTrackingConfigs() }

    @VisibleForTesting
    fun fetchPropertyDetails(propertyId: String) {
        onLoading()
        viewModelScope.launch {
            // Any throwable from the service but cancellation goes to onError. The error itself is
            // not kept; only the flags change.
            runCatching { service.getProjectUnitDetails(propertyId, imagesLimit = 100)!! }
                .onSuccess { onSuccess(it) }
                .onFailure { if (it is CancellationException) throw it else onError(it) }
        }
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
    fun onSuccess(data: ProjectUnitDetails) {
        // Setting details first lets trackingConfigs and the fragment's observers react before the
        // flags change.
        mutableDetails.value = data
        isLoading.value = false
        isSuccess.value = true
        isError.value = false
    }

    fun initialize(args: FragmentArguments) {
        propertyId = args.propertyId
        // A null source in the arguments falls back to UNKNOWN, so the tracking mapping always
        // gets a value.
        propertyDetailsSource = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN
        fetchPropertyDetails(propertyId)
    }

    fun retry() {
        fetchPropertyDetails(propertyId)
    }

    /**
     * Uses the propertyId stored by initialize, not an id carried in the configs.
     */
    fun trackScreenView(configs: TrackingConfigs) = tracker.trackScreenView(propertyId, configs)

    private fun ProjectUnitDetails.toTrackingConfigs() =
        tracker.buildTrackingConfigs(propertyDetailsSource, cds)
}
