/*
 * Loads the cards for a clicked map marker and publishes them to the view model's cards state.
 * Exact and medium pins fetch by their ids.
 */
package se.torlenor.android.resultlist.map.viewmodel

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import bs.AppLogger
import se.torlenor.android.maps.MapMarkerClick

class MarkerCardsLoader(
    private val label: MapMarkerClick,
    private val model: SearchResultMapViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun load() {
        // Small-pin clicks throw inside runCatching, so, like fetch errors, they are only logged
        // and the cards keep their previous value.
        runCatching {
            when (label) {
                is MapMarkerClick.ExactPinMarkerClick -> model.getExactPinMapCards(label.ids)
                is MapMarkerClick.MediumPinMarkerClick -> model.getMediumPinMapCards(label.ids)
                is MapMarkerClick.SmallPinMarkerClick -> throw IllegalArgumentException("Small markers cannot be clicked")
            }
        }.onSuccess { items ->
            model.cards.value = items.toImmutableList()
        }.onFailure { e ->
            AppLogger.d(e)
        }
    }
}
