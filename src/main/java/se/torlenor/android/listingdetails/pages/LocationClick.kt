/*
 * Picks one action for a location-area click, and the first match wins: a map location opens a
 * similar search, else a non-empty property id opens the sold listing, else a broker contact event
 * is tracked and the dialer opened.
 */
package se.torlenor.android.listingdetails.pages

import fp.ContactEvent
import android.text.TextUtils
import se.torlenor.android.domain.dtos.HousingForm
import nu.ListingDetails
import nu.MapLocation
import se.torlenor.android.domain.dtos.Location
import dq.ContactUtils

internal class LocationClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function4<MapLocation?, String?, HousingForm, String?, Unit> {
    fun onLocationClick(
        location: MapLocation?,
        propertyId: String?,
        housingForm: HousingForm,
        phoneNumber: String?,
    ) {
        when {
            // The map location becomes a Location with its id and name and a fixed DISTRICT type;
            // the housing form is passed through unchanged.
            location != null ->
                activity.openSimilarSearchFrom(
                    housingForm = housingForm,
                    location =
                        Location(
                            id = location.id,
                            fullName = location.name,
                            locationType = "DISTRICT",
                        ),
                )
            // isEmpty is also true for null, so a null id falls through to the dialer branch.
            !TextUtils.isEmpty(propertyId) -> propertyId?.also {
                SoldListingActivity.LAUNCHER.open(activity, it)
            }
            else -> with(listingDetails.broker) {
                activity.ga4Tracker.trackContactEvent(
                    ContactEvent.Kind.BROKER,
                    tracker?.name,
                    user?.phone,
                    user?.name,
                    listingDetails.pageType,
                )
                ContactUtils.openDialer(activity, phoneNumber)
            }
        }
    }

    override fun invoke(
        p1: MapLocation?,
        p2: String?,
        p3: HousingForm,
        p4: String?,
    ) = onLocationClick(p1, p2, p3, p4)
}
