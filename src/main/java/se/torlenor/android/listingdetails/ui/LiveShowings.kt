/*
 * Draws one live-stream showing as a card. On the left is a calendar-style badge with the day and
 * month. The middle holds the formatted date and time, a status line, and either a join link with
 * an inline icon or an add-to-calendar prompt. On the right is an info icon. Every value is
 * derived from the LiveStream on each composition and no state is kept. A tap on the card passes
 * the stream to onClick, while a tap on the info column calls onOnlineShowingInfoClick with no
 * argument.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import resources.R

import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

import model.LiveStream

/**
 * Takes two callbacks with different reach: onClick covers the whole card, and
 * onOnlineShowingInfoClick covers only the trailing icon column.
 */
@Composable
fun LiveShowing(
    liveStream: LiveStream,
    onClick: (LiveStream) -> Unit,
    onOnlineShowingInfoClick: () -> Unit,
) {
    // Joinable when live or paused, or when scheduled for today and neither ended nor deleted
    val isLive = liveStream.state == ShowingLiveStreamStateEnum.LIVE
        || liveStream.state == ShowingLiveStreamStateEnum.PAUSED
        || (liveStream.state != ShowingLiveStreamStateEnum.ENDED && liveStream.state != ShowingLiveStreamStateEnum.DELETED && DatetimeFormats.isToday(liveStream.date))

    // Builds the heading from the formatted date and, only when time is not null, the formatted
    // time, joined with " - ". With a null time, only the date text is shown and no separator is
    // added.
    val datetime = listOf(
        DatetimeFormats.formatWeekdayDayMonthTime(liveStream.date),
        liveStream.time?.let(DatetimeFormats::formatTime),
    )
        .filterNotNull()
        .joinNotNull(" - ")
    // The day and month formatters can yield null, which the badge texts below replace with empty
    // strings rather than failing.
    val day = DatetimeFormats.formatDay(liveStream.date)
    val month = DatetimeFormats.formatMonth(liveStream.date)
    // The full-width Box with centred content lets the card, sized by fillMaxTorlenorContentWidth,
    // sit centred whenever it is narrower than the screen.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes before clickable in the modifier chain, so the outer padding is not part
        // of the tappable area.
        Card(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(TorlenorSize.space_small)
                .clickable {
                    onClick(liveStream)
                },
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.white)
        ) {
            // The row holds three parts in order: the date badge, the text column and the info
            // icon column. They are all vertically centred.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge looks like a calendar leaf. A navy strip with rounded top corners sits
                // above a bordered block with rounded bottom corners, and together they read as
                // one rounded outline.
                Column(
                    modifier = Modifier
                        .width(68.dp)
                        .padding(TorlenorSize.space_medium)
                ) {
                    // clip is applied before background so that the navy fill takes the rounded
                    // top corners. If the order were swapped, the fill would be painted with
                    // square corners.
                    Box(
                        modifier = Modifier
                            .height(10.dp)
                            .width(68.dp)
                            .clip(
                                RoundedCornerShape(
                                    topStart = TorlenorSize.default_corner_radius,
                                    topEnd = TorlenorSize.default_corner_radius,
                                )
                            )
                            .background(color = TorlenorColors.navy)
                    )
                    // Only the bottom corners of the border are rounded, so it joins the strip
                    // above without a visible corner at the seam.
                    Column(
                        modifier = Modifier
                            .border(
                                1.dp,
                                TorlenorTheme.colors.popup_2,
                                shape = RoundedCornerShape(
                                    bottomEnd = TorlenorSize.default_corner_radius,
                                    bottomStart = TorlenorSize.default_corner_radius
                                ),
                            )
                    ) {
                        // fillMaxWidth combined with TextAlign.Center centres the day across the
                        // badge width. The month below does the same.
                        Text(
                            text = day ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = TorlenorSize.space_small),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelLarge,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = month ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = TorlenorSize.space_small),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelLarge,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // This column takes 80 percent of the width left after the badge. The info column
                // then fills whatever remains.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .padding(start = TorlenorSize.space_medium),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = datetime,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = TorlenorSize.space_small),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Start,
                    )
                    // Only ENDED shows the ended text. Every other state, DELETED included, shows
                    // the join-from-home text.
                    val statusString = if (liveStream.state == ShowingLiveStreamStateEnum.ENDED) {
                        stringResource(id = R.string.live_streaming_ended)
                    } else {
                        stringResource(id = R.string.live_streaming_join_from_home)
                    }

                    // maxLines caps the status at two lines, so a long translation is cut off
                    // instead of making the card taller.
                    Text(
                        text = statusString,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = TorlenorSize.space_small),
                        color = TorlenorTheme.colors.slate_1,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.Medium,
                        maxLines = 2,
                    )

                    // The "imageId" key here must match the key in the inlineContent map. If they
                    // differ, the placeholder space renders nothing.
                    val googleMeetText = buildAnnotatedString {
                        appendInlineContent("imageId")
                        append(stringResource(id = R.string.live_stream_join))
                    }
                    // The 20sp square placeholder is centred on the text line. Color.Unspecified
                    // keeps the icon's own colours instead of tinting it.
                    val inlineContent = mapOf(
                        "imageId" to InlineTextContent(
                            Placeholder(
                                width = 20.sp,
                                height = 20.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                            )
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_google_meet),
                                contentDescription = stringResource(id = R.string.live_showings_content_desc),
                                tint = Color.Unspecified
                            )
                        }
                    )

                    // isLive chooses between the two texts. For example, PAUSED shows the join
                    // link, ENDED shows the add-to-calendar prompt, and UPCOMING shows the join
                    // link only when isToday accepts the date. Neither text has its own click
                    // handler, so a tap on it reaches the card's onClick.
                    if (isLive) {
                        Text(
                            text = googleMeetText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = TorlenorSize.space_small),
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.titleLarge,
                            textAlign = TextAlign.Start,
                            inlineContent = inlineContent,
                        )
                    } else {
                        Text(
                            text = stringResource(id = R.string.property_details_add_to_calendar),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = TorlenorSize.space_small),
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.titleLarge,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
                // This column fills the width left in the row. Its clickable sits inside the
                // card's clickable, so a tap here goes to onOnlineShowingInfoClick and not to
                // onClick.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOnlineShowingInfoClick() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    val painter =
                        painterResource(id = R.drawable.ic_live_stream_info)
                    // The icon is fixed at 30dp and keeps its drawable colours. It reuses the same
                    // content description as the inline join icon.
                    Icon(
                        painter = painter,
                        contentDescription = stringResource(id = R.string.live_showings_content_desc),
                        modifier = Modifier
                            .size(30.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}

/**
 * Builds a sample stream in the UPCOMING state with a null argument. The preview therefore shows
 * the join-from-home status and, unless isToday accepts its date, the add-to-calendar prompt.
 */
@ThemesPreview
@Composable
fun LiveShowingPreview() {
    val liveStream = LiveStream("", Double.MIN_VALUE, null, ShowingLiveStreamStateEnum.UPCOMING)

    TorlenorApp3 {
        // Empty lambdas make both tap targets do nothing in the preview.
        LiveShowing(liveStream, {}, {})
    }
}
