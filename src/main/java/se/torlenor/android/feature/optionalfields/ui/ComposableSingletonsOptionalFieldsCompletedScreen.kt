package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable

/**
 * Passes zero for both counts and an empty trailing callback.
 */
internal object `ComposableSingletons$OptionalFieldsCompletedScreenKt` {

    // Preview content: completed screen with zero counts
    internal val `lambda$1030128375`: @Composable () -> Unit = {
        OptionalFieldsCompletedScreen(screen = 0, currentScreen = 0) {}
    }
}
