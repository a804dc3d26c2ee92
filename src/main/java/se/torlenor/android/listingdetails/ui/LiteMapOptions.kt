/*
 * Supplies GoogleMapOptions with lite mode on, so the map renders as a static image.
 */
package se.torlenor.android.listingdetails.ui

import com.google.android.gms.maps.GoogleMapOptions

internal object LiteMapOptions : () -> GoogleMapOptions {
    override fun invoke(): GoogleMapOptions {
        return GoogleMapOptions().liteMode(true)
    }
}
