/*
 * Holds one composable lambda that shows OptionalFieldsErrorScreen with an empty callback.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OptionalFieldsErrorScreenKt` {

    // Preview content: error screen
    internal val `lambda$_734296306`: @Composable () -> Unit = {
        OptionalFieldsErrorScreen {}
    }
}
