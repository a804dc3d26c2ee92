/*
 * Draws a fixed-width, clickable teaser card for a listing: an image area with a lock-marked tag
 * over it, followed by a text block with title, subtitle, optional details line and a broker logo.
 * The public TeaserListingCard reads a TeaserListingCardState and splits it: only the image goes
 * to TeaserListingImage, while the whole state goes to TeaserListingInfo. Taps and visibility are
 * reported back through the onClick and onShown callbacks. A themed preview renders the card from
 * TeaserListingCardState.previewState.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackImagePainter
import androidx.compose.ui.layout.onVisibilityChanged
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import se.torlenor.android.R.string as Strings
/**
 * Default card width; a caller's modifier is applied first, so a width it sets, as the preview's
 * 200.dp does, takes precedence over this one.
 */
private val CardWidth = 260.dp

/**
 * Image height stays fixed whether a real image or the fallback is shown, so cards line up in a
 * row.
 */
private val ImageHeight = 180.dp

@Composable
fun TeaserListingCard(
    modifier: Modifier = Modifier,
    state: TeaserListingCardState,
    onClick: () -> Unit,
    onShown: () -> Unit = {},
) {
    // Clipping comes before clickable so the press ripple follows the rounded shape. onShown runs
    // whenever the visibility callback reports true, so it can fire more than once per card.
    // mergeDescendants lets accessibility services read the card as a single node.
    Column(
        modifier = modifier
            .width(CardWidth)
            .clip(NestTheme.shape.materialShapes.large)
            .clickable(onClick = onClick)
            .onVisibilityChanged { visible -> if (visible) onShown() }
            .semantics(mergeDescendants = true) {},
    ) {
        // The image is clipped on its own as well, so its top corners stay rounded inside the
        // card's clip.
        TeaserListingImage(modifier = Modifier.clip(NestTheme.shape.materialShapes.large), image = state.image)
        TeaserListingInfo(state = state, modifier = Modifier.padding(top = NestTheme.size.contentPadding))
    }
}

@Composable
private fun TeaserListingImage(modifier: Modifier = Modifier, image: Image?) {
    Box(
        modifier = modifier
            .height(ImageHeight)
            .fillMaxWidth()
            .background(NestTheme.colors.background.imagePlaceholder)
    ) {
        // With no image, a 100x64 dp fallback is centred on the placeholder background instead of
        // stretching over the whole area.
        if (image != null) {
            ScalingImage(image = image, modifier = Modifier.fillMaxSize())
        } else {
            androidx.compose.foundation.Image(
                painter = fallbackImagePainter(),
                contentDescription = null,
                modifier = Modifier
                    .width(100.dp)
                    .height(64.dp)
                    .align(Alignment.Center),
            )
        }

        // The tag is drawn last inside the Box, so it sits above both the real image and the
        // fallback at the top-left corner.
        NestDisplayTag(
            params = NestDisplayTagParams(
                label = stringResource(Strings.listing_detail_teaser_card_tag),
                leadingIcon = IconType.LockClosed,
                style = NestDisplayTagParams.TagStyle.IMAGE
            ),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(NestTheme.size.contentPadding)
        )
    }
}

@Composable
private fun TeaserListingInfo(
    modifier: Modifier = Modifier,
    state: TeaserListingCardState
) {
    Row(modifier = modifier) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fill = false lets a short title take only the width it needs, so the
                // external-link icon sits right after it rather than at the far edge. Long titles
                // wrap to two lines, then end in an ellipsis.
                Text(
                    text = state.title,
                    modifier = Modifier.weight(1f, fill = false),
                    style = NestTheme.typography.title,
                    color = NestTheme.colors.text.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The icon is aligned to the top, so it stays beside the first line when the title
                // wraps.
                NestIcon(
                    IconType.ArrowExternal,
                    modifier = Modifier.align(Alignment.Top),
                    size = IconSize.Small
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                NestIcon(
                    state.subtitleIcon.iconType,
                    size = IconSize.Small,
                    color = state.subtitleIcon.tint
                )

                Text(
                    text = state.subtitle,
                    style = NestTheme.typography.subtitle,
                    color = NestTheme.colors.text.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // An empty detailsLabel removes the line entirely, which also drops its spacing,
            // instead of leaving a blank row.
            if (state.detailsLabel.isNotEmpty()) {
                Text(
                    text = state.detailsLabel,
                    style = NestTheme.typography.caption,
                    color = NestTheme.colors.text.details,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // sizeIn is chained onto whichever branch is chosen. In the background branch the padding
        // comes before sizeIn, so the 80x32 dp cap applies to the logo inside the padding, and the
        // padded box can grow beyond that by the item spacing.
        val brokerLogoMod =  if (state.brokerLogo.showBackground) {
            Modifier
                .background(
                    color = NestTheme.colors.background.logoBackground,
                    shape = NestTheme.shape.materialShapes.small
                )
                .padding(NestTheme.size.itemSpacing)
        } else {
            Modifier
        }.sizeIn(maxWidth = 80.dp, maxHeight = 32.dp)

        // The broker name label serves as the logo's content description, since the name is not
        // shown anywhere else as text.
        AsyncImage(
            model = state.brokerLogo.logoUrl,
            contentDescription = state.brokerNameLabel,
            modifier = brokerLogoMod
        )

    }
}


/**
 * Wraps the card in NestApp so theme values read through NestTheme resolve in each preview
 * variant.
 */
@Composable
@ThemesPreview
private fun TeaserListingCardPreview() {
    NestApp {
        TeaserListingCard(
            onClick = {},
            state = TeaserListingCardState.previewState,
            modifier = Modifier
                .width(200.dp)
                .wrapContentHeight(),
        )
    }
}
