/*
 * Emits the sales of a Success state and otherwise an empty list, so downstream never receives
 * null.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.dtos.SaleCard

class SpecialMap3Collector(private val `$downstream`: FlowCollector<List<SaleCard>>) : FlowCollector<MyHomeUiState> {
    override suspend fun emit(value: MyHomeUiState): Unit {
        `$downstream`.emit((value as? MyHomeUiState.Success)?.sales.orEmpty())
    }

}
