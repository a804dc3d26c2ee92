/*
 * Fills Intents in place and returns them for chaining: a calendar event edit request, a view
 * request tied to the maps app, enum extras stored by constant name, and bulk extras from a map
 * routed to the matching putExtra overload by runtime type.
 */
package se.torlenor.android.common.ui.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import se.torlenor.android.common.ui.R
import java.io.Serializable
import java.util.Calendar

fun Intent.createCalendarEvent(
    context: Context,
    cStart: Calendar,
    cEnd: Calendar,
    allDayShowing: Boolean = false,
    title: String,
    description: String,
    address: String
): Intent {
    type = context.getString(R.string.android_mail_intent_type)
    action = Intent.ACTION_EDIT
    if (allDayShowing) {
        // All-day begin is shifted by the zone's offset at that instant, daylight time included.
        // Midnight in UTC+1 is 23:00 UTC; adding 3,600,000 ms gives 00:00 UTC. No end time is set,
        // so cEnd is unused here.
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cStart.timeInMillis + cStart.timeZone.getOffset(cStart.timeInMillis))
    } else {
        // Timed events carry both begin and end as epoch milliseconds, unshifted.
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cStart.timeInMillis)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cEnd.timeInMillis)
    }
    putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDayShowing)
    putExtra(CalendarContract.Events.TITLE, title)
    putExtra(CalendarContract.Events.DESCRIPTION, description)
    putExtra(CalendarContract.Events.EVENT_LOCATION, address)
    putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
    putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)

    return this
}

fun Intent.createGoogleMapsIntent(uri: String): Intent {
    action = Intent.ACTION_VIEW
    data = Uri.parse(uri)
    // With the package set, the intent resolves only to that app, so starting it throws
    // ActivityNotFoundException when the app isn't installed.
    setPackage("com.google.android.apps.maps")

    return this
}

inline fun <reified T : Enum<T>> Intent.getEnumExtra(key: String, default: T): T {
    // An empty string, as written by putEnumExtra for null, falls back to default; a non-empty
    // name matching no constant makes enumValueOf throw IllegalArgumentException.
    return getStringExtra(key)?.takeIf { it.isNotEmpty() }?.let { enumValueOf<T>(it) } ?: default
}

fun <T : Enum<T>> Intent.putEnumExtra(key: String, value: T?): Intent {
    // Null is stored as an empty string so getEnumExtra maps it back to its default.
    return putExtra(key, value?.name ?: "")
}

@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
fun Intent.withExtra(extras: Map<String, Any?>) = apply {
    extras.entries.forEach {
        val key = it.key
        // Branch order matters: Bundle is itself Parcelable and String is Serializable, so the
        // specific cases must come first; values matching no branch, null included, are skipped.
        when (val value = it.value) {
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
        }
    }
}
