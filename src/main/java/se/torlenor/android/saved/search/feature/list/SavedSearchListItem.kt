/*
 * Draws one saved-search row in Compose. The row has an icon tile, the search name with an
 * optional new-items chip, a caption for the notification setting, and a pen tile that calls
 * onClick when tapped. SavedSearchDetailItem lays out the row and calls Chip only when the count
 * is positive. Chip turns the count into a localized label. All sizes, colors, shapes and text
 * styles come from NestTheme, so the row must be composed inside it, as the preview does.
 */
package se.torlenor.android.saved.search.feature.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestIcon
import unnamed.PriceFormats
import unnamed.StringResources
import se.torlenor.android.ui.components.VerticalSpacer

/**
 * The function keeps no state: the caller supplies the name, count and flag, and handles taps
 * through onClick.
 */
@Composable
internal fun SavedSearchDetailItem(
    savedSearchName: String,
    newItems: Int,
    isPushNotificationEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = NestTheme.size.padding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Magnifying glass icon with background
        Box(
            modifier = Modifier
                .size(NestTheme.size.spaceLargest)
                .clip(NestTheme.shape.shapes.medium)
                .background(
                    color = NestTheme.colors.background.iconContainer
                ),
            contentAlignment = Alignment.Center
        ) {
            NestIcon(
                type = IconType.MagnifyingGlass,
                modifier = Modifier.padding(
                    all = NestTheme.size.padding
                ),
                color = NestTheme.colors.icon.primary
            )
        }

        Spacer(Modifier.width(NestTheme.size.iconSpacing))

        // weight(1f) gives this column all the width left after the two fixed-size tiles and the
        // spacers, which keeps the pen tile at the right edge.
        Column(
            modifier = Modifier.wrapContentWidth().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // FlowRow lets the chip move to a second line when the name is too long to share one
            // line with it.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
                itemVerticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    style = NestTheme.typography.title,
                    color = NestTheme.colors.text.primary,
                    text = savedSearchName
                )

                // A count of zero or less shows no chip, so newItems = 0 leaves only the name and
                // newItems = 2 adds a chip.
                if (newItems > 0)
                    Chip(count = newItems)
            }

            VerticalSpacer()

            // The flag picks one of two string resources, so the caption follows the device
            // locale.
            Text(
                style = NestTheme.typography.caption,
                color = NestTheme.colors.text.secondary,
                text = stringResource(
                    if (isPushNotificationEnabled)
                        StringResources.notifications_enabled
                    else StringResources.notifications_disabled)
            )
        }

        Spacer(modifier = Modifier.width(NestTheme.size.padding))

        // Clickable pen icon
        Box(
            modifier = Modifier
                .size(NestTheme.size.spaceLargest)
                .clip(NestTheme.shape.shapes.medium)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The whole box is the tap target, not just the icon. Because clip comes before
            // clickable, the press indication is cut to the medium shape. This box is the only
            // part of the row that calls onClick.
            NestIcon(
                type = IconType.Pen,
                modifier = Modifier.padding(
                    all = NestTheme.size.padding
                ),
                color = NestTheme.colors.icon.primary
            )
        }
    }
}

@Composable
fun Chip(modifier: Modifier = Modifier, count: Int) {
    // The count goes through PriceFormats.formatInt and is then passed as the format argument of
    // the new-items string resource.
    val text = stringResource(StringResources.saved_searches_new_items, PriceFormats.formatInt(count))

    // The background is drawn before the horizontal padding is applied, so the padding sits inside
    // the chip colour.
    Box(
        modifier = modifier
            .background(
                color = NestTheme.colors.background.chip,
                shape = NestTheme.shape.chip
            )
            .padding(
                horizontal = NestTheme.size.padding
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(
                all = NestTheme.size.spaceSmall
            ),
            text = text,
            color = NestTheme.colors.text.onChip,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.label
        )
    }
}

/**
 * Sample values: a count of 2 makes the chip appear, and enabled notifications select the enabled
 * caption.
 */
@ThemesPreview
@Composable
fun SavedSearchPreview() {
    NestTheme {
        SavedSearchDetailItem(
            savedSearchName = "Göteborg",
            newItems = 2,
            isPushNotificationEnabled = true,
            onClick = { },
        )
    }
}
