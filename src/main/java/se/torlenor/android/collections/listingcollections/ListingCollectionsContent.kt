/*
 * Renders the listing-collections section as one of three screens chosen by ViewState: a
 * two-column collection list, an error banner with a retry button, or a loading indicator. User
 * actions leave through the callback parameters, so the caller owns the state and this code only
 * draws it. A loaded list is drawn either as a FlowRow or as a LazyVerticalGrid, depending on
 * isFlowLayout. Both layouts put an add-collection tile after the preview when exactly one
 * collection exists, and that tile can sit inside a tooltip. The preview functions at the end
 * render each state with fixed data.
 */
package se.torlenor.android.collections.listingcollections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.collections.previewlist.ListingCollectionPreview
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.tooltip.NestTooltipBox
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.dashedBorder
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LoginLoadingIndicator
import se.torlenor.android.ui.nest.theme.NestApp
import unnamed.NestIcon
import unnamed.ViewState

/**
 * The modifier is applied only to the outermost container of the Loaded and ErrorRetry branches.
 * isFlowLayout defaults to false, which selects the lazy grid; the flow variant composes every
 * item eagerly, while the grid composes its cells lazily.
 */
@Composable
fun ListingCollectionsSectionContent(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    onAddClick: () -> Unit,
    onCollectionClick: (String) -> Unit,
    onRetry: () -> Unit,
    onTooltipDismiss: () -> Unit,
    onScreenView: () -> Unit,
    isFlowLayout: Boolean = false,
) {
    // The screen-view callback is handed to ScreenViewEffect with a constant null key, so the key
    // never changes between recompositions; ScreenViewEffect decides when and how often
    // onScreenView runs.
    ScreenViewEffect(null) { onScreenView() }

    when (viewState) {
        is ViewState.Loaded -> {
            val items = (viewState.items)
            // isOneItem drives the add tile: it appears only when exactly one collection is shown.
            // An empty list therefore renders no tiles at all, and two or more collections render
            // no add tile.
            val isOneItem = items.size == 1
            if (isFlowLayout) {
                FlowRow(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(NestTheme.size.small)
                        .testTag("listing_collections_list"),
                    horizontalArrangement = Arrangement.Start,
                    maxItemsInEachRow = 2,
                ) {
                    // Half the row width per tile, together with maxItemsInEachRow = 2, gives two
                    // equal columns. The previews and the add tile share this one modifier, so
                    // they get the same width.
                    val itemModifier = Modifier.fillMaxWidth(fraction = 0.5f)

                    items.forEach { item ->
                        ListingCollectionPreview(
                            modifier = itemModifier,
                            preview = item,
                            onClick = onCollectionClick
                        )
                    }

                    if (isOneItem) {
                        // The add tile is wrapped so that a tooltip can be attached to it while
                        // viewState.showTooltip is true.
                        AddCollectionTooltip(
                            showTooltip = viewState.showTooltip,
                            onTooltipDismiss = onTooltipDismiss
                        ) {
                            ListingCollectionEmptyStateItem(
                                modifier = itemModifier,
                                onClickItem = onAddClick
                            )
                        }
                    }

                    // Fill the remaining half of the last row when the count is odd
                    if (items.size % 2 != 0) {
                        // Worked example: with 3 items the rows become [1, 2] and [3, spacer].
                        // With 0 items, 0 % 2 is 0, so nothing is added. The parity check counts
                        // only items, not the add tile.
                        Box(modifier = Modifier.fillMaxWidth(fraction = 0.5f))
                    }
                }
            } else {
                // Fixed(2) makes the grid split the width into two columns itself, so each preview
                // just fills its cell and no spacer is needed for an odd count.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = modifier
                        .fillMaxSize()
                        .padding(NestTheme.size.small)
                        .testTag("listing_collections_list"),
                ) {
                    // One cell per preview. Each click is forwarded through onCollectionClick, and
                    // the String argument it receives is supplied by ListingCollectionPreview.
                    items(items) { item ->
                        ListingCollectionPreview(
                            modifier = Modifier.fillMaxWidth(),
                            preview = item,
                            onClick = onCollectionClick
                        )
                    }

                    if (isOneItem) {
                        // The add tile becomes one extra cell after the single preview, so it
                        // lands in the second column of the first row.
                        item {
                            AddCollectionTooltip(
                                showTooltip = viewState.showTooltip,
                                onTooltipDismiss = onTooltipDismiss
                            ) {
                                ListingCollectionEmptyStateItem(
                                    modifier = Modifier.fillMaxWidth(),
                                    onClickItem = onAddClick
                                )
                            }

                        }
                    }
                }
            }
        }
        is ViewState.ErrorRetry -> {
            // Error state: a full-width column holding a danger banner. The retry button in the
            // banner's bottom accessory calls onRetry; this function does not change the state
            // itself.
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NestBanner(
                    config = BannerConfig(
                        title = stringResource(R.string.listing_collection_add_failed_to_load_title),
                        subtitle = stringResource(R.string.listing_collection_add_failed_to_load_body),
                        icon = IconType.DangerSign,
                        variant = BannerConfig.Variant.Danger,
                        bottomAccessory = AccessoryLayout.Button(
                            label = stringResource(R.string.common_retry),
                            onClick = onRetry,
                            icon = ButtonIcon.LeadingIcon(IconType.ClockArrow),
                            buttonVariant = ButtonVariant.Secondary
                        )
                    ),
                    modifier = Modifier.padding(NestTheme.size.large),
                )
            }
        }
        // The Loading branch passes no modifier, so the caller's width and padding are not applied
        // to the indicator.
        ViewState.Loading -> LoginLoadingIndicator()
    }
}

