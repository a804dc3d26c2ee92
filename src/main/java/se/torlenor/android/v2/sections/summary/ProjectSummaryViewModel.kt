/*
 * Holds the latest project summary for the summary fragments, exposing it as read-only LiveData
 * and delegating tracking to TrackingViewModelImpl.
 */
package se.torlenor.android.v2.sections.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.v2.model.ProjectSummary
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class ProjectSummaryViewModel @Inject constructor() : ViewModel(),
    TrackingViewModel by TrackingViewModelImpl() {

    private val mutableProjectSummary: MutableLiveData<ProjectSummary> = MutableLiveData()
    val projectSummary: LiveData<ProjectSummary> = mutableProjectSummary

    /**
     * A null summary is ignored, so the last non-null value stays displayed; setting value
     * directly means this must run on the main thread.
     */
    fun updateData(result: ProjectSummary?) {
        result?.let { data ->
            mutableProjectSummary.value = data
        }
    }
}
