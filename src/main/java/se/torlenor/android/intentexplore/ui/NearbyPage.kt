/*
 * Renders a scrolling title and a checklist with one row for each given category. Each row's label
 * and icon come from NearbyCategoryMapper. The page keeps no selection state of its own: a click
 * only reports its category through onCategoryClick, and a box changes only when the caller passes
 * a new selectedCategories set. The preview shows every enum entry with GREEN_AREAS checked.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.intentexplore.R
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.NearbyCategoryMapper
import unnamed.NestApp

@Composable
fun NearbyPage(
    categories: List<NearbyCategory>,
    selectedCategories: Set<NearbyCategory>,
    onCategoryClick: (NearbyCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll sits on the outer column, so the title scrolls away together with the rows
    // instead of staying pinned.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IntentInputTitle(
            stringResource(id = R.string.intent_explore_nearby_title)
        )

        // Only the rows get horizontal padding here; the title is placed outside this padded
        // column.
        Column(
            modifier = Modifier.padding(horizontal = NestTheme.size.defaultPadding),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.small),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow the order of categories, and an empty list shows only the title.
            // Selected values that are not in categories draw nothing. The same contains check
            // drives both the checkbox and the row highlight, so the two always agree.
            categories.forEach { category ->
                NestFloatingListItem(
                    accessory = FloatingListItem.checkbox(selectedCategories.contains(category)) { onCategoryClick(category) },
                    title = stringResource(id = NearbyCategoryMapper.getLabelResId(category)),
                    artwork = Artwork.Icon(NearbyCategoryMapper.toIconType(category)),
                    selected = selectedCategories.contains(category)
                )
            }
        }
    }
}

@ScreenshotTestPreview
@Composable
fun NearbyPagePreview() = NestApp {
    NearbyPage(
        categories = NearbyCategory.entries,
        selectedCategories = setOf(NearbyCategory.GREEN_AREAS),
        onCategoryClick = {},
    )
}
