/*
 * Shows a single BrokerProfileToAgencyLink in a top-arranged column. Its onClick is an empty
 * lambda, so a click runs no action.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
private fun BrokerAgencyPreview4() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.a.k()
    ) {
        BrokerProfileToAgencyLink(onClick = {})
    }
}
