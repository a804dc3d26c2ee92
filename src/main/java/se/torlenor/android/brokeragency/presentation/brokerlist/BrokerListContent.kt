/*
 * Scrollable body of the broker list screen: an agency header with logo and title, followed by the
 * brokers. Alignment follows screen width, and broker taps go to a BrokerSelectionHandler bound to
 * this screen's BrokerData and activity.
 */
package se.torlenor.android.brokeragency.presentation.brokerlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import brokers.BrokerList
import header.BrokerAgencyHeader
import res.R
import se.torlenor.android.brokeragency.model.BrokerAgencyBroker
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import theme.Spacing

@Composable
fun BrokerListContent(
    logoUrl: String?,
    brokerData: BrokerData?,
    brokers: ArrayList<BrokerAgencyBroker>?,
    activity: BrokerAgencyShowAllBrokersActivity,
) {
    // Wide screens centre the list, narrow ones align it to the start
    val listContentPadding = if (LocalConfiguration.current.screenWidthDp >= 480) {
        // A 600dp-wide screen centres the items, while a 360dp one aligns them to the start.
        Alignment.CenterHorizontally
    } else {
        Alignment.Start
    }
    // Padding comes after verticalScroll in the chain, so the bottom gap lies inside the scrolled
    // content, after the last broker.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(bottom = Spacing.contentBottomPadding),
        horizontalAlignment = listContentPadding,
    ) {
        // The title is the header string, then, when known, a space and the agency name from BrokerData.
        BrokerAgencyHeader(
            logoUrl,
            stringResource(R.string.broker_agency_broker_list_header) + (brokerData?.agencyName?.let { " $it" } ?: ""),
            false,
            null,
        )
        // A new handler is built on each recomposition and given to BrokerList as its (String,
        // String?, String?, Int) callback.
        BrokerList(brokers, BrokerSelectionHandler(brokerData, activity))
    }
}
