/*
 * Maps the UI state flow to a HomeUiState flow, collecting upstream through a SpecialMap4Collector
 * each time.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap4(private val `$this`: Flow<MyHomeUiState>) : Flow<HomeUiState> {
    override suspend fun collect(collector: FlowCollector<HomeUiState>): Unit {
        `$this`.collect(SpecialMap4Collector(collector))
    }

}
