/*
 * Opens a Street View panorama for one coordinate in a full-screen dialog, with a close button on
 * top of it. Both the dialog's dismiss request and the button call the same onClose.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.ui.components.streetview.StreetView
import se.torlenor.android.ui.nest.components.iconbutton.IconButtonVariant
import se.torlenor.android.ui.nest.components.iconbutton.NestIconButton
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.R.string as CommonR
/**
 * Fullscreen interactive Street View dialog with a close button.
 */
@Composable
internal fun StreetViewScreen(onClose: () -> Unit, content: LatLng) {
    // Turning off the platform default width lets the dialog content fill the whole screen instead
    // of a narrow centered window.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Box stacks its children, so the button, added after StreetView, is drawn above the
        // panorama.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            StreetView(
                latLng = content,
            )

            // The button is centered by the Box alignment and padded by the theme's medium size.
            NestIconButton(
                modifier = Modifier.padding(NestTheme.size.m),
                variant = IconButtonVariant.Secondary,
                icon = IconType.Xmark,
                onClick = onClose,
                contentDescription = stringResource(id = CommonR.common_close),
            )
        }
    }
}
