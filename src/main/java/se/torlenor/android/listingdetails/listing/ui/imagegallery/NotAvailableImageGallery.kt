/*
 * Shows a fixed-height placeholder used when a listing has no images to display: a fallback image
 * above a line of text. A single nullable callback decides which message appears. When it is null,
 * a plain "image missing" text is shown. When it is non-null, a rights explanation is shown next
 * to an info button that invokes the callback. A screenshot preview renders the rights variant
 * inside the app theme.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.R
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonVariant
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackImagePainter
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.NestApp

/**
 * The 280 dp height equals the default height of ListingImagesPager, so swapping the pager for
 * this placeholder keeps the layout height unchanged.
 */
@Composable
internal fun NotAvailableImageGallery(
    onImageRightsInfo: (() -> Unit)?,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .height(280.dp)
        .background(NestTheme.colors.background.placeholder),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // A null content description leaves the fallback image out of accessibility output, so screen
    // readers announce only the text below it.
    Image(
        painter = fallbackImagePainter(),
        contentDescription = null,
    )

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Because onImageRightsInfo is a read-only parameter, Kotlin smart-casts it to non-null
        // inside this branch, which lets the button's onClick call it directly.
        if (onImageRightsInfo != null) {
            // The weight with fill set to false lets long text shrink so the button stays on
            // screen, while short text keeps its natural width.
            Text(
                text = stringResource(R.string.no_images_because_of_rights),
                modifier = Modifier
                    .padding(
                        start = NestTheme.size.horizontalPadding,
                        top = 12.dp,
                        bottom = 12.dp,
                    )
                    .weight(1f, fill = false),
                color = NestTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = NestTheme.typography.body,
            )

            NestOverlayButton(
                modifier = Modifier.padding(
                    horizontal = NestTheme.size.verticalPadding,
                ),
                variant = OverlayButtonVariant.Regular,
                size = OverlayButtonSize.Small,
                iconType = IconType.CircleInfo,
                onClick = { onImageRightsInfo() },
            )
        } else {
            // Without a weight this text takes its natural width, and the centered column places
            // it in the middle.
            Text(
                text = stringResource(R.string.image_missing),
                modifier = Modifier.padding(
                    vertical = 12.dp,
                ),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.body,
            )
        }
    }
}

/**
 * The preview passes a non-null lambda, so only the rights-and-button branch is captured and the
 * missing-image branch is never rendered.
 */
@Composable
@ScreenshotTestPreview
fun NotAvailableImageGalleryPreview() = NestApp {
    NotAvailableImageGallery(onImageRightsInfo = {})
}
