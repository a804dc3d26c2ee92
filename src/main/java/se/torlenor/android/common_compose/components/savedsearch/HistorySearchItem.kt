/*
 * Draws a tappable card for a past search: a search icon, then the location name in title style
 * with the description in body style beneath it. Every size, colour and text style comes from
 * NestTheme, read once into a local at the top of composition. A tap anywhere inside the bordered
 * card calls onItemClick. The preview shows one card with sample listing text.
 */
package se.torlenor.android.common_compose.components.savedsearch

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
import resources.R.drawable as DrawableIds
import se.torlenor.android.common_compose.components.ItemSpacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun HistorySearchItem(
    locationName: String,
    description: String,
    onItemClick: () -> Unit
) {
    val theme = NestTheme
    // Modifier order shapes the result: padding comes first, so it acts as an outer margin around
    // the card. Clipping before the border and background keeps the fill inside the rounded
    // corners. Clickable is applied after the clip, so the touch target and its ripple stay within
    // the rounded card rather than the padded area.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(theme.size.spaceMedium)
        .clip(RoundedCornerShape(theme.size.spaceMedium))
        .border(
            width = 1.dp,
            color = theme.colors.border.neutralDefault,
            shape = RoundedCornerShape(theme.size.spaceMedium)
        )
        .background(color = theme.colors.surface.surface)
        .clickable {
            onItemClick()
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = theme.size.medium, vertical = theme.size.spaceMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = DrawableIds.ic_search),
                tint = theme.colors.icon.primary,
                contentDescription = null
            )
            Spacer(Modifier.width(theme.size.medium))
            // Filling the width here gives the text column all the space left over after the icon
            // and spacer.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = locationName,
                    color = theme.colors.text.primary,
                    style = theme.typography.title
                )
                ItemSpacer()
                Text(
                    text = description,
                    color = theme.colors.text.secondary,
                    style = theme.typography.body
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun HistorySearchItemPreview() {
    NestApp {
        HistorySearchItem(
            locationName = "Majorna",
            description = "4 Rum . 6 900 000 – 7 900 000 kr",
            onItemClick = {}
        )
    }

}
