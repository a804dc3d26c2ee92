/*
 * Loads one classic project's details and exposes them as LiveData for the details fragment,
 * together with loading, success and error flags. initialize stores the id and source and calls
 * fetchProjectDetails. That call sets the loading state, runs the service call in viewModelScope
 * and routes the outcome to onSuccess or onError. Tracking configs are derived from each result
 * through a LiveData map.
 */
package se.torlenor.android.v2.pages.project.classic

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.data.ClassicProjectService
import se.torlenor.android.v2.model.ProjectClassicDetails
import se.torlenor.android.v2.tracking.ClassicProjectDetailsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import javax.inject.Inject

@HiltViewModel
class ClassicProjectDetailsViewModel @Inject constructor(
    private val projectService: ClassicProjectService,
    private val tracker: ClassicProjectDetailsTracker,
) : ViewModel() {
    // Data
    private var propertyId = ""
    private val projectDetailsData = MutableLiveData<ProjectClassicDetails>()
    val projectDetailsResult: LiveData<ProjectClassicDetails> = projectDetailsData
    var isError = MutableLiveData(false)
    var isLoading = MutableLiveData(false)
    var isSuccess = MutableLiveData(false)
    private var propertyDetailsSource = PropertyDetailsSource.UNKNOWN

    // Tracking configs
    val trackingConfigs: LiveData<TrackingConfigs> = projectDetailsResult.map { data ->
        tracker.buildTrackingConfigs(data.cds)
    }

    // VisibleForTesting functions
    @VisibleForTesting
    fun onLoading() {
        // The three flags are set together, so exactly one of loading, success or error is true
        // after each transition.
        isLoading.value = true
        isSuccess.value = false
        isError.value = false
    }

    @VisibleForTesting
    fun onSuccess(data: ProjectClassicDetails) {
        // Setting this value triggers the fragment's onSuccess and, through the map, a new
        // trackingConfigs value.
        projectDetailsData.value = data
        isLoading.value = false
        isSuccess.value = true
        isError.value = false
    }

    @VisibleForTesting
    fun onError(error: Throwable) {
        isLoading.value = false
        isSuccess.value = false
        isError.value = true
    }

    @VisibleForTesting
    fun fetchProjectDetails(propertyId: String) {
        onLoading()
        viewModelScope.launch {
            // The !! turns a null service result into an exception, so a missing project reaches
            // onError like any other failure. viewModelScope runs on the main thread, so the flags
            // can be set through value.
            val result = runCatching { projectService.getClassicProjectDetails(propertyId)!! }

            result
                .onSuccess { onSuccess(it) }
                .onFailure { onError(it) }
        }
    }

    // Public functions
    fun retry() {
        // Refetches with the id stored by initialize, so initialize must run first.
        fetchProjectDetails(propertyId)
    }

    fun trackScreenView(configs: TrackingConfigs) {
        tracker.trackScreenView(propertyId, configs)
    }

    fun initialize(args: FragmentArguments) {
        propertyId = args.propertyId
        propertyDetailsSource = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN
        fetchProjectDetails(propertyId)
    }
}
