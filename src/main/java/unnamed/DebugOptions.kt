package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig

/**
 * The feature-config overrides that QA can set; FeatureConfigManager prefers them to experiments
 * and remote config while they are enabled.
 */
interface DebugOptions {

    fun <T : FeatureConfig> observeConfig(featureConfigKey: ConfigKey<T>): Flow<T?>

    fun getEnabledFlow(): Flow<Boolean>

    suspend fun applyOverrides(overrideDefaults: Map<ConfigKey<out FeatureConfig>, FeatureConfig>)
}
