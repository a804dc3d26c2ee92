/*
 * Renders a listing's project units as a heading with a count, optional filter tags, a column of
 * unit cards and a button that reveals the rest. ProjectUnitList holds two pieces of remembered
 * state: whether the list is expanded and which filter tag is selected. Picking a filter expands
 * the list and passes that filter's value to the caller. Tapping a card opens its url and reports
 * the click with the card's position. ProjectUnit draws one card, and the preview and showcase
 * feed the list ten sample units.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import formatting.NumberFormatter
import kotlin.math.min
import model.ProjectUnit
import presentation.ProjectUnitFormatter
import unnamed.ProjectUnitTracker
import resources.R
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.ga4.model.previewListingPage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.components.broker.CardWithoutTonalElevation
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.components.labels.ChipLabels
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.tag.NestSelectionTagGroup
import se.torlenor.android.ui.nest.components.tag.SelectionTagItem
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.rememberImagePainter

/**
 * Draws one unit as a bordered card: an image, a text column and a trailing chevron. A tap
 * anywhere on the card calls onProjectUnitClick.
 */
@Composable
fun ProjectUnit(unit: ProjectUnit, onProjectUnitClick: () -> Unit) {
    // The card's width is limited by fillMaxTorlenorContentWidth, so this full-width Box keeps it
    // centred on wide screens.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CardWithoutTonalElevation(
            modifier = Modifier.fillMaxTorlenorContentWidth()
                .clickable(onClick = onProjectUnitClick),
            border = BorderStroke(1.dp, NestTheme.colors.border.card),
            containerColor = NestTheme.colors.background.card,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        all = NestTheme.size.medium,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The image comes from unit.imageUrl. Color.Unspecified leaves its own colours
                // untinted, and the empty contentDescription gives it no spoken label.
                Icon(
                    painter = rememberImagePainter(unit.imageUrl),
                    tint = Color.Unspecified,
                    contentDescription = "",
                    modifier = Modifier.padding(start = NestTheme.size.small, end = NestTheme.size.extraLarge),
                )
                // weight(1f) gives this column all the width left between the image and the
                // chevron, so the chevron stays pinned to the end however long the texts are.
                Column(
                    modifier = Modifier.weight(1f).padding(start = NestTheme.size.small),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The title is shown only when it is non-blank. Rooms and area below
                        // always get a Text, and orEmpty turns a null into an empty string, so a
                        // missing value still leaves an empty Text with its end padding.
                        if (unit.title.isNotNullNorBlank()) {
                            Text(
                                text = unit.title,
                                modifier = Modifier.padding(
                                    end = NestTheme.size.medium,
                                ),
                                color = NestTheme.colors.text.primary,
                                textAlign = TextAlign.Start,
                                style = NestTheme.typography.bodyEmphasized,
                            )
                        }
                        Text(
                            text = unit.rooms.orEmpty(),
                            modifier = Modifier.padding(
                                end = NestTheme.size.medium,
                            ),
                            color = NestTheme.colors.text.primary,
                            textAlign = TextAlign.Start,
                            style = NestTheme.typography.bodyEmphasized,
                        )
                        Text(
                            text = unit.area.orEmpty(),
                            modifier = Modifier.padding(
                                end = NestTheme.size.medium,
                            ),
                            color = NestTheme.colors.text.primary,
                            textAlign = TextAlign.Start,
                            style = NestTheme.typography.bodyEmphasized,
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A non-blank price wins and goes through
                        // ProjectUnitFormatter.formatPrice. Otherwise a non-blank priceDescription
                        // shows unit.priceDescriptionText, not the raw field. With neither,
                        // priceText is null and no price Text is drawn. For example, the showcase
                        // units carry "7 000 000 kr" and a null description, so the formatted
                        // price is used.
                        val priceText =
                            when {
                                unit.price.isNotNullNorBlank() -> unit.price.let(ProjectUnitFormatter::formatPrice)
                                unit.priceDescription.isNotNullNorBlank() -> unit.priceDescriptionText
                                else -> null
                            }

                        if (priceText != null) {
                            Text(
                                text = priceText,
                                modifier = Modifier.padding(top = NestTheme.size.small, end = NestTheme.size.medium),
                                color = NestTheme.colors.text.secondary,
                                textAlign = TextAlign.Start,
                                style = NestTheme.typography.body,
                            )
                        }

                        // Details share the price row and are skipped when null or blank.
                        if (unit.details.isNotNullNorBlank()) {
                            Text(
                                text = unit.details,
                                modifier = Modifier.padding(top = NestTheme.size.small, end = NestTheme.size.medium),
                                color = NestTheme.colors.text.secondary,
                                textAlign = TextAlign.Start,
                                style = NestTheme.typography.body,
                            )
                        }
                    }

                    // The labels row is added only for a non-null, non-empty list, so cards
                    // without labels get no extra top padding.
                    if (unit.labels.isNotNullNorEmpty()) {
                        Row(
                            modifier = Modifier.padding(top = NestTheme.size.medium),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            ChipLabels(unit.labels, true, true, true, false)
                        }
                    }
                }
                // Size is applied before padding, so the small and extraLarge padding sit inside
                // the 32 dp box and the drawn chevron is smaller than 32 dp. It is centred
                // vertically while the rest of the row aligns to the top.
                Icon(
                    modifier =
                        Modifier
                            .size(32.dp)
                            .padding(start = NestTheme.size.small, end = NestTheme.size.extraLarge)
                            .align(Alignment.CenterVertically),
                    painter = NestTheme.icons.chevronRight,
                    tint = Color.Unspecified,
                    contentDescription = "",
                )
            }
        }
    }
}

