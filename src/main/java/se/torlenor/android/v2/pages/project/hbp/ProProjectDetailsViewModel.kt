/*
 * Loads one project's pro details through ProProjectService and exposes them, with loading,
 * success and error flags, as LiveData for a screen. initialize stores the property id and source,
 * then starts a fetch that calls onLoading and then onSuccess or onError depending on whether the
 * service call throws. Callout availability, the first showing's date and tracking configs are
 * mapped from the loaded details. onCalloutClicked, trackScreenView and retry read the stored id
 * and loaded data, so initialize must run first.
 */
package se.torlenor.android.v2.pages.project.hbp

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.convertToShowingDateString
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.data.ProProjectService
import se.torlenor.android.v2.model.ProjectProDetails
import se.torlenor.android.v2.model.PropertyShowings
import se.torlenor.android.v2.sections.callout.ProjectCalloutTracker
import se.torlenor.android.v2.tracking.ProProjectDetailsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@HiltViewModel
class ProProjectDetailsViewModel @Inject constructor(
    private val projectService: ProProjectService,
    private val tracker: ProProjectDetailsTracker,
    private val calloutTracker: ProjectCalloutTracker
) : ViewModel() {

    sealed class Event {
        data class OpenShowingsBottomSheet(val showings: PropertyShowings) : Event()
    }

    companion object {
        /**
         * False when the details, the showings wrapper or its list is null, and when the list is
         * empty.
         */
        private fun ProjectProDetails?.hasShowings() =
            this?.showings?.showings.isNotNullNorEmpty()

        /**
         * Any null along the chain gives an empty string, so showingDate never emits null.
         */
        private fun ProjectProDetails?.formatShowingDate() =
            this?.showings?.showings?.firstOrNull()?.start?.convertToShowingDateString().orEmpty()

        /**
         * Takes the view model so the companion can reach its private tracker.
         */
        private fun ProjectProDetails.toTrackingConfigs(viewModel: ProProjectDetailsViewModel) =
            viewModel.tracker.buildTrackingConfigs(cds)
    }

    private var propertyId: String = ""
    private var propertyDetailsSource: PropertyDetailsSource = PropertyDetailsSource.UNKNOWN

    private val projectDetailsData = MutableLiveData<ProjectProDetails>()
    val projectDetailsResult: LiveData<ProjectProDetails> =
        projectDetailsData

    /**
     * After each transition exactly one of the three flags is true; before the first fetch all are
     * false.
     */
    var isError = MutableLiveData(false)
    var isLoading = MutableLiveData(false)
    var isSuccess = MutableLiveData(false)

    var event = LiveEvent<Event>()

    val isCalloutAvailable: LiveData<Boolean> =
        projectDetailsResult.map { it.hasShowings() }

    val showingDate: LiveData<String> =
        projectDetailsResult.map { it.formatShowingDate() }

    val trackingConfigs: LiveData<TrackingConfigs> =
        projectDetailsResult.map { it.toTrackingConfigs(this) }

    fun initialize(args: FragmentArguments) {
        propertyId = args.propertyId
        // A missing source falls back to UNKNOWN.
        propertyDetailsSource = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN
        fetchProjectDetails(propertyId)
    }

    fun onCalloutClicked() {
        // Nothing happens until details with showings have loaded.
        projectDetailsResult.value?.showings?.let {
            event.value = Event.OpenShowingsBottomSheet(it)
            // If trackingConfigs holds no value, the sheet still opens but the click is not
            // tracked.
            trackingConfigs.value?.let { configs -> calloutTracker.trackCalloutClicked(configs) }
        }
    }

    fun trackScreenView(configs: TrackingConfigs) {
        tracker.trackScreenView(propertyId, configs)
    }

    @VisibleForTesting
    fun fetchProjectDetails(propertyId: String) {
        // Runs before the coroutine starts, so the flags switch to loading before the service call
        // begins.
        onLoading()

        viewModelScope.launch {
            // Any exception from the service is routed to onError, and a returned value to
            // onSuccess.
            runCatching { projectService.getProjectDetails(propertyId) }
                .onSuccess(::onSuccess)
                .onFailure(::onError)
        }
    }

    @VisibleForTesting
    fun onLoading() {
        isLoading.value = true
        isSuccess.value = false
        isError.value = false
    }

    @VisibleForTesting
    fun onSuccess(data: ProjectProDetails) {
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

    fun retry() {
        // Reuses the id stored by initialize, which is empty until initialize runs.
        fetchProjectDetails(propertyId)
    }
}
