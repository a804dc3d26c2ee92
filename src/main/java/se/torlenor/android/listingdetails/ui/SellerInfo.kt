/*
 * Renders a seller statistics panel for a listing with Jetpack Compose and builds its text from
 * plain helper functions. SellerInfo stacks a title, a description, a visit count row, a primary
 * button and a disclaimer row. The visit text comes from getVisitsDisplayString when visits is
 * positive. The disclaimer comes from getDaysOnTorlenorLabel, which first resets the publish date
 * to midnight with the Calendar extension and then counts days up to now. The button passes its
 * own resolved label back to the caller's click handler, and no state is kept between
 * compositions.
 */
package se.torlenor.android.listingdetails.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Shows seller statistics for a listing: the number of visits and how long the listing
 * has been published.
 *
 * Shows a button whose label is passed to [onSellerInfoClick] when clicked.
 *
 * @param dateOfPublishCalendar Publish date of listing
 * @param visits Number of visits on the listing
 * @param onSellerInfoClick Handles the click on the button
 */
@Composable
fun SellerInfo(
    dateOfPublishCalendar: Date?,
    visits: Int,
    onSellerInfoClick: (String) -> Unit,
) {
    // Captured during composition because getDaysOnTorlenorLabel is a plain function and needs a
    // Context for getString.
    val context = LocalContext.current

    // The outer Box fills the full width and centres the content column, so the column stays in
    // the middle when it is narrower than the screen.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Stacks its children from the top and centres each one horizontally.
        Column(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(TorlenorSize.space_medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = TorlenorSize.space_medium),
                text = stringResource(id = ResourceIds.sellers_page_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = TorlenorSize.space_medium,
                        end = TorlenorSize.space_medium,
                        bottom = TorlenorSize.space_medium
                    ),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
                text = stringResource(id = ResourceIds.sellers_page_description)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = TorlenorSize.space_large),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decorative icon: a null contentDescription keeps it out of accessibility
                // services, and Color.Unspecified keeps the drawable's own colours.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_property_statistics),
                    contentDescription = null,
                    modifier = Modifier
                        .size(42.dp),
                    tint = Color.Unspecified
                )
                // Only a positive count is shown as a number, with the views label on a second
                // line after the newline. For example, 12345 is shown with Swedish digit grouping.
                // A count of zero counts as unavailable, the same as a negative one.
                val displayText = if (visits > 0) {
                    "${getVisitsDisplayString(visits)}\n${stringResource(id = ResourceIds.sellers_page_views)}"
                } else {
                    // Because this branch covers zero and negative values, getVisitsDisplayString
                    // is only called here with values of 1 or more.
                    stringResource(id = ResourceIds.sellers_page_view_unavailable)
                }
                Text(
                    modifier = Modifier
                        .padding(
                            start = TorlenorSize.space_medium,
                            end = TorlenorSize.space_medium,
                        ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                    text = displayText
                )
            }
            // The label is resolved once outside the lambda because stringResource is composable
            // and cannot run inside onClick. This also makes the callback receive exactly the text
            // the button shows.
            val buttonText = stringResource(id = ResourceIds.sellers_page_button_label)

            TorlenorPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_medium),
                text = buttonText,
                onClick = { onSellerInfoClick(buttonText) },
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = TorlenorSize.space_medium, vertical = TorlenorSize.space_small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The top padding sits inside the 24 dp size, so it shrinks the drawn icon and
                // moves it down towards the first line of text.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_icon_info),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(top = TorlenorSize.space_medium),
                    tint = MaterialTheme.colorScheme.onSurface
                )
                // weight(1f) gives the text whatever row width is left after the icon, so a long
                // disclaimer wraps instead of pushing past the edge.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 0.dp,
                            top = TorlenorSize.space_small,
                            end = TorlenorSize.space_small,
                            bottom = TorlenorSize.space_small
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // When the publish date is null this is an empty string, so the Text draws no
                    // characters but still takes up its padding.
                    val daysOnTorlenorDisclaimerMessage = getDaysOnTorlenorLabel(dateOfPublishCalendar, context)

                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = TorlenorSize.space_medium,
                                end = TorlenorSize.space_medium,
                                bottom = TorlenorSize.space_medium
                            ),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.labelMedium,
                        text = daysOnTorlenorDisclaimerMessage,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

/**
 * The preview uses a null date and zero visits, so it shows the unavailable visits text and an
 * empty disclaimer.
 */
@ThemesPreview
@Composable
fun SellerInfoPreview() {
    TorlenorApp3 {
        SellerInfo(
            dateOfPublishCalendar = null,
            onSellerInfoClick = {},
            visits = 0
        )
    }
}

/**
 * Returns an empty string for a null date. Otherwise it fills the disclaimer template with a
 * relative age phrase and the publish date written out as day, Swedish month name and year.
 */
private fun getDaysOnTorlenorLabel(result: Date?, context: Context): String {
    return if (result != null) {
        // Calendar.getInstance uses the default time zone, so the midnight reset below and the day
        // of month read later both follow the device's zone.
        val dateOfPublishCalendar = Calendar.getInstance()
        dateOfPublishCalendar.time = result
        // Moving the date to midnight makes the count below follow calendar days. For example, a
        // listing published at 23:00 yesterday, viewed at 01:00 today, counts from yesterday
        // 00:00. That is 25 hours, which gives 1 day and the "yesterday" text instead of 0.
        dateOfPublishCalendar.owCleanTorlenorDateForCalendar()

        val now = Instant.now()
        val instant = dateOfPublishCalendar.toInstant()
        // DAYS.between counts whole 24-hour spans and drops any remainder. A publish date later
        // than now gives a negative number, which goes to the else branch below.
        val days = ChronoUnit.DAYS.between(instant, now)

        // 0 and 1 use fixed phrases. Every other value, including negative ones, is passed as the
        // number argument of the "x days ago" template.
        val daysPublishedMessagePart = when (days) {
            0L -> {
                context.getString(ResourceIds.sellers_page_disclaimer_published_today)
            }
            1L -> {
                context.getString(ResourceIds.sellers_page_disclaimer_published_yesterday)
            }
            else -> {
                context.getString(
                    ResourceIds.sellers_page_disclaimer_published_x_days_ago,
                    days
                )
            }
        }

        // The template arguments are, in order: the relative phrase, the day of month, the long
        // month name and the year. The month name always uses the Swedish locale, whatever the
        // device language is.
        context.getString(
            ResourceIds.sellers_page_disclaimer,
            daysPublishedMessagePart,
            dateOfPublishCalendar.get(Calendar.DAY_OF_MONTH),
            dateOfPublishCalendar.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale("sv", "SE")
            ),
            dateOfPublishCalendar.get(Calendar.YEAR)
        )
    } else {
        ""
    }
}

/**
 * Any value of 0 or more is formatted with the Swedish grouping separator. Only negative values
 * give an empty string.
 */
private fun getVisitsDisplayString(visits: Int): String {
    return if (visits > -1) {
        var numberFormat = "%,d"
        numberFormat = String.format(Locale("sv", "SE"), numberFormat, visits)
        numberFormat
    } else {
        ""
    }
}


/**
 * Resets the time of day of this calendar to the start of the day.
 */
private fun Calendar.owCleanTorlenorDateForCalendar() {
    // Calendar.set only stores each field and recomputes the time when it is next read, so the
    // order of these four calls does not affect the result. HOUR_OF_DAY is used so that midnight
    // is set whatever the AM/PM state.
    this.set(Calendar.MILLISECOND, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.HOUR_OF_DAY, 0)
}
