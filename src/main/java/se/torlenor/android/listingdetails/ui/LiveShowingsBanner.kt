/*
 * Draws a bordered card that announces a listing's live stream. The card has a badge with an
 * inline live icon and a label, then a bold line with the start time and an optional end time,
 * then an info paragraph, then a primary button. `isLive` is worked out once from the stream state
 * and sets both the start-time format and how the end time is worded. The button hands `stream.id`
 * to the caller's callback, so the caller decides where a click leads. The preview feeds in a
 * sample upcoming stream that has no end time.
 */
package se.torlenor.android.listingdetails.ui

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

import se.torlenor.android.listingdetails.listing.model.LiveStream

/**
 * Holds no state of its own: everything shown comes from `stream`, and the click is passed back
 * through `onLiveStreamBannerClick` with the stream's id.
 */
@Composable
fun LiveShowingBanner(stream: LiveStream, onLiveStreamBannerClick: (String) -> Unit) {

    // Both LIVE and PAUSED count as live. Any other state, such as UPCOMING in the preview, counts
    // as not live and changes the wording of the time line below.
    val isLive = stream.state == ShowingLiveStreamStateEnum.LIVE || stream.state == ShowingLiveStreamStateEnum.PAUSED
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(TorlenorSize.space_medium)
            .border(
                BorderStroke(1.dp, TorlenorTheme.colors.outline),
                RoundedCornerShape(TorlenorSize.default_corner_radius)
            )
    ) {
        // The outer column draws the rounded border with padding outside it. This inner column
        // pads the content inside that border, so the text never touches the outline.
        Column(
            modifier = Modifier.fillMaxWidth().padding(TorlenorSize.space_medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
                    .background(TorlenorColors.liveBadgeBackground),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Key of the inline icon placed before the text
                val inlineContentTemplate = "imageId"
                // `appendInlineContent` puts a placeholder under the `inlineContentTemplate` key
                // in front of the label. `Text` swaps that placeholder for the icon only when
                // `inlineContentMap` has an entry under the same key.
                val text = buildAnnotatedString {
                    appendInlineContent(inlineContentTemplate)
                    append(stringResource(ResourceIds.property_details_live_show_ongoing))
                }
                // The placeholder is a 20sp square centred on the text line. Because it is sized
                // in sp, the icon grows and shrinks with the font scale along with the label.
                val inlineContentMap = mapOf(inlineContentTemplate to (InlineTextContent(
                    Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.TextCenter)
                ) {
                    // `contentDescription` is null because the label text next to the icon already
                    // says what the badge means.
                    Icon(
                        painter = painterResource(id = DrawableIds.ic_live),
                        contentDescription = null
                    )
                }))
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelLarge,
                    color = TorlenorColors.liveBadgeText,
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_medium,
                        end = TorlenorSize.space_medium,
                        bottom = TorlenorSize.space_medium
                    ),
                    inlineContent = inlineContentMap,
                    textAlign = TextAlign.Center
                )
            }
            // The result is built from the parts below. A live stream with an end time reads
            // "<live_stream> <weekday time>, till <end>". A stream that is not live but has an end
            // time reads "<live_stream> <weekday time> - <end>". A null `endTime` leaves only the
            // start part.
            val streamStartTimeText = buildAnnotatedString {
                append(stringResource(ResourceIds.live_stream))
                append(" ")
                // `isLive` is passed in too, so the start time may be formatted differently while
                // the stream is running.
                append(DatetimeFormats.formatWeekdayTime(stream.startTime, isLive))
                stream.endTime?.toDouble()?.let { endTime ->
                    if(isLive) {
                        append(", till ")
                        append(DatetimeFormats.formatTime(endTime))
                    } else {
                        append(" - ")
                        append(DatetimeFormats.formatTime(endTime))
                    }
                }
            }
            Text(
                text = streamStartTimeText,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top = TorlenorSize.space_medium, end = TorlenorSize.space_small, bottom = TorlenorSize.space_medium),
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary
            )

            Text(
                text = stringResource(ResourceIds.property_details_live_stream_info_body),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(bottom = TorlenorSize.space_medium)
            )
            // A click only forwards `stream.id`. The banner itself does not navigate or change any
            // state.
            TorlenorPrimaryButton(
                text = stringResource(ResourceIds.property_details_live_steam_join_in),
                icon = DrawableIds.ic_play_circle_filled,
                onClick = {
                    onLiveStreamBannerClick(stream.id)
                },
                textStyle = MaterialTheme.typography.bodyMedium,
                buttonFontWeight = FontWeight.Bold
            )
        }
    }
}

@ThemesPreview
@Composable
fun LiveShowingBannerPreview() {
    // The UPCOMING state makes `isLive` false, and a null `endTime` drops the end-time part. The
    // time line therefore shows only the label and the start time, formatted from
    // `Double.MIN_VALUE`.
    val showImage = LiveStream(
        id = "",
        startTime = Double.MIN_VALUE,
        endTime = null,
        state = ShowingLiveStreamStateEnum.UPCOMING
    )

    TorlenorApp3 {
        LiveShowingBanner(stream = showImage, onLiveStreamBannerClick = {})
    }
}
