/*
 * Renders the showings block of a listing detail screen in Jetpack Compose. ShowingsSection picks
 * a layout from ShowingsSectionState. Available shows a heading, a list of showing items and a
 * show-more button, while Upcoming shows the heading and a caption. In the Available layout, a
 * remembered isExpanded flag shows at most two items until the button is pressed. On large screens
 * a FlowRow places two items per row, with widths worked out from the window container size. Each
 * item's title goes through TranslationProvider before a floating list item is drawn, and the
 * preview functions render fixed inputs inside NestApp and Surface.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import kotlin.math.min

import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletLandscape
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait

import unnamed.NestApp
import unnamed.StringResources

/**
 * Module-internal entry point. It forwards the caller's modifier unchanged, so outer placement
 * stays with the caller, and chooses the layout only from the state variant.
 */
@Composable
internal fun ShowingsSection(
    modifier: Modifier = Modifier,
    state: ShowingsSectionState
) {
    when (state) {
        is ShowingsSectionState.Available ->
            ShowingsSectionAvailable(modifier, state)

        // Matched without `is`, so Upcoming is compared as a single value rather than by type.
        ShowingsSectionState.Upcoming ->
            ShowingsSectionUpcoming(modifier)
    }
}

/**
 * isLargeScreen defaults to the utility check, evaluated at each composition; the previews pass
 * true to force the two-column layout whatever device they render on.
 */
@Composable
private fun ShowingsSectionAvailable(
    modifier: Modifier = Modifier,
    available: ShowingsSectionState.Available,
    isLargeScreen: Boolean = se.torlenor.android.ui.utils.isLargeScreen()
) {
    // Held with remember, not rememberSaveable, so the flag goes back to collapsed whenever this
    // composable is recreated.
    var isExpanded by remember { mutableStateOf(false) }
    // Worked cases: five items collapsed gives min(2, 5) = 2, one item gives 1, an empty list
    // gives 0 (only the heading is drawn), and expanded gives all five.
    val numberOfItems = if (isExpanded) available.items.size else min(2, available.items.size)
    Column(
        modifier = modifier
            .fillMaxTorlenorContentWidth()
            .padding(horizontal = NestTheme.size.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NestSectionHeading(
            text = stringResource(StringResources.project_showings_title),
        )

        // One item per row on small screens stacks the items vertically; two per row on large
        // screens makes the weight and width choices below take effect.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
            maxItemsInEachRow = if (isLargeScreen) 2 else 1,
        ) {
            if (isLargeScreen) {
                // Uses the whole window container width converted from pixels to dp with the
                // current density, not the width actually given to this Column.
                val maxWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
                // On the extra-large size class only 80% of the window width is used, matching
                // content that does not span the full screen.
                val adaptiveWidth =
                    if (relativeScreenSize() >= SizeClass.ExtraLarge) maxWidth * 0.8f else maxWidth
                // Example: a 1000dp window that is not extra large, with 16dp horizontal padding,
                // gives (1000 - 32) / 2 = 484dp; if extra large, the width is (800 - 32) / 2 =
                // 384dp.
                val itemWidth = (adaptiveWidth - NestTheme.size.horizontalPadding * 2) / 2

                available.items.take(numberOfItems).forEachIndexed { index, item ->
                    // The last item of an odd count keeps half the width instead of filling the row
                    val isLast = index == available.items.lastIndex && available.items.size % 2 != 0
                    // isLast is checked against the full list, not the taken subset. With five
                    // items collapsed, indices 0 and 1 show with weight; once expanded, index 4
                    // sits alone in the third row at itemWidth.
                    val currentWidth = if (isLast) {
                        Modifier.width(itemWidth)
                    } else {
                        // Weight splits the row's free space among the items in that row, so a
                        // full row of two gives each item half.
                        Modifier.weight(1f)
                    }
                    // Applies the chosen width first, then inner padding, and centres the item
                    // inside that box.
                    Box(
                        modifier = Modifier
                            .then(currentWidth)
                            .padding(horizontal = NestTheme.size.itemPadding),
                        contentAlignment = Alignment.Center,
                    ) {
                        ShowingItem(title = item.title, onClick = item.onClick)
                    }
                }
            } else {
                // Small screens skip the Box wrapper and width logic; each item takes whatever
                // width the single-item row gives it.
                available.items.take(numberOfItems).forEach { item ->
                    ShowingItem(title = item.title, onClick = item.onClick)
                }
            }
        }

        // True only while some items are hidden, so with two or fewer items the button never
        // appears.
        if (available.items.size > numberOfItems) {
            AnimatedVisibility(visible = !isExpanded) {
                // Setting the flag recomposes the section, so numberOfItems becomes the full size
                // and every item is shown.
                NestButton(
                    label = stringResource(StringResources.show_more_showings),
                    variant = ButtonVariant.Secondary,
                    onClick = { isExpanded = true },
                )
            }
        }
    }
}

