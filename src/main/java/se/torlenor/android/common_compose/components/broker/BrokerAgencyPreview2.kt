/*
 * Stacks two BrokerAgencyImage calls in a top-arranged column, separated by CardSpacers. The first
 * pairs suffix false with an https scheme string, and the second pairs suffix true with an http
 * one.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.torlenor.android.common_compose.components.CardSpacers

@Composable
private fun BrokerAgencyPreview2() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.a.k()
    ) {
        BrokerAgencyImage("https://", suffix = false)
        CardSpacers()
        BrokerAgencyImage("http://", suffix = true)
    }
}
