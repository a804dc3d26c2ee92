/*
 * Data-binding adapters fill the property details views from values in the layout binding. Each
 * adapter does nothing when its value is null; otherwise it turns the value into text, a compound
 * icon or a loaded image. The live-stream adapters convert the scheduled epoch-second values to
 * Europe/Stockholm time and use Swedish day and month names, so the date, month and title views
 * all show the same moment. Description and callout values are passed on to the custom views,
 * which handle them themselves.
 */
package se.torlenor.android.v2

import android.annotation.SuppressLint
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import se.torlenor.android.R
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.ui.property.map.marker.PropertyIconDictionary
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.ShowingLiveStream
import se.torlenor.android.domain.dtos.ShowingLiveStreamStateEnum
import se.torlenor.android.v2.sections.callout.CalloutView
import se.torlenor.android.v2.sections.description.PropertyDescriptionView

/**
 * Writes the published disclaimer: today, yesterday or N days ago, then the published day, the
 * Swedish month name and the year. A null date leaves the view's existing text unchanged.
 */
@BindingAdapter("set_disclaimer_text")
fun setDaysOnTorlenor(view: TextView, date: Date?) {
    date?.let {
        // Truncate the published date to midnight so the day count is whole days
        val publishedDate = Calendar.getInstance().apply {
            time = it
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }
        // The month name is always Swedish and in long form, whatever the device locale is.
        val displayName = publishedDate.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG_FORMAT,
            Locale("sv", "SE")
        )
        // Counts whole 24-hour spans from the published midnight, in the device's default zone, up
        // to now. For example, if the item was published yesterday and it is now 10:00, that is 34
        // hours, so the count is 1 and the text reads yesterday. Any count other than 0 or 1 uses
        // the days-ago string.
        val daysOnTorlenor = ChronoUnit.DAYS.between(publishedDate.toInstant(), Instant.now())

        val publishedDateText = when (daysOnTorlenor) {
            0L -> view.context.getString(R.string.sellers_page_disclaimer_published_today)
            1L -> view.context.getString(R.string.sellers_page_disclaimer_published_yesterday)
            else -> view.context.getString(
                R.string.sellers_page_disclaimer_published_x_days_ago,
                daysOnTorlenor
            )
        }

        view.text = view.context.getString(
            R.string.sellers_page_disclaimer,
            publishedDateText,
            publishedDate.get(Calendar.DAY_OF_MONTH),
            displayName,
            publishedDate.get(Calendar.YEAR)
        )
    }
}

@BindingAdapter("set_description_expand_action")
fun setDescriptionOnExpandAction(view: PropertyDescriptionView, onExpandAction: () -> Unit) {
    // The lambda is handed to the view, which decides when to run it.
    view.setOnExpandAction(onExpandAction)
}

@BindingAdapter("housing_form_drawable")
fun setDrawable(view: TextView, housingFormEnum: HousingFormEnum?) {
    housingFormEnum?.let {
        val context = view.context

        val drawable =
            PropertyIconDictionary.createSimplifiedHousingFormIcon(context, housingFormEnum)

        // The icon goes in the start (left) slot at its own intrinsic size, and the other slots
        // are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

@SuppressLint("DefaultLocale")
@BindingAdapter("live_stream_date_time")
fun setLiveStreamDateTime(view: TextView, data: ShowingLiveStream?) {
    data?.let {
        // Locale without a country, used only for the weekday name.
        val swedishLocale = Locale("sv")
        val scheduledDate =
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(BigDecimal(data.scheduledAt).toLong()),
                ZoneId.of("Europe/Stockholm")
            )
        val scheduledEndDate =
            data.scheduledEndAt?.let {
                // The end time is null only when scheduledEndAt is null; when it is null, no
                // end-time suffix is added below.
                Instant.ofEpochSecond(BigDecimal(it).toLong())?.let { instant ->
                    ZonedDateTime.ofInstant(instant, ZoneId.of("Europe/Stockholm"))
                }
            }

        // "Today" means the same Stockholm date, the zone scheduledDate is in.
        var titleString = if (ZonedDateTime.now(scheduledDate.zone).toLocalDate() == scheduledDate.toLocalDate()) {
            // On the stream's own Stockholm date, the title starts with the live-now or today
            // text. On other dates it starts with the Swedish weekday, capitalised, so måndag
            // becomes Måndag.
            if (data.isLiveNow()) {
                view.resources.getString(R.string.live_stream_live_now)
            } else {
                view.resources.getString(R.string.open_house_within_option_today)
            }
        } else {
            val day: String =
                scheduledDate.dayOfWeek.getDisplayName(TextStyle.FULL, swedishLocale)
            if (day.isNotEmpty()) {
                day.replaceFirstChar(Char::uppercaseChar)
            } else {
                day
            }
        }

        // The start time is added unless the state is LIVE, giving for example Måndag 18:00.
        if (data.state != ShowingLiveStreamStateEnum.LIVE) {
            titleString += " ${scheduledDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
        }

        scheduledEndDate?.let {
            // A stream that is live now gets ", till 19:00"; any other stream gets " - 19:00", for
            // example Måndag 18:00 - 19:00.
            titleString += if (data.isLiveNow()) {
                ", till ${scheduledEndDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
            } else {
                " - ${scheduledEndDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
            }
        }

        // The built string is inserted into the live-stream title resource.
        view.text = view.resources.getString(R.string.live_stream_title, titleString)
    }
}

@BindingAdapter("live_stream_showing_date")
fun setLiveStreamShowingDate(view: TextView, data: ShowingLiveStream?) {
    data?.let {
        val scheduledDate =
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(BigDecimal(data.scheduledAt).toLong()),
                ZoneId.of("Europe/Stockholm")
            )

        // Shows the Stockholm day of the month as a plain number with no padding, so 5 stays 5.
        view.text = scheduledDate.dayOfMonth.toString()
    }
}

