/*
 * Renders one saved-search row with Jetpack Compose. The row shows a search icon in a rounded
 * tile, then a column with the search name above a line giving the total item count. When there
 * are new items, a pill-shaped chip with that count follows the total. SavedSearchItem lays out
 * the row and calls Chip for the new-item badge, and a tap anywhere in the row calls the caller's
 * callback. The preview puts one sample row inside the app theme.
 */
package se.torlenor.android.common_compose.components.savedsearch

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
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.common.kotlin.utils.formats.NumberFormats.formatThousands

import resources.R.drawable as DrawableIds
import resources.R.plurals as ResourcePlurals
import resources.R.string as ResourceStrings

import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Draws the new-item badge, passing the count through formatThousands before it fills the
 * localized string. RoundedCornerShape(50) is a percentage, so each corner's radius is half the
 * smaller side, which gives the pill fully round ends.
 */
@Composable
fun Chip(modifier: Modifier = Modifier, count: Int) {
    Box(
        modifier = modifier
            .background(
                color = NestTheme.colors.background.highlight,
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = NestTheme.size.small),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(ResourceStrings.saved_searches_new_items, count.formatThousands()),
            modifier = Modifier.padding(NestTheme.size.spaceSmall),
            color = NestTheme.colors.text.onHighlight,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.chip,
        )
    }
}

/**
 * Modifiers apply from the outside in, so clickable comes after the vertical padding and covers
 * only the inner area: the padded margin above and below takes no taps and shows no ripple.
 */
@Composable
fun SavedSearchItem(
    name: String,
    newItems: Int,
    totalItems: Int,
    onSavedSearchClick: () -> Unit
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = NestTheme.size.small)
        .clickable { onSavedSearchClick() },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    Box(
        modifier = Modifier
            .size(NestTheme.size.spaceLargest)
            .clip(RoundedCornerShape(NestTheme.size.small))
            .background(
                color = NestTheme.colors.background.subtle
            ), contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services, so
        // only the name text below is read out.
        Icon(
            painter = painterResource(DrawableIds.ic_search),
            contentDescription = null,
            modifier = Modifier.padding(NestTheme.size.small),
            tint = NestTheme.colors.icon.primary
        )
    }
    Spacer(modifier = Modifier.width(NestTheme.size.iconSpacing))
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth(),
            color = NestTheme.colors.textPrimary,
            style = NestTheme.typography.title
        )

        CardSpacers.VerticalSpacer()
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // totalItems is passed twice: the first picks the locale's plural form and the second
            // fills the format argument. For example, 5 in English picks the plural form and shows
            // 5.
            Text(
                text = LocalContext.current.resources.getQuantityString(
                    ResourcePlurals.saved_searches_total_items,
                    totalItems,
                    totalItems
                ),
                modifier = Modifier.padding(end = NestTheme.size.small),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.subtitle
            )
            // The chip appears only for a positive count, so zero or negative newItems leaves the
            // total text alone on the line.
            if (newItems > 0) {
                Chip(count = newItems)
            }
        }
    }
}

@ThemesPreview
@Composable
fun SavedSearchPreview() {
    NestApp {
        // The empty trailing lambda is the click callback, so tapping does nothing in the preview.
        SavedSearchItem(
            name = "Nacka",
            newItems = 3,
            totalItems = 5
        ) {}
    }
}
