/*
 * Defines a composable lambda that renders SFPLAnnouncementBottomSheet with two no-op callbacks
 * and a sheet state built inside the lambda.
 */
package se.torlenor.android.main.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable

object `ComposableSingletons$SFPLAnnouncementBottomSheetKt` {
    /**
     * The sheet state starts at Expanded, so the sheet renders open, while skipPartiallyExpanded =
     * false still allows a partially expanded position.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val `lambda$-1783749585`: @Composable () -> Unit = {
        val sheetState = SheetState(
            skipPartiallyExpanded = false,
            positionalThreshold = { 0.01f },
            velocityThreshold = { 0.01f },
            initialValue = SheetValue.Expanded,
        )
        SFPLAnnouncementBottomSheet({}, {}, sheetState)
    }
}
