/*
 * Top bar for the broker list screen: a back-navigation bar with an empty title.
 */
package se.torlenor.android.brokeragency.presentation.brokerlist

import androidx.compose.runtime.Composable
import topbar.BackNavigationTopBar

@Composable
fun AppBarContent(
    activity: BrokerAgencyShowAllBrokersActivity,
) {
    BackNavigationTopBar(activity, "")
}
