/*
 * Renders the tablet layout of a listing's online showings: a section heading with an info action,
 * followed by a two-column flow with one card per live stream. Card widths are worked out from the
 * screen width rather than measured from the layout, so a lone last card keeps the width of a
 * paired one. Each stream's state decides whether it gets an ended-stream card, whose click
 * reports a URL, or a live card that forwards the stream itself.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum
import se.torlenor.android.domain.extensions.appendLayoutPlainParam
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.SectionHeadingAction
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.ScreenSizeClass
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletLandscape
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait
import se.torlenor.android.ui.utils.relativeScreenSize
import zo.LiveStream

/**
 * Callers supply the stream list and three click callbacks; an empty list shows only the heading.
 */
@Composable
fun OnlineShowingsSectionTablet(
    liveStream: List<LiveStream>,
    onOnlineShowingInfoClick: () -> Unit,
    onEndedLiveSteamClick: (url: String) -> Unit,
    onLiveShowingClick: (LiveStream, fromMore: Boolean) -> Unit
) {
    Column(modifier = Modifier.fillMaxTorlenorContentWidth().padding(horizontal = NestTheme.size.screenPadding)) {
        NestSectionHeading(
            title = stringResource(StringRes2.property_details_live_stream_showing),
            actions = SectionHeadingAction.iconButton(
                icon = NestTheme.icons.info,
                onClick = onOnlineShowingInfoClick
            )
        )
        val spacing = NestTheme.size.itemSpacing
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            maxItemsInEachRow = 2
        ) {
            // Width comes from the device configuration, not from this layout's constraints.
            // Example: a 1000dp screen at Medium or above gives maxWidth 800dp; with a 16dp
            // screenPadding, availableWidth is 768dp and maxItemWidth is 384dp.
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            // On larger screens the content only uses 80% of the screen width
            val maxWidth = if (relativeScreenSize().compareTo(ScreenSizeClass.Breakpoint.Medium) >= 0) screenWidth * 0.8f else screenWidth
            val padding = NestTheme.size.screenPadding
            val availableWidth = maxWidth - (padding * 2)

            val maxItemWidth = availableWidth / 2

            liveStream.forEachIndexed { index, show ->
                // A lone item in the last row keeps the width of a half row
                val isMaxWidthItem = index == (liveStream.size - 1) && index % 2 == 0

                // Weighted items share the row's free space, so two in a row split it evenly, but
                // a lone weighted item would stretch across the whole row. That is why the lone
                // last item gets a fixed width instead. With 3 items, index 2 is last and even, so
                // it gets maxItemWidth. With 4 items, index 3 is odd, so it stays weighted beside
                // index 2.
                val boxModifier = Modifier.then(
                    if (isMaxWidthItem) {
                        Modifier.width(maxItemWidth)
                    } else {
                        Modifier.weight(1f)
                    }
                )

                Box(
                    modifier = boxModifier.padding(horizontal = NestTheme.size.itemPadding),
                    contentAlignment = Alignment.Center
                ) {
                    when (show.state()) {
                        // ENDED and DELETED both use the ended card, whose click passes the
                        // stream's url() after appendLayoutPlainParam. Any other state goes to
                        // LiveShowings, which receives the shared onLiveShowingClick callback
                        // unchanged.
                        ShowingLiveStreamStateEnum.ENDED, ShowingLiveStreamStateEnum.DELETED -> {
                            EndedStreamShowing(
                                showing = show,
                                onEndedShowingClick = {
                                    onEndedLiveSteamClick(
                                        show.url().appendLayoutPlainParam()
                                    )
                                }
                            )
                        }

                        else -> LiveShowings(
                            showing = show,
                            onLiveShowingClick = onLiveShowingClick
                        )
                    }
                }
            }
        }
    }
}

@ThemesPreview
@ThemesPreviewTabletLandscape
@ThemesPreviewTabletPortrait
@Composable
fun OnlineShowingsSectionTabletPreview() = NestApp {
    // The preview feeds in the sample apartment's streams, falling back to an empty list when
    // there are none, and uses no-op callbacks.
    OnlineShowingsSectionTablet(
        liveStream = ListingDetailsFactory.apartment().liveStreamList.orEmpty(),
        onOnlineShowingInfoClick = {},
        onEndedLiveSteamClick = {},
        onLiveShowingClick = { _, _ -> }
    )
}
