package se.torlenor.android.core.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import se.torlenor.android.core.config.amplitude.AmplitudeExperiments
import se.torlenor.android.core.config.firebase.RemoteConfigRepository
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import unnamed.DebugOptions

class FeatureConfigManager(
    private val remoteConfig: RemoteConfigRepository,
    private val debugOptions: DebugOptions,
    private val amplitudeExperiments: AmplitudeExperiments
) {

    private val activeExperiments = MutableStateFlow<Set<ConfigKey<*>>>(emptySet())
    val activeExperimentKeys: Flow<List<String>>
        get() = activeExperiments.map { experimentSet ->
            experimentSet.map { experiment ->
                experiment.key
            }
        }

    /**
     * combine emits only after all four flows have emitted once. A key that no source sets (or,
     * with debug enabled, that has no override) gives null, which callers read as absent.
     */
    fun <T : FeatureConfig> getFeatureConfig(key: ConfigKey<T>) = combine(
        // The debug override has highest priority
        debugOptions.observeConfig(key),
        // Amplitude experiments are used as the second option
        amplitudeExperiments.hasFetched.mapLatest {
            amplitudeExperiments.getFeatureConfig(key)
        },
        remoteConfig.getFeatureConfig(key),
        debugOptions.getEnabledFlow()
    ) { debugOverride, amplitudeResult, result, preferDebug ->
        // With debug options enabled only the debug override is used
        if (preferDebug || debugOverride != null) debugOverride else amplitudeResult ?: result
    }

    /**
     * This does not affect the functionality of any experiment.
     * It purely initializes the set of active experiments so that
     * it can be used by analytics when sending events.
     */
    fun initializeActiveExperimentsForAnalytics(vararg experimentKey: ConfigKey<*>) {
        // This replaces the whole set rather than adding to it, and repeated keys collapse.
        activeExperiments.update {
            experimentKey.toSet()
        }
    }
}
