/*
 * Holds the articles section's data and derives whether the section is shown. Data arrives only
 * through updateData. Tracking configs live in a TrackingViewModelImpl delegate, which both the
 * overridden property and click tracking read, so clicks use whatever configs were last set.
 */
package se.torlenor.android.v2.sections.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.v2.model.ProjectArticles
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyArticlesViewModel @Inject constructor(
    private val tracker: PropertyArticlesTracker
) : ViewModel(), TrackingViewModel {
    private val trackingDelegate = TrackingViewModelImpl()
    private val _projectArticles = MutableLiveData<ProjectArticles?>()
    val projectArticles: LiveData<ProjectArticles?> = _projectArticles
    /**
     * Recomputed on each projectArticles change; a null ProjectArticles passes null articles to
     * isNotNullNorEmpty.
     */
    val isSectionVisible: LiveData<Boolean> = projectArticles.map {
        it?.articles.isNotNullNorEmpty()
    }

    fun trackArticleItemClicked(position: Int) {
        tracker.trackItemClicked(trackingDelegate.trackingConfigs, position)
    }

    fun updateData(result: ProjectArticles) {
        // Assigning value must happen on the main thread, and observers are notified even if the
        // same object is set again.
        _projectArticles.value = result
    }

    override var trackingConfigs: TrackingConfigs
        get() = trackingDelegate.trackingConfigs
        set(value) {
            trackingDelegate.trackingConfigs = value
        }

    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingDelegate.updateTrackingConfigs(configs)
    }
}
