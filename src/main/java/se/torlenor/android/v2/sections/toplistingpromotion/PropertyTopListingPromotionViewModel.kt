/*
 * Holds the current property id and turns clicks into an event carrying that id for the fragment,
 * while recording every click with the tracker. trackingConfigs comes from the delegated
 * TrackingViewModelImpl.
 */
package se.torlenor.android.v2.sections.toplistingpromotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyTopListingPromotionViewModel @Inject constructor(val tracker: PropertyTopListingPromotionTracker) :
    ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val propertyIdData = MutableLiveData<String>()
    val propertyId: LiveData<String> = propertyIdData

    private val clickActionEvent = LiveEvent<String>()
    val clickAction: LiveData<String> = clickActionEvent

    fun topListingClicked() {
        // If no id has been set yet, no event is emitted, but the click is still tracked below.
        propertyId.value?.let {
            clickActionEvent.value = it
        }
        tracker.trackTopListingPromotionClick(trackingConfigs)
    }

    fun updateData(result: String) {
        // LiveData.setValue must run on the main thread, which holds for the fragment's observer.
        propertyIdData.value = result
    }
}
