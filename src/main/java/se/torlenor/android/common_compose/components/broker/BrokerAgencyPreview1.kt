/*
 * Stacks two BrokerAgencyName renderings of the same name in a top-arranged column, separated by
 * CardSpacers. The first passes suffix false and the second suffix true, so both variants appear
 * side by side for comparison.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.torlenor.android.common_compose.components.CardSpacers

@Composable
private fun BrokerAgencyPreview1() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.a.k()
    ) {
        BrokerAgencyName("Broker Brokersson", suffix = false)
        CardSpacers()
        BrokerAgencyName("Broker Brokersson", suffix = true)
    }
}
