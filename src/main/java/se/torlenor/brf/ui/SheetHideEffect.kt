package se.torlenor.brf.ui

import androidx.compose.material3.SheetState

import unnamed.DelegatedState

// Hides the bottom sheet, then clears the sheet held by the detail screen
internal suspend fun sheetHideEffect(
    sheetState: SheetState,
    sheet: DelegatedState<BrfSheet?>,
) {
    // hide suspends until the sheet is hidden, so content stays while it slides away; on
    // cancellation the next line is not reached.
    sheetState.hide()
    // Cleared only after hiding, so the sheet never empties while still visible.
    sheet.value = null
}
