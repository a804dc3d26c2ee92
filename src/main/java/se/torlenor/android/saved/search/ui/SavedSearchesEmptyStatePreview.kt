/*
 * Previews the saved-searches empty-state screen, which takes no inputs.
 */
package se.torlenor.android.saved.search.ui

import androidx.compose.runtime.Composable

@TorlenorPreview
@Composable
private fun SavedSearchesEmptyStatePreview() {
    SavedSearchesEmptyStateScreen()
}
