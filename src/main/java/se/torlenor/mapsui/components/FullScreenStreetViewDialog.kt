/*
 * Shows a full-screen dialog with an interactive Street View panorama at a given location, plus a
 * close button that calls the caller's dismiss callback. Two remembered flags, isLoaded and
 * hasError, are flipped only by callbacks handed to StreetViewLoadListener, and recomposition then
 * picks a loading spinner, the panorama or a placeholder icon. The native panorama view's
 * lifecycle is driven by hand, created and resumed in the AndroidView factory and paused and
 * destroyed in onRelease.
 */
package se.torlenor.mapsui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewSource

import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.iconbutton.IconButtonVariant
import se.torlenor.android.ui.nest.components.iconbutton.NestIconButton
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestIcon
import unnamed.StreetViewLoadListener

@Composable
internal fun FullScreenStreetViewDialog(
    latLng: LatLng,
    onDismissRequest: () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the dialog fill the screen width, and
    // decorFitsSystemWindows = false lets its content extend behind the system bars.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            ),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(NestTheme.colors.background.dialog),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both flags live inside the dialog content, so they start at false each time the
            // dialog is shown again.
            var isLoaded by remember { mutableStateOf(false) }
            var hasError by remember { mutableStateOf(false) }

            when {
                // Once hasError is true, nothing here resets it, so the AndroidView leaves
                // composition for good and its onRelease pauses and destroys the panorama view.
                hasError -> StreetViewPlaceholder(modifier = Modifier.fillMaxSize())
                else -> {
                    // The spinner is composed before the panorama view, but its zIndex layers it
                    // over the view. It is removed only when the listener reports a load.
                    if (!isLoaded) {
                        Box(
                            modifier = Modifier.fillMaxSize().zIndex(1f),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(
                                color = NestTheme.colors.foreground.icon,
                            )
                        }
                    }
                    // The context is read during composition because the factory lambda is not a
                    // composable and cannot read LocalContext itself.
                    val context = LocalContext.current

                    AndroidView(
                        factory = {
                            StreetViewPanoramaView(context).apply {
                                // The view needs onCreate and onResume before it renders; null
                                // means there is no saved instance state to restore.
                                onCreate(null)
                                onResume()
                                getStreetViewPanoramaAsync { panorama ->
                                    panorama.isPanningGesturesEnabled = true
                                    panorama.isStreetNamesEnabled = true
                                    panorama.isUserNavigationEnabled = true
                                    panorama.isZoomGesturesEnabled = true
                                    // The listener is registered before setPosition so the change
                                    // triggered by that call reaches it; its first lambda sets
                                    // hasError and its second sets isLoaded.
                                    panorama.setOnStreetViewPanoramaChangeListener(
                                        StreetViewLoadListener(
                                            panorama,
                                            latLng,
                                            { hasError = true },
                                            { isLoaded = true },
                                        ),
                                    )
                                    // OUTDOOR limits the search to outdoor panoramas near latLng.
                                    panorama.setPosition(
                                        latLng,
                                        StreetViewSource.OUTDOOR,
                                    )
                                }
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        onRelease = { streetViewView ->
                            streetViewView.onPause()
                            streetViewView.onDestroy()
                        },
                    )
                }
            }

            // The button sits outside the when, so it is composed in both the error and the normal
            // state, and it calls the same onDismissRequest as the dialog.
            NestIconButton(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(NestTheme.size.padding),
                variant = IconButtonVariant.Secondary,
                size = ButtonSize.Small,
                icon = IconType.Xmark,
                onClick = onDismissRequest,
            )
        }
    }
}

/**
 * Fills its given modifier with the placeholder background and centres a large image icon; it is
 * used when the panorama reports an error.
 */
@Composable
private fun StreetViewPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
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
