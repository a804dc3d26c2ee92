/*
 * Activity extensions that hand a property showing, a broker contact or a share link to other apps
 * through implicit intents. The broker helpers build text from string resources and pass it to the
 * launch functions, which set the action, data and extras and then start the activity. Every
 * function here that starts an activity catches ActivityNotFoundException and shows a toast
 * instead. addToCalendar turns numeric timestamps into calendars in one fixed time zone before
 * building the event intent.
 */
package se.torlenor.android.common.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.widget.Toast
import java.net.URI
import java.util.Calendar
import java.util.TimeZone
import se.torlenor.android.R
import se.torlenor.android.common.kotlin.extensions.convertToDate
import se.torlenor.android.common.kotlin.extensions.withQueryParamsTrimmed
import se.torlenor.android.common.ui.extensions.createCalendarEvent
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.v2.model.PropertyShowingInfo

/**
 * end may be null, and isOnlyDate defaults to false, which gives a timed event rather than an
 * all-day one.
 */
fun Activity.addToCalendar(showingInfo: PropertyShowingInfo, start: Double, end: Double?, isOnlyDate: Boolean = false) {
    val intent = Intent()

    // Both calendars use this zone, so the event time does not depend on the device's own zone.
    val tz = TimeZone.getTimeZone("Europe/Stockholm")

    val description = getString(R.string.property_details_calendar_description,
        showingInfo.description,
        showingInfo.torlenorUrl,
        showingInfo.brokerAgentName,
        showingInfo.brokerAgentPhone,
        showingInfo.brokerAgentEmail)

    val startCalendar = Calendar.getInstance()
    startCalendar.timeZone = tz
    startCalendar.time = start.convertToDate()

    // Without an end time the event ends where it starts
    val endCalendar = end?.let {
        val calendar = Calendar.getInstance()
        calendar.timeZone = tz
        calendar.time = it.convertToDate()
        calendar
    } ?: startCalendar

    val title = getString(R.string.property_details_calendar_title, showingInfo.address)

    // createCalendarEvent fills in the intent, and isOnlyDate is passed on as the all-day flag.
    intent.createCalendarEvent(
        context = this,
        cStart = startCalendar,
        cEnd = endCalendar,
        allDayShowing = isOnlyDate,
        title = title,
        description = description,
        address = showingInfo.fullAddress)

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.calendar_app_not_found), Toast.LENGTH_LONG).show()
    }
}

/**
 * With a null number nothing happens, and no toast is shown.
 */
fun Activity.callBroker(phoneNumber: String?) {
    phoneNumber?.let {
        launchCallIntent(it)
    }
}

fun Activity.emailBroker(email: String?, title: String? = null, torlenorUrl: String? = null) {
    if (email == null) return

    // A missing title puts an empty string into the subject format.
    val subject = getString(R.string.broker_email_subject_format, title ?: "")

    val bodyBuilder = StringBuilder()

    // The body is HTML, with line breaks written as br tags and the URL as an anchor;
    // launchEmailIntent later turns it into a Spanned.
    title?.let {
        bodyBuilder.append("<br><br><br>Torlenor-annonsen för $it<br>")
    }

    torlenorUrl?.let {
        val trimmedUrl = URI(it).withQueryParamsTrimmed().toString()
        // The href keeps the full URL, while the visible link text is the withQueryParamsTrimmed
        // form.
        bodyBuilder.append("""<a href="$it">$trimmedUrl</a>""")
    }

    val body = bodyBuilder.toString()

    launchEmailIntent(email, subject, body)
}

fun Activity.launchCallIntent(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)

    intent.data = Uri.parse("tel:$phoneNumber")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getText(R.string.error_could_not_start_call_intent), Toast.LENGTH_SHORT).show()
    }
}

fun Activity.launchEmailIntent(email: String, subject: String? = null, body: String? = null) {
    val intent = Intent(Intent.ACTION_SEND)

    // The type is text/html to match the HTML body that is converted below.
    intent.type = "text/html"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it)  }

    body?.let {
        // From API 24 (N) the compact-mode overload is used, and older versions fall back to the
        // deprecated one-argument fromHtml.
        val htmlAsSpanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            else
                @Suppress("DEPRECATION") Html.fromHtml(it)

        intent.putExtra(Intent.EXTRA_TEXT, htmlAsSpanned)
    }

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getText(R.string.error_could_not_start_email_intent), Toast.LENGTH_SHORT).show()
    }
}

fun Activity.launchSmsIntent(phoneNumber: String, smsBody: String? = null) {
    val intent = Intent(Intent.ACTION_SENDTO)

    intent.data = Uri.parse("smsto:$phoneNumber")
    // The number goes in the smsto URI, and the body, if given, is sent in the sms_body extra.
    smsBody?.let { intent.putExtra("sms_body", it) }

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getText(R.string.error_could_not_start_sms_intent), Toast.LENGTH_SHORT).show()
    }
}

fun Activity.sharePropertyIntent(torlenorUrl: String, title: String) {
    val platform = if (isRunningOnTablet) "android-tablet" else "android-mobile"
    val shareTitle = getString(R.string.property_details_share_title_format, title)
    // Tracking parameters are added after '?', or after '&' if the URL already has a query;
    // on a tablet utm_content is android-tablet, otherwise android-mobile.
    val separator = if (torlenorUrl.contains('?')) "&" else "?"
    // For example, a URL ending in ?id=1 on a phone becomes
    // ?id=1&utm_source=app&utm_medium=link&utm_campaign=tipsa&utm_content=android-mobile.
    val shareUrl = "$torlenorUrl${separator}utm_source=app&utm_medium=link&utm_campaign=tipsa&utm_content=$platform"

    // The same URL is both the intent data and EXTRA_TEXT, and the subject and title both get the
    // formatted share title.
    val intent = Intent(Intent.ACTION_SEND, Uri.parse(shareUrl))
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
    intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
    intent.putExtra(Intent.EXTRA_TITLE, shareTitle)

    try {
        // Wrapping the intent in a chooser makes the system show the app picker each time.
        val shareIntent =
            Intent.createChooser(intent, getString(R.string.property_details_share))
        startActivity(shareIntent)
    }
    catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error_could_not_share), Toast.LENGTH_SHORT).show()
    }
}

/**
 * A null number skips the SMS entirely, and a null title becomes an empty string in the body
 * format.
 */
fun Activity.smsBroker(phoneNumber: String?, title: String? = null) {
    phoneNumber?.let {
        val body = getString(R.string.broker_sms_body_format, title ?: "")
        launchSmsIntent(it, body)
    }
}
