/*
 * Builds the online-showings section: a heading with an info icon, then one row per live stream.
 * Each stream is routed by its state. ENDED and DELETED streams go to EndedStreamShowing with a
 * callback that passes the stream URL, after appendLayoutPlainParam, to onEndedLiveSteamClick.
 * Every other state goes to LiveShowings, which reports clicks through onLiveShowingClick. The
 * sample streams used by the previews in this package are declared here.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum
import se.torlenor.android.domain.extensions.appendLayoutPlainParam
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingAction
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.listingdetails.listing.model.LiveStream
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Sample time in epoch seconds at UTC, converted to Double to match the LiveStream time fields;
 * all four times of every sample stream use it.
 */
val dateSample = LocalDateTime.of(2024, 10, 19, 18, 30)
    .toEpochSecond(ZoneOffset.UTC).toDouble()

/**
 * Holds one sample stream per state, in the order LIVE, UPCOMING, PAUSED, ENDED, DELETED. The
 * LiveShowings previews index into this list, so reordering it changes which branch they show.
 */
val listOfLiveStreams = listOf(
    LiveStream(
        url = "",
        showingStartTime = dateSample,
        showingEndTime = dateSample,
        liveStartTime = dateSample,
        liveEndTime = dateSample,
        state = ShowingLiveStreamStateEnum.LIVE
    ),
    LiveStream(
        url = "",
        showingStartTime = dateSample,
        showingEndTime = dateSample,
        liveStartTime = dateSample,
        liveEndTime = dateSample,
        state = ShowingLiveStreamStateEnum.UPCOMING
    ),
    LiveStream(
        url = "",
        showingStartTime = dateSample,
        showingEndTime = dateSample,
        liveStartTime = dateSample,
        liveEndTime = dateSample,
        state = ShowingLiveStreamStateEnum.PAUSED
    ),
    LiveStream(
        url = "",
        showingStartTime = dateSample,
        showingEndTime = dateSample,
        liveStartTime = dateSample,
        liveEndTime = dateSample,
        state = ShowingLiveStreamStateEnum.ENDED
    ),
    LiveStream(
        url = "",
        showingStartTime = dateSample,
        showingEndTime = dateSample,
        liveStartTime = dateSample,
        liveEndTime = dateSample,
        state = ShowingLiveStreamStateEnum.DELETED
    )
)

@Composable
fun OnlineShowingsSection(
    liveStream: List<LiveStream>,
    onOnlineShowingInfoClick: () -> Unit,
    onEndedLiveSteamClick: (url: String) -> Unit,
    onLiveShowingClick: (LiveStream, Boolean) -> Unit,
) {
    // Limits the content to the app's content width and insets it by the theme's horizontal
    // padding, so the heading and the rows share the same edges.
    Column(
        modifier = Modifier
            .fillMaxTorlenorContentWidth()
            .padding(
                horizontal = NestTheme.size.horizontalPadding
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        NestSectionHeading(
            headingText = stringResource(id = StringRes.property_details_live_stream_showing),
            headingAction = NestSectionHeadingAction.icon(
                image = NestTheme.icons.onlineIcon,
                onClick = onOnlineShowingInfoClick
            )
        )
        // Allows at most one item per row, so each showing sits on its own line and the list
        // stacks vertically.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
            maxItemsInEachRow = 1
        ) {
            liveStream.forEach {
                // Only ENDED and DELETED are excluded here. PAUSED and UPCOMING still go to
                // LiveShowings, which then splits live from upcoming. An empty list renders only
                // the heading.
                if (it.state.let { state ->
                        state != ShowingLiveStreamStateEnum.ENDED && state != ShowingLiveStreamStateEnum.DELETED
                    }
                ) {
                    LiveShowings(it, onLiveShowingClick)
                } else {
                    EndedStreamShowing(liveStream = it) {
                        onEndedLiveSteamClick(it.url.appendLayoutPlainParam())
                    }
                }
            }
        }
    }
}

@ThemesPreview
@Composable
fun OnlineShowingsSectionPreview() = NestApp {
    // Passes the full sample list, so both the LiveShowings path and the ended path appear in the
    // preview.
    OnlineShowingsSection(
        liveStream = listOfLiveStreams,
        onOnlineShowingInfoClick = {},
        onEndedLiveSteamClick = {},
        onLiveShowingClick = { _, _ -> }
    )
}
