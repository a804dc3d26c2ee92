/*
 * Renders PriceTrendLegend from mock chart state with the average-sold-price trend type, a no-op
 * callback and two fixed price strings, as sample content.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.runtime.Composable
import previewdata.priceTrendChartStateMock
import se.torlenor.android.common.extensions.graph.PriceTrendType

internal object PriceTrendLegendLambda {

    @Composable
    operator fun invoke() {
        PriceTrendLegend(
            priceTrendChartStateMock,
            3,
            PriceTrendType.AVERAGE_SOLD_PRICE,
            {},
            "1 200 000 kr",
            "56 700 kr/m2"
        )
    }
}
