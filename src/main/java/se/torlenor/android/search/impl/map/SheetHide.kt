/*
 * Suspends until the bottom sheet held by this snackbar state has hidden.
 */
package se.torlenor.android.search.impl.map

import androidx.compose.material3.ExperimentalMaterial3Api
import unnamed.SheetSnackbarState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetSnackbarState.hide() {
    bottomSheetState.hide()
}
