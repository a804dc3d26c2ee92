/*
 * Draws a tappable card summarizing the seller of an active listing: an optional image on the left
 * and, beside it, a header with the seller's name, a view count and a hint line. Tapping anywhere
 * on the card calls openSellersPage. A preview renders the card with sample data inside the app
 * theme.
 */
package se.torlenor.android.ui.components.seller

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import resources.R.string as StringRes
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.verticalSpacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Each nullable input degrades on its own: a null image drops the picture, a null or empty name
 * leaves the plain header, and a null view count is shown as 0.
 */
@Composable
fun SellersInfoForActiveListing(
    image: Image?,
    sellerName: String?,
    viewCount: Int?,
    openSellersPage: () -> Unit
) {
    // Clip and border use the same rounded shape so the outline follows the clipped corners;
    // clickable sits at the end of the chain and covers the whole card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(min = 0.dp, max = TorlenorSize.tablet_content_item_large_max_width)
            .clip(RoundedCornerShape(NestTheme.size.cornerRadius))
            .border(1.dp, NestTheme.colors.stroke.outline, RoundedCornerShape(NestTheme.size.cornerRadius))
            .background(NestTheme.colors.surface.background)
            .testTag("sellers_info_for_active_listing")
            .clickable { openSellersPage() }
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(NestTheme.size.medium)
        ) {
            // The picture is shown only when an image is given; otherwise the text column starts
            // at the row's padding edge.
            image?.let {
                // The end padding is applied after the fixed 120x70 size, so it eats into that box
                // and leaves the picture narrower than 120dp.
                ScalingImage(
                    image = image,
                    modifier = Modifier
                        .size(width = 120.dp, height = 70.dp)
                        .padding(end = NestTheme.size.medium),
                )
            }

            // Weight 1 gives the text column whatever width the image leaves, so long text wraps
            // or truncates instead of pushing past the card.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // For example, the name "Kristianstad Hovgården" yields the header text, a dash,
                // then that name.
                val header = if (sellerName.isNotNullNorEmpty()) {
                    "${stringResource(StringRes.sellers_page_login_header)} - $sellerName"
                } else {
                    stringResource(StringRes.sellers_page_login_header)
                }
                Text(
                    text = header,
                    color = NestTheme.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    style = NestTheme.typography.titleMedium
                )
                verticalSpacer()
                // The count is passed as the format argument of the string resource; with a null
                // count the text is built from 0.
                val views = stringResource(
                    StringRes.sellers_page_login_views,
                    viewCount ?: 0
                )
                // Capped at two lines, with an ellipsis for anything longer.
                Text(
                    text = views,
                    color = NestTheme.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    style = NestTheme.typography.bodyLarge,
                    maxLines = 2
                )
                verticalSpacer()
                val hint = stringResource(StringRes.sellers_page_hint)
                // The hint sets no line limit or overflow, so it wraps in full.
                Text(
                    text = hint,
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * NestApp supplies the theme that the NestTheme lookups read; the click handler is a no-op.
 */
@ThemesPreview
@Composable
fun SellersPagePreview() = NestApp {
    SellersInfoForActiveListing(Image.sample, "Kristianstad Hovgården", viewCount = 7668, {})
}
