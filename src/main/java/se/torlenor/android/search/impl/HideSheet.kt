/*
 * Suspends until the given sheet finishes animating to its hidden state.
 */
package se.torlenor.android.search.impl

import androidx.compose.material3.SheetState

suspend fun HideSheet(state: SheetState) =
    state.hide()
