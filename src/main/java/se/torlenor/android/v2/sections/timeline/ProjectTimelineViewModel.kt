/*
 * Turns the ProjectTimeline passed to updateData into LiveData the layout reads: a visibility flag
 * and a list of one or two timeline rows. Both are mapped from the same timeline LiveData, so both
 * are recomputed on every update. Tracking configuration is passed through to a
 * TrackingViewModelImpl instance.
 */
package se.torlenor.android.v2.sections.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.models.ProjectTimeline
import se.torlenor.android.domain.models.ProjectTimelineItem
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class ProjectTimelineViewModel @Inject constructor() : ViewModel(), TrackingViewModel {

    private val trackingDelegate = TrackingViewModelImpl()

    private val _timeline = MutableLiveData<ProjectTimeline>()
    val timeline: LiveData<ProjectTimeline> = _timeline

    /**
     * True if either date is set; for example, publishedAt null with readyAt set still shows the
     * timeline.
     */
    val isTimelineVisible: LiveData<Boolean> = timeline.map {
        it.publishedAt != null || it.readyAt != null
    }

    val timelineItems: LiveData<List<ProjectTimelineItem>> = timeline.map {
        getList(it)
    }

    /**
     * The order is fixed with the ready row first, when present, then the published row, so the
     * list holds one or two items.
     */
    private fun getList(timeline: ProjectTimeline): List<ProjectTimelineItem> {
        val array = ArrayList<ProjectTimelineItem>()

        getReadyAtItem(timeline)?.let {
            array.add(it)
        }
        // The published row is always added; a null formattedPublishedAt becomes an empty
        // subtitle.
        array.add(getPublishedAtItem(timeline))

        return array
    }

    /**
     * The published step is always shown as checked.
     */
    private fun getPublishedAtItem(timeline: ProjectTimeline): ProjectTimelineItem {
        return ProjectTimelineItem(
            titleResId = R.string.project_timeline_published_at_title,
            subTitle = timeline.formattedPublishedAt.orEmpty(),
            isChecked = true,
            iconResId = R.drawable.ic_timeline_published
        )
    }

    private fun getReadyAtItem(timeline: ProjectTimeline): ProjectTimelineItem? {
        // The ready row is left out unless formattedReadyAt passes isNotNullNorEmpty; a null
        // isReady shows the row unchecked.
        return if (timeline.formattedReadyAt.isNotNullNorEmpty()) {
            ProjectTimelineItem(
                titleResId = R.string.project_timeline_ready_at_title,
                subTitle = timeline.formattedReadyAt.orEmpty(),
                isChecked = timeline.isReady ?: false,
                iconResId = R.drawable.ic_timeline_ready
            )
        } else {
            null
        }
    }

    fun updateData(timeline: ProjectTimeline?) {
        _timeline.value = timeline
    }

    /**
     * Reads and writes go straight to the delegate's property, so this view model keeps no
     * tracking state of its own.
     */
    override var trackingConfigs: TrackingConfigs by trackingDelegate::trackingConfigs
    override fun updateTrackingConfigs(configs: TrackingConfigs) =
        trackingDelegate.updateTrackingConfigs(configs)
}
