/*
 * Draws the saved searches block for one load state: a section heading, then a loading indicator,
 * the saved search list, the search history, an empty hint or an error view. The composable holds
 * no state of its own, and every user action leaves through a callback. Saved searches are
 * reported by id, and history entries are reported as the whole ListingSearch. The preview
 * functions render each branch, using the mock lists at the end of the file as input.
 */
package se.torlenor.android.myhemnet.ui.savedsearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.myhemnet.R
import se.torlenor.android.myhemnet.extension.getListingSearchDescription
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ListingSearch
import unnamed.LoadState
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.PriceFormats
import unnamed.SavedSearchDto
import unnamed.SavedSearchesWarning
import androidx.compose.ui.platform.testTag

/**
 * Renders the saved searches block of My Torlenor for the given load state. Clicks are passed up as
 * callbacks: saved searches by id, history entries as the whole search.
 */
@Composable
fun SavedSearchesSection(
    loadState: LoadState,
    historyEntries: List<ListingSearch>,
    onSavedSearchClick: (savedSearchId: String) -> Unit,
    onShowAllClick: () -> Unit,
    onRetryClick: () -> Unit,
    onHistoryEntryClick: (ListingSearch) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading gets its trailing "show all" button only for a Success that holds at least
        // one saved search. Loading, ErrorRetry and an empty Success all show the bare heading, so
        // onShowAllClick can only fire when there is something to show.
        NestSectionHeading(
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
            text = stringResource(R.string.saved_searches),
            action = if (loadState is LoadState.Success && loadState.data.isNotEmpty()) {
                NestSectionHeadingItemAction.buttonTrailingIcon(
                    onClick = onShowAllClick,
                    label = stringResource(R.string.saved_properties_filter_show_all),
                    iconType = IconType.ChevronRight
                )
            } else {
                null
            }
        )

        // Success splits into three further cases, checked in order: saved searches if any exist,
        // otherwise history entries if any exist, otherwise a plain hint.
        when (loadState) {
            is LoadState.Loading -> {
                LoginLoadingIndicator()
            }

            is LoadState.Success -> {
                // Saved searches win over history: historyEntries is ignored whenever the loaded
                // list is non-empty, even if history is also non-empty.
                if (loadState.data.isNotEmpty()) {
                    // Tests look up this test tag, so renaming it means updating the tests that
                    // find the list by it.
                    Column(modifier = Modifier.fillMaxWidth().testTag("my_torlenor_saved_searches_list")) {
                        // The index is used only to leave the divider off the last row. With three
                        // items, rows 0 and 1 get a divider and row 2 does not, since showDivider
                        // needs index < size - 1.
                        loadState.data.forEachIndexed { index, item ->
                            NestListItem(
                                artwork = Artwork.Icon(IconType.MagnifyingGlass),
                                title = item.name,
                                subtitle = if (item.pushEnabled || item.emailEnabled || item.liveEnabled) {
                                    // Any one of the push, email or live flags counts as enabled.
                                    // For example, the mock items have only push on and still show
                                    // the enabled text.
                                    stringResource(R.string.notifications_enabled)
                                } else {
                                    stringResource(R.string.notifications_disabled)
                                },
                                accessory = ListItemModel.createBadge(
                                    onClick = { onSavedSearchClick(item.id) },
                                    badgeVariant = if (item.notificationCount > 0) {
                                        // The badge appears only for a count above zero. The count
                                        // goes through PriceFormats.formatInt before it is
                                        // inserted into the string resource. For example, 123 is
                                        // formatted there rather than shown as a raw Int.
                                        BadgeVariant.Notification(
                                            label = stringResource(
                                                R.string.saved_searches_new_items,
                                                PriceFormats.formatInt(item.notificationCount)
                                            )
                                        )
                                    } else {
                                        // The badge variant is null for a count of zero or less,
                                        // but onClick is still passed to createBadge, so the id
                                        // callback is wired either way.
                                        null
                                    }
                                ),
                                showDivider = index < loadState.data.size - 1,
                                testTag = "my_torlenor_saved_searches_item"
                            )
                        }
                    }

                    // The spacer and the warning are drawn only under a non-empty saved list; the
                    // history and empty branches do not show the warning.
                    Spacer(modifier = Modifier.height(8.dp))
                    SavedSearchesWarning()
                } else if (historyEntries.isNotEmpty()) {
                    // The hint comes before the history rows, so an empty saved list still
                    // explains itself above the past searches.
                    EmptySavedSearchHint()
                    Column(modifier = Modifier.fillMaxWidth().testTag("my_torlenor_searches_history_list")) {
                        // Each history row takes its title from locationsNameToString and its
                        // subtitle from getListingSearchDescription. A click hands back the whole
                        // ListingSearch because a history entry has no saved search id.
                        historyEntries.forEach { historyItem ->
                            NestFloatingListItem(
                                modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                                artwork = Artwork.Icon(IconType.MagnifyingGlass),
                                title = historyItem.locationsNameToString(),
                                subtitle = historyItem.getListingSearchDescription(),
                                accessory = FloatingListItem.emptyAccessory(onClick = { onHistoryEntryClick(historyItem) }),
                            )
                        }
                    }
                } else {
                    // This branch runs only when both the saved list and the history are empty.
                    // The text is start-aligned with the theme's horizontal and vertical padding.
                    Text(
                        text = stringResource(R.string.empty_saved_searches_empty_hint_body),
                        style = NestTheme.typography.body,
                        color = NestTheme.colors.text.secondary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = NestTheme.size.horizontalPadding,
                                vertical = NestTheme.size.verticalPadding
                            )
                    )
                }
            }

            is LoadState.ErrorRetry -> {
                // buttonText is passed as null, and the retry action is forwarded unchanged to
                // onRetryClick.
                ErrorRetryView(
                    errorMessage = stringResource(R.string.error_common_message),
                    buttonText = null,
                    onRetry = onRetryClick
                )
            }
        }
    }
}

