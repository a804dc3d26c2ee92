/*
 * Renders ValuationFeedbackBottomSheetContent with its one passed argument, the feedback button
 * callback, set to do nothing.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ValuationFeedbackBottomSheetKt` {

    internal val `lambda$-1093301039`: @Composable () -> Unit = {
        ValuationFeedbackBottomSheetContent(
            onFeedbackButtonClicked = {
            },
        )
    }
}
