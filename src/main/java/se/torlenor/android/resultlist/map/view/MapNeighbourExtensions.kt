/*
 * Finds the later listings that lie within 15 metres of a given listing, using
 * Location.distanceBetween for the distance.
 */
package se.torlenor.android.resultlist.map.view

import android.location.Location
import se.torlenor.android.domain.dtos.Listing3

internal fun Listing3.getNeighbouringProperties(items: List<Listing3>, currentItemIndex: Int): List<Listing3> {
    return items
        .asSequence()
        .drop(currentItemIndex + 1)
        .filter { otherItem -> otherItem != this && getDistanceTo(another = otherItem) < MAX_NEIGHBOURING_DISTANCE_IN_METERS }
        .toList()
}

private fun Listing3.getDistanceTo(another: Listing3): Float {
    // Falls back to a distance beyond the neighbouring limit when coordinates are missing.
    val results = FloatArray(size = 3).apply { this[0] = 99F }
    coordinates?.let { here ->
        another.coordinates?.let { there ->
            Location.distanceBetween(
                here.latitude(),
                here.longitude(),
                there.latitude(),
                there.longitude(),
                results,
            )
        }
    }
    // distanceBetween writes the distance in metres into results[0], and the other slots are not
    // read here.
    return results[0]
}

private const val MAX_NEIGHBOURING_DISTANCE_IN_METERS = 15