@BindingAdapter("live_stream_showing_month")
fun setLiveStreamShowingMonth(view: TextView, data: ShowingLiveStream?) {
    data?.let {
        val scheduledDate =
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(BigDecimal(data.scheduledAt).toLong()),
                ZoneId.of("Europe/Stockholm")
            )

        // Uses the short standalone Swedish month name, the form meant for display without a day
        // beside it.
        val month =
            scheduledDate.month.getDisplayName(TextStyle.SHORT_STANDALONE, Locale("sv"))

        view.text = month
    }
}

@SuppressLint("DefaultLocale")
@BindingAdapter("live_stream_showing_title")
fun setLiveStreamShowingTitle(view: TextView, data: ShowingLiveStream?) {
    data?.let {
        val scheduledDate =
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(BigDecimal(data.scheduledAt).toLong()),
                ZoneId.of("Europe/Stockholm")
            )
        val scheduledEndDate =
            data.scheduledEndAt?.let {
                Instant.ofEpochSecond(BigDecimal(it).toLong())?.let { instant ->
                    ZonedDateTime.ofInstant(instant, ZoneId.of("Europe/Stockholm"))
                }
            }

        // Unlike the live-stream title, this one always shows the full weekday and date and has no
        // today or live-now case.
        var titleString = scheduledDate.dayOfWeek.getDisplayName(TextStyle.FULL, Locale("sv"))
        if (titleString.isNotEmpty()) {
            titleString = titleString.replaceFirstChar(Char::uppercaseChar)
        }

        val day = scheduledDate.dayOfMonth
        val month = scheduledDate.month.getDisplayName(TextStyle.FULL, Locale("sv"))
        val startTime = scheduledDate.format(DateTimeFormatter.ofPattern("HH:mm"))

        // Gives Weekday day month start, with the month in full Swedish; the end time is added
        // only when it exists, as in "... 18:00 - 19:30".
        titleString = "$titleString $day $month $startTime"

        if (scheduledEndDate != null) {
            val endTime = scheduledEndDate.format(DateTimeFormatter.ofPattern("HH:mm"))
            titleString = "$titleString - $endTime"
        }

        view.text = titleString
    }
}

@BindingAdapter("set_project_description")
fun setProjectDescription(view: PropertyDescriptionView, description: String?) {
    description?.let {
        // Only a non-null description reaches the view; an empty string is still passed on.
        view.inflateDescription(it)
    }
}

@BindingAdapter("set_next_showing")
fun setNextShowing(view: CalloutView, dateString: String?) {
    dateString?.let {
        // The raw date string is passed on unparsed; the callout view formats it.
        view.inflateShowing(dateString)
    }
}

@BindingAdapter("set_broker_agency_image")
fun setBrokerAgencyImage(view: ImageView, url: String?) {
    // A null or empty URL skips loading and leaves the view's current image in place. While
    // loading, a transparent placeholder is shown.
    if (url.isNotNullNorEmpty()) {
        Picasso
            .get()
            .load(Uri.parse(url))
            .placeholder(R.drawable.transparent_background)
            .into(view)
    }
}
