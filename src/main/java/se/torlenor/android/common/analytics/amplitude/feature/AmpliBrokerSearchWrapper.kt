/*
 * Turns broker-search interactions into Amplitude events through the Ampli client: one call
 * records a click on a single broker or agency result, and the other records a completed search
 * with its counts. The click method decides agency versus broker from its isAgency argument. The
 * search method reads that choice, the location filters and the sort order from the
 * BrokerSearchScreenPage given at construction. Both send the literal "_na" for the two user
 * segment properties, and the wrapper keeps nothing beyond its two constructor values.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerSearchPerformed
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage

class AmpliBrokerSearchWrapper(
    private val ampli: Ampli,
    private val page: BrokerSearchScreenPage,
) {
    /**
     * isAgency alone picks both the entity and the screen name, so an agency click is always
     * reported on the agency result list screen. The promo type follows brokerData.upgraded, and
     * the agency name, agency id and broker id all go through orAmpliDefault.
     */
    fun trackBrokerClicked(brokerData: BrokerData, isAgency: Boolean) {
        ampli.trackBrokerClicked(
            brokerAgencyName = brokerData.agencyName.orAmpliDefault,
            brokerAgencyId = brokerData.agencyId.orAmpliDefault,
            brokerEntity = if (isAgency) {
                BrokerClicked.BrokerEntity.BROKER_AGENCY
            } else {
                BrokerClicked.BrokerEntity.BROKER
            },
            brokerPromoType = if (brokerData.upgraded) {
                BrokerClicked.BrokerPromoType.UPGRADED
            } else {
                BrokerClicked.BrokerPromoType.BASIC
            },
            contentGroup = BrokerClicked.ContentGroup.BROKER_SEARCH,
            userSegmentAgency = "_na",
            userSegmentPrimaryCompany = "_na",
            screenName = if (isAgency) {
                BrokerClicked.ScreenName.BROKER_AGENCY_SEARCH_RESULT_LIST
            } else {
                BrokerClicked.ScreenName.BROKER_SEARCH_RESULT_LIST
            },
            brokerId = brokerData.brokerId.orAmpliDefault,
        )
    }

    /**
     * Entity, content group, screen name and result type all follow
     * page.brokerSearchData.isAgencySearch, so they cannot disagree within one event. Location
     * names are taken from counties, municipalities, postal areas, districts and streets in that
     * order, with null ones dropped, so a search with only counties and streets set sends two
     * entries.
     */
    fun trackBrokerSearchPerformed(pageCount: Int, total: Int, upgradedBrokersCount: Int) {
        ampli.trackBrokerSearchPerformed(
            brokerEntity = if (page.brokerSearchData.isAgencySearch) {
                BrokerSearchPerformed.BrokerEntity.BROKER_AGENCY
            } else {
                BrokerSearchPerformed.BrokerEntity.BROKER
            },
            contentGroup = if (page.brokerSearchData.isAgencySearch) {
                BrokerSearchPerformed.ContentGroup.BROKER_AGENCY_SEARCH
            } else {
                BrokerSearchPerformed.ContentGroup.BROKER_SEARCH
            },
            userSegmentAgency = "_na",
            userSegmentPrimaryCompany = "_na",
            screenName = if (page.brokerSearchData.isAgencySearch) {
                BrokerSearchPerformed.ScreenName.BROKER_AGENCY_SEARCH_RESULT_LIST
            } else {
                BrokerSearchPerformed.ScreenName.BROKER_SEARCH_RESULT_LIST
            },
            searchLocationIds = page.brokerSearchData.locationIds.toTypedArray(),
            searchLocationNames = with(page.brokerSearchData) { listOfNotNull(counties, municipalities, postalAreas, districts, streets).toTypedArray() },
            searchQuery = arrayOf(),
            searchResultCount = total.toDouble(),
            searchResultFormat = BrokerSearchPerformed.SearchResultFormat.LIST,
            searchResultSortOrder = when (page.sortOrder) {
                // Any sortOrder that matches none of these four raw values, null included, is
                // reported as LAST_SALE. A sortOrder equal to BrokerSorting.SALES_IN_AREA.rawValue
                // maps to SALES_IN_AREA.
                BrokerSorting.BROKER_TOTAL_SALES.rawValue -> BrokerSearchPerformed.SearchResultSortOrder.BROKER_TOTAL_SALES
                BrokerSorting.LAST_SALE.rawValue -> BrokerSearchPerformed.SearchResultSortOrder.LAST_SALE
                BrokerSorting.SALES_IN_AREA.rawValue -> BrokerSearchPerformed.SearchResultSortOrder.SALES_IN_AREA
                BrokerSorting.FULL_NAME_ASC.rawValue -> BrokerSearchPerformed.SearchResultSortOrder.FULL_NAME_ASC
                else -> BrokerSearchPerformed.SearchResultSortOrder.LAST_SALE
            },
            searchResultType = if (page.brokerSearchData.isAgencySearch) {
                BrokerSearchPerformed.SearchResultType.BROKER_AGENCY_SEARCH
            } else {
                BrokerSearchPerformed.SearchResultType.BROKER_SEARCH
            },
            searchSponsoredResultCount = upgradedBrokersCount,
            searchSubsidizedResultCount = pageCount.toDouble(),
        )
    }
}
