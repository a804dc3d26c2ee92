/*
 * Turns an Activity into a function of two Doubles, forwarding each call with unchanged argument
 * order to its openGoogleMapsStreetView extension.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.openGoogleMapsStreetView

internal class MapsStreetViewRef(private val receiver: Activity) : (Double, Double) -> Unit {
    fun openMapsStreetView(p1: Double, p2: Double) {
        receiver.openGoogleMapsStreetView(p1, p2)
    }

    override operator fun invoke(p1: Double, p2: Double) {
        openMapsStreetView(p1, p2)
    }
}
