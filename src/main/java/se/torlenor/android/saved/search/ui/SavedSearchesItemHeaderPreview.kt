package se.torlenor.android.saved.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Header item of the saved searches list
@Composable
internal fun LazyItemScope.SavedSearchesItemHeaderPreview() {
    // Needs a LazyItemScope receiver, so it can only be called inside a lazy list item.
    SavedSearchesItemHeader()
}
