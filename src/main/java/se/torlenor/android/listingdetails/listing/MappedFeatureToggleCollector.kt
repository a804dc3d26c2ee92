/*
 * Forwards every upstream emission downstream as a pair of this collector's key and a presence
 * flag.
 */
package se.torlenor.android.listingdetails.listing

import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import unnamed.FlowCollector
import unnamed.PairFactory
import unnamed.ValuePair

class MappedFeatureToggleCollector<T>(
    private val downstream: FlowCollector<ValuePair<ConfigKey<FeatureConfig.Toggle>, Boolean>>,
    private val key: ConfigKey<FeatureConfig.Toggle>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value maps to false and any toggle to true, so only presence is passed on, not
        // the toggle's contents.
        downstream.emit(PairFactory.of(key, (value as FeatureConfig.Toggle?) != null))
    }
}