/**
 * Each item's title is passed to TranslationProvider, whose lambda receives the text to display.
 * The click handler reaches the row only through the accessory argument, and every item gets the
 * same subtitle and calendar icon.
 */
@Composable
private fun ShowingItem(
    title: String,
    onClick: () -> Unit,
) {
    TranslationProvider(title) { translatedTitle ->
        NestFloatingListItem(
            title = translatedTitle,
            artwork = Artwork.Icon(IconType.Calendar),
            subtitle = stringResource(StringResources.showing_item_subtitle),
            accessory = FloatingListItem.emptyAccessory(onClick),
        )
    }
}

/**
 * Uses the same column frame and heading as the available layout, but holds no state and shows a
 * fixed caption instead of items.
 */
@Composable
private fun ShowingsSectionUpcoming(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxTorlenorContentWidth()
            .padding(horizontal = NestTheme.size.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NestSectionHeading(
            text = stringResource(StringResources.project_showings_title),
        )

        // This padding stacks on the Column's own horizontal padding, so the caption is inset
        // twice relative to the content width.
        Text(
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
            text = stringResource(StringResources.upcoming_showings_text),
            style = NestTheme.typography.caption,
            color = NestTheme.colors.text.secondary,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Each annotation adds a rendering configuration, so this preview appears once per theme and
 * tablet orientation listed.
 */
@ThemesPreview
@ThemesPreviewTabletLandscape
@ThemesPreviewTabletPortrait
@Composable
fun FullShowingsSectionTabletPreview() = NestApp {
    Surface {
        // Calls the private composable directly with five items and isLargeScreen true; it opens
        // collapsed, showing two items and the show-more button.
        ShowingsSectionAvailable(
            available = ShowingsSectionState.Available(
                items = listOf(
                    ShowingsSectionState.Item(
                        title = "Visning 2",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 3",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 4",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 5",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 6",
                        onClick = {},
                    ),
                )
            ),
            isLargeScreen = true,
        )
    }
}

@ThemesPreview
@ThemesPreviewTabletLandscape
@ThemesPreviewTabletPortrait
@Composable
fun SmallShowingsSectionTabletPreview() = NestApp {
    Surface {
        // Renders the Upcoming variant through the public dispatcher, so only the heading and
        // caption appear.
        ShowingsSection(
            state = ShowingsSectionState.Upcoming,
        )
    }
}

@ThemesPreview
@ThemesPreviewTabletLandscape
@ThemesPreviewTabletPortrait
@Composable
fun EmptyShowingsSectionTabletPreview() = NestApp {
    Surface {
        // Passes the same five-item list and isLargeScreen value as
        // FullShowingsSectionTabletPreview, so both previews render the same layout.
        ShowingsSectionAvailable(
            available = ShowingsSectionState.Available(
                items = listOf(
                    ShowingsSectionState.Item(
                        title = "Visning 2",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 3",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 4",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 5",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 6",
                        onClick = {},
                    ),
                )
            ),
            isLargeScreen = true,
        )
    }
}

@ThemesPreview
@Composable
fun FullShowingsSectionPreview() = NestApp {
    Surface {
        ShowingsSectionAvailable(
            available = ShowingsSectionState.Available(
                items = listOf(
                    ShowingsSectionState.Item(
                        title = "Visning 2",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 3",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 4",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 5",
                        onClick = {},
                    ),
                    ShowingsSectionState.Item(
                        title = "Visning 6",
                        onClick = {},
                    ),
                )
            ),
            isLargeScreen = true,
        )
    }
}

@ThemesPreview
@Composable
fun SmallShowingsSectionPreview() = NestApp {
    Surface {
        ShowingsSection(
            state = ShowingsSectionState.Upcoming,
        )
    }
}

@ThemesPreview
@Composable
fun EmptyShowingsSectionPreview() = NestApp {
    Surface {
        ShowingsSection(
            state = ShowingsSectionState.Upcoming,
        )
    }
}
