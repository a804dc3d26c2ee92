/*
 * Renders a design-time preview that lists every IconType value in a two-column grid, each cell
 * showing the icon followed by its enum name. Everything sits inside NestTheme so the
 * NestTheme.colors and NestTheme.size lookups used for background and spacing resolve. The enum
 * name serves as both the visible label and the icon's content description.
 */
package se.torlenor.android.ui.nest.theme.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestIcon

@Composable
@Preview(showBackground = true)
private fun IconGridPreview() {
    NestTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NestTheme.colors.surface.surface)
        ) {
            // IconType.entries returns the constants in declaration order, so the grid follows the
            // enum's order and picks up new constants without edits here.
            val iconTypes = IconType.entries
            val icons = iconTypes.map { iconType -> Pair(first = iconType, second = iconType.name) }
            // GridCells.Fixed(2) always makes two equal-width columns whatever the preview width,
            // so long names wrap inside half the width.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(NestTheme.size.spacing),
            ) {
                // Each Pair is destructured into the icon type and its name for one grid cell.
                items(icons) { (iconType, name) ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = NestTheme.size.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Passing the name as content description makes screen readers announce
                        // the same text the label shows.
                        NestIcon(
                            type = iconType,
                            contentDescription = name,
                        )
                        Spacer(
                            modifier = Modifier.width(NestTheme.size.itemSpacing)
                        )
                        Text(text = name)
                    }
                }
            }
        }
    }
}
