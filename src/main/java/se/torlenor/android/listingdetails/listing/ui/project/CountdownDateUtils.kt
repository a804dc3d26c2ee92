/*
 * Turns a Duration into a phrase listing its positive day, hour and minute parts, each as a count
 * followed by its plural resource word, linked by a comma and an "and" text. Seconds are dropped,
 * and a separate resource text is returned when no part is positive.
 */
package se.torlenor.android.listingdetails.listing.ui.project

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import java.time.Duration
import resources.R.plurals as PluralResourceIds
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import unnamed.StringResourceIds5

@Composable
fun Duration.toRelativeTimeSpanString(): String {
    val components = mutableListOf<String>()

    // toDaysPart returns a Long, which is narrowed to Int for the plural lookup. A negative
    // Duration has only zero or negative parts, so it ends in the less-than-one-minute text.
    toDaysPart()
            .toInt()
            .takeIf { it > 0 }
            ?.also {
                components.add("$it ${pluralStringResource(id = PluralResourceIds.days, count = it)}")
            }
    toHoursPart()
            .takeIf { it > 0 }
            ?.also {
                components.add("$it ${pluralStringResource(id = PluralResourceIds.hours, count = it)}")
            }
    toMinutesPart()
            .takeIf { it > 0 }
            ?.also {
                components.add("$it ${pluralStringResource(id = PluralResourceIds.minutes, count = it)}")
            }

    // With all three parts present, the first part gets a trailing comma, e.g. ["1 D,", "2 H", "3
    // M"], where D, H and M stand for the plural words.
    if (components.size == 3) {
        components[0] += ","
    }

    // The "and" text goes in front of the last part, so two parts give ["2 H", and, "3 M"]. The
    // parts are then joined with single spaces.
    if (components.size > 1) {
        val andText = stringResource(id = StringResourceIds5.and)
        components.add(components.size - 1, andText)
    }
    return if (components.isNotEmpty()) {
        components.joinNotNull(separator = " ")
    } else {
        stringResource(id = StringResourceIds5.less_than_one_minute)
    }
}
