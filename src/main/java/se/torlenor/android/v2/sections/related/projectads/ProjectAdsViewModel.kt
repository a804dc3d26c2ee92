/*
 * Holds the project ads for a listing and turns clicks on them into URL events and analytics. The
 * fragment feeds listings in through updateData; ads exposes them, and isAdsVisible is derived
 * from whether their list passes isNotNullNorEmpty. itemClicked emits the URL on projectUrl, which
 * the fragment observes to open the page, and then reports the click position through tracker. The
 * configs used for tracking are stored in a TrackingViewModelImpl delegate.
 */
package se.torlenor.android.v2.sections.related.projectads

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
class ProjectAdsViewModel @Inject constructor(val tracker: ProjectAdsTracker) : ViewModel(), TrackingViewModel {

    private val trackingImpl = TrackingViewModelImpl()

    private val adsData = MutableLiveData<ProjectRelatedListings>()
    val ads: LiveData<ProjectRelatedListings> get() = adsData

    /**
     * Until updateData is first called this emits nothing, so anything bound to it keeps its
     * initial state.
     */
    val isAdsVisible: LiveData<Boolean> = ads.map { hasAds(it) }

    private fun hasAds(listings: ProjectRelatedListings) =
            listings.list.isNotNullNorEmpty()

    private val openUrlEvent = LiveEvent<String>()
    val projectUrl: LiveData<String> get() = openUrlEvent

    fun itemClicked(url: String, position: Int) {
        openUrl(url)
        // trackingConfigs is read at the moment of the click, so configs set later through
        // updateTrackingConfigs apply to later clicks.
        tracker.trackItemClicked(this.trackingConfigs, position)
    }

    fun openUrl(url: String) {
        openUrlEvent.value = url
    }

    fun updateData(result: ProjectRelatedListings) {
        adsData.value = result
    }

    // - TrackingViewModel
    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingImpl.updateTrackingConfigs(configs)
    }

    override var trackingConfigs: TrackingConfigs
        get() = trackingImpl.trackingConfigs
        set(value) {
            trackingImpl.trackingConfigs = value
        }
}
