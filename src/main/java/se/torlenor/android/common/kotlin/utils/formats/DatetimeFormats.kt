/*
 * Turns timestamps, given as epoch seconds in a Double, into display strings rendered in the fixed
 * TIMEZONE_ID zone, mostly in the Swedish locale. Most public formatters delegate to the private
 * format helper, which returns null instead of throwing. The weekday formatters first try
 * relativeFormat, which gives a localized word only for the current or next calendar day, and
 * otherwise fall back to a pattern. The elapsed-time methods read the current clock, so their
 * results depend on when they are called.
 */
package se.torlenor.android.common.kotlin.utils.formats

import android.icu.text.RelativeDateTimeFormatter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

object DatetimeFormats {
    private const val DAY = "d"

    private const val DAY_MONTH = "d MMMM"
    private const val WEEKDAY_DAY_MONTH = "EEEE d MMMM"
    private const val WEEKDAY_TIME = "EEEE HH:mm"

    private const val WEEKDAY_DAY_MONTH_TIME = "EEEE d MMMM HH:mm"

    private const val SHORT_WEEKDAY_DAY_MONTH = "EEE d MMM"


    private const val DAY_MONTH_TIME = "d MMMM · HH:mm"
    private const val DAY_MONTH_YEAR = "d MMMM yyyy"
    private const val DAY_MONTH_YEAR_SHORT = "d MMM yyyy"
    private const val FULL = "yyyy-MM-dd'T'HH:mm:ssZ"
    private const val MONTH = "MMM"
    private const val MONTH_YEAR = "MMMM yyyy"
    private const val MONTH_YEAR_SHORT = "MMM yy"
    private const val TIME = "HH:mm"
    private const val TRACKING = "yyyyMMdd"
    /**
     * Public so that callers can use the same zone that every conversion here applies.
     */
    const val TIMEZONE_ID = "Europe/Stockholm"
    private val SV_LOCALE = Locale("sv", "SE")

