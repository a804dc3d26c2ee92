/*
 * Holds a listing's project units for display. onResultLoaded seeds the first result, and
 * loadUnits refetches every unit up to that result's total and replaces the list. Count, items,
 * whether more units exist and a loading flag are exposed as LiveData. Unit clicks send OpenUrl
 * through actions and may report a GA4 click.
 */
package se.torlenor.android.listingdetails.sections.projectunits.regular

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import et.EventChannel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pv.Ga4BrokerSearchTracker
import pv.ProjectUnitTracking
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import timber.log.Timber
import tt.ProjectUnit
import tt.ProjectUnitsResult
import ut.SummaryItem
import vp.TrackingConfigsAware
import vp.TrackingConfigsHolder

@HiltViewModel
class RegularUnitsViewModel @Inject constructor(
    private val projectUnitsService: SummaryItem,
    private val ga4Tracker: Ga4BrokerSearchTracker
) : ViewModel(), TrackingConfigsAware {

    private val trackingConfigsHolder = TrackingConfigsHolder()
    override var trackingConfigs: TrackingConfigs
        get() = trackingConfigsHolder.trackingConfigs
        set(value) {
            trackingConfigsHolder.trackingConfigs = value
        }

    val actions = EventChannel<ViewModelAction>()

    private val _projectUnitsResult = MutableLiveData<ProjectUnitsResult>()
    val unitCount: LiveData<Int> = _projectUnitsResult.map { it.totalCount }

    private val _units = MutableLiveData<List<ProjectUnit>>()
    val itemList: LiveData<List<ProjectUnit>> = _units

    /**
     * Recomputed only when the item list changes, reading the latest total at that moment. For
     * example, a total of 12 with 5 items gives true, and after a full load of 12 it gives false.
     */
    val hasMoreUnits: LiveData<Boolean> = itemList.map { currentItems ->
        val totalCount = _projectUnitsResult.value?.totalCount
        totalCount != null && totalCount > currentItems.size
    }

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    fun onUnitClicked(unit: ProjectUnit, position: Int) {
        openUrl(unit.link)
        // The URL action above is sent even for a null link, as an empty string, but tracking runs
        // only when a link exists.
        unit.link?.let { link ->
            trackUnitClick(
                id = ProjectUnitTracking.trackingId(unit),
                link = link,
                position = position
            )
        }
    }

    fun openUrl(url: String?) {
        actions.send(ViewModelAction.OpenUrl(url ?: ""))
    }

    @VisibleForTesting
    fun loadUnits() {
        _isLoading.value = true
        // Nothing is fetched until onResultLoaded has stored a result, because that result's
        // listing id, total and order drive the request.
        _projectUnitsResult.value?.let { unitResult ->
            viewModelScope.launch {
                runCatching {
                    // Requests from start 0 with the result's total count, so the fetched list
                    // replaces the current items instead of appending to them.
                    projectUnitsService.fetchUnits(
                        listingId = unitResult.listingId,
                        startItems = 0,
                        unitResult.totalCount,
                        order = unitResult.order
                    )
                }.onSuccess { units ->
                    publishItems(units)
                }.onFailure {
                    // Errors are only logged, the current items stay, and the loading flag is
                    // still cleared below.
                    Timber.d(it)
                }
                _isLoading.value = false
            }
        }
    }

    sealed class ViewModelAction {
        data class OpenUrl(val url: String) : ViewModelAction()
    }

    fun trackUnitClick(
        link: String,
        id: String,
        position: Int
    ) {
        // No event is sent while trackingConfigs has no page.
        trackingConfigs.page?.let {
            ga4Tracker.trackProjectUnitClick(
                link,
                id,
                position,
                it
            )
        }
    }

    fun reload() {
        loadUnits()
    }

    /**
     * The result is stored before the units, so the hasMoreUnits mapping that the units change
     * triggers sees the new total.
     */
    fun onResultLoaded(result: ProjectUnitsResult) {
        _projectUnitsResult.value = result
        _units.value = result.units
    }

    @VisibleForTesting
    fun publishItems(items: List<ProjectUnit>) {
        _units.value = items
    }
}
