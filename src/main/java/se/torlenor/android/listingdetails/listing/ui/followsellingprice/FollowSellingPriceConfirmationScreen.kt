/*
 * Shows a broker's name, agency and remote logo as a single list item inside the NestApp theme.
 * The whole screen is one padded, centred column, so it adds nothing beyond the broker row.
 */
package se.torlenor.android.listingdetails.listing.ui.followsellingprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.R.drawable as Drawables
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.IllustrationSource
import se.torlenor.android.ui.utils.PainterFallback

@Composable
fun FollowSellingPriceConfirmationScreen(
    brokerName: String,
    brokerAgencyName: String,
    brokerLogoUrl: String,
) = NestApp {
    // The same theme spacing is used for the outer padding and the gap between children, so
    // further items would line up with the edges.
    Column(
        modifier = Modifier.padding(
            horizontal = NestTheme.size.spacing,
            vertical = NestTheme.size.spacing
        ),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo loads from brokerLogoUrl and uses the avatar drawable both as its placeholder
        // and as its fallback painter. The divider is hidden because this is the only row.
        NestListItem(
            title = brokerName,
            subtitle = brokerAgencyName,
            leading = NestArtwork.Illustration(
                illustration = IllustrationSource.Remote(
                    url = brokerLogoUrl,
                    fallback = PainterFallback.ResourceFallback(Drawables.ic_avatar),
                    placeholder = Drawables.ic_avatar
                ).getPainter()
            ),
            showDivider = false,
            testTag = "follow_selling_price_subtitle_confirmation"
        )
    }
}
