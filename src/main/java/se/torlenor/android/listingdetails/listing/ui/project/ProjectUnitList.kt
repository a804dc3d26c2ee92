/*
 * Renders a housing project's list of units in Compose: a heading with the unit count, an optional
 * row of room filter tags, a wrapping grid of unit cards and a "show more" button.
 * ProjectUnitSection reads a ProjectUnitListState and shows either a register-interest promotion
 * or, when there are units, requests all units and passes the state's data and callbacks into
 * ProjectUnitList. Whether the list is expanded and which filter is selected live only in
 * remembered local state. A filter tap reports its room count upward and also expands the list. A
 * themed preview feeds fixed sample units with callbacks that do nothing.
 */
package se.torlenor.android.listingdetails.listing.ui.project

import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import kotlin.math.min

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.tag.NestSelectionTagGroup
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.regexLocalizeLabel
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestSelectionTagParams
import unnamed.ProjectUnitFilter
import unnamed.ProjectUnitListState
import unnamed.RegularUnitItem

/**
 * Shows the first five units until expanded, then up to totalItems. totalItems can differ from
 * items.size, and take() never goes past the list's end. For example, with totalItems 12 and 8
 * loaded items, five cards show at first; after expanding, itemsToShow is 12 but only the 8 loaded
 * cards appear.
 */
