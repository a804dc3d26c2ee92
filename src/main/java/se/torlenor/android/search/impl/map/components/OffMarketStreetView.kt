/*
 * Renders the street view area for an off-market listing from a nullable coverage state.
 * OffMarketStreetView picks the static image for Available, a placeholder icon for NotAvailable,
 * and a spinner for anything else, null included. The image composable keeps an error flag per
 * URL, so a failed load switches it to the same placeholder that NotAvailable shows. The spinner
 * and the placeholder share one themed background, so swapping between them keeps the same
 * backdrop.
 */
package se.torlenor.android.search.impl.map.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.Logger2 as Logger
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.StreetViewCoverage

/**
 * Off-market street view component: shows a loading indicator, a placeholder
 * or the static street view image, depending on [state].
 */
@Composable
internal fun OffMarketStreetView(
    state: StreetViewCoverage?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // The else branch covers null and any other coverage value, such as Unknown, so coverage
        // that is not yet known shows the spinner rather than the placeholder.
        when (state) {
            is StreetViewCoverage.Available -> {
                StaticStreetViewImage(state.imageUrl)
            }

            StreetViewCoverage.NotAvailable -> {
                StreetViewPlaceholder()
            }

            else -> {
                StreetViewLoading()
            }
        }
    }
}

private const val TAG = "OffMarketStreetView"

@Composable
private fun StaticStreetViewImage(url: String) {
    // Keyed on url: a new URL resets the flag to false and tries loading again, while recomposing
    // with the same URL keeps the failure.
    val isError =
        remember(url) {
            mutableStateOf(false)
        }

    // Once loading has failed, fall back to the placeholder
    if (isError.value) {
        StreetViewPlaceholder()
        // Returning early skips building the request, so no further load is attempted for this
        // URL.
        return
    }

    val context = LocalContext.current
    val imageRequest =
        ImageRequest
            .Builder(context)
            .data(url)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = Modifier.fillMaxSize(),
        onError = { state ->
            Logger.log(TAG, "Static street view image failed to load: ${state.result.throwable}")
            isError.value = true
        },
    )
}

@Composable
private fun StreetViewLoading(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(NestTheme.colors.background.placeholder),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier =
                Modifier.size(
                    NestTheme.size.iconSize,
                ),
            color = NestTheme.colors.foreground.icon,
            strokeWidth = NestTheme.size.borderWidth,
        )
    }
}

@Composable
fun StreetViewPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(NestTheme.colors.background.placeholder),
        contentAlignment = Alignment.Center,
    ) {
        NestIcon(
            type = IconType.Image,
            size = IconSize.Large,
            color = NestTheme.colors.foreground.icon,
        )
    }
}

@Preview
@Composable
private fun OffMarketStreetViewLoadingPreview() {
    NestApp {
        // Unknown falls into the else branch, so this preview shows the loading spinner.
        OffMarketStreetView(state = StreetViewCoverage.Unknown)
    }
}

@Preview
@Composable
private fun OffMarketStreetViewNoCoveragePreview() {
    NestApp {
        OffMarketStreetView(state = StreetViewCoverage.NotAvailable)
    }
}
