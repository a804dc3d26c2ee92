/*
 * Holds one composable lambda that calls OptionalFieldsSupplementalAreaScreen by position with the
 * text "123", a null error value, two zero Ints and three empty callbacks.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OptionalFieldsSupplementalAreaScreenKt` {

    // Preview content: supplemental area screen without error
    internal val `lambda$_152835013`: @Composable () -> Unit = {
        OptionalFieldsSupplementalAreaScreen(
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