    /**
     * Drops any fractional seconds through toLong, then formats the instant in TIMEZONE_ID with
     * the given locale. Any exception, such as an instant out of range, yields null, so every
     * wrapper below returns String? rather than throwing.
     */
    private fun format(
        date: Double,
        format: String,
        locale: Locale,
    ): String? {
        return try {
            val instant = Instant.ofEpochSecond(date.toLong())
            val formatter =
                DateTimeFormatter
                    .ofPattern(format)
                    .withLocale(locale)
                    .withZone(ZoneId.of(TIMEZONE_ID))
            formatter.format(instant)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Truncating both sides to the start of the day in the same zone turns this into a
     * calendar-day comparison. For example, 00:05 and 23:59 on the same local date compare equal,
     * but 23:59 and 00:01 the next day do not.
     */
    fun isToday(date: Double): Boolean {
        val today = Instant.now().atZone(ZoneId.of(TIMEZONE_ID)).truncatedTo(ChronoUnit.DAYS)

        val date =
            Instant
                .ofEpochSecond(date.toLong())
                .atZone(ZoneId.of(TIMEZONE_ID))
                .truncatedTo(ChronoUnit.DAYS)

        return today == date
    }

    /**
     * Uses the same day truncation as isToday, shifted one day ahead of now.
     */
    private fun isTomorrow(date: Double): Boolean {
        val tomorrow =
            Instant.now().atZone(ZoneId.of(TIMEZONE_ID))
                .plus(1, ChronoUnit.DAYS)
                .truncatedTo(ChronoUnit.DAYS)

        val date =
            Instant.ofEpochSecond(date.toLong())
                .atZone(ZoneId.of(TIMEZONE_ID))
                .truncatedTo(ChronoUnit.DAYS)

        return tomorrow == date
    }

    /**
     * Returns null for any date that is neither today nor tomorrow, which lets callers chain a
     * pattern fallback with the elvis operator. When isNow is set, the date is ignored and the
     * result is never null.
     */
    private fun relativeFormat(
        date: Double,
        isNow: Boolean = false,
    ): String? {
        if (isNow) {
            val formatter = RelativeDateTimeFormatter.getInstance(SV_LOCALE)
            return formatter.format(
                RelativeDateTimeFormatter.Direction.PLAIN,
                RelativeDateTimeFormatter.AbsoluteUnit.NOW,
            )
        }

        return when {
            isToday(date) -> {
                val formatter = RelativeDateTimeFormatter.getInstance(SV_LOCALE)
                formatter.format(
                    RelativeDateTimeFormatter.Direction.THIS,
                    RelativeDateTimeFormatter.AbsoluteUnit.DAY,
                ).replace(" ", "")
            }

            isTomorrow(date) -> {
                val formatter = RelativeDateTimeFormatter.getInstance(SV_LOCALE)
                formatter.format(
                    RelativeDateTimeFormatter.Direction.NEXT,
                    RelativeDateTimeFormatter.AbsoluteUnit.DAY,
                ).replace(" ", "")
            }

            else -> null
        }
    }

    /**
     * Calling atZone and then toEpochSecond leaves the epoch second unchanged, so this is whole
     * 24-hour periods elapsed, truncated toward zero. For example, a difference of 90000 s gives
     * 1, and a future date less than a day ahead gives 0.
     */
    fun calculateDaysOnTorlenorFromPublicationDate(date: Double): Int {
        val timeNowSec =
            Instant
                .now()
                .atZone(ZoneId.of(TIMEZONE_ID))
                .toEpochSecond()

        val timePublishedSec =
            Instant
                .ofEpochSecond(date.toLong())
                .atZone(ZoneId.of(TIMEZONE_ID))
                .toEpochSecond()

        return ((timeNowSec - timePublishedSec) / 86400L).toInt()
    }

    fun formatDay(date: Double): String? {
        return format(date, DAY, SV_LOCALE)
    }

    fun formatDayMonth(date: Double): String? {
        return format(date, DAY_MONTH, SV_LOCALE)
    }

    fun formatDayMonthTime(date: Double): String? {
        return format(date, DAY_MONTH_TIME, SV_LOCALE)
    }

    fun formatDayMonthYear(date: Double): String? {
        return format(date, DAY_MONTH_YEAR, SV_LOCALE)
    }

    fun formatDayMonthYearShort(
        date: Double,
        locale: Locale = SV_LOCALE,
    ): String? {
        return format(date, DAY_MONTH_YEAR_SHORT, locale)
    }

    fun formatFull(date: Double): String? {
        return format(date, FULL, SV_LOCALE)
    }

    fun formatLowercaseWeekdayDayMonth(date: Double): String? {
        return relativeFormat(date) ?: format(date, WEEKDAY_DAY_MONTH, SV_LOCALE)
    }

    fun formatMonth(date: Double): String? {
        return format(date, MONTH, SV_LOCALE)
    }

    fun formatMonthYear(
        date: LocalDate,
        locale: Locale = SV_LOCALE,
    ): String {
        return date.format(DateTimeFormatter.ofPattern(MONTH_YEAR, locale))
    }

    fun formatMonthYearShort(date: Double): String? {
        return format(date, MONTH_YEAR_SHORT, SV_LOCALE)
    }

    fun formatTime(date: Double): String? {
        return format(date, TIME, SV_LOCALE)
    }

    fun formatTracking(date: LocalDate): String {
        // Unlike the Double overload below, this takes a LocalDate directly, so no zone conversion
        // happens.
        return date.format(DateTimeFormatter.ofPattern(TRACKING).withLocale(SV_LOCALE))
    }

    fun formatWeekdayDayMonth(date: Double): String? {
        return (relativeFormat(date) ?: format(date, WEEKDAY_DAY_MONTH, SV_LOCALE))?.replaceFirstChar { it.uppercaseChar() }
    }

    fun formatWeekdayDayMonthShort(date: Double): String? {
        // The trailing period is removed only from the abbreviated pattern fallback, not from the
        // relative word. The first letter is capitalized in both cases.
        return (relativeFormat(date) ?: format(date, SHORT_WEEKDAY_DAY_MONTH, SV_LOCALE)?.removeSuffix("."))?.replaceFirstChar { it.uppercaseChar() }
    }

    fun formatWeekdayDayMonthTime(date: Double): String? {
        // For today or tomorrow, the relative word is followed by HH:mm. Otherwise the full
        // weekday pattern is used. Either result is then capitalized.
        return (relativeFormat(date)?.let { it + " " + format(date, TIME, SV_LOCALE) } ?: format(date, WEEKDAY_DAY_MONTH_TIME, SV_LOCALE)?.removeSuffix("."))?.replaceFirstChar { it.uppercaseChar() }
    }

    /**
     * When isNow is true, the localized "now" text is returned as is, without capitalization.
     * Otherwise today or tomorrow get the time appended and are capitalized, and other dates use
     * WEEKDAY_TIME.
     */
    fun formatWeekdayTime(
        date: Double,
        isNow: Boolean,
    ): String? {
        return relativeFormat(date, isNow)?.let {
            if (isNow.not()) {
                "$it ${format(date, TIME, SV_LOCALE)}"
            } else {
                it
            }?.run {
                if (isNow) {
                    this
                } else {
                    replaceFirstChar { it.uppercaseChar() }
                }
            }
        } ?: format(date, WEEKDAY_TIME, SV_LOCALE)?.replaceFirstChar { it.uppercaseChar() }
    }

    fun getTimeAgo(date: Double): String {
        val instant = Instant.now()
        val currentTimeSeconds = instant.atZone(ZoneId.of(TIMEZONE_ID)).toEpochSecond()
        // A future date makes this negative, and such a date falls into the minutes branch with a
        // zero or negative count.
        val timeDifferenceSeconds = currentTimeSeconds - date.toLong()

        val minutes = timeDifferenceSeconds / 60
        val hours = timeDifferenceSeconds / 3600
        val days = timeDifferenceSeconds / 86400
        val weeks = timeDifferenceSeconds / 604800
        // A month is fixed at 30 days and a year at 365 days, not calendar lengths.
        val months = timeDifferenceSeconds / 2592000
        val years = timeDifferenceSeconds / 31536000

        // The branches pick the largest unit that stays under its threshold. For example, 7200 s
        // gives "2 h" and 900000 s (10.4 days) gives "1 v".
        return when {
            timeDifferenceSeconds < 3600 -> "$minutes min"
            timeDifferenceSeconds < 86400 -> "$hours h"
            // Exactly one whole day, that is 86400 to 172799 s, is shown as "Igår" instead of "1
            // d".
            timeDifferenceSeconds < 604800 -> if (days == 1L) "Igår" else "$days d"
            timeDifferenceSeconds < 2592000 -> "$weeks v"
            timeDifferenceSeconds < 31536000 -> "$months m"
            else -> "$years år"
        }
    }

    fun isMoreThanSixtyDays(date: Double): Boolean {
        val timeNowSec =
            Instant
                .now()
                .atZone(ZoneId.of(TIMEZONE_ID))
                .toEpochSecond()

        val timePublishedSec =
            Instant
                .ofEpochSecond(date.toLong())
                .atZone(ZoneId.of(TIMEZONE_ID))
                .toEpochSecond()

        val differenceInSeconds = timeNowSec - timePublishedSec
        // Integer division truncates partial days, so 60.9 days counts as 60, and at least 61
        // whole days are needed for true.
        val daysAgo = differenceInSeconds / 86400L

        return daysAgo > 60
    }

    /**
     * Uses the same zone as the formatters, so the calendar date matches what they display.
     * Failures give null.
     */
    fun toLocalDate(date: Double): LocalDate? {
        return try {
            Instant.ofEpochSecond(date.toLong())
                .atZone(ZoneId.of(TIMEZONE_ID))
                .toLocalDate()
        } catch (e: Exception) {
            null
        }
    }

    fun formatMonthYear(date: Double): String? {
        return format(date, MONTH_YEAR, SV_LOCALE)
    }

    /**
     * Converts through TIMEZONE_ID first, unlike the LocalDate overload.
     */
    fun formatTracking(date: Double): String? {
        return format(date, TRACKING, SV_LOCALE)
    }
}
