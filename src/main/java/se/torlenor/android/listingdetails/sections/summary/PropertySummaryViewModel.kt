/*
 * Holds a property's price change and summary result for the summary section, and formats a price
 * change next to its percentage. Values arrive through the post methods and are published on the
 * main thread through LiveData.
 */
package se.torlenor.android.listingdetails.sections.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.PriceChange
import nu.PropertySummaryResult
import vp.TrackingConfigsAware
import vp.TrackingConfigsHolder

@HiltViewModel
class PropertySummaryViewModel @Inject constructor() : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    private val mutablePriceChange = MutableLiveData<PriceChange>()
    val priceChange: LiveData<PriceChange> = mutablePriceChange

    /**
     * With priceChange null the result is just percent; "100" with "5%" gives "+100 (5%)", while
     * "-100" keeps its sign and gives "-100 (5%)".
     */
    fun formatPriceChange(percent: String, priceChange: String?): String {
        if (priceChange == null) {
            return percent
        }
        val change = if (priceChange.startsWith("-")) priceChange else "+$priceChange"
        return "$change ($percent)"
    }

    fun postPriceChange(priceChange: PriceChange?) {
        // A null change is dropped, so the previous value stays published.
        priceChange?.run { mutablePriceChange.postValue(this) }
    }

    private val mutableResult = MutableLiveData<PropertySummaryResult>()
    val result: LiveData<PropertySummaryResult> = mutableResult

    fun postResult(result: PropertySummaryResult) {
        mutableResult.postValue(result)
    }
}
