/*
 * Loads a project's details through projectService and exposes them as LiveData, with three
 * visibility flags for the loading, error and content states. loadArguments stores the property id
 * and source and then calls loadProject. loadProject switches to loading and fetches in a
 * viewModelScope coroutine. On success it publishes the data and sends a GA4 page event; on
 * failure it logs the error and shows the error state. trackingConfigs is derived from data, so it
 * has no value until a load succeeds, and retry reuses the stored id, so loadArguments must run
 * first.
 */
package se.torlenor.android.listingdetails.pages.project.classic

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ew.SnowplowTracker
import ew.SummaryItem
import ft.ErrorLogger
import fu.MyHomeServices
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.ProjectDetails
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.FragmentArguments

@HiltViewModel
class ClassicProjectDetailsViewModel @Inject constructor(
    private val projectService: MyHomeServices,
    private val snowplowTracker: SnowplowTracker,
    private val ga4Tracker: SummaryItem,
) : ViewModel() {
    /**
     * Stored by loadArguments and read again by retry and trackScreenView.
     */
    var propertyId: String = ""
    var propertyDetailsSource: PropertyDetailsSource = PropertyDetailsSource.UNKNOWN

    private val mutableData = MutableLiveData<ProjectDetails>()
    val data: LiveData<ProjectDetails> = mutableData
    /**
     * Recomputed from the page of every new value of data, so it emits once per successful load
     * and never after a failed one.
     */
    val trackingConfigs: LiveData<TrackingConfigs> = data.map { snowplowTracker.getTrackingConfigs(it.page) }

    var errorVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var loadingVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var contentVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    @VisibleForTesting
    fun loadProject(propertyId: String) {
        // Flags switch before the coroutine starts, so the UI shows loading even if the fetch
        // completes at once.
        showLoading()
        viewModelScope.launch {
            // Any exception thrown by fetchProject reaches onFailure instead of ending the
            // coroutine with an error.
            runCatching { projectService.fetchProject(propertyId) }
                .onSuccess {
                    showContent(it)
                    // Runs after showContent, so data already holds this project when the page
                    // event is sent.
                    ga4Tracker.trackPage(it.page)
                }
                .onFailure { error ->
                    ErrorLogger.d(error)
                    showError()
                }
        }
    }

    fun loadArguments(arguments: FragmentArguments) {
        propertyId = arguments.propertyId
        // A null source is stored as UNKNOWN, so the property is never null.
        propertyDetailsSource = arguments.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN

        loadProject(propertyId)
    }

    @VisibleForTesting
    fun showError() {
        // After each of the three show methods exactly one flag is true, so the layout shows one
        // state at a time.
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
    fun showContent(data: ProjectDetails) {
        mutableData.value = data
        loadingVisible.value = false
        contentVisible.value = true
        errorVisible.value = false
    }

    fun retry() {
        loadProject(propertyId)
    }

    fun trackPageView() {
        // Does nothing until a load has succeeded and the loaded project has a page.
        data.value?.page?.let { ga4Tracker.trackPage(it) }
    }

    fun trackScreenView() {
        snowplowTracker.trackScreen(propertyId)
    }
}
