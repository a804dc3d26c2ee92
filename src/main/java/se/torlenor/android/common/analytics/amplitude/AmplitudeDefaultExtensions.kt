/*
 * Converts nullable strings and compact eight-character dates into the forms sent to Amplitude,
 * using AMPLI_STRING_DEFAULT when a value is missing or has the wrong length.
 */
package se.torlenor.android.common.analytics.amplitude

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

internal const val AMPLI_STRING_DEFAULT = "_na"

internal val String?.orAmpliDefault get() = this ?: AMPLI_STRING_DEFAULT

internal fun String.splitCommaSeparatedString(): Array<String> =
    lowercase().split(",").map { it.trim() }.toTypedArray()

internal fun String?.toAmpliDateFormat(): String {
    return when {
        // Only the length is checked, so "12345678" becomes "1234-56-78", and null or "2024-1-1"
        // becomes the default.
        this?.length == 8 -> "${substring(0, 4)}-${substring(4, 6)}-${substring(6, 8)}"
        else -> AMPLI_STRING_DEFAULT
    }
}

internal fun String.toLocalDateOrNull() =
    when {
        // An eight-character string that does not parse returns null instead of throwing.
        length == 8 -> try {
            LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyyMMdd"))
        } catch (traceable: DateTimeParseException) {
            null
        }
        else -> null
    }

internal fun LocalDate.toAmpliDateFormat(): String = format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
