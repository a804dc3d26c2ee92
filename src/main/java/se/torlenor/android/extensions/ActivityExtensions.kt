/*
 * Provides Activity helpers that hand work to other apps through intents: calendar events, the
 * dialer, email, SMS and Google Maps. Each helper builds an Intent, starts it, and shows a Toast
 * instead of crashing when starting fails. The two addToCalendar overloads work from different
 * sources. One takes its description and location from the listing's concrete type. The other
 * takes them from an UpcomingShowingCalendarEvent. Both use a fixed time zone and fall back to the
 * start time when there is no end. The broker SMS and call helpers do nothing when the phone
 * number is null.
 */
package se.torlenor.android.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.net.toUri
import java.util.Calendar
import java.util.TimeZone
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.resources.extensions.createCalendarEvent
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing
import unnamed.DeactivatedBeforeOpenHouseListing
import unnamed.ListingLike
import unnamed.ProjectUnitListing
import unnamed.StringResourceIds
import unnamed.UpcomingShowingCalendarEvent
import unnamed.toDate

internal fun Activity.addToCalendar(
    listing: ListingLike,
    start: Double,
    end: Double?,
    isOnlyDate: Boolean = false
) {
    val intent = Intent()
    // Start and end calendars share this fixed zone, so createCalendarEvent reads their fields in
    // that zone rather than in the device's zone.
    val timeZone = TimeZone.getTimeZone("Europe/Stockholm")

    // Only these four listing types supply a description, and any other ListingLike passes null
    // into the formatted description.
    val description = when (listing) {
        is ActiveListing -> listing.description
        is ProjectUnitListing -> listing.description
        is ProjectListing -> listing.description
        is DeactivatedBeforeOpenHouseListing -> listing.description
        else -> null
    }

    // A ProjectListing gets a description but no location, unlike the other three types.
    val location = if (listing is ActiveListing || listing is ProjectUnitListing || listing is DeactivatedBeforeOpenHouseListing) {
        listOf(listing.address, listing.municipality).joinNotNull()
    } else null

    val eventDescription = getString(
        StringResourceIds.property_details_calendar_description,
        description,
        listing.listingTorlenorUrl,
        listing.broker.brokerSection?.name,
        listing.broker.brokerSection?.phoneNumber,
        listing.broker.brokerSection?.email
    )

    val calendar = Calendar.getInstance()
    calendar.timeZone = timeZone
    calendar.time = start.toDate()

    // Without an end, calendarEndTime is the same Calendar instance as the start, not a copy.
    val calendarEndTime = end?.let {
        val cal = Calendar.getInstance()
        cal.timeZone = timeZone
        cal.time = it.toDate()
        cal
    } ?: calendar

    val title = getString(
        StringResourceIds.property_details_calendar_title,
        listing.address
    )

    intent.createCalendarEvent(
        this,
        calendar,
        calendarEndTime,
        isOnlyDate,
        title,
        eventDescription,
        location
    )

    // If no calendar app can handle the intent, the user sees a long toast instead.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            getString(StringResourceIds.calendar_app_not_found),
            Toast.LENGTH_LONG
        ).show()
    }
}

internal fun Activity.callBroker(phoneNumber: String?) {
    // A null number skips the call entirely, with no toast.
    phoneNumber?.let(this::launchCallIntent)
}

internal fun Activity.launchCallIntent(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    // NEW_TASK lets the dialer open as its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            getText(StringResourceIds.error_could_not_start_call_intent),
            Toast.LENGTH_SHORT
        ).show()
    }
}

internal fun Activity.launchEmailIntent(email: String, subject: String? = null, body: String? = null) {
    // For example, subject "Hi there" with a null body gives the query "subject=Hi%20there",
    // because Uri.encode escapes the space.
    val query = listOfNotNull(
        subject?.let { "subject=${Uri.encode(it)}" },
        body?.let { "body=${Uri.encode(it)}" }
    ).joinToString("&")

    val uriText = buildString {
        append("mailto:")
        append(email)
        // With neither subject nor body the URI is just "mailto:" followed by the email, with no
        // "?".
        if (query.isNotEmpty()) {
            append("?")
            append(query)
        }
    }
    val uri = uriText.toUri()
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    // Subject and body are sent twice, both in the mailto query and as intent extras.
    subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
    body?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getText(StringResourceIds.error_could_not_start_email_intent), Toast.LENGTH_SHORT).show()
    }
}

