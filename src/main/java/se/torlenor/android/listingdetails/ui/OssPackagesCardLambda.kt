/*
 * Defines the body of a promotion card as a composable lambda with a ColumnScope receiver, so it
 * can be invoked only where a parent supplies that scope. Its inner Column pads every side
 * equally, aligns children to the start and spreads them evenly. It places a badge, a bold
 * headline and a secondary comparison line, separated by CardSpacer calls. All text comes from
 * string resources, which are resolved during composition.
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

internal object OssPackagesCardLambda {
    // Content of the promotion card: a highlighted badge followed by two lines of text
    val content: @Composable ColumnScope.() -> Unit = {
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
            // The badge colour is drawn in a rounded shape, and because the Box has no size
            // modifier it wraps the text, so the badge is only as wide as its label plus padding.
            Box(
                modifier = Modifier.background(
                    TorlenorColors.badgeBackground,
                    RoundedCornerShape(TorlenorSize.default_corner_radius)
                )
            ) {
                // Horizontal padding uses space_medium_plus while vertical padding uses
                // space_medium, so the label gets a wider side inset than top and bottom inset;
                // onBadgeBackground pairs with the badge background colour.
                Text(
                    text = stringResource(ResourceIds.oss_packages_promotion_plus),
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_medium_plus,
                        top = TorlenorSize.space_medium,
                        end = TorlenorSize.space_medium_plus,
                        bottom = TorlenorSize.space_medium
                    ),
                    color = TorlenorColors.onBadgeBackground,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // CardSpacer separates the badge from the headline; SpaceEvenly adds extra gaps only
            // if the column is given more height than its content needs.
            CardSpacer()
            // Bold weight is set on top of bodyLarge, so the headline keeps that style's size but
            // overrides its weight.
            Text(
                text = stringResource(ResourceIds.oss_packages_promotion_plus_text),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
            // A second spacer puts the same gap between the headline and the comparison line.
            CardSpacer()
            // This colour comes from TorlenorTheme rather than the Material colour scheme used by
            // the line above.
            Text(
                text = stringResource(ResourceIds.oss_packages_promotion_compare),
                color = TorlenorTheme.colors.secondaryText,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
