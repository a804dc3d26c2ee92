/*
 * Keeps a composable lambda that draws one SavedSearchDetailItem with fixed sample text, the
 * number 23, a true flag and an empty callback, so the item can be shown alone.
 */
package se.torlenor.android.saved.search.feature.list

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsSavedSearchListItemKt {
    /**
     * Nothing is read from state, so every call draws the same item.
     */
    internal var `lambda$1693858440`: @Composable () -> Unit =
        {
            SavedSearchDetailItem(
                "Bagarmossen, Enskede - Skarpnäck",
                23,
                true,
                {},
            )
        }
        private set
}
