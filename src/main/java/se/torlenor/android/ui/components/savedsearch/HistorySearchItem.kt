/*
 * Draws a full-width, rounded, outlined card for a past search, with a pin icon on the left and
 * the location name as a title above a smaller description. All sizes, colors and text styles come
 * from NestTheme. A tap anywhere on the card calls onItemClick. A preview function renders the
 * card with sample values.
 */
package se.torlenor.android.ui.components.savedsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.components.spacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * HistorySearchItem shows a previous search as a clickable card.
 *
 * @param [locationName] Location of the search.
 * @param [description] Detail description of the search.
 * @param [onItemClick] Click event listener.
 */
@Composable
fun HistorySearchItem(
    locationName: String,
    description: String,
    onItemClick: () -> Unit,
) {
    // apply makes NestTheme the receiver, so the bare size, colors and typography references below
    // resolve to its members.
    NestTheme.apply {
        // The order of the modifiers matters. padding comes first, so the medium gap sits outside
        // the outline. clip comes before border, background and clickable, so the fill and the
        // press feedback stay inside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(size.medium)
                .clip(RoundedCornerShape(size.medium))
                .border(
                    width = 1.dp,
                    color = colors.border.outline,
                    shape = RoundedCornerShape(size.medium),
                )
                .background(
                    color = colors.background.surface,
                )
                .clickable(onClick = { onItemClick() }),
            contentAlignment = Alignment.TopStart,
        ) {
            // The inner padding is small on the sides and medium above and below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = size.small, vertical = size.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // contentDescription is null, so accessibility services treat the pin as
                // decorative and the location text carries the meaning.
                Icon(
                    painter = painterResource(IconType.Pin.mediumResource),
                    contentDescription = null,
                    tint = colors.icon.primary,
                )

                // Puts a fixed small gap between the icon and the text column.
                Spacer(modifier = Modifier.width(size.small))

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = locationName,
                        color = colors.text.onSurface,
                        style = typography.titleMedium,
                    )

                    spacer()

                    // The variant text color and body style make the description read as secondary
                    // to the title above it.
                    Text(
                        text = description,
                        color = colors.text.onSurfaceVariant,
                        style = typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * This is a preview-only entry point that passes the same sample values as the shared lambda and
 * ignores clicks.
 */
@ThemesPreview
@Composable
fun HistorySearchItemPreview() {
    NestApp {
        HistorySearchItem(
            locationName = "Solna",
            description = "villor",
            onItemClick = {},
        )
    }
}
