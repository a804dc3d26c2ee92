/*
 * Adapts a building details flow to a housing form subset flow, passing each upstream value
 * through SubsetMapCollector during collection.
 */
package se.torlenor.android.followhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.dtos.HousingFormSubset
import unnamed.BuildingDetails

class SubsetMapper(private val upstream: Flow<BuildingDetails?>) : Flow<HousingFormSubset?> {
    override suspend fun collect(collector: FlowCollector<HousingFormSubset?>) =
        upstream.collect(SubsetMapCollector(collector))
}
