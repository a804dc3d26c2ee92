/*
 * Keeps the latest project summary for the summary screen, which is filled through postSummary and
 * read through summary.
 */
package se.torlenor.android.listingdetails.sections.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.v2.model.ProjectSummary
import vp.TrackingConfigsAware
import vp.TrackingConfigsHolder

@HiltViewModel
class ProjectSummaryViewModel @Inject constructor() : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {
    private val mutableSummary = MutableLiveData<ProjectSummary>()
    val summary: LiveData<ProjectSummary> = mutableSummary

    fun postSummary(summary: ProjectSummary?) {
        // A null summary is ignored, so observers keep the last non-null value.
        summary?.run { mutableSummary.postValue(this) }
    }
}
