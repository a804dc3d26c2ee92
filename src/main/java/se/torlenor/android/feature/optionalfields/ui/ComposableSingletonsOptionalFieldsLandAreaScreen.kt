/*
 * Holds one composable lambda that calls OptionalFieldsLandAreaScreen by position with the text
 * "123", a null error, two zero Ints and three empty callbacks.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OptionalFieldsLandAreaScreenKt` {

    // Preview content: land area screen without error
    internal val `lambda$_588170469`: @Composable () -> Unit = {
        OptionalFieldsLandAreaScreen(
            "123",
            null,
            0,
            0,
            {},
            {},
            {}
        )
    }
}
