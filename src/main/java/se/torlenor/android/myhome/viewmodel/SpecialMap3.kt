/*
 * Projects the UI state flow to its sale cards, wrapping each downstream collector in a
 * SpecialMap3Collector whenever it is collected.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.dtos.SaleCard

class SpecialMap3(private val `$this`: Flow<MyHomeUiState>) : Flow<List<SaleCard>> {
    override suspend fun collect(collector: FlowCollector<List<SaleCard>>): Unit {
        `$this`.collect(SpecialMap3Collector(collector))
    }

}
