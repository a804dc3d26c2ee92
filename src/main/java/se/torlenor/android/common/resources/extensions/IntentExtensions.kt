/*
 * Builds and reads Intents. The can-functions check whether any activity resolves a bare SMS or
 * dial intent. createCalendarEvent fills the receiver with calendar extras for an edit action, and
 * the other helpers move typed values in and out of Intent and Bundle extras. The parcelable
 * readers use the class-typed getter from API 33 on and the deprecated untyped one below it, so
 * callers get the same nullable result on every API level.
 */
package se.torlenor.android.common.resources.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import unnamed.StringResources3
import java.io.Serializable
import java.util.Calendar

fun Context.canSendSmsToPhoneNumber() = canResolveIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")))

fun Context.canDialPhoneNumber() = canResolveIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:")))

/**
 * resolveActivity returns null when no installed activity matches, so false means no app can take
 * the intent.
 */
fun Context.canResolveIntent(intent: Intent) = intent.resolveActivity(packageManager) != null

/**
 * Mutates and returns the receiver itself, so it can be chained on a new Intent. cEnd is read only
 * for timed events; all-day events carry just the begin time and the all-day flag.
 */
fun Intent.createCalendarEvent(
    context: Context,
    cStart: Calendar,
    cEnd: Calendar,
    allDayShowing: Boolean = false,
    title: String,
    description: String,
    address: String?,
): Intent {
    type = context.getString(StringResources3.android_mail_intent_type)
    action = Intent.ACTION_EDIT

    putExtra(
        CalendarContract.EXTRA_EVENT_BEGIN_TIME,
        if (allDayShowing) {
            // All-day events are sent as UTC midnight: the zone's offset at that instant (daylight
            // saving included) is added, so local midnight in a UTC+1 zone (23:00 UTC the day
            // before) plus 3,600,000 ms becomes 00:00 UTC on the intended date.
            cStart.timeInMillis + cStart.timeZone.getOffset(cStart.timeInMillis)
        } else {
            cStart.timeInMillis
        },
    )

    if (!allDayShowing) {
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

/**
 * A missing or empty extra yields default. Any other string must exactly match a constant name,
 * because enumValueOf throws IllegalArgumentException otherwise.
 */
inline fun <reified T : Enum<T>> Intent.getEnumExtra(key: String, default: T) =
    getStringExtra(key)?.takeIf { it.isNotEmpty() }?.let { enumValueOf<T>(it) }
        ?: default

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
}

/**
 * Branch order matters. Bundle is tested before Parcelable, and String and the boxed primitives
 * before Serializable, because those values also implement the later types and would otherwise
 * take the generic overload. Values of any other type are skipped without error.
 */
fun Intent.withExtra(extras: Map<String, Any>): Intent {
    extras.forEach { (key, value) ->
        when (value) {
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

    return this
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}
