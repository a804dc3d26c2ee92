/*
 * Renders a clickable card that summarizes a seller's active listing: an optional image on the
 * left, then a column with a header line, a line formatted from the clicks count, and a hint.
 * Tapping anywhere on the card calls openSellersPage, and a preview function shows the card with
 * sample values.
 */
package se.torlenor.android.common_compose.components.seller

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import resources.R.string as ResourceStrings
import se.torlenor.android.common.kotlin.extensions.hasText
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun SellersInfoForActiveListing(
    imageUrl: String?,
    agencyName: String?,
    clicks: Int?,
    openSellersPage: () -> Unit,
) {
    // Modifier order matters here. Clip runs before border, background and clickable, so the fill
    // and the press ripple stay inside the rounded shape. Clickable comes last, so the whole
    // bordered card is the touch target. widthIn caps the width that fillMaxWidth would otherwise
    // stretch on wide screens.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(min = 0.dp, max = TorlenorSize.tablet_content_item_large_max_width)
            .clip(RoundedCornerShape(NestTheme.size.cornerRadius))
            .border(
                width = 1.dp,
                color = NestTheme.colors.stroke.outline,
                shape = RoundedCornerShape(NestTheme.size.cornerRadius)
            )
            .background(color = NestTheme.colors.surface.surface)
            .testTag("sellers_info_for_active_listing")
            .clickable {
                openSellersPage()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(all = NestTheme.size.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only null skips the image. An empty string, as in the preview, still reserves the
            // 120 by 70 dp box.
            imageUrl?.let {
                // Padding comes after size, so the end padding is taken out of the 120 dp width.
                // The background, applied after the padding, fills only the inner area.
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 120.dp, height = 70.dp)
                        .padding(end = NestTheme.size.contentPadding)
                        .background(color = NestTheme.colors.stroke.outline)
                )
            }
            // weight(1.0f) gives the column whatever width is left after the image, so text
            // ellipsizes or wraps instead of overflowing the card.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // When agencyName.hasText() returns false, the header is shown alone. Otherwise it
                // is joined to the name, for example "header - Test agency".
                Text(
                    text = if (agencyName.hasText()) {
                        "${stringResource(ResourceStrings.sellers_page_login_header)} - $agencyName"
                    } else {
                        stringResource(ResourceStrings.sellers_page_login_header)
                    },
                    color = NestTheme.colors.text.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    style = NestTheme.typography.title
                )
                VerticalSpacer()

                // A null clicks is formatted as 0, so the line always has a number.
                Text(
                    text = stringResource(ResourceStrings.sellers_page_login_views, clicks ?: 0),
                    color = NestTheme.colors.text.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = NestTheme.typography.body
                )
                VerticalSpacer()

                // No maxLines or overflow is set, so the hint wraps onto as many lines as it
                // needs.
                Text(
                    text = stringResource(ResourceStrings.sellers_page_hint),
                    color = NestTheme.colors.text.onSurface,
                    style = NestTheme.typography.caption
                )
            }
        }
    }
}

@Composable
@ThemesPreview
fun SellersPagePreview() {
    NestApp {
        // The arguments are positional: image URL, agency name, then clicks. The trailing lambda
        // is a no-op openSellersPage.
        SellersInfoForActiveListing("", "Test agency", 161939
        ) {}
    }
}
