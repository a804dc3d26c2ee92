/*
 * Previews SavedSearchesScreen twice in one column: first in the Success state with a mock list,
 * then in Success with an empty list, with a spacer between them. All callbacks are no-ops, so the
 * preview exercises only rendering and not navigation or updates.
 */
package se.torlenor.android.saved.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.collections.emptyList
import se.torlenor.android.ui.components.ComponentSpacer
import se.torlenor.android.saved.search.network.SavedSearchesState

@TorlenorPreview(isList = true)
@Composable
private fun SavedSearchesPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Populated case: the items come from getMockSavedSearches and not from the network layer.
        SavedSearchesScreen(
            modifier = Modifier,
            state = SavedSearchesState.Success(getMockSavedSearches()),
            onUpdateClick = {},
            onNavigationBack = {},
            onCreateNewSavedSearchClick = {}
        )
        // The spacer keeps the two renders visibly apart in the preview pane.
        ComponentSpacer()
        // Still the Success state, but with no items. This shows how an empty loaded list renders,
        // not the separate empty-state screen.
        SavedSearchesScreen(
            modifier = Modifier,
            state = SavedSearchesState.Success(emptyList()),
            onUpdateClick = {},
            onNavigationBack = {},
            onCreateNewSavedSearchClick = {}
        )
    }
}
