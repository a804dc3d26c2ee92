/*
 * No-op (LatLng) callback, used as the default map-click handler.
 */
package se.torlenor.android.listingdetails.ui

import com.google.android.gms.maps.model.LatLng

internal object EmptyLatLngAction : (LatLng) -> Unit {
    override fun invoke(p1: LatLng) {
        // Nothing to do :-/
    }
}
