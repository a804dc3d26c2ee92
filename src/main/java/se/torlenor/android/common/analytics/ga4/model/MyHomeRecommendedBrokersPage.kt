/*
 * Holds the data for an analytics page event about recommended brokers on the home valuation
 * screen: housing form, valuation and accuracy, and broker counts, as a serializable type.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.ValuationConfidenceLevelValue

/**
 * Unless passed, pagePath and pageTitle default to "_na" and screen to MY_HOME_VALUATION;
 * valuationAccuracy is the only field that may be null.
 */
@Serializable
data class MyHomeRecommendedBrokersPage(
    val housingForm: HousingFormEnum,
    val valuation: Double,
    val valuationAccuracy: ValuationConfidenceLevelValue?,
    val nullOptionalFieldsCount: Int,

    val brokerCount: Int,
    val hqPartnerBrokersCount: Int,

    val pagePath: String = "_na",
    val pageTitle: String = "_na",

    override val screen: AnalyticsScreen = AnalyticsScreen.MY_HOME_VALUATION
) : BrokerClickPage()
