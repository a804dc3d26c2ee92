/*
 * Renders a tappable photo credit row: an optional small thumbnail loaded from a URL, then text
 * naming the photographer and agency, or only the agency when no photographer is given. Taps
 * anywhere on the row go to the caller's onClick. A preview shows the row in light and dark modes.
 */
package se.torlenor.android.listingdetails.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorApp3

@Composable
fun PhotoAttributionSection(
    photoUrl: String?,
    photographerName: String?,
    photoAgencyName: String,
    onClick: () -> Unit
) {
    // The full-width Box with side padding centers the Row horizontally, with the Row's width set
    // by fillMaxTorlenorContentWidth.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = TorlenorSize.space_medium),
        contentAlignment = Alignment.Center
    ) {
        // Because clickable sits on the Row, taps on either the thumbnail or the text invoke
        // onClick.
        Row(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null URL no image is composed, so the text begins at the row's start plus its
            // own start padding.
            if (photoUrl != null) {
                // Coil loads the URL asynchronously, and the painter is remembered across
                // recompositions.
                val painter = rememberAsyncImagePainter(model = photoUrl)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .border(
                            width = TorlenorSize.space_smaller,
                            color = Color.White
                        ),
                    contentScale = ContentScale.Crop
                )
            }

            // A non-null name fills photographer_with_agency with both values. A null name falls
            // back to the agency-only string.
            val attributionText = if (photographerName != null) {
                stringResource(ResourceIds.photographer_with_agency, photographerName, photoAgencyName)
            } else {
                stringResource(ResourceIds.photo_attribution_only_agency, photoAgencyName)
            }

            Text(
                text = attributionText,
                style = MaterialTheme.typography.bodySmall,
                color = TorlenorColors.LocalColors.current.textColor,
                modifier = Modifier.padding(start = TorlenorSize.space_normal)
            )
        }
    }
}

@Composable
@Preview
@Preview(
    name = "Dark Mode",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
/**
 * The preview passes a null photoUrl, so it shows only the photographer-and-agency text.
 */
internal fun PhotographerSectionPreview() {
    TorlenorApp3 {
        PhotoAttributionSection(
            photoUrl = null,
            photographerName = "Sample Photographer",
            photoAgencyName = "Sample Photo Agency",
            onClick = {}
        )
    }
}
