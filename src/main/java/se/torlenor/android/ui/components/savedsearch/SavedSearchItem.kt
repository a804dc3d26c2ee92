/*
 * Renders one saved-search row in Compose: a magnifying-glass tile, the search name, a pluralized
 * total count, an optional pill with the new-item count, and, when notifications are shown, a
 * status line and a pen button. The row and the pen box each carry their own clickable, so taps on
 * the pen go to onEditClick while taps elsewhere in the row go to onSavedSearchClick. The row
 * composes Chip only when there are new items, and the preview renders three sample rows inside
 * NestApp.
 */
package se.torlenor.android.ui.components.savedsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.icons.IconType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.PriceFormats
import resources.R.plurals as PluralsRes
import resources.R.string as StringRes
import se.torlenor.android.ui.components.Spacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Draws a pill-shaped badge: RoundedCornerShape(50) rounds each corner by half the shorter side,
 * so the ends are fully round. Its height comes only from the text plus the small inner padding,
 * because the outer vertical padding is zero.
 */
@Composable
fun Chip(modifier: Modifier = Modifier, count: Int) {
    Box(
        modifier = modifier
            .background(
                color = NestTheme.colors.background.chip,
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = NestTheme.sizes.medium, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        // The count goes through PriceFormats.formatCount before it is inserted into the
        // saved_searches_new_items string, so the badge shows the formatted text, not the raw Int.
        Text(
            text = stringResource(StringRes.saved_searches_new_items, PriceFormats.formatCount(count)),
            modifier = Modifier.padding(NestTheme.sizes.small),
            color = NestTheme.colors.text.onChip,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.labelSmall
        )
    }
}


/**
 * The new-item badge appears only when newItemsCount is positive. showNotifications gates both the
 * status text and the edit button, so when it is false this row gives no way to reach onEditClick.
 */
@Composable
fun SavedSearchDetailItem(
    name: String, newItemsCount: Int, totalCount: Int, notificationsEnabled: Boolean,
    showNotifications: Boolean, onSavedSearchClick: () -> Unit, onEditClick: () -> Unit,
) {

    // Padding comes before clickable in the chain, so the vertical padding bands lie outside the
    // tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = NestTheme.sizes.medium)
            .clickable { onSavedSearchClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(NestTheme.sizes.spaceLargest)
                .clip(RoundedCornerShape(NestTheme.sizes.medium))
                .background(NestTheme.colors.background.card),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(IconType.MagnifyingGlass.mediumResource),
                contentDescription = null,
                modifier = Modifier.padding(NestTheme.sizes.medium),
                tint = NestTheme.colors.icon.primary
            )
        }

        Spacer(modifier = Modifier.width(NestTheme.sizes.large))

        // The weight takes the width left over after the fixed-size tiles and spacers, which keeps
        // the pen button at the right edge even when the name is long.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.bodyLarge
            )

            Spacer()

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is passed twice: the first picks the plural form and the second fills
                // the format argument. For example, 487 selects the plural form for 487 and shows
                // that number in it.
                val quantityString = LocalContext.current.resources.getQuantityString(
                    PluralsRes.saved_searches_total_items,
                    totalCount,
                    totalCount
                )
                Text(
                    text = quantityString,
                    modifier = Modifier.padding(end = NestTheme.sizes.medium),
                    color = NestTheme.colors.text.secondary,
                    style = NestTheme.typography.bodySmall
                )

                // A count of zero or less adds nothing, so the total-count text stands alone, as
                // in the second preview row.
                if (newItemsCount > 0) {
                    Chip(count = newItemsCount)
                }
            }

            // notificationsEnabled only chooses which text is shown, and it has no effect unless
            // showNotifications is true.
            if (showNotifications) {
                Spacer()
                Text(
                    text = if (notificationsEnabled) stringResource(StringRes.notifications_enabled)
                    else stringResource(StringRes.notifications_disabled),
                    color = NestTheme.colors.text.secondary,
                    style = NestTheme.typography.bodySmall
                )
            }
        }

        // This button shares its flag with the status text above, so the two always appear
        // together.
        if (showNotifications) {

            Spacer(modifier = Modifier.width(NestTheme.sizes.medium))

            // Clip comes before clickable, so the press indication is drawn inside the rounded
            // shape.
            Box(
                modifier = Modifier
                    .size(NestTheme.sizes.spaceLargest)
                    .clip(RoundedCornerShape(NestTheme.sizes.medium))
                    .clickable { onEditClick() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(IconType.Pen.mediumResource),
                    contentDescription = null,
                    modifier = Modifier.padding(NestTheme.sizes.medium),
                    tint = NestTheme.colors.icon.primary
                )
            }
        }
    }
}


/**
 * The three rows cover a badge with 17 new items, a row with no badge and notifications off, and a
 * four-digit total of 5487. All three set showNotifications, so the pen button shows in each.
 */
@ThemesPreview
@Composable
fun SavedSearchPreview() {
    NestApp {
        Column(modifier = Modifier.padding(NestTheme.sizes.medium)) {

            SavedSearchDetailItem(
                name = "Nyttigt namn",
                newItemsCount = 17,
                totalCount = 487,
                notificationsEnabled = true,
                showNotifications = true,
                onSavedSearchClick = {},
                onEditClick = {},
            )

            Spacer()

            SavedSearchDetailItem(
                name = "Pågående budgivning",
                newItemsCount = 0,
                totalCount = 17,
                notificationsEnabled = false,
                showNotifications = true,
                onSavedSearchClick = {},
                onEditClick = {},
            )

            Spacer()

            SavedSearchDetailItem(
                name = "Villor i Örebro",
                newItemsCount = 5,
                totalCount = 5487,
                notificationsEnabled = true,
                showNotifications = true,
                onSavedSearchClick = {},
                onEditClick = {},
            )
        }
    }
}
