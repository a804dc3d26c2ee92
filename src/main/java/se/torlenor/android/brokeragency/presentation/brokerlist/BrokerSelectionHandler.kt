/*
 * Broker tap handler, written as a function value that takes a broker id, an optional agency id
 * and name, and a list position. Each call logs the click to the activity's GA4 tracker when
 * BrokerData is present, then opens that broker's profile screen.
 */
package se.torlenor.android.brokeragency.presentation.brokerlist

import se.torlenor.android.brokerprofile.BrokerProfileConfiguration
import se.torlenor.android.brokerprofile.presentation.brokerprofile.BrokerProfileActivity
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage

class BrokerSelectionHandler(
    private val brokerData: BrokerData?,
    private val activity: BrokerAgencyShowAllBrokersActivity,
) : (String, String?, String?, Int) -> Unit {
    override fun invoke(id: String, agencyId: String?, agencyName: String?, position: Int) {
        // With null BrokerData no click is tracked, but the navigation below still happens.
        brokerData?.let {
            activity.ga4Tracker.trackBrokerClick(
                it,
                position,
                BrokerScreenPage(BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_BROKERS, it),
            )
        }

        BrokerProfileConfiguration(id, agencyId, agencyName)
        // Only the broker id is carried in the profile intent.
        val brokerProfileActivityIntent = BrokerProfileActivity.createIntent(activity, id)
        activity.startActivity(brokerProfileActivityIntent)
    }
}
