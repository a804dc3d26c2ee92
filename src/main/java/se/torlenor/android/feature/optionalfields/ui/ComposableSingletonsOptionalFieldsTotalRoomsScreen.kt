/*
 * Holds one composable lambda that calls OptionalFieldsTotalRoomsScreen by position with the text
 * "2", a null error, two zero Ints and three empty callbacks.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OptionalFieldsTotalRoomsScreenKt` {

    // Preview content: total rooms screen without error
    internal val `lambda$_123718821`: @Composable () -> Unit = {
        OptionalFieldsTotalRoomsScreen(
            "2",
            null,
            0,
            0,
            {},
            {},
            {}
        )
    }
}
