/*
 * Holds one composable lambda that shows OptionalFieldsCompilationScreen for a fixed housing id,
 * with empty cancel and finish callbacks so neither does anything.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OptionalFieldsCompilationScreenKt` {

    // Preview content: screen for a placeholder home id
    internal val `lambda$_543361945`: @Composable () -> Unit = {
        OptionalFieldsCompilationScreen(
            housingId = "preview-home-id",
            onCancelled = {},
            onFinished = {}
        )
    }
}
