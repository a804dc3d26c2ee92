/*
 * Holds the similar-projects list for one fragment and turns item taps into a navigation id and an
 * analytics event. updateData sets the list, and isSimilarSectionVisible is derived from it.
 * itemClicked publishes projectId first and then sends tracking through SimilarProjectsTracker.
 */
package se.torlenor.android.v2.sections.related.similarlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.ProjectRelatedListings
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class ProjectSimilarProjectsViewModel @Inject constructor(
        val tracker: SimilarProjectsTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val _similarProjects: MutableLiveData<ProjectRelatedListings> = MutableLiveData()

    val similarProjects: LiveData<ProjectRelatedListings> = _similarProjects

    /**
     * This is false when the list is null or empty, and it emits nothing until updateData has run
     * once.
     */
    val isSimilarSectionVisible: LiveData<Boolean> = similarProjects.map { result ->
        result.list.isNotNullNorEmpty()
    }

    private val _projectId: LiveEvent<String> = LiveEvent()
    val projectId: LiveData<String> = _projectId

    fun itemClicked(id: String, position: Int) {
        openProjectPage(id)
        // trackingConfigs comes from the TrackingViewModelImpl delegate, and position is the value
        // the adapter passes in.
        tracker.trackItemClicked(trackingConfigs, position)
    }

    fun openProjectPage(id: String) {
        _projectId.value = id
    }

    fun updateData(result: ProjectRelatedListings) {
        _similarProjects.value = result
    }
}