@VisibleForTesting
@Composable
fun ProjectUnitList(
    modifier: Modifier = Modifier,
    filters: List<ProjectUnitFilter>,
    totalItems: Int,
    items: List<RegularUnitItem>,
    onItemShown: (RegularUnitItem, Int) -> Unit,
    onItemClick: (RegularUnitItem, Int) -> Unit,
    onFilterClick: (Double) -> Unit,
    onItemFloorPlanClick: (RegularUnitItem, Int) -> Unit,
) {
    // Survives recomposition. The code only ever sets it to true, either from the show-more button
    // or from a filter tap, so the list never collapses again while this composable stays in
    // composition.
    var showAll by remember { mutableStateOf(false) }
    val defaultNumberOfItems = 5

    // Only the first few units are shown until the list is expanded
    val itemsToShow = if (showAll) totalItems else min(defaultNumberOfItems, totalItems)

    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
        ) {
            // The plural resource gets totalItems both as the quantity and as the format argument.
            // The heading therefore counts every unit the project reports, not just the loaded or
            // visible ones.
            Text(
                modifier = Modifier
                    .padding(
                        start = NestTheme.size.headingPadding,
                        top = NestTheme.size.spacing,
                        end = NestTheme.size.spacing,
                        bottom = NestTheme.size.spacing,
                    ),
                text = pluralStringResource(
                    id = R.plurals.available_apartments_count,
                    count = totalItems,
                    totalItems
                ),
                color = NestTheme.colors.content.primary,
                textAlign = TextAlign.Start,
                style = NestTheme.typography.heading
            )

            // Starts at 0, so the first filter tag shows as selected before any tap. It is
            // remembered separately from filters and is not reset when the filters change.
            var selectedFilterIndex by remember { mutableIntStateOf(0) }

            // Rebuilt on every recomposition from filters and the current selection, so isSelected
            // always follows selectedFilterIndex.
            val tags = emptyList<NestSelectionTagParams>().toMutableList()

            // With no filters, the tag group is left out entirely and the unit grid follows the
            // heading directly.
            if (filters.isNotNullNorEmpty()) {
                filters.forEachIndexed { index, item ->
                    tags.add(
                        NestSelectionTagParams(
                            label = item.label.orEmpty(),
                            isSelected = index == selectedFilterIndex,
                        )
                    )
                }

                // Localization runs after the tags are built, and copy() keeps each tag's
                // isSelected flag.
                val localizedTags = tags.map { tag ->
                    tag.copy(label = regexLocalizeLabel(tag.label))
                }

                // On a tap, the handler expands the list, reports the tapped filter's room count
                // (null becomes 0.0) and then moves the selection. In the preview, tapping index 2
                // reports 2.0.
                NestSelectionTagGroup(
                    modifier = Modifier
                        .padding(all = NestTheme.size.spacing)
                        .testTag("filters"),
                    scrollable = true,
                    tags = localizedTags,
                    onTagClick = { selectedIndex ->
                        showAll = true
                        onFilterClick.invoke(filters[selectedIndex].numberOfRooms ?: 0.0)
                        selectedFilterIndex = selectedIndex
                    },
                )
            }

            // Cards wrap onto new rows as width allows, centred horizontally, with the theme
            // spacing between cards and between rows.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = NestTheme.size.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(
                    space = NestTheme.size.spacing,
                    alignment = Alignment.CenterHorizontally,
                ),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
            ) {
                // Because take() starts at the beginning, the index passed to each callback is the
                // item's position in items.
                items.take(itemsToShow).forEachIndexed { index, item ->
                    ProjectUnitItem(
                        unitItem = item,
                        hasFloorPlan = item.hasFloorPlan,
                        onShown = {
                            onItemShown(item, index)
                        },
                        onClick = {
                            onItemClick(item, index)
                        },
                        onFloorPlanClick = {
                            onItemFloorPlanClick(item, index)
                        },
                    )
                }
            }

            // The button area only exists while more units exist than are currently shown. Once
            // showAll is true, itemsToShow equals totalItems and this whole block leaves the
            // composition.
            if (totalItems > itemsToShow) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.spacing)
                ) {
                    androidx.compose.animation.AnimatedVisibility(
                        modifier = Modifier.fillMaxTorlenorContentWidth(),
                        visible = !showAll,
                    ) {
                        // Tapping the button only flips showAll. The remaining units come from
                        // whatever items the caller has already supplied.
                        NestButton(
                            label = stringResource(
                                id = R.string.show_more_project_units,
                            ),
                            variant = ButtonVariant.Secondary,
                            onClick = {
                                showAll = true
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview has two units, which is below the five-unit default, so no show-more button appears.
 * It has six filters, and the first one starts selected.
 */
@ThemesPreview
@Composable
fun ProjectUnitListPreview() {
    val filterTabs = listOf(
        ProjectUnitFilter(
            numberOfRooms = 0.0,
            label = "All",
        ),
        ProjectUnitFilter(
            numberOfRooms = 1.0,
            label = "1 rum",
        ),
        ProjectUnitFilter(
            numberOfRooms = 2.0,
            label = "2 rum",
        ),
        ProjectUnitFilter(
            numberOfRooms = 3.0,
            label = "3 rum",
        ),
        ProjectUnitFilter(
            numberOfRooms = 4.0,
            label = "4 rum",
        ),
        ProjectUnitFilter(
            numberOfRooms = 5.0,
            label = "5 rum",
        ),
    )

    // Each unit is a copy of the shared sample with its own display strings, an empty URL and no
    // floor plan, so the cards render without a floor-plan action.
    val items = listOf(
        RegularUnitItem.sample.copy(
            roomInfo = "2",
            livingAreaInfo = "102 m²",
            formattedFee = "3 072 kr/mån",
            priceInfo = "4 500 000 kr",
            floorInfo = "4",
            listingTitle = "Exempelgatan 1A",
            listingTorlenorUrl = "",
            hasFloorPlan = false,
        ),
        RegularUnitItem.sample.copy(
            roomInfo = "3",
            livingAreaInfo = "90 m²",
            formattedFee = "2 000 kr/mån",
            priceInfo = "5 500 000 kr",
            floorInfo = "2",
            listingTitle = "Exempelgatan 5B",
            listingTorlenorUrl = "",
            hasFloorPlan = false,
        )
    )

    // The callbacks are empty, so taps in the preview change only local state such as the selected
    // filter and the expanded flag.
    NestApp {
        ProjectUnitList(
            filters = filterTabs,
            totalItems = items.size,
            items = items,
            onItemShown = { _, _ ->

            },
            onItemClick = { _, _ ->

            },
            onFilterClick = {

            },
            onItemFloorPlanClick = { _, _ ->

            }
        )
    }
}

/**
 * Picks between the promotion and the unit list using the state, and wires the state's callbacks
 * straight into the list.
 */
@Composable
fun ProjectUnitSection(
    modifier: Modifier = Modifier,
    state: ProjectUnitListState,
) {
    // When the promotion flag is set, it takes priority and no unit list is drawn, whatever the
    // unit count.
    if (state.showRegisterInterestPromotion) {
        RegisterInterestPromotion(
            onClick = state.onRegisterInterestClick
        )
    } else {
        // With zero units, this draws nothing at all and does not request any units.
        if (state.totalItems > 0) {
            // Keyed on Unit, so the request fires once each time the list enters composition, not
            // on every recomposition. It fires again if totalItems drops to 0 and later rises. The
            // dispose block does nothing.
            DisposableEffect(Unit) {
                state.onRequestAllProjectUnits.invoke()
                onDispose { }
            }

            // The test tag is added to the caller's modifier, so any modifiers the caller passed
            // are kept.
            ProjectUnitList(
                modifier = modifier.testTag("ProjectUnitSectionTestTag"),
                filters = state.filters,
                totalItems = state.totalItems,
                items = state.items,
                onFilterClick = state.onFilterClick,
                onItemClick = state.onItemClick,
                onItemFloorPlanClick = state.onItemFloorPlanClick,
                onItemShown = state.onItemShown,
            )
        }
    }
}
