/*
 * Renders PriceTrendGraph with a fixed "4.5 %" price string as sample content.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.runtime.Composable

internal object PriceTrendGraphLambda {

    @Composable
    operator fun invoke() {
        PriceTrendGraph(
            price = "4.5 %"
        )
    }
}
