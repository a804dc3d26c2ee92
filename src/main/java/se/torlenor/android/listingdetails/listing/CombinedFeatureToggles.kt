/*
 * Merges several per-key toggle flows into one flow of maps from config key to whether that toggle
 * is present.
 */
package se.torlenor.android.listingdetails.listing

import kotlinx.coroutines.flow.internal.combineInternal
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import unnamed.FlowCollector
import unnamed.FlowSource
import unnamed.ValuePair

class CombinedFeatureToggles constructor(
    private val flowArray: kotlin.Array<out FlowSource<ValuePair<ConfigKey<FeatureConfig.Toggle>, Boolean>>>
) : FlowSource<Map<ConfigKey<FeatureConfig.Toggle>, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Map<ConfigKey<FeatureConfig.Toggle>, Boolean>>) {
        // combineInternal keeps each flow's latest pair in the array from
        // FeatureTogglePairArrayFactory and, as with combine, emits only after every flow has
        // emitted once; each combined array is turned into a map.
        combineInternal(
            collector,
            flowArray,
            FeatureTogglePairArrayFactory(flowArray)
        ) { emit(it.toMap()) }
    }
}
