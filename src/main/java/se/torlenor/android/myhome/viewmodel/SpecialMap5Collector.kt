/*
 * Emits the listings of a Success state and an empty list for any other state, so the downstream
 * value is never null.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.dtos.ListingCard

class SpecialMap5Collector(private val `$downstream`: FlowCollector<List<ListingCard>>) :
    FlowCollector<MyHomeUiState> {
    override suspend fun emit(value: MyHomeUiState): Unit {
        `$downstream`.emit((value as? MyHomeUiState.Success)?.listings.orEmpty())
    }

}
