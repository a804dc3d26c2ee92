/*
 * Sends one Ampli brokerClicked event for a click in the broker agency's brokers list. Agency and
 * broker details come from the page's brokerData; the other properties are fixed constants.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerClicked
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyShowAllBrokersPage

public class BrokerAgencyBrokersTracker(
    val ampli: Ampli,
    val brokerAgencyShowAllBrokersPage: BrokerAgencyShowAllBrokersPage
) {

    public fun trackBrokerClicked() {
        // When brokerData or one of its fields is null, the value falls back to orAmpliDefault.
        // The promo type is UPGRADED only when upgraded is exactly true; null or false gives
        // BASIC.
        ampli.brokerClicked(
            agencyName = brokerAgencyShowAllBrokersPage.brokerData?.agencyName.orAmpliDefault,
            agencyId = brokerAgencyShowAllBrokersPage.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = BrokerClicked.BrokerEntity.BROKER,
            brokerPromoType = if (brokerAgencyShowAllBrokersPage.brokerData?.upgraded == true) BrokerClicked.BrokerPromoType.UPGRADED else BrokerClicked.BrokerPromoType.BASIC,
            contentGroup = BrokerClicked.ContentGroup.BROKER_AGENCY,
            objectId = "_na",
            position = "_na",
            screenName = BrokerClicked.ScreenName.BROKER_AGENCY_BROKERS_LIST,
            brokerId = brokerAgencyShowAllBrokersPage.brokerData?.brokerId.orAmpliDefault
        )
    }
}
