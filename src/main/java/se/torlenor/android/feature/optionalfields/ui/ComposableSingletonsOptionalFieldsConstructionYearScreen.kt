/*
 * Holds one composable lambda that calls OptionalFieldsConstructionYearScreen by position with the
 * text "2022", the MAX error value, two zero Ints and three empty callbacks, so the screen is
 * drawn with an error set.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OptionalFieldsConstructionYearScreenKt` {

    // Preview content: construction year above the allowed maximum
    internal val `lambda$_1700499749`: @Composable () -> Unit = {
        val error = OptionalFieldsConstructionYearError.MAX
        OptionalFieldsConstructionYearScreen(
            "2022",
            error,
            0,
            0,
            {},
            {},
            {}
        )
    }
}
