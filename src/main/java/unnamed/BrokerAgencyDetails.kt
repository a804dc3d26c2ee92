/*
 * Bundles one broker agency's info, its for-sale, upcoming and sold listing cards and its
 * analytics page value into one immutable value, and derives display flags from the agency info.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

data class BrokerAgencyDetails(
    val brokerAgencyInfo: BrokerAgencyInfo,
    val forSaleListings: List<ListingCard>,
    val upcomingListings: List<ListingCard>,
    val soldListings: List<SaleCard>,
    val brokerAgencyPage: BrokerAgencyPage
) {
    /** Enforcement-authority and developer agencies show no sales statistics. */
    val isStatisticsHidden: Boolean get() = brokerAgencyInfo.isKronofogden || brokerAgencyInfo.developer

    /** A developer agency sells only new construction: no upcoming or sold sections. */
    val isInactive: Boolean get() = brokerAgencyInfo.developer

    companion object {
        /**
         * Each list here holds one example card, so code that checks for empty lists treats this
         * placeholder as having listings.
         */
        val EMPTY = BrokerAgencyDetails(
            brokerAgencyInfo = BrokerAgencyInfo.example,
            forSaleListings = listOf(ListingCard.example),
            upcomingListings = listOf(ListingCard.example),
            soldListings = listOf(SaleCard.Example),
            brokerAgencyPage = BrokerAgencyPage.DEFAULT
        )

    }
}
