/*
 * Renders a compact block of recent searches: a small subheading, an optional show-all button, and
 * at most two rows. Each row ends in either a chevron or a bell button. rememberRecentSearchItems
 * builds the rows by pairing each search with its entry in the saved-search map. The only local
 * state is the search waiting for unsave confirmation. Save taps go straight to the caller, but
 * unsave taps open a dialog first, so onUnsaveClick fires only after the user confirms.
 */
package se.torlenor.android.explore.ui.sections.recentsearches

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.extensions.joinedLocationNames
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ListingSearch
import unnamed.NestApp
import unnamed.RecentSearchDisplayItem
import unnamed.RecentSearchSaveState

/**
 * Sets both the number of rows drawn and the size above which show-all appears. With three
 * searches, two rows render and the button shows. With two searches, there is no button.
 */
private const val MAX_RECENT_SEARCHES = 2

@Composable
fun RecentSearchesSection(
    modifier: Modifier = Modifier,
    recentSearches: ImmutableList<ListingSearch>,
    savedSearchMap: ImmutableMap<ListingSearch, RecentSearchSaveState> = persistentMapOf(),
    showSaveAction: Boolean,
    onSeeAllClick: () -> Unit,
    onItemClick: (ListingSearch) -> Unit,
    onSaveClick: (ListingSearch, String) -> Unit,
    onUnsaveClick: (savedSearchId: String, search: ListingSearch) -> Unit,
) {
    // Which search is pending unsave confirmation (savedSearchId, search)
    var pendingUnsave by remember { mutableStateOf<Pair<String, ListingSearch>?>(null) }

    // Rows are rebuilt only when the search list, the saved map or the resources change.
    val displayItems = rememberRecentSearchItems(recentSearches, savedSearchMap)

    // The dialog exists only while pendingUnsave is set. Confirm runs the callback and then clears
    // the state, and dismiss just clears it, so either choice hides the dialog on the next
    // recomposition.
    pendingUnsave?.let { (savedSearchId, search) ->
        UnsaveSavedSearchDialog(
            onConfirm = {
                onUnsaveClick(savedSearchId, search)
                pendingUnsave = null
            },
            onDismiss = { pendingUnsave = null },
        )
    }

    Column(
        modifier = modifier,
    ) {
        // The show-all action is decided from the full recentSearches size, not from the trimmed
        // displayItems.
        NestSubheading(
            modifier =
                Modifier
                    .padding(
                        horizontal = NestTheme.size.horizontalPadding,
                    ),
            title = stringResource(R.string.recent_searches_title),
            prominence = NestSectionSubheadingProminence.Small,
            action =
                if (recentSearches.size > MAX_RECENT_SEARCHES) {
                    NestSectionHeadingItemAction.smallButton(
                        onClick = onSeeAllClick,
                        label = stringResource(id = R.string.common_show_all),
                    )
                } else {
                    null
                },
            values = PaddingValues(0.dp),
        )
        // Each display item yields one row, so at most MAX_RECENT_SEARCHES rows are drawn.
        displayItems.forEach { item ->
            RecentSearchRow(
                item = item,
                showSaveAction = showSaveAction,
                onClick = { onItemClick(item.search) },
                onSaveClick = {
                    when {
                        // A saved row opens the confirmation dialog instead of unsaving directly.
                        // A saved row whose savedSearchId is null matches neither branch, so its
                        // tap is ignored.
                        item.isSaved && item.savedSearchId != null -> {
                            pendingUnsave = item.savedSearchId to item.search
                        }
                        // An unsaved row saves at once, passing the row's formatted title as the
                        // second argument.
                        !item.isSaved -> {
                            onSaveClick(item.search, item.title)
                        }
                    }
                },
            )
        }
    }
}

/**
 * Draws one row with a clock icon, a title and a subtitle clipped to one line. With the save
 * action on, the accessory is an icon-only button: a filled bell when saved, otherwise a
 * bell-plus. Tapping the row still calls onClick. With the save action off, the accessory is a
 * plain chevron that also calls onClick.
 */
