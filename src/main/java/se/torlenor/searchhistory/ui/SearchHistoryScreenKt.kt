/*
 * Renders the search history as a vertically scrolling list: each entry shows its joined location
 * names and a formatter-built description. A destructive clear button stays pinned below the list,
 * but only when the list is non-empty. A screen-view analytics event is sent through an effect.
 * Clicks go out through the callbacks, and clearing shows a short toast before onClearHistory is
 * called. A screenshot preview renders two default-constructed searches.
 */
@file:JvmName("SearchHistoryScreenKt")

package se.torlenor.searchhistory.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.searchhistory.rememberSearchHistoryTracker
import unnamed.ListingSearch
import unnamed.LocalAppConfig
import unnamed.NestApp
import se.torlenor.android.R.string as SearchHistoryStrings
@Composable
public fun SearchHistoryScreen(
    searches: List<ListingSearch>,
    onSearchClick: (ListingSearch) -> Unit,
    onClearHistory: () -> Unit,
    padding: PaddingValues
) {
    // The context is captured here because the toast inside the click lambda cannot read
    // composition locals.
    val context = LocalContext.current
    val resources = LocalResources.current
    // remember has no key, so the formatter keeps the first resources instance for as long as this
    // composable stays in composition.
    val formatter = remember { SearchFilterViewFormatter(resources) }
    val analytics = rememberSearchHistoryTracker(LocalAppConfig.current)
    // The key is the constant null, so it never changes between recompositions.
    ScreenViewEffect(null) { analytics.trackScreen() }
    // Only the scaffold's top and bottom padding are applied, so horizontal insets are ignored.
    // Children are centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the list all height left over after the button, which keeps the button
        // at the bottom. The Column is not lazy, so every entry is composed at once.
        Column(
            modifier = Modifier
                .weight(1.0f)
                .verticalScroll(rememberScrollState())
                .fillMaxTorlenorContentWidth()
        ) {
            // An empty list renders no items, and the clear button below is hidden as well.
            for (listingSearch in searches) {
                // Titles and subtitles are cut to one line each.
                NestListItem(
                    title = listingSearch.joinedLocationNames(resources),
                    subtitle = formatter.getSearchHistoryItemDescription(listingSearch),
                    accessory = ListItemModel.createPlain(onClick = { onSearchClick(listingSearch) }),
                    maxLines = 1
                )
            }
        }
        // The clear button is only offered when there is history to clear
        if (searches.isNotEmpty()) {
            // navigationBarsPadding keeps the button above the system navigation bar. The toast
            // duration 0 is Toast.LENGTH_SHORT, and the toast is shown before onClearHistory runs.
            NestButton(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(NestTheme.size.contentPadding),
                label = stringResource(SearchHistoryStrings.search_clear_history),
                variant = ButtonVariant.Destructive,
                onClick = {
                    Toast
                        .makeText(
                            context,
                            resources.getString(SearchHistoryStrings.search_history_cleared),
                            0
                        ).show()
                    onClearHistory()
                }
            )
        }
    }
}

@ScreenshotTestPreview
@Composable
public fun SearchHistoryScreenPreview() {
    // NestApp supplies the theme and the LocalAppConfig that the analytics tracker reads.
    NestApp {
        SearchHistoryScreen(
            searches = listOf(
                ListingSearch(),
                ListingSearch()
            ),
            onSearchClick = {},
            onClearHistory = {},
            padding = PaddingValues(0.dp)
        )
    }
}
