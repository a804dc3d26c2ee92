/*
 * Adapts an Activity into a function of two Doubles, passing both in the same order to its
 * openGoogleMapsDirections extension.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.openGoogleMapsDirections

internal class MapsDirectionsRef(private val receiver: Activity) : (Double, Double) -> Unit {
    fun openMapsDirections(p1: Double, p2: Double) {
        receiver.openGoogleMapsDirections(p1, p2)
    }

    override operator fun invoke(p1: Double, p2: Double) {
        openMapsDirections(p1, p2)
    }
}
