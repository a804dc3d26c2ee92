/*
 * Shows a live stream showing in a non-full-screen bottom sheet. The sheet's description comes
 * from formatLiveStream, followed by an add-to-calendar button and, when a broker URL exists, a
 * read-more button. Every user action is passed out through the callbacks, and the sheet keeps no
 * state of its own.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import format.formatLiveStream
import se.torlenor.android.listingdetails.listing.model.LiveStream
import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.components.BottomSpacer
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun OnlineShowingAddToCalendarBottomSheet(
    brokerUrl: String?,
    liveStream: LiveStream,
    onAddToCalendarClick: () -> Unit,
    onLiveShowingReadMoreClick: (String) -> Unit,
    onCloseSheet: () -> Unit,
) {
    // The header lambda is empty, and onCloseSheet is given to the sheet as its close handler.
    NestBottomSheet(
        fullScreen = false,
        description = formatLiveStream(liveStream),
        header = {},
        content = {
            Column(
                modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
            ) {
                VerticalSpacer()
                // The calendar callback takes no arguments, so the caller must already know which
                // live stream to add.
                NestButton(
                    label = stringResource(id = R.string.add_to_calendar),
                    iconArrangement = ButtonIcon.Leading(NestTheme.icons.calendar),
                    variant = ButtonVariant.Secondary,
                    onClick = onAddToCalendarClick,
                )
                // With a null brokerUrl, both this spacer and the button are skipped; otherwise
                // the captured non-null url is passed to the read-more callback.
                brokerUrl?.let { url ->
                    VerticalSpacer()
                    NestButton(
                        label = stringResource(id = R.string.showing_more_info),
                        onClick = { onLiveShowingReadMoreClick(url) },
                    )
                }
                BottomSpacer()
            }
        },
        onClose = onCloseSheet,
    )
}
