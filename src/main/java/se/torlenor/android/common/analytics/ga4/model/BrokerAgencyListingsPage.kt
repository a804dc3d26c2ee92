/*
 * Describes a broker agency's listings page as a serializable analytics page. The reported screen
 * is taken from the chosen BrokerAgencyListingsScreen entry, and the broker data may be null.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable

import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Serializable
data class BrokerAgencyListingsPage(
    val showAllScreen: BrokerAgencyListingsScreen,
    override val brokerData: BrokerData?,
) : BrokerClickPage(), BrokerDataProvider {

    /**
     * Follows showAllScreen, so switching the listings variant changes the reported screen.
     */
    override val screen: AnalyticsScreen = showAllScreen.screen

    companion object {
        /**
         * Ready-made instance that pairs the for-sale show-all variant with sample broker data.
         */
        val DEFAULT = BrokerAgencyListingsPage(
            showAllScreen = BrokerAgencyListingsScreen.SHOW_ALL_FOR_SALE,
            brokerData = BrokerData(null, "17607", false, "Example Realty Town"),
        )
    }
}
