/*
 * Lays out tile parameters as a grid of checkbox tiles, with a column count chosen from the screen
 * size class. NestTileGroup splits the list into rows, renders each item through NestTile and
 * reports a tap as the item's position in the original list. Each item's isSelected supplies the
 * checked state, and nothing here changes it, so a caller must pass updated items for a toggle to
 * show. The preview and showcase feed the group six fixed sample items.
 */
package se.torlenor.android.ui.nest.components.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.utils.relativeScreenSize

import unnamed.NestApp
import unnamed.NestTileParams

/**
 * An empty items list renders an empty Column. The Boolean from onCheckedChange is dropped, so the
 * caller learns only which index was tapped.
 */
@Suppress("UnusedPrivateMember")
@Composable
fun NestTileGroup(
    items: List<NestTileParams>,
    onItemSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Number of tiles per row depends on the screen size
    val columns = if (relativeScreenSize() >= SizeClass.Massive) {
        6
    } else if (relativeScreenSize() >= SizeClass.ExtraLarge) {
        // Conditions are tested largest first and the first match wins; relativeScreenSize() is
        // called again for this test.
        3
    } else {
        // The column count is always 2, 3 or 6, so chunked below never receives a non-positive
        // size.
        2
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing)
    ) {
        // With 5 items and 2 columns, chunked gives rows of 2, 2 and 1 items.
        items.chunked(columns).forEachIndexed { rowIndex, rowItems ->
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacing)
            ) {
                // This index recovers the item's position in items: with 3 columns, row 1 and
                // column 2 give 1 * 3 + 2 = 5.
                rowItems.forEachIndexed { columnIndex, item ->
                    val index = rowIndex * columns + columnIndex

                    // weight(1f) splits the row width evenly. fillMaxHeight, together with the
                    // row's IntrinsicSize.Max height, makes every tile as tall as the tallest one
                    // in its row.
                    NestTile(
                        item,
                        config = NestTileConfig.createCheckbox(
                            isChecked = item.isSelected,
                            onCheckedChange = { onItemSelected(index) }
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                }

                // Fill the remaining space in the row if the last row is not full
                repeat(columns - rowItems.size) {
                    // Each spacer takes the same weight as a tile, so a short last row keeps
                    // full-row tile widths. For example, 5 items in 3 columns leave 1 spacer.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Renders the showcase inside NestApp for screenshot tests.
 */
@ScreenshotTestPreview
@Composable
private fun Preview() = NestApp {
    NestTileGroupShowcase()
}

@Suppress("UnusedPrivateMember", "MagicNumber")
@Composable
fun NestTileGroupShowcase() {
    // The six items show as 3 rows of 2, 2 rows of 3, or 1 row of 6, depending on the column
    // count.
    val items = listOf(
        NestTileParams(
            title = "Villa",
            artwork = Artwork.Icon(IconType.PropertyHouse),
            isSelected = false
        ),
        NestTileParams(
            title = "Lägenhet",
            artwork = Artwork.Icon(IconType.PropertyApartment),
            isSelected = true
        ),
        NestTileParams(
            title = "Radhus",
            artwork = Artwork.Icon(IconType.PropertyRowHouse),
            isSelected = true
        ),
        NestTileParams(
            title = "Fritidshus",
            artwork = Artwork.Icon(IconType.PropertyVacationHome),
            isSelected = false
        ),
        NestTileParams(
            title = "Gård & Skog",
            artwork = Artwork.Icon(IconType.PropertyFarm),
            isSelected = false
        ),
        NestTileParams(
            title = "Tomt",
            artwork = Artwork.Icon(IconType.PropertyPlot),
            isSelected = false
        )
    )

    // onItemSelected does nothing, so the two preselected tiles stay as given.
    NestTileGroup(
        items = items,
        onItemSelected = {},
    )
}
