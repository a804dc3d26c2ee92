/*
 * Draws a property developer's highlight for a large listing card. A background image sits under a
 * dark overlay, with an optional logo, a title and a subtitle centered on top. The Box paints its
 * children in declaration order, so each later child covers the earlier ones. Both texts take
 * their sizes from NestTheme and shrink in steps until they fit. Their colors come from the
 * TitleTextColor and SubtitleTextColor producers.
 */
package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import coil3.compose.rememberAsyncImagePainter

import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview

import unnamed.black30
import unnamed.PropertyDeveloperGalleryHighlight
import unnamed.StringResources3
import androidx.compose.ui.text.style.TextOverflow
import unnamed.TextSizeTokens
import unnamed.NestApp

/**
 * The caller's modifier sets the card's bounds: the image and the overlay fill them, while the
 * text column only takes the space its content needs.
 */
@Composable
fun PropertyDeveloperHighlight(
    modifier: Modifier = Modifier,
    highlight: PropertyDeveloperGalleryHighlight
) {
    Box(modifier = modifier,
        contentAlignment = Alignment.Center) {
        ScalingImage(
            image = highlight.backgroundImage,
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            resizeParentToImageAspectRatio = false,
        )
        // Painted after the image and before the column, so it dims the picture without covering
        // the text.
        Box(modifier = Modifier
            .background(black30)
            .fillMaxSize())
        Column(
            modifier = Modifier.padding(vertical = NestTheme.size.contentSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no thumbnail URL the logo is skipped, but the spacer below still runs, so the
            // title keeps its contentSpacing gap. Fit scales the logo to sit inside a box 136dp
            // high and 40% of the available width, keeping its aspect ratio.
            highlight.thumbnailUrl?.let { thumbnailUrl ->
                Image(
                    painter = rememberAsyncImagePainter(thumbnailUrl),
                    contentDescription = stringResource(StringResources3.property_developer_logo_content_desc),
                    modifier = Modifier
                        .height(136.dp)
                        .fillMaxWidth(0.4f),
                    contentScale = ContentScale.Fit,
                )
            }
            Spacer(Modifier.height(NestTheme.size.contentSpacing))
            // With maxLines at 1, autoSize tries sizes in 0.25sp steps between the body and
            // heading sizes and picks the largest that fits on one line. The ellipsis appears only
            // when even the body size is too wide.
            BasicText(
                text = highlight.title,
                modifier = Modifier.padding(horizontal = NestTheme.size.contentSpacing),
                style = NestTheme.typography.heading.copy(textAlign = TextAlign.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = TitleTextColor,
                // Shrinks the title from the heading size down to the body size when it does not fit
                autoSize = TextAutoSize.StepBased(
                    minFontSize = NestTheme.typography.body.fontSize,
                    maxFontSize = NestTheme.typography.heading.fontSize,
                    stepSize = 0.25.sp,
                ),
            )
            Spacer(Modifier.height(NestTheme.size.textSpacing))
            // Without maxLines the subtitle may wrap, and it shrinks from body size toward
            // TextSizeTokens.smallSize before it falls back to the ellipsis.
            BasicText(
                text = highlight.subtitle,
                modifier = Modifier.padding(horizontal = NestTheme.size.contentSpacing),
                style = NestTheme.typography.body.copy(textAlign = TextAlign.Center),
                overflow = TextOverflow.Ellipsis,
                color = SubtitleTextColor,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = TextSizeTokens.smallSize,
                    maxFontSize = NestTheme.typography.body.fontSize,
                    stepSize = 0.25.sp,
                ),
            )
        }
    }
}

/**
 * Renders the card with the DEFAULT highlight inside NestApp.
 */
@AccessibilityPreview
@Composable
fun PropertyDeveloperHighlightPreview() {
    NestApp {
        PropertyDeveloperHighlight(
            highlight = PropertyDeveloperGalleryHighlight.DEFAULT
        )
    }
}
