/*
 * Holds two composable lambdas: a SellerInfo inside a full-width Box, and a SellerInfoSection
 * built from its sample state.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$SellerInfoKt` {
    internal val `lambda$-1175264546`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Arguments are positional: a 16.dp padding modifier, the integer 1350 and a no-op
            // callback.
            SellerInfo(
                Modifier.padding(16.dp),
                1350,
                { },
            )
        }
    }

    internal val `lambda$-315546743`: @Composable () -> Unit = {
        SellerInfoSection(
            SellerInfoSectionState.sample(),
        )
    }
}
