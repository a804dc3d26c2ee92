/*
 * Holds a composable lambda in a singleton object that draws EditSavedSearchScreen with a default
 * UiState and only empty callbacks, so the screen renders without a view model.
 */
package se.torlenor.android.saved.search.feature.edit

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsEditSavedSearchScreenKt {
    internal var `lambda$-929604351`: @Composable () -> Unit =
        {
            EditSavedSearchScreen(
                EditSavedSearchViewModel.UiState(),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
            )
        }
        /**
         * Only code inside this object can replace the lambda, while the rest of the module can
         * read and invoke it.
         */
        private set
}
