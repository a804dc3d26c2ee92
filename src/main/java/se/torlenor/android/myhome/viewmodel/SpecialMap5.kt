/*
 * Projects the UI state flow to its listing cards, collecting the upstream through a new
 * SpecialMap5Collector on each collect.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.dtos.ListingCard

class SpecialMap5(private val `$this`: Flow<MyHomeUiState>) : Flow<List<ListingCard>> {
    override suspend fun collect(collector: FlowCollector<List<ListingCard>>): Unit {
        `$this`.collect(SpecialMap5Collector(collector))
    }

}
