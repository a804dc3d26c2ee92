/*
 * Stacks icon-only card labels in a padded, centred column with small gaps between them, in list
 * order. Each label is drawn as a black glyph on a white circle. Only icon and contentDescription
 * are read, so type and testTag have no effect here. An empty list still yields the padded empty
 * column. A themed preview shows sample labels.
 */
package se.torlenor.android.ui.components.listingcard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon

@Composable
fun CardIconLabels(
    iconLabels: List<CardLabel.IconLabel>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(NestTheme.size.small),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.xSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The order of the modifiers matters. The 24dp circle is clipped and filled white first.
        // Then wrapContentSize lets the Small icon measure smaller and centres it inside the
        // circle. The white and black are fixed and do not follow the theme.
        iconLabels.forEach { label ->
            NestIcon(
                type = label.icon,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .wrapContentSize(Alignment.Center),
                size = IconSize.Small,
                color = Color.Black,
                contentDescription = label.contentDescription,
            )
        }
    }
}

@ThemesPreview
@Composable
fun IconLabelsPreview() {
    NestApp {
        // take(3) yields fewer labels if IconType has fewer than three entries.
        CardIconLabels(
            iconLabels = IconType.entries.take(3).map { icon ->
                CardLabel.IconLabel(icon = icon, contentDescription = null)
            },
        )
    }
}
