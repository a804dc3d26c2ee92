/*
 * Holds the latest seller info for the section and derives its visibility from it. A click on the
 * seller page button emits a one-off OpenSellerPage event for the fragment to open and records a
 * tracking event, but only once data has arrived.
 */
package se.torlenor.android.v2.sections.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.model.PropertySellerInfo
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertySellerInfoViewModel @Inject constructor(
    private val tracker: PropertySellerInfoTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    /**
     * Written only through updateData and exposed read-only as propertySellerInfo.
     */
    private val mutablePropertySellerInfo = MutableLiveData<PropertySellerInfo>()

    val propertySellerInfo: LiveData<PropertySellerInfo> = mutablePropertySellerInfo

    sealed class SellerInfoEvent {
        data class OpenSellerPage(val propertyId: String) : SellerInfoEvent()
    }

    val events = LiveEvent<SellerInfoEvent>()

    // Hidden when the view count is reported as -1
    val isSectionVisible: LiveData<Boolean> =
        propertySellerInfo.map { sellersInfo ->
            sellersInfo?.timesViewed != -1
        }

    fun onSellersPageButtonClicked() {
        // Before any updateData call the value is null, so a click does nothing: no event and no
        // tracking.
        propertySellerInfo.value?.let {
            events.value = SellerInfoEvent.OpenSellerPage(it.propertyId)
            tracker.trackOpenSellerPage(configs = trackingConfigs)
        }
    }

    fun updateData(result: PropertySellerInfo) {
        mutablePropertySellerInfo.value = result
    }
}
