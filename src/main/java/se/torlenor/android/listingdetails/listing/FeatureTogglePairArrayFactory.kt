/*
 * Creates the all-null scratch array that CombinedFeatureToggles hands to combineInternal, with
 * one slot per flow for that flow's latest key-and-presence pair.
 */
package se.torlenor.android.listingdetails.listing

import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import unnamed.FlowSource
import unnamed.Function0
import unnamed.ValuePair

class FeatureTogglePairArrayFactory(private val flowArray: Array<out FlowSource<*>>) :
    Function0<Array<ValuePair<ConfigKey<FeatureConfig.Toggle>, Boolean>?>> {
    override fun invoke(): Array<ValuePair<ConfigKey<FeatureConfig.Toggle>, Boolean>?> = arrayOfNulls(flowArray.size)
}