internal fun Activity.launchSmsIntent(phoneNumber: String, smsBody: String? = null) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("smsto:$phoneNumber")
    // The body is passed under the "sms_body" extra key, and only when it is non-null.
    smsBody?.let { intent.putExtra("sms_body", it) }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(
            this,
            getText(StringResourceIds.error_could_not_start_sms_intent),
            Toast.LENGTH_SHORT
        ).show()
    }
}

internal fun Activity.openGoogleMapsDirections(latitude: Double, longitude: Double) {
    // The coordinates are formatted with Double.toString, so latitude 1.5 and longitude 2.25 give
    // "daddr=1.5,2.25", with saddr left empty.
    startGoogleMapsIntent("http://maps.google.com/maps?saddr=&daddr=$latitude,$longitude")
}

internal fun Activity.openGoogleMapsStreetView(latitude: Double, longitude: Double) {
    startGoogleMapsIntent("http://maps.google.com/maps?layer=c&cbll=$latitude,$longitude")
}

internal fun Activity.smsBroker(phoneNumber: String?, title: String? = null, torlenorUrl: String? = null) {
    phoneNumber?.let {
        // A null title or URL becomes an empty string in the message body rather than null.
        val smsBody = getString(
            StringResourceIds.broker_sms_body_format,
            title.orEmpty(),
            torlenorUrl.orEmpty(),
        )
        launchSmsIntent(it, smsBody)
    }
}

internal fun Activity.smsRecommendedBroker(
    phoneNumber: String?,
    homeStreetAddress: String?,
    homeCity: String?,
) {
    phoneNumber?.let {
        // The address and city fall back to empty strings in the same way as the listing SMS.
        val smsBody = getString(
            StringResourceIds.my_home_recommended_broker_sms_body_format,
            homeStreetAddress.orEmpty(),
            homeCity.orEmpty(),
        )
        launchSmsIntent(it, smsBody)
    }
}

internal fun Activity.startGoogleMapsIntent(googleMapsUrl: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = googleMapsUrl.toUri()
    // Pinning the package means the intent fails when the Google Maps app is missing, even if
    // another app could open the URL, and that failure falls into the toast below.
    intent.setPackage("com.google.android.apps.maps")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // This passes the resource id itself, using the makeText overload that resolves the
        // string.
        Toast.makeText(this, StringResourceIds.could_not_open_google_maps, Toast.LENGTH_SHORT).show()
    }
}

fun Activity.addToCalendar(event: UpcomingShowingCalendarEvent) {
    val timeZone = TimeZone.getTimeZone("Europe/Stockholm")
    val calendar = Calendar.getInstance().apply {
        this.timeZone = timeZone
        time = event.startDate.toDate()
    }
    val calendarEndTime = Calendar.getInstance().apply {
        this.timeZone = timeZone
        // The end falls back to the start time but in a separate Calendar instance, unlike the
        // listing overload.
        time = (event.endDate ?: event.startDate).toDate()
    }
    // Blank parts are dropped and the rest joined with ", ". So address "Storgatan 1" with a blank
    // description gives "Storgatan 1", and if both are null or blank the location is null.
    val location = listOfNotNull(event.address, event.locationDescription)
        .filter { it.isNotBlank() }
        .joinToString()
        .takeIf { it.isNotBlank() }

    val intent = Intent()
    // The Intent returned by createCalendarEvent is the one started, not the local intent.
    val calendarIntent = intent.createCalendarEvent(
        context = this,
        cStart = calendar,
        cEnd = calendarEndTime,
        allDayShowing = event.isOnlyDate,
        title = getString(StringResourceIds.property_details_calendar_title, event.address.orEmpty()),
        description = event.description.orEmpty(),
        address = location
    )

    try {
        startActivity(calendarIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            getString(StringResourceIds.calendar_app_not_found),
            Toast.LENGTH_LONG
        ).show()
    }
}
