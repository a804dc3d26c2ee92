/*
 * Turns a listing's broker data into the shape the listing page reads, and sends the user out to
 * other apps. The contactInfo extension builds a ListingContactInfo that the page screens use for
 * names, logo and which contact buttons to show. ListingNavigator hands actions to intents and to
 * the calendar extension, and openStream goes down the same calendar path as open houses.
 * LiveStreamTimes compares a stream's start, in epoch seconds, with the device clock.
 */
package se.torlenor.android.listingdetails.pages

import android.app.Activity
import android.content.Intent
import android.net.Uri
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum
import se.torlenor.android.common.extensions.addToCalendar
import se.torlenor.android.common.extensions.callBroker
import se.torlenor.android.common.extensions.launchEmailIntent
import se.torlenor.android.v2.model.PropertyShowingInfo
import unnamed.ListingLike as ListingDetails

/** The listing's contact: the agency (client) with its logo and website, and the broker. */
class ListingContactInfo(val title: String, val client: Client?, val broker: Broker?) {
    class Client(val id: String, val name: String, val phone: String?, val email: String?, val logoUrl: String?, val websiteUrl: String?)
    class Broker(val id: String?, val name: String?)
}

/**
 * Built anew on each read from the listing's broker fragment. The client is null when the fragment
 * has no agency section, and its logo falls back to the fragment's agency logo only when the
 * compact logo is null.
 */
val ListingDetails.contactInfo: ListingContactInfo
    get() = ListingContactInfo(
        title,
        broker.brokerAgencySection?.let {
            ListingContactInfo.Client(it.id, it.name, it.phoneNumber, it.email, it.compactLogoUrl ?: broker.brokerAgencyLogoUrl, it.url)
        },
        broker.brokerSection?.let { ListingContactInfo.Broker(it.id, it.name) },
    )

/** A listing's live stream: [id] is the stream's address that LiveStreamActivity loads; times in epoch seconds. */
data class LiveStreamState(val id: String, val state: ShowingLiveStreamStateEnum, val startTime: Double, val endTime: Double?)

object LiveStreamTimes {
    // Seconds are scaled to milliseconds before the comparison: a startTime of 1000.0 becomes
    // 1,000,000 ms, so the stream counts as started from that instant on, the instant itself
    // included.
    fun hasStarted(startTime: Double): Boolean = startTime * 1000 <= System.currentTimeMillis()
}

/** The area that a similar search is limited to. */
data class SimilarSearchTarget(val id: String)

/** The listing page's ways out: the phone, email, browser and calendar apps. */
object ListingNavigator {
    fun callPhone(activity: Activity, phone: String?, address: String?, title: String) {
        activity.callBroker(phone)
    }

    fun openWebsite(activity: Activity, url: String?, address: String?, title: String) {
        // A null url opens nothing; otherwise the parsed address goes to whatever app handles
        // ACTION_VIEW.
        url?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    fun sendEmail(activity: Activity, email: String?) {
        email?.let { activity.launchEmailIntent(it) }
    }

    fun openStream(activity: Activity, listing: ListingDetails, startTime: Double, endTime: Double?) {
        openOpenHouseCalendar(activity, listing, startTime, endTime, listing.title)
    }

    /**
     * Every missing field becomes an empty string, and the contact details come from the broker
     * section rather than the agency.
     */
    fun openOpenHouseCalendar(activity: Activity, listing: ListingDetails, start: Double, end: Double?, description: String?) {
        activity.addToCalendar(
            PropertyShowingInfo(
                description.orEmpty(),
                listing.listingTorlenorUrl.orEmpty(),
                listing.broker.brokerSection?.name.orEmpty(),
                listing.broker.brokerSection?.phoneNumber.orEmpty(),
                listing.broker.brokerSection?.email.orEmpty(),
                listing.address.orEmpty(),
                listing.municipality.orEmpty(),
            ),
            start,
            end,
        )
    }
}
