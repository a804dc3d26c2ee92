/*
 * Forwards the housing form of each building details value downstream, emitting null when the
 * details value itself is null.
 */
package se.torlenor.android.followhome

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.dtos.HousingFormSubset
import unnamed.BuildingDetails

class SubsetMapCollector(
    private val downstream: FlowCollector<HousingFormSubset?>
) : FlowCollector<BuildingDetails?> {
    override suspend fun emit(value: BuildingDetails?) = downstream.emit(value?.housingForm)
}
