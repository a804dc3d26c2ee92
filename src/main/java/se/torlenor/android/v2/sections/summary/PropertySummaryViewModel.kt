/*
 * Holds the latest property summary as LiveData, fed only through updateData, and formats a
 * price-change text. Tracking settings are passed straight through to a private
 * TrackingViewModelImpl.
 */
package se.torlenor.android.v2.sections.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.v2.model.PropertySummary
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertySummaryViewModel @Inject constructor() : ViewModel(), TrackingViewModel {

    private val trackingViewModelImpl = TrackingViewModelImpl()

    private val mutablePropertySummary = MutableLiveData<PropertySummary>()
    val propertySummary: LiveData<PropertySummary> = mutablePropertySummary



    /**
     * Returns percent alone when priceChange is null. Otherwise a value without a leading minus
     * gets a plus: "50 000" and "2%" give "+50 000 (2%)", while "-50 000" stays as it is.
     */
    fun getPriceChangeDisplay(percent: String, priceChange: String?): String =
        priceChange?.let {
            val unsignedPriceChange = if (priceChange.startsWith("-")) priceChange else "+$priceChange"
            "$unsignedPriceChange ($percent)"
        } ?: percent



    fun updateData(result: PropertySummary?) {
        // A null result leaves the previous summary in place, and observers are not notified.
        result?.let { mutablePropertySummary.value = result }
    }

    override var trackingConfigs: TrackingConfigs
        get() = trackingViewModelImpl.trackingConfigs
        set(value) {
            trackingViewModelImpl.trackingConfigs = value
        }

    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingViewModelImpl.updateTrackingConfigs(configs)
    }
}
