/*
 * Emits the building of each Apartment details value downstream, and null for null or any other
 * PropertyDetailsState.
 */
package se.torlenor.android.followhome

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Building
import unnamed.PropertyDetailsState

class MeasureMapCollector(
    private val downstream: FlowCollector<Building?>
) : FlowCollector<PropertyDetailsState?> {
    override suspend fun emit(value: PropertyDetailsState?) =
        downstream.emit((value as? PropertyDetailsState.Apartment)?.building)
}
