/*
 * Holds the current hero image for the section and turns clicks into gallery events and tracking
 * calls. The fragment feeds data in through updateData, shows projectHeroImage and observes
 * clickAction.
 */
package se.torlenor.android.v2.sections.heroimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.model.ProjectHeroImage
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class ProjectHeroImageViewModel @Inject constructor(
    val tracker: ProjectHeroImageTracker,
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val _projectHeroImage = MutableLiveData<ProjectHeroImage>()
    val projectHeroImage: LiveData<ProjectHeroImage> = _projectHeroImage

    private val _clickAction = LiveEvent<String>()
    val clickAction: LiveData<String> = _clickAction

    /**
     * With no data yet or a null propertyId, no gallery event is emitted, but the click is still
     * tracked using the delegated trackingConfigs.
     */
    fun heroImageClicked() {
        projectHeroImage.value?.propertyId?.let { id ->
            _clickAction.value = id
        }
        tracker.trackClickOnHeroImage(trackingConfigs)
    }

    /**
     * Assigns value directly, so it must be called on the main thread.
     */
    fun updateData(result: ProjectHeroImage) {
        _projectHeroImage.value = result
    }
}
