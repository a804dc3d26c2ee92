/*
 * Renders a bordered card that announces a listing's live stream showing and lets the user join
 * it. One flag, derived from the stream's state (LIVE or PAUSED), controls two things: whether an
 * accent "ongoing" badge with an inline live icon appears above the heading, and how the start and
 * end times are joined in the heading. Below the heading come an info body and a join button, all
 * in a centered column. The button passes the stream's id back through the caller's callback, and
 * two theme previews render the card for a LIVE and an UPCOMING stream.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.ui.nest.components.button.ButtonAccessory
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import se.torlenor.android.listingdetails.listing.model.LiveStream
import se.torlenor.android.R.string as StringRes
/**
 * Stateless card. The only outward effect is calling onLiveStreamBannerClick with stream.id when
 * the join button is pressed.
 */
@Composable
fun LiveShowingBanner(
    stream: LiveStream,
    onLiveStreamBannerClick: (String) -> Unit,
) {

    // PAUSED counts as live, so a paused stream still shows the badge and the live-style time
    // text. Every other state, such as UPCOMING, takes the non-live path.
    val isLive = stream.state == ShowingLiveStreamStateEnum.LIVE || stream.state == ShowingLiveStreamStateEnum.PAUSED

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, NestTheme.colors.surface.border),
                RoundedCornerShape(NestTheme.size.large),
            )
            .padding(NestTheme.size.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The badge row and its spacer are emitted only for live or paused streams, so an upcoming
        // card starts directly with the heading.
        if (isLive) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(NestTheme.size.large))
                    .background(NestTheme.colors.surface.accent),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is placed through the inline content registered under "imageId"
                val liveShowStatusText = buildAnnotatedString {
                    // This key must equal the key in inlineContent below. Otherwise Text finds no
                    // content for the placeholder and the icon is not drawn.
                    appendInlineContent("imageId")
                    append(stringResource(StringRes.property_details_live_show_ongoing))
                }

                // The placeholder reserves a 20sp by 20sp slot that is vertically centered on the
                // text line, and the Icon composable is drawn into that slot.
                val inlineContent = mapOf(
                    "imageId" to
                        InlineTextContent(
                            Placeholder(
                                width = 20.sp,
                                height = 20.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                            )
                        ) {
                            // The inverse tint matches the badge text color so both read against
                            // the accent background.
                            Icon(
                                NestTheme.icons.live,
                                contentDescription = "Currently Live",
                                modifier = Modifier.padding(NestTheme.size.small),
                                tint = NestTheme.colors.text.inverse,
                            )
                        }
                )

                Text(
                    text = liveShowStatusText,
                    modifier = Modifier.padding(NestTheme.size.medium),
                    color = NestTheme.colors.text.inverse,
                    textAlign = TextAlign.Center,
                    style = NestTheme.typography.label,
                    inlineContent = inlineContent
                )
            }
            // Separates the badge from the heading. It sits inside the if, so upcoming cards get
            // no gap here.
            VerticalSpacer()
        }
        Text(
            text = buildAnnotatedString {
                append(stringResource(StringRes.live_stream))
                append(" ")
                // The same isLive flag is passed to the formatter, so the start-time wording can
                // differ between live and upcoming streams.
                append(
                    DatetimeFormats.formatWeekdayTime(
                        stream.startTime,
                        isLive
                    )
                )
                // A null endTime appends nothing, so the heading ends at the start time.
                stream.endTime?.let {
                    // The separator depends on the state. A live stream reads "start, till end",
                    // while an upcoming one reads "start - end" as a range.
                    if (isLive) {
                        append(", till ")
                    } else {
                        append(" - ")
                    }
                    append(
                        DatetimeFormats.formatTime(
                            it
                        )
                    )
                }
            },
            modifier = Modifier.padding(
                end = NestTheme.size.large,
                bottom = NestTheme.size.medium,
            ),
            color = NestTheme.colors.text.secondary,
            textAlign = TextAlign.Start,
            style = NestTheme.typography.title,
        )
        Text(
            text = stringResource(StringRes.property_details_live_stream_info_body),
            modifier = Modifier.padding(bottom = NestTheme.size.medium),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body,
        )
        // The lambda reads stream.id at click time and forwards it unchanged to the caller.
        NestButton(
            label = stringResource(StringRes.property_details_live_steam_join_in),
            accessory = ButtonAccessory.StartIcon(
                icon = NestTheme.icons.video,
            ),
            onClick = { onLiveStreamBannerClick(stream.id) }
        )
    }
}

/**
 * Preview of the live variant. With endTime null the heading shows only the start time, and the
 * badge is visible.
 */
@ThemesPreview
@Composable
fun LiveShowingBannerNowPreview() {
    val stream = LiveStream(
        id = "",
        startTime = Double.MIN_VALUE,
        endTime = null,
        processingTime = Double.MIN_VALUE,
        finishTime = Double.MIN_VALUE,
        state = ShowingLiveStreamStateEnum.LIVE
    )
    NestApp {
        LiveShowingBanner(
            stream = stream,
            onLiveStreamBannerClick = {}
        )
    }
}

/**
 * Same data as the live preview except for the UPCOMING state. isLive is false, so the preview
 * shows no badge and no spacer.
 */
@ThemesPreview
@Composable
fun LiveShowingBannerPreview() {
    val stream = LiveStream(
        id = "",
        startTime = Double.MIN_VALUE,
        endTime = null,
        processingTime = Double.MIN_VALUE,
        finishTime = Double.MIN_VALUE,
        state = ShowingLiveStreamStateEnum.UPCOMING
    )
    NestApp {
        LiveShowingBanner(
            stream = stream,
            onLiveStreamBannerClick = {}
        )
    }
}
