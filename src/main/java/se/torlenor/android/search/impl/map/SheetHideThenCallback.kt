/*
 * Hides the bottom sheet and runs the callback only after that suspend call returns without
 * throwing.
 */
package se.torlenor.android.search.impl.map

import androidx.compose.material3.ExperimentalMaterial3Api
import unnamed.SheetSnackbarState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetSnackbarState.hideThenCallback(
    onHidden: () -> Unit
) {
    bottomSheetState.hide()
    onHidden()
}
