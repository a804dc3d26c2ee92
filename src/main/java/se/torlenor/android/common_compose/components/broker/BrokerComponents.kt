/*
 * Composables that show a broker's logo and a disclaimer for a sold-listings section. The logo
 * function first builds one modifier from the size and shape flag, then chooses one of two images.
 * If the URL passes the check, a Coil request loads it and swaps in the placeholder drawable when
 * loading fails. Otherwise the placeholder is painted directly. Each branch gets its own test tag,
 * so tests can tell which path ran.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun BrokerLogoImage(
    url: String?,
    size: Dp,
    contentDescription: String? = null,
    isCircle: Boolean
) {
    // Both branches clip to a circle, so isCircle only decides whether a ring in the surface
    // colour, space_smaller wide, is drawn around the logo.
    val modifier =
        if (isCircle) {
            Modifier.size(size)
                .border(
                    BorderStroke(TorlenorSize.space_smaller, MaterialTheme.colorScheme.surface),
                    CircleShape
                )
                .clip(CircleShape)
        } else {
            Modifier.clip(CircleShape)
                .size(size)
        }

    // When this check fails, no ImageRequest is built and the placeholder resource is handed
    // straight to the painter.
    if (url.isNotNullNorBlank()) {
        // The error drawable covers a URL that passes the check but fails to load, and that case
        // still carries the "broker_logo" tag rather than the fallback tag.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .error(DrawableIds.ic_broker_image_placeholder)
                    .build()
            ),
            contentDescription = contentDescription,
            modifier = modifier.testTag("broker_logo"),
        )
    } else {
        Image(
            painter = rememberAsyncImagePainter(
                model = DrawableIds.ic_broker_image_placeholder
            ),
            contentDescription = contentDescription,
            modifier = modifier
                .testTag("broker_logo_fallback"),
        )
    }
}


@Composable
fun BrokerSoldDisclaimer(
    modifier: Modifier,
    count: Int = 12
) {
    // The count fills the format argument of the disclaimer string; callers that omit it get 12.
    Text(
        modifier = modifier,
        color = TorlenorTheme.colors.disclaimerText,
        fontSize = 14.sp,
        text = stringResource(
            ResourceStrings.broker_sold_section_disclaimer,
            count
        ),
        style = MaterialTheme.typography.bodySmall
    )
}

@ThemesPreview
@Composable
private fun BrokerSoldDisclaimerPreview() {
    // Wrapped in TorlenorApp3 because the text colour comes from TorlenorTheme.colors.
    TorlenorApp3 {
        // No count is passed here, so the preview renders the default of 12.
        BrokerSoldDisclaimer(
            Modifier.fillMaxWidth()
        )
    }
}
