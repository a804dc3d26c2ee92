/*
 * Renders housing-form choices as a grid of bordered picture-and-label tiles and reports each tap
 * by the item's position in the input list. HousingFormGrid picks a row count from the relative
 * screen size, cuts the list into consecutive chunks of equal length and puts each chunk in a Row.
 * form gives each tile an equal share of the row width and a click handler, and HousingForm draws
 * the tile, highlighting it when its item is selected. The grid keeps no selection state of its
 * own, so the caller must pass updated items after a click for the highlight to change.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.ScreenSizeClass
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.relativeScreenSize

@Composable
private fun HousingForm(
    item: HousingFormItem,
    modifier: Modifier = Modifier,
) {
    val shape = NestTheme.shape.container
    // The same accent colour tints the check mark below, so a selected tile's border and check
    // always match.
    val borderColor = if (item.selected) NestTheme.colors.border.accent else NestTheme.colors.border.subtle
    // The border is applied before the padding, so the top padding falls inside the border and
    // pushes the picture down within the frame.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .border(1.dp, borderColor, shape)
            .padding(top = 8.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize(),
        ) {
            Image(
                painter = painterResource(id = item.imageRes),
                contentDescription = stringResource(lr.StringRes.housing_form),
            )
            Text(
                modifier = Modifier.padding(NestTheme.size.textPadding),
                text = item.label,
                color = if (item.selected) NestTheme.colors.text.primary else NestTheme.colors.text.secondary,
                style = NestTheme.typography.label,
                textAlign = TextAlign.Center,
            )
        }
        // The check is declared after the Column, so it is drawn on top of the tile's top-end
        // corner rather than taking part in the centred layout.
        if (item.selected) {
            Icon(
                modifier = Modifier.align(Alignment.TopEnd),
                imageVector = Icons.Rounded.Check,
                tint = NestTheme.colors.border.accent,
                contentDescription = null,
            )
        }
    }
}

@Composable
fun HousingFormGrid(data: List<HousingFormItem>, onClick: (Int) -> Unit) {
    val itemCount = data.size
    // The number of rows depends on the screen size; items are split evenly across the rows.
    val rows = when (relativeScreenSize()) {
        ScreenSizeClass.Large,
        ScreenSizeClass.Medium,
        ScreenSizeClass.MediumSmall,
        -> 2

        ScreenSizeClass.Small,
        ScreenSizeClass.ExtraSmall,
        -> 4

        ScreenSizeClass.ExtraLarge -> 1
    }
    // Rounded up, so no item is left out: 8 items over 2 rows gives 4 per row, 9 gives 5 and 4.
    val itemsPerRow = (itemCount + rows - 1) / rows

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // All rows are emitted even when some receive no items, such as with few items on a small
        // screen.
        for (i in 0 until rows) {
            // IntrinsicSize.Max, together with fillMaxHeight in form, makes every tile in a row as
            // tall as the tallest one.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The offset converts a row-local index back into a position in data, and that
                // position is what onClick receives.
                val offset = itemsPerRow * i
                // Both bounds are clamped to itemCount so subList never overruns. For example, 5
                // items in 4 rows gives 2 per row: row 2 takes subList(4, 5) and row 3 takes
                // subList(5, 5), which is empty. An empty list gives 0 per row and only empty
                // rows.
                data.subList(minOf(offset, itemCount), minOf((i + 1) * itemsPerRow, itemCount))
                    .forEachIndexed { index, it ->
                        form(onClick, it, offset + index)
                    }
            }
        }
    }
}

@Composable
private fun RowScope.form(
    onClick: (Int) -> Unit,
    item: HousingFormItem,
    index: Int,
) {
    // weight(1F) splits the row width equally. A short last row therefore has wider tiles than the
    // full rows above it.
    HousingForm(
        modifier = Modifier
            .padding(NestTheme.size.itemPadding)
            .fillMaxHeight()
            .weight(1F)
            .clickable {
                onClick(index)
            },
        item = item,
    )
}

@AccessibilityPreview
@ThemesPreview
@Composable
fun HousingFormPreview() {
    NestApp {
        Box(
            Modifier
                .background(NestTheme.colors.background.primary)
                .fillMaxWidth()
                .padding(NestTheme.size.xl),
        ) {
            // The callback only turns the index into a string and discards it, so taps in the
            // preview change nothing.
            HousingFormGrid(nestCategories(), { it.toString() })
        }
    }
}
