/*
 * Suspends until the given sheet finishes animating to its shown state.
 */
package se.torlenor.android.search.impl

import androidx.compose.material3.SheetState

suspend fun ShowSheet(state: SheetState) = state.show()
