/*
 * Opens the property map screen for this listing, passing everything the screen needs as intent
 * extras built from the listing details.
 */
package se.torlenor.android.listingdetails.pages

import android.content.Intent
import intents.IntentUtils
import listing.ListingDetails
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity

class OpenMapAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            IntentUtils.withExtras(
                Intent(activity, PropertyDetailsMapActivity::class.java),
                mapOf<String, Any?>(
                    "lat" to details.coordinates().latitude(),
                    "long" to details.coordinates().longitude(),
                    "housingForm" to details.housingForm().type().toString(),
                    "address" to details.address(),
                    "locations" to details.locations(),
                    "propertyId" to details.propertyId(),
                    "saleListingMapPage" to details.saleListingPage(),
                ),
            ),
        )
    }
}
