/*
 * Hides the sheet, then runs onHidden only after hide has returned.
 */
package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.material3.SheetState

internal suspend fun hideSheetThen(
    state: SheetState,
    onHidden: () -> Unit
) {
    // If this suspending hide is cancelled it throws, so onHidden is never reached.
    state.hide()
    onHidden.invoke()
}
