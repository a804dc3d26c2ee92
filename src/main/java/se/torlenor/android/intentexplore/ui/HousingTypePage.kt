/*
 * Renders a scrollable housing-category picker: a centered title followed by one selectable tile
 * per housing group. Selection state is hoisted, so the caller passes the current `selected` set
 * and updates it in `onGroupClick`. Each group's label and icon come from extension helpers on
 * `HousingFormGroup`, and its checked state comes from membership in `selected`.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.tile.NestTileGroup
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview

import unnamed.getIconAndTint
import unnamed.getSearchLabelRes
import unnamed.NestApp
import unnamed.NestTileParams
import unnamed.StringResources3

/**
 * Presentation composable for housing category selection.
 */
@Composable
fun HousingTypePage(
    groups: List<HousingFormGroup>,
    selected: Set<HousingFormGroup>,
    onGroupClick: (HousingFormGroup) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column scrolls vertically so that a long list of groups stays reachable on short
    // screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        IntentInputTitle(
            title = stringResource(StringResources3.intent_explore_housing_type_title),
        )

        // Tiles are built in the same order as `groups`. The tint returned by `getIconAndTint` is
        // discarded, and only the icon is used.
        val nestTileParams = groups.map { group ->
            val (icon, _) = group.getIconAndTint()
            NestTileParams(
                title = stringResource(group.getSearchLabelRes()),
                artwork = Artwork.Icon(iconType = icon),
                isSelected = group in selected,
            )
        }

        // The click callback indexes back into `groups`, so the tile list and `groups` must keep
        // the same order and size.
        NestTileGroup(
            items = nestTileParams,
            onItemSelected = { index -> onGroupClick(groups[index]) },
            modifier = Modifier.padding(NestTheme.size.m),
        )
    }
}

/**
 * The preview selects two of the five groups, showing selected and unselected tiles side by side.
 */
@ScreenshotTestPreview
@Composable
fun HousingTypePagePreview() {
    NestApp {
        HousingTypePage(
            groups = listOf(
                HousingFormGroup.HOUSES,
                HousingFormGroup.APARTMENTS,
                HousingFormGroup.HOMESTEADS,
                HousingFormGroup.VACATION_HOMES,
                HousingFormGroup.PLOTS,
            ),
            selected = setOf(
                HousingFormGroup.HOUSES,
                HousingFormGroup.APARTMENTS,
            ),
            onGroupClick = {},
        )
    }
}
