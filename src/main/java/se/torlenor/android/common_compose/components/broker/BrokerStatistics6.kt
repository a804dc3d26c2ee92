/*
 * Holds a composable lambda that shows a card title with a fixed label and count inside 10 dp of
 * padding.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val BrokerStatistics6: @Composable () -> Unit = {
    Box(modifier = Modifier.padding(10.dp)) {
        // Both strings are literals, not string resources.
        CardTitle("Antal sålda objekt", "27 st")
    }
}
