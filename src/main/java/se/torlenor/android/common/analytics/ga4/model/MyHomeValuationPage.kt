/*
 * A serializable Page holding the home valuation screen's housing form, valuation, nullable
 * accuracy level and a count of null optional fields.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.ValuationConfidenceLevelValue

/**
 * It keeps Page's default of an empty parameter Bundle; only pagePath, pageTitle and screen have
 * defaults.
 */
@Serializable
data class MyHomeValuationPage(
    val housingForm: HousingFormEnum,
    val valuation: Double,
    val valuationAccuracy: ValuationConfidenceLevelValue?,
    val nullOptionalFieldsCount: Int,
    val pagePath: String = "_na",
    val pageTitle: String = "_na",
    override val screen: AnalyticsScreen = AnalyticsScreen.MY_HOME_VALUATION,
) : Page
