/*
 * Only hides the given sheet, suspending until that animation ends.
 */
package se.torlenor.android.search.impl

import androidx.compose.material3.SheetState

suspend fun HideSheetAndClose(state: SheetState) = state.hide()
