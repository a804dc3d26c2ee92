/*
 * Renders RestyleAiDisclaimerSheet in its expanded state, with every callback left empty.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable

@Composable
private fun RestyleAiDisclaimerSheetPreview() {
    // initialValue Expanded together with skipPartiallyExpanded true makes the sheet start at full
    // height, with no half-open stop.
    val sheetState = SheetState(
        skipPartiallyExpanded = true,
        positionalThreshold = { 0.01f },
        velocityThreshold = { 0.01f },
        initialValue = SheetValue.Expanded,
    )

    RestyleAiDisclaimerSheet(
        sheetState = sheetState,
        onDismiss = {},
        onOpenPrivacyPolicy = {},
        onAccepted = {},
    )
}
