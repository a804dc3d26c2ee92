/*
 * Previews the broker agency logo card, passing null as its first argument and the sold logo size
 * from TorlenorSize.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.common_compose.theme.TorlenorSize

@Preview
@Composable
private fun AgencyLogoCardPreview() {
    BrokerAgencyLogoCard(null, TorlenorSize.property_item_broker_agency_logo_size_sold)
}
