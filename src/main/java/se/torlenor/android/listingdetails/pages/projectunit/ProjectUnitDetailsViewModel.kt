/*
 * Loads one project unit by property id and exposes it to the UI as LiveData, together with three
 * flags that pick between the loading, content and error states. loadFromArguments stores the id
 * and source, then calls loadUnit. loadUnit shows loading, fetches in viewModelScope, and on
 * success publishes the data and reports the listing page to ga4Tracker. On failure it logs the
 * error and shows the error state. trackingConfigs is derived from page, and retry and
 * trackScreenView reuse the stored propertyId, so loadFromArguments must run first.
 */
package se.torlenor.android.listingdetails.pages.projectunit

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
import fu.ProjectUnitService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nu.ProjectUnitData
import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.FragmentArguments

@HiltViewModel
class ProjectUnitDetailsViewModel @Inject constructor(
    private val service: ProjectUnitService,
    private val snowplowTracker: MyHomeServices,
    private val ga4Tracker: SummaryItem,
) : ViewModel() {

    /**
     * Stays empty until loadFromArguments runs.
     */
    var propertyId: String = ""
        private set

    var source: PropertyDetailsSource = PropertyDetailsSource.UNKNOWN
        private set

    private val pageState = MutableLiveData<ProjectUnitData>()
    val page: LiveData<ProjectUnitData> = pageState

    val errorVisible = MutableLiveData(false)
    val loadingVisible = MutableLiveData(false)
    val contentVisible = MutableLiveData(false)

    /**
     * Computed only while observed, and only after page has received a value.
     */
    val trackingConfigs: LiveData<TrackingConfigs> = page.map {
        snowplowTracker.getTrackingConfigs(it.listingPage)
    }

    @VisibleForTesting
    fun loadUnit(propertyId: String) {
        // Set synchronously before launching, so loading shows before any result arrives.
        showLoading()
        viewModelScope.launch {
            runCatching {
                service.getProjectUnit(propertyId, limit = 100)
            }.onSuccess {
                showContent(it)
                ga4Tracker.trackListingPage(it.listingPage)
            }.onFailure {
                // Rethrown so that clearing viewModelScope ends the coroutine instead of showing
                // the error state.
                if (it is CancellationException) throw it
                ErrorLogger.Timber.d(it)
                showError()
            }
        }
    }

    fun loadFromArguments(args: FragmentArguments) {
        propertyId = args.propertyId
        source = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN
        loadUnit(propertyId)
    }

    /**
     * Each show* method leaves exactly one of the three flags true. setValue must be called on the
     * main thread.
     */
    @VisibleForTesting
    fun showError() {
        loadingVisible.setValue(false)
        contentVisible.setValue(false)
        errorVisible.setValue(true)
    }

    @VisibleForTesting
    fun showLoading() {
        loadingVisible.setValue(true)
        contentVisible.setValue(false)
        errorVisible.setValue(false)
    }

    @VisibleForTesting
    fun showContent(data: ProjectUnitData) {
        // The page is set before the flags change, so observers reacting to contentVisible already
        // find data.
        pageState.setValue(data)
        loadingVisible.setValue(false)
        contentVisible.setValue(true)
        errorVisible.setValue(false)
    }

    fun retry() {
        loadUnit(propertyId)
    }

    fun trackPageClick() {
        // Does nothing until a page has loaded.
        page.value?.listingPage?.let {
            ga4Tracker.trackListingPage(it)
        }
    }

    fun trackScreenView() {
        snowplowTracker.trackScreenView(propertyId)
    }
}
