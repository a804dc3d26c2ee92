/*
 * Describes an analytics page for a broker's listings, carrying optional broker data and taking
 * its reported screen from whichever listings screen it was built with.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Serializable
data class BrokerProfileListingsPage(
    val showAllScreen: BrokerProfileListingsScreen,
    override val brokerData: BrokerData?,
) : BrokerClickPage(), BrokerDataProvider {
    /**
     * Set once at construction from showAllScreen, so it always matches the listings screen passed
     * in.
     */
    override val screen: AnalyticsScreen = showAllScreen.screen

    companion object {
        /**
         * Sample instance on the show-all-for-sale screen, built once when the companion loads.
         */
        val defaultPage = BrokerProfileListingsPage(
            BrokerProfileListingsScreen.SHOW_ALL_FOR_SALE,
            BrokerData(null, "17607", false, "Example Realty Town"),
        )
    }
}
