/*
 * Renders a clickable card for an upcoming showing: a fixed-size image or placeholder on the left,
 * then a column with the date, an optional time line and the address, then a calendar icon on the
 * right. UpcomingShowingCard lays out the row and hands the image to ShowingImage. The date and
 * time text comes from dateText and timeText, which format the showing's start and end values
 * through DatetimeFormats. timeText calls stringResource, so it can only run during composition.
 * Two previews cover the time-range case and the start-time-only case.
 */
package se.torlenor.android.explore.ui.showings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.explore.data.UpcomingShowing
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.StringResources5

/**
 * The card height is fixed, so each text line is limited to one line with an ellipsis rather than
 * letting content make the card taller.
 */
private val CARD_HEIGHT = 104.dp
private val IMAGE_SIZE = 72.dp

@Composable
fun UpcomingShowingCard(
    showing: UpcomingShowing,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip comes before background and clickable so both follow the
    // large shape, and padding comes last so the padded area is still clickable.
    Row(
        modifier = modifier
            .height(CARD_HEIGHT)
            .clip(NestTheme.shape.large)
            .background(NestTheme.colors.cardBackground)
            .border(1.dp, NestTheme.colors.dividerColor, NestTheme.shape.large)
            .clickable(onClick = onClick)
            .padding(NestTheme.size.spacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ShowingImage(showing)
        // weight(1f) gives this column all the width left after the image and icon, which pushes
        // the icon to the right edge. align(Top) overrides the row's vertical centering for this
        // column only.
        Column(
            modifier = Modifier
                .align(Alignment.Top)
                .weight(1f)
                .padding(horizontal = NestTheme.size.spacing, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val timeText = timeText(showing)
            val dateText = showing.dateText()

            Text(
                text = dateText,
                color = NestTheme.colors.text.colorTextHeadingPrimary,
                style = NestTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // When there is no time, this line is left out and the spacer follows the date
            // directly.
            if (timeText != null) {
                Text(
                    text = timeText,
                    color = NestTheme.colors.textPrimary,
                    style = NestTheme.typography.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Spacer(Modifier.height(NestTheme.size.gap))
            // A null displayAddress is shown as an empty single-line text.
            Text(
                text = showing.displayAddress ?: "",
                color = NestTheme.colors.textPrimary,
                style = NestTheme.typography.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        NestIcon(
            type = IconType.CalendarPlus,
            size = IconSize.Medium,
            color = NestTheme.colors.iconPrimary,
        )
    }
}

/**
 * Only the first character of the formatted string is uppercased and the rest keeps its case. If
 * formatting returns null, the result is an empty string.
 */
fun UpcomingShowing.dateText(): String =
    DatetimeFormats.formatLowercaseWeekdayDayMonth(startDate)
        ?.replaceFirstChar(Char::uppercaseChar)
        ?: ""

// Null when the showing has only a date or its start time cannot be formatted.
@Composable
fun timeText(showing: UpcomingShowing): String? {
    return if (showing.isOnlyDate) {
        null
    } else {
        val startTime = DatetimeFormats.formatTime(showing.startDate) ?: return null
        // If endDate is null or cannot be formatted, only the start time is shown. Otherwise the
        // range resource receives the start time and then the end time as its format arguments.
        val endTime = showing.endDate?.let { DatetimeFormats.formatTime(it) }
        if (endTime == null) {
            stringResource(StringResources5.upcoming_showing_start_time, startTime)
        } else {
            stringResource(StringResources5.upcoming_showing_time_range, startTime, endTime)
        }
    }
}

@Composable
private fun ShowingImage(showing: UpcomingShowing) {
    val image = showing.image
    // With no image, a box of the same 72 dp size, filled with the loading background color, keeps
    // the text column in the same place.
    if (image == null) {
        Box(
            modifier = Modifier
                .size(IMAGE_SIZE)
                .clip(NestTheme.shape.roundedCorners.small)
                .background(NestTheme.colors.background.colorBackgroundContainerLoading)
        )
    } else {
        ScalingImage(
            image,
            Modifier
                .size(IMAGE_SIZE)
                .clip(NestTheme.shape.medium),
            null,
            false,
        )
    }
}

@ThemesPreview
@Composable
fun UpcomingShowingCardPreview() = NestApp {
    // endDate is set, so this preview takes the time-range branch. The null image shows the
    // placeholder box.
    UpcomingShowingCard(
        showing = UpcomingShowing(
            listingId = "1",
            streetAddress = "Exempelgatan 1",
            image = null,
            showingId = "1",
            startDate = 0.0,
            endDate = 1.0,
            isOnlyDate = false,
            showingAddress = null,
        ),
        onClick = {},
    )
}

/**
 * endDate is null, so this preview takes the start-time-only branch of timeText.
 */
@ThemesPreview
@Composable
fun UpcomingShowingCardWithoutTimePreview() = NestApp {
    UpcomingShowingCard(
        showing = UpcomingShowing(
            listingId = "1",
            streetAddress = "Exempelgatan 1",
            image = null,
            showingId = "1",
            startDate = 0.0,
            endDate = null,
            isOnlyDate = false,
            showingAddress = null,
        ),
        onClick = {},
    )
}
