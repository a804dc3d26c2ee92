/*
 * Holds the project media shown in the section and derives what the layout shows and opens from
 * it. updateData replaces the media. The visibility flags are recomputed from each new value. The
 * open methods push the matching URL into mediaUrl and send a tracking event using the current
 * trackingConfigs. Tracking state is kept in a private TrackingViewModelImpl that this class
 * forwards to.
 */
package se.torlenor.android.v2.sections.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.ProjectMedia
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class ProjectMediaViewModel @Inject constructor(
    val tracker: ProjectMediaTracker
) : ViewModel(), TrackingViewModel {

    private val trackingViewModelImpl = TrackingViewModelImpl()

    private val projectMediaData = MutableLiveData<ProjectMedia>()
    val projectMedia: LiveData<ProjectMedia> = projectMediaData

    private val mediaUrlEvent = LiveEvent<String>()
    val mediaUrl: LiveData<String> = mediaUrlEvent

    /**
     * The map only runs while something observes it. Before the first updateData it has no value
     * rather than false. A media item whose videoUrl is "" maps to false.
     */
    val isVideoVisible: LiveData<Boolean> = projectMedia.map {
        hasVideoUrl(it)
    }

    val isThreeDVisible: LiveData<Boolean> = projectMedia.map {
        hasThreeDUrl(it)
    }

    private fun hasThreeDUrl(media: ProjectMedia): Boolean =
        media.threeDUrl.isNotNullNorEmpty()

    private fun hasVideoUrl(media: ProjectMedia): Boolean =
        media.videoUrl.isNotNullNorEmpty()

    fun open3DUrl() {
        // The URL is read from the latest media. With no media yet, or no 3D URL, the emitted
        // value is null. Tracking is sent either way, after the event is set.
        mediaUrlEvent.value = projectMedia.value?.threeDUrl
        tracker.trackOpen3DUrl(trackingConfigs)
    }

    fun openVideoUrl() {
        mediaUrlEvent.value = projectMedia.value?.videoUrl
        tracker.trackOpenVideoUrl(trackingConfigs)
    }

    fun updateData(result: ProjectMedia) {
        projectMediaData.value = result
    }

    /**
     * Reads and writes go straight through to trackingViewModelImpl, so both views of the configs
     * stay the same object state.
     */
    override var trackingConfigs: TrackingConfigs
        get() = trackingViewModelImpl.trackingConfigs
        set(value) { trackingViewModelImpl.trackingConfigs = value }

    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingViewModelImpl.updateTrackingConfigs(configs)
    }
}
