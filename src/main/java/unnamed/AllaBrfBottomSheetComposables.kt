/*
 * Holds two ready-made composable lambdas. Both render the economy bottom sheet content: one with
 * its default modifier, and one inset by padding the caller supplies.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfEconomyBottomSheetContent

@Suppress("ktlint:standard:function-naming")
internal object AllaBrfBottomSheetComposables {
    val contentWithoutPadding: @Composable () -> Unit = {
        AllaBrfEconomyBottomSheetContent()
    }

    /**
     * Turns the PaddingValues passed in into a padding Modifier on the content.
     */
    val contentWithPadding: @Composable (PaddingValues) -> Unit = { paddingValues ->
        AllaBrfEconomyBottomSheetContent(Modifier.padding(paddingValues))
    }
}
