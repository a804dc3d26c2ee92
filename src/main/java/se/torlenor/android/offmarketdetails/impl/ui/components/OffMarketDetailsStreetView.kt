/*
 * Shows a cropped street view image that fills its box, or an icon placeholder when there is no
 * URL or loading fails. The public composable chooses between image and placeholder by whether a
 * URL is present. The image composable keeps a per-URL failure flag that its error callback sets,
 * and the next recomposition swaps in the placeholder.
 */
package se.torlenor.android.offmarketdetails.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest

import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.Logger2 as Logger
import unnamed.NestIcon

/**
 * Shows the street view image at [imageUrl], or a placeholder when there is no URL.
 *
 * @param imageUrl URL of the street view image to load
 * @param modifier Compose [Modifier]
 */
@Composable
internal fun OffMarketDetailsStreetView(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        if (imageUrl != null) {
            StaticStreetViewImage(imageUrl = imageUrl)
        } else {
            StreetViewPlaceholder()
        }
    }
}

/**
 * Loads [imageUrl] and falls back to [StreetViewPlaceholder] if it fails.
 */
@Composable
private fun StaticStreetViewImage(imageUrl: String) {
    // Keyed on imageUrl, so a new URL resets the failure flag and gets a fresh load attempt.
    var imageLoadFailed by remember(imageUrl) { mutableStateOf(false) }

    if (imageLoadFailed) {
        StreetViewPlaceholder()
        // Returning early means no request is built for a URL already known to fail.
        return
    }

    val context = LocalContext.current
    val streetViewImageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .diskCachePolicy(CachePolicy.DISABLED)
        .build()
    AsyncImage(
        model = streetViewImageRequest,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        onError = { state ->
            Logger.log(TAG, "Off-market details street view failed to load: ${state.result.throwable}")
            imageLoadFailed = true
        },
    )
}

@Composable
private fun StreetViewPlaceholder(modifier: Modifier = Modifier) {
    // Fills all available space so the placeholder covers the same area as the cropped image.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NestTheme.colors.background.placeholder),
        contentAlignment = Alignment.Center,
    ) {
        NestIcon(
            type = IconType.Image,
            size = IconSize.Large,
            color = NestTheme.colors.icon.placeholderTint,
        )
    }
}

private const val TAG = "OffMarketDetailsStreetView"
