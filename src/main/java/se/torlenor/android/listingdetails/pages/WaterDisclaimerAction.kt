/*
 * Each time it is invoked, it shows the water information disclaimer string as a long toast over
 * the listing activity.
 */
package se.torlenor.android.listingdetails.pages

import android.widget.Toast
import ui.R

class WaterDisclaimerAction(private val activity: ListingActivity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            activity,
            activity.getString(R.string.water_information_disclaimer),
            Toast.LENGTH_LONG,
        ).show()
    }
}
