/*
 * Holds the latest PropertyTitle and derives the title section's display values from it.
 * updateData sets the source LiveData, and each exposed value is a map of that source, so while
 * observed they all recompute together from the one value. Price and sold-date texts come back as
 * a StringResource or as null.
 */
package se.torlenor.android.v2.sections.title

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common.ui.text.StringResource
import se.torlenor.android.v2.model.PropertyTitle
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyTitleViewModel @Inject constructor() : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {
    private val mutablePropertyTitle = MutableLiveData<PropertyTitle>()

    private val propertyTitle: LiveData<PropertyTitle> = mutablePropertyTitle

    val title: LiveData<PropertyTitle>
        get() = propertyTitle

    val soldAtShort: LiveData<StringResource?> = propertyTitle.map { formatSoldAtShort(it) }

    val soldAtLong: LiveData<StringResource?> = propertyTitle.map { formatSoldAtLong(it) }

    val priceValue: LiveData<StringResource?> = propertyTitle.map { formatPrice(it) }

    val showPriceChange: LiveData<Boolean> = propertyTitle.map { isPriceChangeVisible(it) }

    fun updateData(result: PropertyTitle) {
        // Setting value needs the main thread, and the fragment calls this from a LiveData
        // observer, which runs there.
        mutablePropertyTitle.value = result
    }

    /**
     * Example: an unsold title with a priceChange present gives true, while any sold date hides
     * the change.
     */
    private fun isPriceChangeVisible(mapItem: PropertyTitle) = mapItem.dateSold == null && mapItem.priceChange != null

    private fun formatPrice(mapItem: PropertyTitle): StringResource? {
        // A classic project shows its price inside the amortization_from format, so a price of
        // "5000" becomes its single argument. A null price yields null rather than missing_price.
        return if (mapItem.isClassicProject) {
            mapItem.price?.let { StringResource.fromFormat(R.string.amortization_from, listOf(it)) }
        }
        else {
            if (mapItem.isDeactivated) {
                // A null or blank price falls back to missing_price; otherwise the price text is
                // shown as it is.
                if (mapItem.price.isNullOrBlank()) {
                    StringResource.fromResId(R.string.missing_price)
                } else {
                    StringResource.fromText(mapItem.price)
                }
            } else {
                if (mapItem.price.isNullOrBlank()) {
                    StringResource.fromResId(R.string.missing_price)
                } else {
                    StringResource.fromText(mapItem.price)
                }
            }
        }
    }

    private fun formatSoldAtShort(mapItem: PropertyTitle): StringResource? {
        return mapItem.dateSold?.let {
            StringResource.fromFormat(R.string.sold_at_format, listOf(DatetimeFormats.formatDayMonthYearShort(it).toString()))
        }
    }

    private fun formatSoldAtLong(mapItem: PropertyTitle): StringResource? {
        return mapItem.dateSold?.let {
            StringResource.fromFormat(R.string.sold_at_format_long, listOf(DatetimeFormats.formatDayMonthYear(it).toString()))
        }
    }
}
