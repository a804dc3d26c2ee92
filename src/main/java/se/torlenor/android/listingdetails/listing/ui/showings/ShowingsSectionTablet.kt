/*
 * Renders the tablet showings section: a heading, then either the open houses in a two-column flow
 * or a muted placeholder text when there are none. The three previews pass zero, two and three
 * sample showings, so each branch and the show-more button can be seen in tablet portrait, tablet
 * landscape and theme variants. ShowingsSectionTablet keeps one remembered expanded flag. The flag
 * limits the grid to two cards until the button sets it true, and nothing in this code sets it
 * back. Each card's calendar click is forwarded upward with that card's own OpenHouse.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.ScreenSizeClass
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletLandscape
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait
import se.torlenor.android.ui.utils.relativeScreenSize

/**
 * An empty list takes the else branch, so this preview shows only the heading and the placeholder
 * text.
 */
@ThemesPreviewTabletPortrait
@ThemesPreviewTabletLandscape
@ThemesPreview
@Composable
fun EmptyShowingsSectionTabletPreview() {
    NestApp {
        ShowingsSectionTablet(
            showings = emptyList(),
            listingPage = ListingPage.PUBLISH,
            listingId = "123",
            onAddShowingToCalendarClick = { }
        )
    }
}

/**
 * Two showings fit the collapsed limit and the count is even, so both cards share one row by
 * weight and no button appears.
 */
@ThemesPreviewTabletPortrait
@ThemesPreviewTabletLandscape
@ThemesPreview
@Composable
fun SmallShowingsSectionTabletPreview() {

    NestApp {
        ShowingsSectionTablet(
            showings = previewShowings("one","two"),
            listingPage = ListingPage.PUBLISH,
            listingId = "123",
            onAddShowingToCalendarClick = { }
        )
    }
}

/**
 * Three showings exceed the collapsed limit, so this preview shows two cards plus the show-more
 * button; after expanding, the third card sits alone in a second row.
 */
@ThemesPreviewTabletPortrait
@ThemesPreviewTabletLandscape
@ThemesPreview
@Composable
fun FullShowingsSectionTabletPreview() {
    NestApp {
        ShowingsSectionTablet(
            showings = previewShowings("Öppet hus lördag","Öppet hus söndag","Öppet hus torsdag"),
            listingPage = ListingPage.PUBLISH,
            listingId = "123",
            onAddShowingToCalendarClick = { }
        )
    }
}

@Composable
internal fun ShowingsSectionTablet(
    showings: List<OpenHouse>?,
    listingPage: ListingPage,
    listingId: String,
    onAddShowingToCalendarClick: (OpenHouse) -> Unit
) = with(NestTheme) {
    // Held only by remember, so the expanded choice belongs to this composition; the show-more
    // button is the only writer.
    var showingsExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxTorlenorContentWidth()
            .padding(vertical = 0.dp, horizontal = size.contentPadding()),
        verticalArrangement = Arrangement.Top
    ) {
        NestSectionHeading(title = stringResource(StringRes.project_showings_title))

        when {
            // Null and empty lists both fall to the placeholder branch; inside this branch the
            // code reads showings.size without a null check.
            showings.isNotNullNorEmpty() -> {
                // Worked example: with 3 showings, collapsed shows minOf(2, 3) = 2 and expanded
                // shows 3; with 1 showing, both states show 1.
                val amountOfVisibleShowings = when (showingsExpanded) {
                    true -> showings.size
                    false -> minOf(2, showings.size)
                }

                val spaceAround = Arrangement.spacedBy(NestTheme.size.itemSpacing)

                // maxItemsInEachRow = 2 makes the visible showings wrap in pairs, one pair per
                // row.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = spaceAround,
                    maxItemsInEachRow = 2
                ) {
                    // Width comes from the whole screen width in the configuration, not from the
                    // space this column is actually given.
                    val screenSize = Dp(LocalConfiguration.current.screenWidthDp.toFloat())
                    // From the Large breakpoint upward only 80% of the screen width is used as the
                    // basis for a row.
                    val itemWidth = if (relativeScreenSize() >= ScreenSizeClass.Breakpoint.Large) {
                        screenSize * 0.8f
                    } else {
                        screenSize
                    }

                    val horizontalPadding = size.contentPadding()
                    // Half of the row basis minus two content paddings; e.g. a 1000dp Large screen
                    // gives 800dp, and a 24dp padding would give (800 - 48) / 2 = 376dp per card.
                    val width: Dp = (itemWidth - (2 * horizontalPadding)) / 2f

                    showings.take(amountOfVisibleShowings)
                        .forEachIndexed { index, openHouse ->
                            Box(
                                // An odd last showing keeps half the row width instead of stretching
                                modifier = when {
                                    // Compared with the full list's lastIndex, not the visible
                                    // slice, so while collapsed with 3 showings the second card
                                    // (index 1) still takes the weight branch.
                                    index == showings.lastIndex
                                        && showings.size % 2 != 0 ->
                                        Modifier.width(width)

                                    else -> Modifier.weight(1f)
                                }.padding(horizontal = size.itemPadding())
                            ) {
                                // Each card gets its own index plus the page and listing id; its
                                // click lambda captures the card's OpenHouse so the caller learns
                                // which showing was tapped.
                                Showings(
                                    showing = openHouse,
                                    page = listingPage,
                                    index = index,
                                    listingId = listingId,
                                    onAddShowingToCalendarClick = {
                                        onAddShowingToCalendarClick(openHouse)
                                    }
                                )
                            }
                        }
                }

                // True only while collapsed with more than two showings; once expanded, the
                // visible count equals the size and the button block leaves the composition.
                if (showings.size > amountOfVisibleShowings) {
                    androidx.compose.animation.AnimatedVisibility(!showingsExpanded) {
                        NestButton(
                            label = stringResource(StringRes.show_more_showings),
                            variant = ButtonVariant.Secondary,
                            onClick = { showingsExpanded = true }
                        )
                    }
                }
            }

            else ->
                Text(
                    text = stringResource(StringRes.upcoming_showings_text),
                    modifier = Modifier.padding(vertical = 0.dp, horizontal = size.contentPadding()),
                    color = colors.text().muted(),
                    textAlign = TextAlign.Start,
                    style = typography.body()
                )
        }
    }
}
