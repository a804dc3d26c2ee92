/*
 * Renders one live-stream showing as a floating list item whose look depends on the stream's
 * state. Only LIVE and PAUSED count as happening now: those get the live icon, a featured label
 * and an accessibility description, while every other state gets the upcoming icon and no label.
 * Both variants show the formatted showing date and pass the happening-now flag with each click.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import formatting.formatShowingDate
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItemAction
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.listingdetails.listing.model.LiveStream

@Composable
fun LiveShowings(
    liveStream: LiveStream,
    onLiveShowingClick: (LiveStream, Boolean) -> Unit,
) {
    // This flag is also the Boolean sent to onLiveShowingClick, so callers can tell a live click
    // from an upcoming one; UPCOMING or any other state gives false.
    val isHappeningNow = listOf(
        ShowingLiveStreamStateEnum.LIVE,
        ShowingLiveStreamStateEnum.PAUSED
    ).contains(liveStream.state)

    val date = formatShowingDate(liveStream)

    if (isHappeningNow) {
        NestFloatingListItem(
            image = NestArtwork.Icon(NestTheme.icons.liveIcon),
            captionPrimary = date,
            labelFeatured = stringResource(StringRes.live_stream_live),
            action = NestFloatingListItemAction.clickable(
                onClick = { onLiveShowingClick(liveStream, true) },
                contentDescription = stringResource(id = StringRes.property_details_live_showing),
            ),
        )
    } else {
        NestFloatingListItem(
            image = NestArtwork.Icon(NestTheme.icons.upcomingIcon),
            captionPrimary = date,
            action = NestFloatingListItemAction.clickable(
                onClick = { onLiveShowingClick(liveStream, false) },
            ),
        )
    }
}

@ThemesPreview
@Composable
fun LiveShowingPreview() = NestApp {
    // Index 0 of the shared sample list is the LIVE stream, which exercises the live branch.
    LiveShowings(liveStream = listOfLiveStreams[0], onLiveShowingClick = { _, _ -> })
}

@ThemesPreview
@Composable
fun UpcomingShowingPreview() = NestApp {
    // Index 1 is the UPCOMING stream, which exercises the non-live branch.
    LiveShowings(liveStream = listOfLiveStreams[1], onLiveShowingClick = { _, _ -> })
}
