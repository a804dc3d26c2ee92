/*
 * Composable content that renders SavedPropertyListEmptyStateScreen with the value 95 and an empty
 * onShowAllClick handler.
 */
package se.torlenor.android.saved.listing.list.ui

import androidx.compose.runtime.Composable

internal val emptySectionContentMany: @Composable () -> Unit =
    {
        SavedPropertyListEmptyStateScreen(
            95,
            onShowAllClick = {},
        )
    }
