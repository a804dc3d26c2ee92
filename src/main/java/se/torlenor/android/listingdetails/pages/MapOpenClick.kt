/*
 * Records a map-open click and starts the property map screen, sending the listing's coordinates,
 * housing form, address, locations, property id and page type as intent extras.
 */
package se.torlenor.android.listingdetails.pages

import android.content.Intent
import nu.ListingDetails
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity
import sq.IntentUtils

internal class MapOpenClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function0<Unit> {
    override fun invoke() {
        activity.ga4Tracker.trackMapOpenClick(
            listingDetails.pageType,
        )
        // The list of pairs becomes a map for withExtras; the housing form is sent as its type's
        // string form and the page type under the saleListingMapPage key.
        activity.startActivity(
            IntentUtils.withExtras(
                Intent(activity, PropertyDetailsMapActivity::class.java),
                listOf(
                    Pair("lat", listingDetails.coordinates.latitude),
                    Pair("long", listingDetails.coordinates.longitude),
                    Pair("housingForm", listingDetails.housingForm.type.toString()),
                    Pair("address", listingDetails.address),
                    Pair("locations", listingDetails.locations),
                    Pair("propertyId", listingDetails.propertyId),
                    Pair(
                        "saleListingMapPage",
                        listingDetails.pageType,
                    ),
                ).toMap(),
            ),
        )
    }
}
