/*
 * Turns an open house's date, start and end strings into Stockholm-time dates and formats them as
 * Swedish display text. The init block parses all three strings once, at construction, and stores
 * each as a Date and a Calendar. A missing or malformed string leaves its Date and Calendar fields
 * null. The display methods use the start and end pair when both Calendars exist, fall back to the
 * plain date otherwise, and return an empty string when neither exists. The derived fields are not
 * written to the parcel; only the constructor strings are.
 */
package se.torlenor.android.core.models

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.squareup.moshi.Json
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Use dtos OpenHouse model
 */
@Deprecated("Use dtos OpenHouse model")
@SuppressLint("DefaultLocale")
@Parcelize
data class OpenHouse(
    private val date: String? = "",
    @Json(name = "end_time") private val endTime: String? = "",
    @Json(name = "start_time") private val startTime: String? = "",
    @Json(name = "description") var openHouseDescription: String? = "",
    var isAllDayEvent: Boolean? = false
) : Parcelable {

    /**
     * A Calendar here is set only when its matching parsed Date is non-null, so a null Calendar
     * means the input was missing or failed to parse.
     */
    @IgnoredOnParcel
    private var calendarDate: Calendar? = null

    @IgnoredOnParcel
    private var calendarEndTime: Calendar? = null

    @IgnoredOnParcel
    private var calendarStartTime: Calendar? = null

    /**
     * Stays null when the source string is null, empty or does not match the parse pattern.
     */
    @IgnoredOnParcel
    var parsedDate: Date? = null

    @IgnoredOnParcel
    var parsedEndTime: Date? = null

    @IgnoredOnParcel
    var parsedStartTime: Date? = null

    /**
     * This runs after the property initializers above, so the parse methods find every derived
     * field null and fill it.
     */
    init {
        parseDates()
    }


    private fun createDateFormat(format: String): SimpleDateFormat {
        val locale = defaultLocale
        return SimpleDateFormat(format, locale)
    }

    /**
     * Returns null for null or empty input. Text that does not match the offset-bearing pattern
     * throws ParseException, which each caller catches.
     */
    private fun getDate(dateStr: String?): Date? {
        if (dateStr == null || dateStr.isEmpty()) {
            return null
        }
        val formatter = createDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        return formatter.parse(dateStr)
    }

    private val defaultLocale: Locale
        get() = Locale("sv", "SE")

    private fun parseDate() {
        try {
            // The null check keeps an existing value from being parsed again. The empty check
            // repeats the one inside getDate.
            if (parsedDate == null && !date.isNullOrEmpty()) {
                parsedDate = getDate(date)
            }
            // The Calendar gets the Stockholm zone so fields such as DAY_OF_MONTH follow Stockholm
            // local time, whatever the device zone is.
            if (calendarDate == null && parsedDate != null) {
                calendarDate = Calendar.getInstance().apply {
                    timeZone = defaultTimeZone
                    time = parsedDate
                }
            }
        } catch (e: ParseException) {
        }
    }

    /**
     * Each step catches its own ParseException, so a bad date string does not stop the start and
     * end times from being parsed.
     */
    private fun parseDates() {
        parseDate()
        parseEndTime()
        parseStartTime()
    }

    private fun parseEndTime() {
        try {
            if (parsedEndTime == null) {
                parsedEndTime = getDate(endTime)
            }
            if (calendarEndTime == null && parsedEndTime != null) {
                calendarEndTime = Calendar.getInstance().apply {
                    timeZone = defaultTimeZone
                    time = parsedEndTime
                }
            }
        } catch (e: ParseException) {
        }
    }

    private fun parseStartTime() {
        try {
            if (parsedStartTime == null) {
                parsedStartTime = getDate(startTime)
            }
            if (calendarStartTime == null && parsedStartTime != null) {
                calendarStartTime = Calendar.getInstance().apply {
                    timeZone = defaultTimeZone
                    time = parsedStartTime
                }
            }
        } catch (e: ParseException) {
        }
    }

    /**
     * The start day wins whenever both start and end parsed, even if a date string was also given.
     */
    fun getDayOfMonth(): String {
        return if (calendarStartTime != null && calendarEndTime != null) {
            calendarStartTime!!.get(Calendar.DAY_OF_MONTH).toString()
        } else calendarDate?.get(Calendar.DAY_OF_MONTH)?.toString() ?: ""

    }


    @VisibleForTesting
    val defaultTimeZone: TimeZone
        get() = TimeZone.getTimeZone("Europe/Stockholm")

    /**
     * Gives the short weekday, day, short month and start time, without the end time. The first
     * letter is uppercased because Swedish weekday names are lowercase.
     */
    fun getMinimizedString(): String {
        return if (calendarStartTime != null && calendarEndTime != null) {
            val simpleDateFormat = SimpleDateFormat("EE d MMM HH:mm", defaultLocale)
            simpleDateFormat.timeZone = defaultTimeZone
            val text = simpleDateFormat.format(calendarStartTime!!.time)
            text.replaceFirstChar { it.uppercaseChar() }
        } else if (calendarDate != null) {
            val simpleDateFormat = SimpleDateFormat("EE d MMM", defaultLocale)
            simpleDateFormat.timeZone = defaultTimeZone
            val text = simpleDateFormat.format(calendarDate!!.time)
            text.replaceFirstChar { it.uppercaseChar() }
        } else ""
    }

    /**
     * The month comes from the Calendar's own Stockholm zone, as a Swedish short name, and follows
     * the same start-then-date order as getMinimizedString.
     */
    fun getMonthMinimizedString(): String {
        return if (calendarStartTime != null && calendarEndTime != null) {
            val text = calendarStartTime!!.getDisplayName(
                Calendar.MONTH,
                Calendar.SHORT,
                defaultLocale
            )
            text.toString()
        } else if (calendarDate != null) {
            val text = calendarDate!!.getDisplayName(
                Calendar.MONTH,
                Calendar.SHORT,
                defaultLocale
            )
            text.toString()
        } else ""

    }

    /**
     * The start pattern gives the full weekday, day, month and time. The end formatter's pattern
     * includes the literal " - " separator, so only the end's hour and minute are appended.
     */
    override fun toString(): String {
        return when {
            calendarStartTime != null && calendarEndTime != null -> {
                val startSimpleDateFormat = SimpleDateFormat("EEEE d MMMM HH:mm", defaultLocale)
                startSimpleDateFormat.timeZone = TimeZone.getTimeZone("Europe/Stockholm")
                val endSimpleDateFormat = SimpleDateFormat(" - HH:mm", defaultLocale)
                endSimpleDateFormat.timeZone = TimeZone.getTimeZone("Europe/Stockholm")

                val startText = startSimpleDateFormat.format(calendarStartTime!!.time)
                val endText = endSimpleDateFormat.format(calendarEndTime!!.time)
                val text = startText + endText
                text.replaceFirstChar { it.uppercaseChar() }
            }
            calendarDate != null -> {
                val simpleDateFormat = SimpleDateFormat("EEEE d MMMM", defaultLocale)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("Europe/Stockholm")
                val text = simpleDateFormat.format(calendarDate!!.time)
                text.replaceFirstChar { it.uppercaseChar() }
            }
            else -> ""
        }
    }
}
