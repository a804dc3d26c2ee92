/*
 * Builds the analytics payload for the valuation page, putting defaults in place when the home or
 * an available valuation is missing.
 */
package se.torlenor.android.myhome.viewmodel

import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import se.torlenor.android.corehome.domain.extensions.nullOptionalFieldsCount
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.ValuationConfidenceLevelValue
import unnamed.MyHome
import unnamed.ValuationResult

class ValuationAnalyticsMapper {
    suspend operator fun invoke(home: MyHome?, valuation: ValuationResult?): MyHomeValuationPage {
        // A null home reports housing form UNKNOWN here and zero missing optional fields below.
        val housingForm = home?.housingForm ?: HousingFormEnum.UNKNOWN
        // A null valuation, or any valuation other than Available, reports a price of 0.0 and a
        // null accuracy.
        val valuationPriceInt = (valuation as? ValuationResult.Available)?.range?.point?.raw ?: 0.0
        val confidenceLevel = (valuation as? ValuationResult.Available)?.confidenceLevel?.value
        val nullOptionalFieldsCount = home?.nullOptionalFieldsCount() ?: 0

        return MyHomeValuationPage(
            housingForm = housingForm,
            valuation = valuationPriceInt.toDouble(),
            valuationAccuracy = confidenceLevel,
            nullOptionalFieldsCount = nullOptionalFieldsCount
        )
    }
}
