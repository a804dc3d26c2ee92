/*
 * Holds one composable lambda that calls OptionalFieldsMonthlyFeeScreen by position with the text
 * "1000", a null error, two zero Ints and three empty callbacks.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OptionalFieldsMonthlyFeeScreenKt` {

    // Preview content: monthly fee screen without error
    internal val `lambda$421177019`: @Composable () -> Unit = {
        OptionalFieldsMonthlyFeeScreen(
            "1000",
            null,
            0,
            0,
            {},
            {},
            {}
        )
    }
}
