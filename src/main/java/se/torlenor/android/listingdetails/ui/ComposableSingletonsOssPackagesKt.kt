/*
 * Holds three Compose content lambdas as properties of one object. Two fill card columns: a
 * package price list and a premium promotion. The third renders OssPackages with empty callbacks
 * for a preview. All visible wording and prices come from string resources, so text changes belong
 * in the resources, not here. Spacing, colours and corner radius come from TorlenorSize,
 * TorlenorColors and TorlenorTheme. lambda1 and lambda2 are ColumnScope extensions, so they can
 * only be invoked inside a Column-like content slot.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.CardSpacer
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

object ComposableSingletonsOssPackagesKt {
    // Card content listing the packages and their prices
    val lambda1: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(
                start = TorlenorSize.space_normal,
                top = TorlenorSize.space_small,
                end = TorlenorSize.space_normal
            ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // Each package is a displaySmall name followed by two bodyMedium lines, its price and
            // its listing price. This pattern repeats for the second package below. SpaceEvenly
            // spreads any extra column height evenly among the six texts. This column has no
            // bottom padding, unlike the promotion column, which pads all four sides.
            Text(
                text = stringResource(ResourceIds.oss_packages_torlenor),
                style = MaterialTheme.typography.displaySmall
            )
            Text(
                text = stringResource(ResourceIds.oss_packages_torlenor_price),
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = stringResource(ResourceIds.oss_packages_torlenor_listing_price),
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = stringResource(ResourceIds.oss_packages_verdens_basta_boplatser),
                style = MaterialTheme.typography.displaySmall
            )
            Text(
                text = stringResource(ResourceIds.oss_packages_verdens_basta_boplatser_price),
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = stringResource(ResourceIds.oss_packages_verdens_basta_boplatser_listing_price),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    // Card content promoting the premium package
    val lambda2: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(
                start = TorlenorSize.space_normal,
                top = TorlenorSize.space_normal,
                end = TorlenorSize.space_normal,
                bottom = TorlenorSize.space_normal
            ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // The background and its rounded shape sit on the Box, while the padding sits on the
            // inner Text. Because the Box wraps the padded Text, the coloured label extends
            // space_medium_plus past the text horizontally and space_medium vertically. Moving
            // that padding onto the Box before the background would shrink the coloured area to
            // the bare text.
            Box(
                modifier = Modifier.background(
                    TorlenorColors.labelBackground,
                    RoundedCornerShape(TorlenorSize.default_corner_radius)
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(ResourceIds.oss_packages_promotion_premium),
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_medium_plus,
                        top = TorlenorSize.space_medium,
                        end = TorlenorSize.space_medium_plus,
                        bottom = TorlenorSize.space_medium
                    ),
                    color = TorlenorColors.labelText,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // CardSpacer separates the label from the bold body line, and the same spacer below
            // separates it from the compare line.
            CardSpacer()
            // The explicit colour and Bold weight override whatever the bodyLarge style sets for
            // this line.
            Text(
                text = stringResource(ResourceIds.oss_packages_promotion_premium_text),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
            CardSpacer()
            // The compare line takes its colour from TorlenorTheme.colors rather than MaterialTheme,
            // which sets it apart from the body text.
            Text(
                text = stringResource(ResourceIds.oss_packages_promotion_compare),
                color = TorlenorTheme.colors.accentText,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    // Preview content with no-op callbacks
    val lambda3: @Composable () -> Unit = {
        OssPackages({}, {}, {})
    }
}
