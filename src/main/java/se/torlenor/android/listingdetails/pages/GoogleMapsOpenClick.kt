/*
 * Opens a maps route to the clicked coordinates after recording the click; if no installed app can
 * handle the intent, a short toast is shown instead of an exception escaping.
 */
package se.torlenor.android.listingdetails.pages

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import gn.R
import nu.ListingDetails
import sq.IntentUtils

internal class GoogleMapsOpenClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function1<LatLng, Unit> {
    override fun invoke(coordinates: LatLng) {
        activity.ga4Tracker.trackGoogleMapsOpenClick(
            listingDetails.pageType,
        )
        try {
            val intent = Intent()

            // The source address is left empty and the destination is latitude,longitude; for
            // example, (59.3, 18.0) gives daddr=59.3,18.0.
            IntentUtils.setData(
                intent,
                "http://maps.google.com/maps?saddr=&daddr=${coordinates.latitude},${coordinates.longitude}",
            )

            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.could_not_open_google_maps, Toast.LENGTH_SHORT).show()
        }
    }
}
