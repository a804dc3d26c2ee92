/*
 * Composable content that renders SavedPropertyListEmptyStateScreen with the value 0 and an empty
 * onShowAllClick handler.
 */
package se.torlenor.android.saved.listing.list.ui

import androidx.compose.runtime.Composable

internal val emptySectionContentZero: @Composable () -> Unit =
    {
        SavedPropertyListEmptyStateScreen(
            0,
            onShowAllClick = {},
        )
    }
