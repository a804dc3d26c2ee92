/*
 * Composable content that renders SavedPropertyListEmptyStateScreen with the value 1 and an empty
 * onShowAllClick handler.
 */
package se.torlenor.android.saved.listing.list.ui

import androidx.compose.runtime.Composable

internal val emptySectionContentOne: @Composable () -> Unit =
    {
        SavedPropertyListEmptyStateScreen(
            1,
            onShowAllClick = {},
        )
    }
