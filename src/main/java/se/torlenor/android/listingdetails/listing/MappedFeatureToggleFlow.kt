/*
 * Adapts a flow of nullable toggles into key-and-presence pairs that CombinedFeatureToggles merges
 * into one map.
 */
package se.torlenor.android.listingdetails.listing

import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import unnamed.FlowCollector
import unnamed.FlowSource
import unnamed.ValuePair

class MappedFeatureToggleFlow(
    private val upstream: FlowSource<FeatureConfig.Toggle?>,
    private val key: ConfigKey<FeatureConfig.Toggle>,
) : FlowSource<ValuePair<ConfigKey<FeatureConfig.Toggle>, Boolean>> {
    /**
     * Each collect subscribes to upstream anew, wrapping the given collector so every emission is
     * tagged with this flow's key.
     */
    override suspend fun collect(collector: FlowCollector<ValuePair<ConfigKey<FeatureConfig.Toggle>, Boolean>>) =
        upstream.collect(MappedFeatureToggleCollector(collector, key))
}
