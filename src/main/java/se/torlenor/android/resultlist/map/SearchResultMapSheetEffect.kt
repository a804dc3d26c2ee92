/*
 * Suspends until the scaffold's bottom sheet settles partially expanded, so callers need a
 * coroutine.
 */
package se.torlenor.android.resultlist.map

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun runSheetStateEffect(sheetHolder: BottomSheetScaffoldState) {
    sheetHolder.bottomSheetState.partialExpand()
}
