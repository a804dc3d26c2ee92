/*
 * Holds the state for a property price-trend section. updateData stores a PropertyPriceTrend, then
 * derives the percentage change and two label/value info rows for the selected tab period. The
 * TabLayout listener changes that period, derives the same values again and reports a tracked
 * month count. Visibility, validity and the info-button flag are mapped from the stored trend, so
 * they follow every update.
 */
package se.torlenor.android.v2.sections.pricetrend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.ui.text.StringResource
import se.torlenor.android.common.ui.text.toStringResource
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.extensions.getDisplayString
import se.torlenor.android.domain.extensions.isHouse
import se.torlenor.android.domain.extensions.isVacationHouse
import se.torlenor.android.domain.models.PropertyPriceTrend
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyPriceTrendViewModel @Inject constructor(
    private val tracker: PropertyPriceTrendTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {
    var event: LiveEvent<Event> = LiveEvent()

    private val _priceTrend = MutableLiveData<PropertyPriceTrend>()
    val priceTrend: LiveData<PropertyPriceTrend> = _priceTrend

    val isSectionVisible = priceTrend.map {
        val priceTrend = it.priceTrend
        val hasAnyPriceTrendData = priceTrend != null && !priceTrend.timePeriods.isNullOrEmpty()
        // The section shows only when there is at least one time period and the listing is neither
        // upcoming nor a project.
        hasAnyPriceTrendData && !it.isUpcoming && !it.isProject
    }

    /**
     * Starts at index 1, so monthlyChange entry 1 is used until a tab is picked. The update
     * methods also fall back to 1 if this is null.
     */
    private val _selectedMonthlyChange = MutableLiveData(1)
    val selectedMonthlyChange: LiveData<Int> = _selectedMonthlyChange

    private val _percentageChange = MutableLiveData<String>()
    val percentageChange: LiveData<String> = _percentageChange

    private val _priceTrendInfo = MutableLiveData<List<Pair<StringResource, StringResource>>>(
        emptyList()
    )
    val priceTrendInfo: LiveData<List<Pair<StringResource, StringResource>>> =
        _priceTrendInfo

    /**
     * Either source recomputes using the other's current value, so validity follows whichever of
     * the trend or the selected period changed last.
     */
    val isDataValid = MediatorLiveData<Boolean>().apply {
        addSource(priceTrend) { result ->
            value = isPriceTrendDataValid(result, _selectedMonthlyChange.value)
        }
        addSource(selectedMonthlyChange) { selected ->
            value = isPriceTrendDataValid(_priceTrend.value, selected)
        }
    }

    val monthLyChangeSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.position?.let { periodSelected ->
                _selectedMonthlyChange.value = periodSelected
                // A tab picked before updateData has run only stores the index. The text values
                // and tracking wait for data, but isDataValid still reacts through its
                // selectedMonthlyChange source.
                this@PropertyPriceTrendViewModel._priceTrend.value?.let { result ->
                    updatePercentageChange(result)
                    updatePriceTrendInfo(result)
                    trackPriceTrendPeriodSelection(periodSelected)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    val showKtInfo = priceTrend.map {
        it.housingFormEnum.showAverageSoldPrice()
    }

    fun onKtInfoClicked() {
        event.value = PropertyPriceTrendViewModel.Event.OpenInfoDialog
    }

    private fun getPriceDisplayString(): StringResource {
        return _priceTrend.value?.askingPrice
            ?.getDisplayString()
            ?.toStringResource()
            ?: R.string.missing_price.toStringResource()
    }

    private fun getPricePerSquareMeterDisplayString(): StringResource {
        return _priceTrend.value?.squareMeterPrice
            ?.getDisplayString()
            ?.toStringResource()
            ?: "".toStringResource()
    }

    private fun isPriceTrendDataValid(
        result: PropertyPriceTrend?,
        selectedMonthlyChange: Int?
    ): Boolean {
        // A null index, trend or monthlyChange gives null here, so the check returns false.
        val selectedMonthlyChangeValue = selectedMonthlyChange?.let { selected ->
            result?.priceTrend?.monthlyChange?.get(selected)
        }
        // Houses and vacation houses need an average sold price for the period. Other housing
        // forms need a square-meter price instead.
        return if (result?.housingFormEnum.showAverageSoldPrice()) {
            selectedMonthlyChangeValue?.averageSoldPrice != null
        } else {
            selectedMonthlyChangeValue?.squareMeterPriceInSek != null
        }
    }

    private fun HousingFormEnum?.showAverageSoldPrice(): Boolean {
        return when {
            this.isHouse() || this.isVacationHouse() -> true
            else -> false
        }
    }

    /**
     * The trend is stored before the updates because updatePriceTrendInfo reads _priceTrend.value
     * through the price display helpers.
     */
    fun updateData(result: PropertyPriceTrend) {
        _priceTrend.value = result
        updatePercentageChange(result)
        updatePriceTrendInfo(result)
    }

    // Tab positions map to the tracked period values; other positions are not tracked
    private fun trackPriceTrendPeriodSelection(periodSelected: Int) {
        // For example, picking tab position 1 sends "13" to the tracker.
        val months = when (periodSelected) {
            0 -> 7
            1 -> 13
            2 -> 36
            else -> return
        }
        tracker.trackPeriodSelected(
            configs = trackingConfigs,
            "$months",
        )
    }

    private fun updatePercentageChange(result: PropertyPriceTrend) {
        // Becomes an empty string when the trend, the period entry or its percentage is missing.
        _percentageChange.value = result.priceTrend?.monthlyChange
            ?.get(_selectedMonthlyChange.value ?: 1)?.percentageChange.orEmpty()
    }

    private fun updatePriceTrendInfo(result: PropertyPriceTrend) {
        val monthlyChange = result.priceTrend?.monthlyChange
        val monthLyChangeValue = monthlyChange?.get(_selectedMonthlyChange.value ?: 1)

        val info = mutableListOf<Pair<StringResource, StringResource>>()
        val showAverageSoldPrice = result.housingFormEnum.showAverageSoldPrice()
        // For a house this is the formatted average sold price for the period. Otherwise it is the
        // square-meter price, and either one becomes empty when missing.
        val averageSoldPriceString = if (showAverageSoldPrice) {
            monthLyChangeValue?.averageSoldPrice
                ?.fragments?.graphMoney?.formatted?.orEmpty().orEmpty()
        } else {
            monthLyChangeValue?.squareMeterPriceInSek.orEmpty()
        }
        // This is paired to match the area value: the asking price, falling back to missing_price,
        // or the square-meter price, falling back to empty text.
        val propertyPriceString = if (showAverageSoldPrice) {
            getPriceDisplayString()
        } else {
            getPricePerSquareMeterDisplayString()
        }
        info.add(
            R.string.price_trend_area_price_average.toStringResource() to
                    averageSoldPriceString.toStringResource()
        )
        info.add(
            R.string.price_trend_property_initial_price.toStringResource() to
                    propertyPriceString
        )
        // Replaces the whole list with exactly two rows: the area average first, then this
        // property's price.
        _priceTrendInfo.value = info
    }

    /**
     * Emitted through the LiveEvent field; onKtInfoClicked is the only sender of OpenInfoDialog.
     */
    sealed class Event {
        object OpenInfoDialog : Event()
    }
}
