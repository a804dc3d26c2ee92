/*
 * Renders UpdateSavedSearchScreen as a preview around a fixed SavedSearch built in place, with
 * no-op update, navigation and email callbacks.
 */
package se.torlenor.android.saved.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SavedSearch

@TorlenorPreview
@Composable
private fun UpdateSavedSearchScreenPreview() {
    val search = ListingSearch()
    // The notification flags here match the ones passed to the screen below, so the stored and
    // current settings agree.
    val savedSearch =
        SavedSearch(
            id = "111",
            name = "Saved search",
            search = search,
            notifyByEmail = true,
            notifyByPush = false
        )
    // currentName is set apart from savedSearch.name, so the edited name and the stored name reach
    // the screen as separate values.
    UpdateSavedSearchScreen(
        modifier = Modifier,
        savedSearch = savedSearch,
        formatter = SearchFilterViewFormatter(LocalContext.current.resources),
        currentName = "name",
        notifyByEmail = true,
        notifyByPush = false,
        savedNameAlreadyExist = false,
        updateSearch = {},
        onNavigationBack = {},
        onNotifyByEmail = {}
    )
}
