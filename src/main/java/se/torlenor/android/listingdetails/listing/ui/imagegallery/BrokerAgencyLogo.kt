/*
 * Shows a broker agency's logo, loaded asynchronously from a URL with Coil, in a full-width strip
 * of fixed height.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
fun BrokerAgencyLogo(logoUrl: String, modifier: Modifier = Modifier) {
    // ContentScale.Fit keeps the whole logo visible without stretching inside the 50 dp box, and
    // TopStart pins it to the top-left corner; the null content description marks it as decorative
    // for accessibility services.
    AsyncImage(
        model = logoUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        contentScale = ContentScale.Fit,
        alignment = Alignment.TopStart
    )
}
