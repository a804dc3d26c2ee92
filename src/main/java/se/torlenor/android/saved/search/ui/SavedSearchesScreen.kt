/*
 * Renders the saved-searches section from a SavedSearchesState: a progress indicator while
 * loading, a retry view on error, or a list of saved-search rows once loaded. In the loaded state,
 * an empty list also shows a themed notice built from three string resources, with the middle part
 * in bold. Clicks on a row, its edit action and the retry button go straight to the caller's
 * callbacks, so this file holds no state of its own. A preview and a fixed list of three sample
 * searches sit alongside the screen.
 */
package se.torlenor.android.saved.search.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.alert.NoticeAlert
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.savedsearch.SavedSearchDetailItem
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.saved.search.network.SavedSearchesState

/**
 * Three sample entries with ids "1" to "3", each with a default ListingSearch and a new-listing
 * count below its total (62 of 123, 22 of 223, 43 of 323).
 */
val mockSavedSearches = listOf(
    SavedSearch(
        id = "1",
        name = "Örsundsbro",
        newListingCount = 62,
        listingSearch = ListingSearch(),
        totalListings = 123
    ),
    SavedSearch(
        id = "2",
        name = "Solna",
        newListingCount = 22,
        listingSearch = ListingSearch(),
        totalListings = 223
    ),
    SavedSearch(
        id = "3",
        name = "Taby",
        newListingCount = 43,
        listingSearch = ListingSearch(),
        totalListings = 323
    ),
)

/**
 * Wraps a single full-width Text in a NoticeAlert with horizontal, top and bottom padding taken
 * from TorlenorSize.
 */
@Composable
fun SavedSearchesEmptyStateScreen() {
    NoticeAlert(
        modifier = Modifier
            .padding(horizontal = TorlenorSize.space_normal)
            .padding(top = TorlenorSize.space_medium, bottom = TorlenorSize.space_large),
        content = {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = buildAnnotatedString {
                    // The pieces are appended in the order note_1, note_2, note_3, and only the
                    // note_2 span is bold, so reordering these calls changes which words are
                    // emphasized.
                    append(stringResource(StringRes2.saved_searches_empty_note_1))
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(StringRes2.saved_searches_empty_note_2))
                    }
                    append(stringResource(StringRes2.saved_searches_empty_note_3))
                },
            )

        },
    )
}

/**
 * Exactly one branch is composed for each state type, and the modifier is applied only to the list
 * in the Loaded state.
 */
@Composable
fun SavedSearchesScreen(
    modifier: Modifier,
    savedSearchesUIState: SavedSearchesState,
    onSavedSearchClick: (SavedSearch) -> Unit,
    onSavedSearchesRetryClick: () -> Unit,
    onSavedSearchEditClick: (SavedSearch) -> Unit,
) {
    when (savedSearchesUIState) {
        is SavedSearchesState.Loading -> {
            LoadingProgress()
        }
        is SavedSearchesState.Loaded -> {
            val savedSearches = savedSearchesUIState.savedSearches
            // With an empty list the notice is shown and the LazyColumn is still composed
            // afterwards, but it stays empty: forEach adds no rows and the header condition below
            // is false.
            if (savedSearches.isEmpty()) {
                // In the screen, the empty notice is themed by TorlenorApp3; the preview below wraps
                // it in NestApp instead.
                TorlenorApp3 {
                    SavedSearchesEmptyStateScreen()
                }
            }
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("my_torlenor_saved_searches_list"),
            ) {
                // One item per saved search
                savedSearches.forEach { savedSearch ->
                    item {
                        // Each row's click lambdas capture that row's SavedSearch, so the
                        // callbacks receive the tapped entry; isPro is passed as true for every
                        // row.
                        SavedSearchDetailItem(
                            searchName = savedSearch.name,
                            newListingCount = savedSearch.newListingCount,
                            totalCount = savedSearch.totalListings,
                            notifyByPush = savedSearch.notifyByPush,
                            isPro = true,
                            onSavedSearchClick = { onSavedSearchClick(savedSearch) },
                            onSavedSearchEditClick = { onSavedSearchEditClick(savedSearch) },
                        )
                    }
                }
                // The header item is added after all rows, so it renders at the end of the list,
                // and only when at least one saved search exists.
                if (savedSearches.isNotEmpty()) {
                    item {
                        SavedSearchesItemHeader()
                    }
                }
            }
        }
        is SavedSearchesState.Error -> {
            // The Error branch reads nothing from the state: it shows a generic message with no
            // title and hands retry straight to the caller's callback.
            ErrorRetryView(
                errorMessage = stringResource(StringRes2.error_common_message),
                title = null,
                onRetry = onSavedSearchesRetryClick,
            )
        }
    }
}

/**
 * Previews only the empty notice, themed with NestApp rather than the TorlenorApp3 theme the
 * screen uses.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionPreview() {
    NestApp {
        SavedSearchesEmptyStateScreen()
    }
}
