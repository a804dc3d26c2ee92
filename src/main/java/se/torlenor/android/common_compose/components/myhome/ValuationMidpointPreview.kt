/*
 * Shows ValuationMidpoint with fixed sample low, median and high markers, each given as a
 * comma-decimal value string and a unit string.
 */
package se.torlenor.android.common_compose.components.myhome

import androidx.compose.runtime.Composable
import valuation.MidpointMarkers

@Suppress("ktlint")
internal val ValuationMidpointPreview: @Composable () -> Unit = {
    ValuationMidpoint(
        MidpointMarkers.Markers(
            MidpointMarkers.Low("3,3", "mkr"),
            MidpointMarkers.Median("4,3", "mkr"),
            MidpointMarkers.High("5,2", "mkr")
        )
    )
}
