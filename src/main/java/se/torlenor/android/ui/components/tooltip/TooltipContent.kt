/*
 * Builds a tooltip row from a leading icon, a title stacked above a body text and a close icon,
 * with colors, sizes and type styles taken from NestTheme. The caller supplies the icon resource,
 * both texts and the close callback. The preview renders it inside NestApp.
 */
package se.torlenor.android.ui.components.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.icons.IconType
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * The icon is a drawable resource id passed to painterResource. A null content description marks
 * that icon as decorative for accessibility services.
 */
@Composable
fun TooltipContent(
    icon: Int,
    iconContentDescription: String? = null,
    closeIconContentDescription: String? = null,
    tooltipTitle: String,
    tooltipBody: String,
    onCloseButtonClick: () -> Unit
) {
    // The row's width is capped at the large tablet item width. The same contentSpacing value
    // serves as both the outer padding and the gap between the three children.
    Row(
        modifier = Modifier
            .widthIn(max = TorlenorSize.tablet_content_item_large_max_width)
            .padding(NestTheme.size.contentSpacing),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.contentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = iconContentDescription,
            modifier = Modifier.size(NestTheme.size.iconSize),
            tint = NestTheme.colors.accent.colorIconPrimary
        )

        // weight(1f) gives the text column whatever width the two icons leave, so long text wraps
        // instead of pushing the close icon off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = tooltipTitle, color = NestTheme.colors.content.titleText, style = NestTheme.typography.title)
            VerticalSpacer()
            Text(text = tooltipBody, color = NestTheme.colors.content.bodyText, style = NestTheme.typography.body)
        }

        // The close icon aligns to the top, not the row's center. Only its icon-sized area is
        // clickable, and a click calls onCloseButtonClick.
        Icon(
            painter = painterResource(IconType.Xmark.mediumResource),
            contentDescription = closeIconContentDescription,
            modifier = Modifier
                .size(NestTheme.size.closeIconSize)
                .align(Alignment.Top)
                .clickable(onClick = { onCloseButtonClick() }),
            tint = NestTheme.colors.content.closeTint
        )
    }
}

@ThemesPreview
@Composable
fun TooltipContentPreview() {
    NestApp {
        // The sample uses a platform drawable, so the preview needs no app icon resource.
        TooltipContent(
            icon = android.R.drawable.ic_dialog_info,
            iconContentDescription = "Ikon",
            closeIconContentDescription = "Stäng",
            tooltipTitle = "Tips",
            tooltipBody = "Här visas en kort förklaring.",
            onCloseButtonClick = {}
        )
    }
}
