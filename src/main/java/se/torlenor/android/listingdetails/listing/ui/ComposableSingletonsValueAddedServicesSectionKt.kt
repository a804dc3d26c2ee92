/*
 * Holds one composable lambda that renders ValueAddedServicesSection with a plain Modifier, two
 * no-op callbacks and the Boolean argument set to false.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$ValueAddedServicesSectionKt` {
    internal val `lambda$871468284`: @Composable () -> Unit = {
        ValueAddedServicesSection(
            Modifier,
            { },
            { },
            false,
        )
    }
}