/**
 * Shows the heading, the filter tags and the unit cards, collapsed to five until expanded.
 * projectUnitCount, not projectUnits.size, drives the heading, the number of visible cards and
 * whether the show-more button appears.
 */
@Composable
fun ProjectUnitList(
    filters: List<ProjectUnitFilter>,
    projectUnitCount: Int,
    listingPage: ListingPage,
    projectUnits: List<ProjectUnit>,
    onFilterClick: (Double) -> Unit,
) {
    val ga4Tracker = LocalGa4Tracker.current
    // Remembered without keys, so the tracker keeps the ga4Tracker and listingPage from the first
    // composition even if either later changes.
    val projectUnitTracker by remember { mutableStateOf(ProjectUnitTracker(ga4Tracker = ga4Tracker, page = listingPage)) }
    val uriHandler = LocalUriHandler.current
    // Starts collapsed and is only ever set to true, by a filter tap or the show-more button. No
    // code here collapses it again.
    var projectUnitsExpanded by remember { mutableStateOf(false) }
    val maxVisibleProjectUnits = 5
    // For example, a count of 10 shows 5 while collapsed and 10 once expanded, while a count of 3
    // shows 3 either way. If the count exceeds projectUnits.size, take below simply stops at the
    // list's end.
    val amountOfVisibleProjectUnits =
        if (projectUnitsExpanded) {
            projectUnitCount
        } else {
            min(maxVisibleProjectUnits, projectUnitCount)
        }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The count both selects the plural form and fills the format argument.
            Text(
                modifier =
                    Modifier
                        .padding(
                            start = NestTheme.size.large,
                            top = NestTheme.size.small,
                            end = NestTheme.size.small,
                            bottom = NestTheme.size.small,
                        ),
                text = pluralStringResource(R.plurals.available_apartments_count, projectUnitCount, projectUnitCount),
                textAlign = TextAlign.Start,
                color = NestTheme.colors.text.emphasized,
                style = NestTheme.typography.heading,
            )
            // The index starts at 0, so the first filter appears selected before any tap. It is
            // not keyed on filters, so it keeps its value when the filter list changes.
            val selectedIndex = remember { mutableIntStateOf(0) }
            // The tag group is omitted entirely when filters is empty.
            if (filters.isNotNullNorEmpty()) {
                NestSelectionTagGroup(
                    scrollable = true,
                    items =
                        filters.mapIndexed { index, filter ->
                            SelectionTagItem(
                                title = filter.label ?: "",
                                isSelected = index == selectedIndex.intValue,
                                icon = null,
                            )
                        },
                    modifier = Modifier.padding(all = NestTheme.size.small),
                    onClick =
                        remember(onFilterClick, filters) {
                            { index ->
                                projectUnitsExpanded = true
                                // A filter with a null value reports 0.0. The list is expanded
                                // before the callback runs, and the selection moves only after it
                                // returns. The lambda is re-created whenever onFilterClick or
                                // filters change, so the index is always read from the current
                                // list.
                                onFilterClick(filters[index].value ?: 0.0)
                                selectedIndex.intValue = index
                            }
                        },
                )
            }

            FlowRow(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(all = NestTheme.size.extraLarge),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.small, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.small),
            ) {
                // The cards are cut to the visible amount first, so each index is a 0-based
                // position among the shown cards, and that position is what the tracker receives.
                projectUnits
                    .take(amountOfVisibleProjectUnits)
                    .forEachIndexed { index, unit ->
                        ProjectUnit(
                            unit = unit,
                            onProjectUnitClick =
                                remember(unit, uriHandler, index) {
                                    {
                                        // A unit without a url does nothing on tap: no link is
                                        // opened and no click is tracked. The description is
                                        // computed before the link opens, and the click is tracked
                                        // after openUri returns.
                                        unit.url
                                            ?.let { url ->
                                                val unitDescription = ProjectUnitFormatter.describe(unit)
                                                uriHandler.openUri(url)
                                                projectUnitTracker.trackClick(
                                                    url = url,
                                                    unitDescription = unitDescription,
                                                    position = index,
                                                )
                                            }
                                    }
                                },
                        )
                    }
            }
            // Once expanded, the visible amount equals projectUnitCount, so this check fails and
            // the whole button area leaves composition.
            if (projectUnitCount > amountOfVisibleProjectUnits) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.small),
                    contentAlignment = Alignment.Center,
                ) {
                    AnimatedVisibility(
                        modifier = Modifier.fillMaxTorlenorContentWidth(),
                        visible = projectUnitsExpanded.not(),
                    ) {
                        // The button only expands the list. It does not call onFilterClick or
                        // change the selected tag.
                        NestButton(
                            label = stringResource(R.string.show_more_project_units),
                            variant = ButtonVariant.Secondary,
                            onClick = {
                                projectUnitsExpanded = true
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview entry point that wraps the showcase in the app theme, rendered for each theme that
 * ThemesPreview declares.
 */
@ThemesPreview
@Composable
fun ProjectUnitListPreview() {
    NestApp {
        ProjectUnitListShowcase()
    }
}

/**
 * Builds ten identical units with a price and a single filter. Because projectUnitCount is 10, the
 * preview shows five cards and the show-more button.
 */
@Composable
fun ProjectUnitListShowcase() {
    val housingForm = HousingFormEnum.APARTMENT
    val projectUnits =
        List(10) {
            ProjectUnit(
                url = "",
                title = "5 rum",
                rooms = null,
                area = "70 m2 + 10 m2",
                balconyArea = "",
                livingArea = "70 m2",
                imageUrl = "",
                labels = emptyList(),
                price = "7 000 000 kr",
                housingForm = housingForm,
                priceDescription = null,
                roomCount = 3.0,
            )
        }
    // The label is produced by NumberFormatter.format(1f), while the value sent on a tap is 1.0.
    val filters = listOf(ProjectUnitFilter(value = 1.0, label = NumberFormatter.format(1f)))
    ProjectUnitList(
        filters = filters,
        projectUnitCount = 10,
        listingPage = previewListingPage(),
        projectUnits = projectUnits,
        onFilterClick = {},
    )
}
