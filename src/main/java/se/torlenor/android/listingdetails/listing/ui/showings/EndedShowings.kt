/*
 * Shows one list row for a live stream that has ended. The title is the stream's weekday and time
 * range, and a trailing play button hands the click to the caller. A themed preview renders the
 * row with a no-op callback.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import format.DateTimeFormatter

import resources.R

import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItemTrailing
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import se.torlenor.android.listingdetails.listing.model.LiveStream

@Composable
fun EndedStreamShowing(
    liveStream: LiveStream,
    onEndedLiveSteamClick: () -> Unit,
) {
    // The whole LiveStream goes to the shared formatter, and the title is computed again on every
    // recomposition because nothing remembers it.
    val title = DateTimeFormatter.formatRangeAsWeekdayAndTime(liveStream)

    // The play button sits in the overflowMenu slot, and its click runs onEndedLiveSteamClick.
    NestFloatingListItem(
        title = title,
        artwork = NestArtwork.Icon(icon = NestTheme.icons.liveBlobMini),
        description = stringResource(R.string.live_streaming_ended),
        overflowMenu = NestFloatingListItemTrailing.button(
            { onEndedLiveSteamClick() },
            stringResource(R.string.property_details_ended_stream_play),
        ),
    )
}

@ThemesPreview
@Composable
fun EndedStreamShowingPreview() = NestApp {
    // NestApp provides the theme that NestTheme.icons needs, and endedStream() supplies the
    // stream.
    EndedStreamShowing(
        liveStream = endedStream(),
        onEndedLiveSteamClick = {},
    )
}
