/*
 * Keeps the latest title model and derives the price texts and hint that the title layout binds
 * to. Each derived LiveData maps the model, so all of them recompute on every postResult and stay
 * empty until the first one. Tracking configs are delegated to a TrackingConfigsHolder.
 */
package se.torlenor.android.listingdetails.sections.title

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import formatting.PriceFormatter
import javax.inject.Inject
import model.TitleModel
import resources.R
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import text.TextValue
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyTitleViewModel @Inject constructor() : ViewModel(),
    TrackingConfigsAware by TrackingConfigsHolder() {
    private val resultLiveData = MutableLiveData<TitleModel>()
    val result: LiveData<TitleModel> = resultLiveData

    /**
     * Null when the model has no sold price.
     */
    val priceText: LiveData<TextValue?> = result.map {
        it?.soldPrice()?.let { price ->
            TextValue.ofResource(R.string.sold_at_format, listOf("${PriceFormatter.formatSold(price)}"))
        }
    }

    val soldAtText: LiveData<TextValue?> = result.map {
        it?.soldPrice()?.let { price ->
            TextValue.ofResource(R.string.sold_at_format_long, listOf("${PriceFormatter.formatLong(price)}"))
        }
    }

    /**
     * Amortization takes precedence, and yields null if the price is null. Otherwise a null or
     * blank price gives the missing-price text on either branch of isPriceAvailable, and any other
     * price is shown unchanged.
     */
    val amortizationText: LiveData<TextValue?> = result.map {
        if (it.hasAmortization()) {
            return@map it.price()?.let { price ->
                TextValue.ofResource(R.string.amortization_from, listOf(price))
            }
        }

        if (it.isPriceAvailable()) {
            if (it.price().isNullOrBlank()) {
                return@map TextValue.ofResource(R.string.missing_price)
            }
        } else {
            if (it.price().isNullOrBlank()) {
                return@map TextValue.ofResource(R.string.missing_price)
            }
        }

        TextValue.ofString(it.price())
    }

    /**
     * True only for a sold date without a sold price.
     */
    val priceHint: LiveData<Boolean> = result.map {
        it.soldPrice() == null && it.soldDate() != null
    }

    fun postResult(result: TitleModel) {
        this.resultLiveData.value = result
    }
}
