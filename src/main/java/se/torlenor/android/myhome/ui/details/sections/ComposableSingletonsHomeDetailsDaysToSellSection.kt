/*
 * Renders HomeDaysToSell once with fixed, already formatted strings for the range, property type
 * and location, and an insights callback that does nothing.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$HomeDetailsDaysToSellSectionKt` {

    internal val `lambda$1984078636`: @Composable () -> Unit = {
        HomeDaysToSell(
            daysToSell = "24-34 dagar",
            propertyType = "lägenheter",
            location = "Stockholms kommun",
            onShowMoreInsightsClicked = {
            },
        )
    }
}