/**
 * Renders the populated case with the three mock saved searches, so the heading button, the badges
 * and two dividers all appear.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionPreview() {
    NestApp {
        SavedSearchesSection(
            loadState = LoadState.Success(mockSavedSearches),
            historyEntries = emptyList(),
            onSavedSearchClick = { },
            onShowAllClick = { },
            onRetryClick = { },
            onHistoryEntryClick = { },
        )
    }
}

/**
 * An empty saved list with history present shows the hint above the history rows, and the heading
 * has no button.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionWithNoItemsPreview() {
    NestApp {
        SavedSearchesSection(
            loadState = LoadState.Success(emptyList()),
            historyEntries = mockHistoryEntries,
            onSavedSearchClick = { },
            onShowAllClick = { },
            onRetryClick = { },
            onHistoryEntryClick = { },
        )
    }
}

/**
 * With both lists empty, this preview reaches the plain text hint.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionEmptyPreview() {
    NestApp {
        SavedSearchesSection(
            loadState = LoadState.Success(emptyList()),
            historyEntries = emptyList(),
            onSavedSearchClick = { },
            onShowAllClick = { },
            onRetryClick = { },
            onHistoryEntryClick = { },
        )
    }
}

/**
 * Shows the loading indicator under a heading with no action.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionLoadingStatePreview() {
    NestApp {
        SavedSearchesSection(
            loadState = LoadState.Loading,
            historyEntries = emptyList(),
            onSavedSearchClick = { },
            onShowAllClick = { },
            onRetryClick = { },
            onHistoryEntryClick = { },
        )
    }
}

/**
 * Shows the error view. The retry callback is a no-op here.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionErrorStatePreview() {
    NestApp {
        SavedSearchesSection(
            loadState = LoadState.ErrorRetry,
            historyEntries = emptyList(),
            onSavedSearchClick = { },
            onShowAllClick = { },
            onRetryClick = { },
            onHistoryEntryClick = { },
        )
    }
}

/**
 * All three entries have only push enabled and a positive notificationCount, so every row shows
 * the enabled subtitle and a badge. Each entry carries a default ListingSearch.
 */
val mockSavedSearches = listOf(
    SavedSearchDto(
        "1",
        "Örsundsbro",
        62,
        ListingSearch(),
        emailEnabled = false,
        pushEnabled = true,
        liveEnabled = false,
        notificationCount = 123,
    ),
    SavedSearchDto(
        "2",
        "Solna",
        22,
        ListingSearch(),
        emailEnabled = false,
        pushEnabled = true,
        liveEnabled = false,
        notificationCount = 223,
    ),
    SavedSearchDto(
        "3",
        "Taby",
        43,
        ListingSearch(),
        emailEnabled = false,
        pushEnabled = true,
        liveEnabled = false,
        notificationCount = 323,
    )
)

/**
 * Three default ListingSearch values feed the history preview, so every row shows whatever title
 * and subtitle a default search produces.
 */
val mockHistoryEntries = listOf(
    ListingSearch(),
    ListingSearch(),
    ListingSearch(),
)
