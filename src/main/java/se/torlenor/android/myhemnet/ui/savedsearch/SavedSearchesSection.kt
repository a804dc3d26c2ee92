/*
 * Renders a saved-searches section from a SavedSearchesState: a progress indicator while loading,
 * a retry view on error, and, once loaded, either the list of saved searches followed by a footer
 * or, when that list is empty, the history entries or a plain hint text. SavedSearchesSection
 * keeps no state of its own. The caller passes in the state and the history list, and gets user
 * actions back through callbacks that carry a saved search id, a whole ListingSearch from history,
 * or nothing. The preview functions call it with fixed states and the mock lists declared in this
 * file, so that each branch can be viewed in the editor.
 */
package se.torlenor.android.myhemnet.ui.savedsearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import formatting.NumberFormatter
import se.torlenor.android.saved.search.network.SavedSearchesState
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.domain.dtos.createDefaultListingSearch
import se.torlenor.android.saved.search.ui.SavedSearchFooter
import se.torlenor.android.search.util.getListingSearchDescription
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItemAction
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingAction
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.plurals as PluralStringResources
/**
 * Sample data for SavedSearchesSectionPreview. Each entry uses an empty ListingSearch() as its
 * filter, since only the name, the counts and the id are read when the list is drawn.
 */
val mockSavedSearches = listOf(
    SavedSearch(
        id = "1",
        name = "Örsundsbro",
        newListingCount = 62,
        searchFilter = ListingSearch(),
        totalListings = 123
    ),
    SavedSearch(
        id = "2",
        name = "Solna",
        newListingCount = 22,
        searchFilter = ListingSearch(),
        totalListings = 223
    ),
    SavedSearch(
        id = "3",
        name = "Taby",
        newListingCount = 43,
        searchFilter = ListingSearch(),
        totalListings = 323
    )
)

/**
 * Chooses its content only from the type of savedSearchesUIState and from whether the loaded list
 * and historyEntries are empty. Every click is forwarded to the matching callback and is not
 * handled here.
 */
@Composable
fun SavedSearchesSection(
    savedSearchesUIState: SavedSearchesState,
    historyEntries: List<ListingSearch>,
    onSavedSearchClick: (String) -> Unit,
    onShowAllSavedSearchesClick: () -> Unit,
    onSavedSearchesRetryClick: () -> Unit,
    onHistorySearchClick: (ListingSearch) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading is always drawn. Only its trailing action depends on the state, so the title
        // stays in place while the content below it changes.
        NestSectionHeading(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.medium),
            title = stringResource(id = FilterStringResources.saved_searches),
            action = if (savedSearchesUIState is SavedSearchesState.Loaded && savedSearchesUIState.savedSearches.isNotEmpty()) {
                // The show-all button is offered only when there is at least one loaded saved
                // search, because otherwise there would be nothing more to show.
                NestSectionHeadingAction.Button(
                    onClick = onShowAllSavedSearchesClick,
                    text = stringResource(id = FilterStringResources.saved_properties_filter_show_all),
                    icon = NestTheme.icons.chevronRight
                )
            } else {
                // Loading, Error and an empty Loaded list all produce a heading with no action.
                null
            }
        )
        // Each of the three state types draws its own body beneath the shared heading. The Loaded
        // branch then splits again on whether the list is empty.
        when (savedSearchesUIState) {
            is SavedSearchesState.Loading -> {
                LoadingProgress()
            }

            is SavedSearchesState.Loaded -> {
                val savedSearches = savedSearchesUIState.savedSearches
                if (savedSearches.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("my_torlenor_saved_searches_list")
                    ) {
                        // The index is used only to suppress the divider under the last row. With
                        // 3 searches, rows 0 and 1 get a divider and row 2 does not. The subtitle
                        // passes totalListings twice to getQuantityString: once to pick the plural
                        // form and once as the number shown, so 123 selects the plural text that
                        // contains 123.
                        savedSearches.forEachIndexed { index, savedSearch ->
                            NestListItem(
                                artwork = Artwork.Icon(IconType.House),
                                title = savedSearch.name,
                                subtitle = LocalContext.current.resources.getQuantityString(
                                    PluralStringResources.saved_searches_total_items,
                                    savedSearch.totalListings,
                                    savedSearch.totalListings
                                ),
                                accessory = ListItemModel.createBadge(
                                    onClick = {
                                        onSavedSearchClick(savedSearch.id)
                                    },
                                    badgeVariant = if (savedSearch.newListingCount > 0) {
                                        // A badge label appears only when newListingCount is above
                                        // zero. For example, 62 is first passed through
                                        // NumberFormatter.formatCount and then inserted into the
                                        // new-items string. A count of zero or less gives a null
                                        // variant, so no notification label is shown.
                                        BadgeVariant.Notification(
                                            label = stringResource(
                                                FilterStringResources.saved_searches_new_items,
                                                NumberFormatter.formatCount(savedSearch.newListingCount)
                                            )
                                        )
                                    } else null
                                ),
                                showDivider = index < savedSearches.size - 1,
                                testTag = "my_torlenor_saved_searches_item"
                            )
                        }
                    }

                    // Adds fixed spacing between the last list row and the footer.
                    Spacer(Modifier.height(8.dp))

                    SavedSearchFooter()
                } else {
                    // Reached when the loaded list is empty. History entries take priority over
                    // the empty-state text, and the hint text is shown only when both lists are
                    // empty.
                    when {
                        historyEntries.isNotEmpty() -> {
                            // The empty-saved-search hint is placed above the history list, so the
                            // user sees it before the past searches.
                            EmptySavedSearchHint()
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testTag("my_torlenor_searches_history_list")
                            ) {
                                // Each history item is a ListingSearch, not a SavedSearch. The
                                // title and subtitle are derived from its locations and filters,
                                // and a click passes the whole search object back, because it has
                                // no id.
                                historyEntries.forEach { savedSearch ->
                                    NestFloatingListItem(
                                        modifier = Modifier.padding(
                                            horizontal = NestTheme.size.large
                                        ),
                                        artwork = Artwork.Icon(IconType.House),
                                        title = savedSearch.locationsNameToString(),
                                        subtitle = savedSearch.getListingSearchDescription(),
                                        action = NestFloatingListItemAction.Chevron(onClick = {
                                            onHistorySearchClick(savedSearch)
                                        }),
                                    )
                                }
                            }
                        }

                        else -> {
                            // Fallback shown when there are no saved searches and no history. The
                            // text is centred and padded to match the heading's horizontal inset.
                            Text(
                                text = stringResource(
                                    id = FilterStringResources.empty_saved_searches_empty_hint_body
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = NestTheme.size.medium,
                                        vertical = NestTheme.size.small
                                    ),
                                color = NestTheme.colors.content.onSurface,
                                textAlign = TextAlign.Center,
                                style = NestTheme.typography.body
                            )
                        }
                    }
                }
            }

            is SavedSearchesState.Error -> {
                // The retry click is forwarded unchanged, so the caller is responsible for
                // reloading and then passing back a new state. The error uses a shared common
                // message and no title.
                ErrorRetryView(
                    message = stringResource(id = FilterStringResources.error_common_message),
                    title = null,
                    onRetryClick = onSavedSearchesRetryClick
                )
            }
        }
    }
}

