package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable

/**
 * Stored as an object val, so this lambda is created once.
 */
internal object `ComposableSingletons$OptionalFieldsCompilationComponentKt` {

    // Preview content: component with an empty list
    internal val `lambda$822541467`: @Composable () -> Unit = {
        OptionalFieldsCompilationComponent(list = mutableListOf()) {}
    }
}
