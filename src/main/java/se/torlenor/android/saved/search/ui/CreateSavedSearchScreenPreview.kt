/*
 * Renders CreateSavedSearchScreen as a preview with fixed inputs and no-op callbacks, so the form
 * can be inspected without a view model or network.
 */
package se.torlenor.android.saved.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.dtos.ListingSearch

@TorlenorPreview(isList = true)
@Composable
private fun CreateSavedSearchScreenPreview() {
    // A default-constructed ListingSearch gives the formatter a filter to describe without setting
    // any criteria.
    val search = ListingSearch()
    // savedNameAlreadyExist is false, so this preview leaves out the duplicate-name case; email is
    // on and push is off, so the two toggles get opposite values.
    CreateSavedSearchScreen(
        modifier = Modifier,
        name = "saved search",
        searchFilter = search,
        savedNameAlreadyExist = false,
        notifyByEmail = true,
        notifyByPush = false,
        onNotifyByEmail = {},
        onNotifyByPush = {},
        saveSearch = {},
        formatter = SearchFilterViewFormatter(LocalContext.current.resources)
    )
}
