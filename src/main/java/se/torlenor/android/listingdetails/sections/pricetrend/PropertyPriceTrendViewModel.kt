/*
 * Holds a property price trend and derives display state for a view whose tabs pick a period.
 * applyResult stores the trend, then rebuilds the change text and the two price rows for the
 * selected period. A tab selection stores the new index, rebuilds the same outputs from the stored
 * trend and sends a GA4 period event. selectedHasValue recomputes whenever either the trend or the
 * selected index changes. Index 1 is selected until a tab is chosen.
 */
package se.torlenor.android.listingdetails.sections.pricetrend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventChannel
import resources.R
import javax.inject.Inject
import formatting.PriceFormatter
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.models.PriceTrendType
import se.torlenor.android.listingdetails.sections.pricetrend.Ga4PropertyPriceTrendTracker.PriceTrendPeriod
import se.torlenor.android.apollo.PriceChangeMapper
import trend.PropertyTrend
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder
import uitext.UiText
import uitext.UiTexts

@HiltViewModel
class PropertyPriceTrendViewModel @Inject constructor(
    val ga4Tracker: Ga4PropertyPriceTrendTracker
) : ViewModel(), TrackingConfigsAware {

    /**
     * Backs the trackingConfigs property; updatePeriod reads its page to decide whether to track.
     */
    private val trackingConfigsHolder = TrackingConfigsHolder()

    override var trackingConfigs: TrackingConfigs
        get() = trackingConfigsHolder.trackingConfigs
        set(value) {
            trackingConfigsHolder.trackingConfigs = value
        }

    /** One-shot UI events from the ViewModel */
    sealed class UiEvent {
        object Refresh : UiEvent()
    }

    var events = EventChannel<UiEvent>()

    /**
     * Emits a one-shot Refresh on events for observers to act on.
     */
    fun requestRefresh() {
        events.value = UiEvent.Refresh
    }

    private val mutablePropertyTrend = MutableLiveData<PropertyTrend>()

    val propertyTrend: LiveData<PropertyTrend>
        get() = mutablePropertyTrend

    /**
     * True only when there is at least one point and the trend is neither loading nor in error; a
     * null trendData gives false.
     */
    val hasTrendData = propertyTrend.map {
        it.trendData?.points?.isNotEmpty() == true && !it.hasError && !it.isLoading
    }

    /**
     * Starts at 1, the same fallback the `?: 1` reads below use while the value is null.
     */
    private val mutableSelectedPeriod = MutableLiveData(1)

    val selectedPeriod: LiveData<Int>
        get() = mutableSelectedPeriod

    private val mutableChangeText = MutableLiveData<String>()

    val changeText: LiveData<String>
        get() = mutableChangeText

    private val mutablePriceRows =
        MutableLiveData<List<Pair<UiText, UiText>>>(emptyList())

    val priceRows: LiveData<List<Pair<UiText, UiText>>>
        get() = mutablePriceRows

    /**
     * Each source reads the other's current value, so the flag stays right whichever of the trend
     * or the period changes last.
     */
    val selectedHasValue: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(propertyTrend) { result ->
            value = hasValueFor(result, mutableSelectedPeriod.value ?: 1)
        }
        addSource(selectedPeriod) { index ->
            value = hasValueFor(mutablePropertyTrend.value, index)
        }
    }

    /**
     * A period has a value when the trend reports a type at that index; a null trend gives false.
     */
    private fun hasValueFor(result: PropertyTrend?, index: Int): Boolean {
        val type = result?.typeAt(index)
        return type != null
    }

    val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            val index = tab.position
            mutableSelectedPeriod.value = index
            // With no trend yet, only the index is stored, and the texts are rebuilt later by
            // applyResult.
            mutablePropertyTrend.value?.let { result ->
                updateChangeText(result)
                updatePriceRows(result)
                updatePeriod(index)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Only the first position is checked, whichever tab is selected.
     */
    val hasAverageSoldPrice = propertyTrend.map {
        it.typeAt(0) == PriceTrendType.AVERAGE_SOLD_PRICE
    }

    private fun updateChangeText(result: PropertyTrend) {
        val changes = result.trendData?.priceChanges
        // A missing change list or entry leaves the change text empty.
        val selectedChange = changes?.get(mutableSelectedPeriod.value ?: 1)
        mutableChangeText.value = selectedChange?.percentText ?: ""
    }

    private fun updatePriceRows(result: PropertyTrend) {
        val rows = mutableListOf<Pair<UiText, UiText>>()
        val changes = result.trendData?.priceChanges
        val selectedChange = changes?.get(mutableSelectedPeriod.value ?: 1)
        // The mapped type decides both the price shown in the first row and what the second row
        // compares against.
        val type = selectedChange?.let(PriceChangeMapper::toType)
        val priceText = when (type) {
            // For an average sold price the nested average price text is shown; otherwise the
            // change's own price text is used.
            PriceTrendType.AVERAGE_SOLD_PRICE -> selectedChange?.averagePrice?.price?.text
            else -> selectedChange?.priceText
        }.orEmpty()

        // Both helpers read the stored trend, not the argument, so the trend must be stored before
        // this runs.
        val comparisonText = when (type) {
            PriceTrendType.AVERAGE_SOLD_PRICE -> averagePrice()
            else -> initialPrice()
        }

        rows += UiTexts.fromRes(R.string.price_trend_area_price_average) to UiTexts.fromString(priceText)
        rows += UiTexts.fromRes(R.string.price_trend_property_initial_price) to comparisonText
        mutablePriceRows.value = rows
    }

    private fun updatePeriod(index: Int) {
        // Tabs other than the three known periods are not tracked
        when (index) {
            0 -> "7"
            1 -> "13"
            2 -> "36"
            else -> return
        }
        trackingConfigs.page?.let {
            // Index 0 falls to the else branch, so tab 0 is tracked as six months, tab 1 as twelve
            // months and tab 2 as three years.
            val period = when (index) {
                1 -> PriceTrendPeriod.PERIOD_12_MONTHS
                2 -> PriceTrendPeriod.PERIOD_3_YEARS
                else -> PriceTrendPeriod.PERIOD_6_MONTHS
            }
            // Nothing is tracked when the configs have no page.
            ga4Tracker.track(period, it)
        }
    }

    /**
     * The trend is stored first because updatePriceRows reads it back through averagePrice and
     * initialPrice.
     */
    fun applyResult(newResult: PropertyTrend) {
        mutablePropertyTrend.value = newResult
        updateChangeText(newResult)
        updatePriceRows(newResult)
    }

    /**
     * Falls back to the missing price resource when there is no average or the formatter returns
     * null.
     */
    fun averagePrice(): UiText {
        val avg = propertyTrend.value?.averageSoldPrice
        return avg?.let { PriceFormatter.format(it)?.let(UiTexts::fromString) }
            ?: UiTexts.fromRes(R.string.missing_price)
    }

    /**
     * Unlike averagePrice, a missing or unformattable initial price becomes an empty string.
     */
    fun initialPrice(): UiText {
        val avg = propertyTrend.value?.initialPrice
        return avg?.let { PriceFormatter.format(it)?.let(UiTexts::fromString) } ?: UiTexts.fromString("")
    }
}
