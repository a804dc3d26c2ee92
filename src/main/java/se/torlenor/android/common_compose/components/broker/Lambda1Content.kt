/*
 * Composes the upgraded agency card's broker section at full width, passing a list of three empty
 * strings, 80 dp and 10.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun Lambda1Content() {
    BrokerAgencyUpgradedCardBrokers(
        Modifier.fillMaxWidth(),
        listOf("", "", ""),
        80.dp,
        10
    )
}
