/*
 * Renders PriceTrendChart with mock chart state, 0 and the composition's current Android context,
 * as sample content.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import previewdata.priceTrendChartStateMock

internal object PriceTrendChartLambda {

    @Composable
    operator fun invoke() {
        val context = LocalContext.current

        PriceTrendChart(
            priceTrendChartStateMock,
            0,
            context
        )
    }
}
