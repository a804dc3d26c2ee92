/*
 * Declares a location source: a callback receives new fixes between start and stop, and the last
 * fix may be null.
 */
package se.torlenor.android.property.map

import android.location.Location

interface LocationUpdates {

    interface OnLocationUpdate {
        fun onLocationUpdate(location: Location)
    }

    fun startLocationUpdates(onLocationUpdate: OnLocationUpdate)

    fun stopLocationUpdates()

    fun getLastLocation(): Location?
}
