/*
 * Holds one composable lambda that draws the sold-timeline announcement sheet already expanded,
 * with callbacks that do nothing; the opt-in is needed because SheetState and SheetValue are
 * experimental Material3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package se.torlenor.android.listingdetails.listing.announcement

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SoldTimelineAnnouncementSheetKt` {
    /**
     * Skipping the partial state while starting Expanded leaves the sheet only expanded or hidden.
     */
    internal val `lambda$211896861`: @Composable () -> Unit = {
        SoldTimelineAnnouncementSheet(
            sheetState = SheetState(
                skipPartiallyExpanded = true,
                positionalThreshold = { 0.01F },
                velocityThreshold = { 0.01F },
                initialValue = SheetValue.Expanded,
            ),
            onDismissRequest = { },
            onContactClicked = { },
        )
    }
}