/**
 * Preview of the populated list, using the three mock searches. All of them have a positive
 * new-listing count, so every row shows a badge.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionPreview() = NestApp {
    SavedSearchesSection(
        savedSearchesUIState = SavedSearchesState.Loaded(mockSavedSearches),
        historyEntries = emptyList(),
        onSavedSearchClick = {},
        onShowAllSavedSearchesClick = {},
        onSavedSearchesRetryClick = {},
        onHistorySearchClick = {}
    )
}

/**
 * Preview of the loading state: a heading without the show-all action above a progress indicator.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionLoadingStatePreview() = NestApp {
    SavedSearchesSection(
        savedSearchesUIState = SavedSearchesState.Loading,
        historyEntries = emptyList(),
        onSavedSearchClick = {},
        onShowAllSavedSearchesClick = {},
        onSavedSearchesRetryClick = {},
        onHistorySearchClick = {}
    )
}

/**
 * Preview of the error state with its retry view.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionErrorStatePreview() = NestApp {
    SavedSearchesSection(
        savedSearchesUIState = SavedSearchesState.Error,
        historyEntries = emptyList(),
        onSavedSearchClick = {},
        onShowAllSavedSearchesClick = {},
        onSavedSearchesRetryClick = {},
        onHistorySearchClick = {}
    )
}

@ThemesPreview
@Composable
fun SavedSearchesSectionWithNoItemsPreview() = NestApp {
    // An empty loaded list combined with history entries, which exercises the hint-plus-history
    // branch.
    SavedSearchesSection(
        savedSearchesUIState = SavedSearchesState.Loaded(emptyList()),
        historyEntries = mockHistoryEntries,
        onSavedSearchClick = {},
        onShowAllSavedSearchesClick = {},
        onSavedSearchesRetryClick = {},
        onHistorySearchClick = {}
    )
}

@ThemesPreview
@Composable
fun SavedSearchesSectionEmptyPreview() = NestApp {
    // Both lists empty, which reaches the plain hint-text branch.
    SavedSearchesSection(
        savedSearchesUIState = SavedSearchesState.Loaded(emptyList()),
        historyEntries = emptyList(),
        onSavedSearchClick = {},
        onShowAllSavedSearchesClick = {},
        onSavedSearchesRetryClick = {},
        onHistorySearchClick = {}
    )
}

/**
 * Three history entries built by the same factory call. They render identically and exist only to
 * fill the history preview.
 */
val mockHistoryEntries = listOf(
    createDefaultListingSearch(),
    createDefaultListingSearch(),
    createDefaultListingSearch()
)
