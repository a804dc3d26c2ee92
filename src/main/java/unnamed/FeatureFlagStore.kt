/*
 * Implements DebugOptions with fixed results: getEnabledFlow yields a flow holding false,
 * observeConfig returns a new flow holding null for any key, and applyOverrides returns without
 * reading its map.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.DebugConfig
import se.torlenor.android.core.featureconfig.FeatureConfig

class FeatureFlagStore : DebugOptions {

    /**
     * Typed as Flow, so callers cannot change it, and every call returns this one instance.
     */
    private val enabledFlow: Flow<Boolean> = MutableStateFlow(false)

    val debugConfig = DebugConfig()

    override fun <T : FeatureConfig> observeConfig(
        featureConfigKey: ConfigKey<T>
    ): Flow<T?> {
        return MutableStateFlow(null)
    }

    override fun getEnabledFlow(): Flow<Boolean> {
        return enabledFlow
    }


    override suspend fun applyOverrides(overrideDefaults: Map<ConfigKey<out FeatureConfig>, FeatureConfig>) {
        return
    }
}
