/*
 * Holds the regular project units shown in a section: the last loaded result, the list on screen,
 * its total, whether a show-all button is needed and whether a full load is running. The host must
 * pass in data through updateData, because loading more reads the stored result and does nothing
 * else when none is set. Tapping show-all fetches every unit and replaces the list. Item taps send
 * an OpenUrl event through event, and both kinds of tap are reported to the tracker.
 */
package se.torlenor.android.v2.sections.projectunits.regular

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.ProjectRegularUnitItem
import se.torlenor.android.domain.models.ProjectRegularUnits
import se.torlenor.android.domain.services.ProjectUnitsServices
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class RegularUnitsViewModel @Inject constructor(private val projectUnitsService: ProjectUnitsServices, val tracker: RegularUnitsTracker) :
  ViewModel(), TrackingViewModel by TrackingViewModelImpl() {
  var event: LiveEvent<Event> = LiveEvent()

  private val _projectUnitResults = MutableLiveData<ProjectRegularUnits>()
  val total: LiveData<Int> = _projectUnitResults.map { it.total }

  private val _regularUnits = MutableLiveData<List<ProjectRegularUnitItem>>()
  val regularUnits: LiveData<List<ProjectRegularUnitItem>> = _regularUnits
  /**
   * Recomputed only when regularUnits emits, using the stored result's total at that moment; with
   * total 12 and 5 items shown it is true, and after the full 12 arrive it is false.
   */
  val showAllButton: LiveData<Boolean> = regularUnits.map { (_projectUnitResults.value?.total ?: 0) > it.size }
  private val _isLoadingMore = MutableLiveData<Boolean>()
  val isLoadingMore: LiveData<Boolean> = _isLoadingMore

  fun itemClicked(url: String?) {
    // A null url still emits an event, with an empty string.
    event.value = Event.OpenUrl(url ?: "")
    tracker.trackItemClicked(trackingConfigs)
  }

  @VisibleForTesting
  fun loadMoreProjectUnits() {
    _isLoadingMore.postValue(true)
    _projectUnitResults.value?.let {
      viewModelScope.launch {
        val newUnits = runCatching {
          // Asks for offset 0 up to the full total, so the result is the complete list, not an
          // extra page.
          projectUnitsService.loadMoreRegularUnits(it.propertyId, 0, it.total, it.isClassicProject)
        }
        newUnits.onSuccess { result ->
          updateLoadMoreData(result)
          _isLoadingMore.postValue(false)
        }
        // On failure the list keeps its previous contents; only the loading flag is cleared.
        newUnits.onFailure {
          _isLoadingMore.postValue(false)
        }
      }
    }
  }

  fun showAllButtonClicked() {
    loadMoreProjectUnits()
    tracker.trackItemClicked(trackingConfigs)
  }

  /**
   * Both values are posted, so observers on the main thread see them later, not during this call.
   */
  fun updateData(result: ProjectRegularUnits) {
    _projectUnitResults.postValue(result)
    _regularUnits.postValue(result.list)
  }

  @VisibleForTesting
  fun updateLoadMoreData(items: List<ProjectRegularUnitItem>) {
    // Replaces the whole list, which makes showAllButton recompute against the stored total.
    _regularUnits.postValue(items)
  }

  sealed class Event {
    data class OpenUrl(val url: String) : Event()
  }
}
