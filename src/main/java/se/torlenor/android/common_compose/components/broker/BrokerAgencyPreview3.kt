/*
 * Stacks two BrokerAgencySection calls in a top-arranged column, separated by CardSpacers. Both
 * use the same agency name and differ only in the URL scheme and the suffix flag.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.torlenor.android.common_compose.components.CardSpacers

@Composable
private fun BrokerAgencyPreview3() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.a.k()
    ) {
        BrokerAgencySection(
            agencyUrl = "https://",
            agencyName = "M\u00e4kleriet",
            suffix = false,
            onClick = {}
        )
        CardSpacers()
        BrokerAgencySection(
            agencyUrl = "http://",
            agencyName = "M\u00e4kleriet",
            suffix = true,
            onClick = {}
        )
    }
}
