/*
 * Describes a broker search results page holding search data and a sort order, and picks its
 * analytics screen from whether the search targets agencies.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Serializable
data class BrokerSearchScreenPage(
    val brokerSearchData: BrokerSearchData,
    val sortOrder: String,
) : BrokerClickPage() {
    /**
     * Fixed at construction: isAgencySearch true gives BROKER_AGENCY_SEARCH, false gives
     * BROKER_SEARCH.
     */
    override val screen: AnalyticsScreen =
        if (brokerSearchData.isAgencySearch) AnalyticsScreen.BROKER_AGENCY_SEARCH else AnalyticsScreen.BROKER_SEARCH

    companion object {
        /**
         * A non-agency search over a single location with an empty sort order, so it reports
         * BROKER_SEARCH.
         */
        val defaultPage = BrokerSearchScreenPage(
            brokerSearchData = BrokerSearchData(isAgencySearch = false, locationIds = listOf("17691")),
            sortOrder = ""
        )

        fun getDefault() = defaultPage
    }
}
