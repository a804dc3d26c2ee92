/*
 * Holds a composable lambda showing a warning alert whose text comes from
 * BrokerStatistics.lambda2.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.common_compose.components.alert.WarningAlert

/**
 * The 10 dp padding spaces the alert away from the surrounding layout.
 */
private val BrokerStatistics5: @Composable () -> Unit = {
    WarningAlert(
        text = BrokerStatistics.lambda2,
        modifier = Modifier.padding(10.dp)
    )
}
