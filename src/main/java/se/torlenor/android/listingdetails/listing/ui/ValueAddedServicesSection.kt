/*
 * Draws a section with a heading and body text beside a decoration, followed by two stacked
 * secondary buttons. The single showMaxBody flag selects both the body string and the decoration:
 * either an illustration, or a column of two tinted tags above a circled rocket icon. Button taps
 * are only forwarded to the caller's callbacks, and no state is kept here. The preview renders the
 * tag variant inside NestApp.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip

import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.components.buttongroup.NestButtonGroup
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletLandscape

import unnamed.NestApp
import unnamed.NestButtonGroupConfig
import unnamed.NestIcon
import unnamed.StringResourceIds

/**
 * The preview passes showMaxBody = false, so the illustration branch is not rendered here.
 */
@ThemesPreview
@ThemesPreviewTabletLandscape
@Composable
fun OssPackagesPreview() {
    NestApp {
        ValueAddedServicesSection(
            onReadMoreAndUpgradeClick = {},
            onReadMoreTopListingClick = {},
            showMaxBody = false,
        )
    }
}

/**
 * The modifier applies only to the outer Column, and showMaxBody has no default, so every caller
 * must choose the variant.
 */
@Composable
fun ValueAddedServicesSection(
    modifier: Modifier = Modifier,
    onReadMoreAndUpgradeClick: () -> Unit,
    onReadMoreTopListingClick: () -> Unit,
    showMaxBody: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // CenterVertically centres the text column and the decoration against each other, but the
        // illustration overrides this with its own top alignment.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text whatever width is left after the decoration is measured,
            // so long body text wraps instead of squeezing the decoration. Only start padding is
            // set here because the decoration carries padding on its own side.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = NestTheme.size.sectionPadding),
            ) {
                NestSectionHeading(
                    text = stringResource(StringResourceIds.oss_package_heading),
                    prominence = NestSectionHeadingProminence.Medium,
                )
                // This uses the same flag as the branch below, so the longer body text always
                // appears with the illustration and the shorter one with the tags.
                Text(
                    text = if (showMaxBody) {
                        stringResource(StringResourceIds.oss_package_body_with_max)
                    } else {
                        stringResource(StringResourceIds.oss_package_body)
                    },
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.text.secondary,
                )
            }

            if (showMaxBody) {
                // A null contentDescription marks the image as decorative. align(Alignment.Top)
                // pins it to the top of the row even when the text column is taller.
                Image(
                    painter = NestTheme.illustrations.moveToTop(),
                    contentDescription = null,
                    modifier = Modifier.padding(NestTheme.size.sectionPadding).align(Alignment.Top),
                )
            } else {
                // Show Premium and Plus display tags with rocket icon
                Column(
                    modifier = Modifier.padding(horizontal = NestTheme.size.sectionPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // One shared style keeps the two tags identical apart from their labels.
                    val style = NestDisplayTagParams.TagStyle.TINTED

                    NestDisplayTag(
                        params = NestDisplayTagParams(
                            label = stringResource(StringResourceIds.packages_promotion_premium),
                            null,
                            style = style,
                        ),
                        modifier = Modifier.padding(NestTheme.size.tagPadding),
                    )
                    NestDisplayTag(
                        params = NestDisplayTagParams(
                            label = stringResource(StringResourceIds.packages_promotion_plus),
                            style = style,
                        ),
                        modifier = Modifier.padding(NestTheme.size.tagPadding),
                    )

                    // Modifier order matters here. Clip followed by background paints the subtle
                    // fill as a circle, and padding after background enlarges that circle around
                    // the icon. Padding placed before background would shrink the fill to the
                    // icon's bounds.
                    NestIcon(
                        type = IconType.Rocket,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(NestTheme.colors.icon.primarySubtle)
                            .padding(NestTheme.size.iconPadding),
                        color = NestTheme.colors.icon.primaryBase,
                        contentDescription = null,
                    )
                }
            }
        }
        // The button group sits outside the Row, so it appears below both the text and the
        // decoration. Its outer padding is a fixed 8.dp rather than a theme size.
        NestButtonGroup(
            modifier = Modifier.padding(8.dp),
            list = listOf(
                NestButtonGroupConfig(
                    label = stringResource(StringResourceIds.oss_package_read_more_and_upgrade),
                    variant = ButtonVariant.Secondary,
                    onClick = { onReadMoreAndUpgradeClick() },
                ),
                NestButtonGroupConfig(
                    label = stringResource(StringResourceIds.oss_package_read_more_top_listing),
                    variant = ButtonVariant.Secondary,
                    onClick = { onReadMoreTopListingClick() },
                ),
            ),
            orientation = ButtonGroupOrientation.Vertical,
        )
    }
}
