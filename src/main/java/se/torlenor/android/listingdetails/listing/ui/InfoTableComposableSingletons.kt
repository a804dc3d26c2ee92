package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable

// Preview content for the info table.
internal object InfoTableComposableSingletons {
    /**
     * Same previewState that InfoTableSectionState.defaultState wraps.
     */
    val infoTableLambda: @Composable () -> Unit = {
        InfoTable(
            state = InfoTableState.previewState,
        )
    }
}
