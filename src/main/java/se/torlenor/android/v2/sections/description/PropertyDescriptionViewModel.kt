/*
 * Holds the description shown by the section and reports description expansion to analytics.
 * trackingConfigs comes from the delegated tracking view model implementation.
 */
package se.torlenor.android.v2.sections.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyDescriptionViewModel @Inject constructor(val tracker: PropertyDescriptionTracker) :
    ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val mutableDescription = MutableLiveData<PropertyDescription?>()
    val description: LiveData<PropertyDescription?> = mutableDescription


    /**
     * Uses whatever trackingConfigs the delegate currently holds.
     */
    fun onDescriptionExpanded(){
        tracker.trackExpandDescription(trackingConfigs)
    }

    /**
     * Setting the value directly means this must run on the main thread. A null value is stored as
     * is.
     */
    fun updateData(result: PropertyDescription?) {
        mutableDescription.value = result
    }


}