/**
 * The tooltip on the add tile is shown only while showTooltip holds; closing it is reported
 * through onTooltipDismiss.
 */
@Composable
private fun AddCollectionTooltip(showTooltip: Boolean, onTooltipDismiss: () -> Unit, anchor: @Composable () -> Unit) {
    // Either way the anchor is composed once, so the add tile is visible whether or not the
    // tooltip is; only the wrapper around it differs.
    if (showTooltip) {
        NestTooltipBox(
            stringResource(R.string.tooltip_myhemnet_listing_collections_title),
            stringResource(R.string.tooltip_myhemnet_listing_collections_body),
            onDismissClick = onTooltipDismiss,
            anchor = anchor,
        )
    } else {
        anchor()
    }
}

/**
 * Dashed placeholder tile that invites creating a collection: a 165 dp high box with a centered
 * stack icon, above a title. Padding is applied before clickable, so the click target is the area
 * inside the medium padding, not the padding itself.
 */
@Composable
private fun ListingCollectionEmptyStateItem(
    modifier: Modifier,
    onClickItem: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(NestTheme.size.medium)
            .clickable(onClick = onClickItem),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fixed height rather than content height keeps the tile's size independent of the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(165.dp)
                .dashedBorder(2.dp, NestTheme.colors.border.subtle, NestTheme.size.small),
            contentAlignment = Alignment.Center
        ) {
            NestIcon(
                type = IconType.RectangleStack,
                color = NestTheme.colors.icon.primary
            )
        }

        Text(
            text = stringResource(R.string.listing_collections_empty_state_title),
            modifier = Modifier.padding(NestTheme.size.medium),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.titleSmall
        )
    }
}

/**
 * Each preview renders the section in one ViewState with no-op callbacks, wrapped in NestApp and
 * using the same width and padding modifiers.
 */
@ThemesPreview
@Composable
fun ListingCollectionsSectionLoadingContentPreview() {
    NestApp {
        ListingCollectionsSectionContent(
            modifier = Modifier.fillMaxTorlenorContentWidth()
                .multiScreenPadding(),
            viewState = ViewState.Loading,
            onAddClick = {},
            onCollectionClick = {},
            onRetry = {},
            onTooltipDismiss = {},
            onScreenView = {}
        )
    }
}

@ThemesPreview
@Composable
fun ListingCollectionsSectionErrorContentPreview() {
    NestApp {
        ListingCollectionsSectionContent(
            modifier = Modifier.fillMaxTorlenorContentWidth()
                .multiScreenPadding(),
            viewState = ViewState.ErrorRetry,
            onAddClick = {},
            onCollectionClick = {},
            onRetry = {},
            onTooltipDismiss = {},
            onScreenView = {}
        )
    }
}

@ThemesPreview
@Composable
fun ListingCollectionsSectionLoadedContentPreview() {
    NestApp {
        ListingCollectionsSectionContent(
            modifier = Modifier.fillMaxTorlenorContentWidth()
                .multiScreenPadding(),
            viewState = ViewState.Loaded(
                items = listOf(ListingCollectionPreview.ownedPreview),
                showTooltip = true,
            ),
            onAddClick = {},
            onCollectionClick = {},
            onRetry = {},
            onTooltipDismiss = {},
            onScreenView = {}
        )
    }
}

@ThemesPreview
@Composable
fun ListingCollectionsSectionEmptyPreview() {
    NestApp {
        ListingCollectionsSectionContent(
            modifier = Modifier.fillMaxTorlenorContentWidth()
                .multiScreenPadding(),
            viewState = ViewState.Loaded(items = emptyList(), showTooltip = false),
            onAddClick = {},
            onCollectionClick = {},
            onRetry = {},
            onTooltipDismiss = {},
            onScreenView = {}
        )
    }
}
