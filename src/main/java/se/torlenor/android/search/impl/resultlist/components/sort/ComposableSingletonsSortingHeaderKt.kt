/*
 * Holds one composable lambda that renders SortingHeader with a no-op click handler, returned
 * unchanged by its getter.
 */
package se.torlenor.android.search.impl.resultlist.components.sort

import androidx.compose.runtime.Composable

// Shared preview content for SortingHeader.
object ComposableSingletonsSortingHeaderKt {
  private var sortingHeaderPreviewContent: @Composable () -> Unit = {
    SortingHeader(onClick = {})
  }

  fun getSortingHeaderPreviewContent(): @Composable () -> Unit = sortingHeaderPreviewContent
}
