/*
 * Holds the property id for the OSS packages section. It turns button presses into a clickAction
 * that carries that id, and records an analytics event for each press. The fragment supplies ids
 * through updateData. Until the first id arrives, every click handler does nothing: it neither
 * emits nor tracks.
 */
package se.torlenor.android.v2.sections.oss

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyOssPackagesViewModel @Inject constructor(
    val tracker: PropertyOssPackagesTracker,
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val mutablePropertyId = MutableLiveData<String>()
    val propertyId: LiveData<String> = mutablePropertyId

    /**
     * This is a LiveEvent rather than plain MutableLiveData, so each click is treated as a single
     * event. It carries the property id the fragment needs to build the URL.
     */
    private val mutableClickAction = LiveEvent<String>()
    val clickAction: LiveData<String> = mutableClickAction

    fun onOSSConversionButtonClicked() {
        propertyId.value?.let {
            mutableClickAction.value = it
            // The event is tracked only when an id is present, so the analytics count matches the
            // pages actually opened.
            tracker.trackOpenOssWebpage(trackingConfigs)
        }
    }

    /**
     * The Plus and Premium handlers open the same page as the main button. Only the tracked event
     * differs: a label event instead of the open-webpage action.
     */
    fun onOSSPlusConversionButtonClicked() {
        propertyId.value?.let {
            mutableClickAction.value = it
            tracker.trackOssLabelClicked(trackingConfigs, PropertyOssPackagesTracker.Label.OSS_LABEL_PLUS)
        }
    }

    fun onOSSPremiumConversionButtonClicked() {
        propertyId.value?.let {
            mutableClickAction.value = it
            tracker.trackOssLabelClicked(trackingConfigs, PropertyOssPackagesTracker.Label.OSS_LABEL_PREMIUM)
        }
    }

    fun updateData(result: String) {
        mutablePropertyId.value = result
    }
}