@Composable
private fun RecentSearchRow(
    item: RecentSearchDisplayItem,
    showSaveAction: Boolean,
    onClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    NestListItem(
        artwork =
            Artwork.Icon(
                IconType.ClockArrow,
            ),
        title = item.title,
        subtitle = item.subtitle,
        accessory =
            if (showSaveAction) {
                // The empty label leaves the button showing only its leading bell icon.
                ListItemModel.createButton(
                    onItemClick = onClick,
                    onButtonClicked = onSaveClick,
                    label = "",
                    icon =
                        ButtonIcon.LeadingIcon(
                            if (item.isSaved) {
                                IconType.BellFilled
                            } else {
                                IconType.BellPlus
                            },
                        ),
                )
            } else {
                ListItemModel.createChevron(
                    onClick = onClick,
                )
            },
        maxLines = 1,
    )
}

/**
 * Asks the user to confirm removing a saved search; the confirm button uses the delete text. Both
 * outcomes are passed through unchanged to the caller's lambdas.
 */
@Composable
private fun UnsaveSavedSearchDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    TorlenorAlertDialog(
        title = stringResource(R.string.saved_search),
        body = stringResource(R.string.remove_saved_search),
        confirmText = stringResource(R.string.common_delete),
        dismissText = stringResource(R.string.common_cancel),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

/**
 * Turns the first MAX_RECENT_SEARCHES searches into display items. Each item gets a location-based
 * title, a formatted description and its saved state.
 */
@Composable
private fun rememberRecentSearchItems(
    recentSearches: ImmutableList<ListingSearch>,
    savedSearchMap: ImmutableMap<ListingSearch, RecentSearchSaveState>,
): ImmutableList<RecentSearchDisplayItem> {
    val resources = LocalResources.current
    // The formatter is tied to the current resources and is recreated only when they change, for
    // example after a configuration change.
    val localizationHelper = remember(resources) { SearchFilterViewFormatter(resources) }

    // The list is trimmed before mapping, so only the visible searches get formatted. Keying on
    // savedSearchMap lets a save or unsave swap the bell icon.
    return remember(recentSearches, savedSearchMap, localizationHelper) {
        recentSearches
            .take(MAX_RECENT_SEARCHES)
            .map { listingSearch ->
                val state = savedSearchMap[listingSearch]
                RecentSearchDisplayItem(
                    search = listingSearch,
                    title = listingSearch.joinedLocationNames(resources),
                    subtitle = localizationHelper.getSearchHistoryItemDescription(listingSearch),
                    isSaved = state?.isSaved == true,
                    savedSearchId = state?.savedSearchId,
                )
            }.toImmutableList()
    }
}

/**
 * Two searches with the save action off give two chevron rows and no show-all button.
 */
@ThemesPreview
@Composable
fun RecentSearchesSectionPreview() {
    NestApp {
        RecentSearchesSection(
            recentSearches =
                listOf(
                    ListingSearch(
                        locationIds = listOf("754"),
                    ),
                    ListingSearch(
                        locationIds = listOf("17744"),
                    ),
                ).toImmutableList(),
            showSaveAction = false,
            onSeeAllClick = {},
            onItemClick = {},
            onSaveClick = { _, _ -> },
            onUnsaveClick = { _, _ -> },
        )
    }
}

/**
 * Three searches exceed the cap, so only two rows render and the show-all button appears. Each row
 * carries a bell button.
 */
@ThemesPreview
@Composable
fun RecentSearchesSectionSeeAllPreview() {
    NestApp {
        RecentSearchesSection(
            recentSearches =
                listOf(
                    ListingSearch(
                        locationIds = listOf("754"),
                    ),
                    ListingSearch(
                        locationIds = listOf("17744"),
                    ),
                    ListingSearch(
                        locationIds = listOf("17847"),
                    ),
                ).toImmutableList(),
            showSaveAction = true,
            onSeeAllClick = {},
            onItemClick = {},
            onSaveClick = { _, _ -> },
            onUnsaveClick = { _, _ -> },
        )
    }
}

/**
 * Two searches with the save action on and the default empty map give two bell-plus buttons and no
 * show-all button.
 */
@ThemesPreview
@Composable
fun RecentSearchesSectionSaveButtonPreview() {
    NestApp {
        RecentSearchesSection(
            recentSearches =
                listOf(
                    ListingSearch(
                        locationIds = listOf("754"),
                    ),
                    ListingSearch(
                        locationIds = listOf("17744"),
                    ),
                ).toImmutableList(),
            showSaveAction = true,
            onSeeAllClick = {},
            onItemClick = {},
            onSaveClick = { _, _ -> },
            onUnsaveClick = { _, _ -> },
        )
    }
}
