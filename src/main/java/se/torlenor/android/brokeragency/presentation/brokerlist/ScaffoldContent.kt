/*
 * Screen frame for the broker list: a Material Scaffold with the back-navigation top bar and the
 * themed background, holding BrokerListContent as its body. All arguments pass straight through
 * from the activity.
 */
package se.torlenor.android.brokeragency.presentation.brokerlist

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import se.torlenor.android.brokeragency.model.BrokerAgencyBroker
import se.torlenor.android.common.analytics.ga4.model.BrokerData

@Composable
fun ScaffoldContent(
    activity: BrokerAgencyShowAllBrokersActivity,
    logoUrl: String?,
    brokerData: BrokerData?,
    brokers: ArrayList<BrokerAgencyBroker>?,
) {
    Scaffold(
        topBar = {
            AppBarContent(activity = activity)
        },
        backgroundColor = MaterialTheme.colors.background,
        content = {
            BrokerListContent(
                logoUrl = logoUrl,
                brokerData = brokerData,
                brokers = brokers,
                activity = activity,
            )
        },
    )
}
