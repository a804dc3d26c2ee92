package se.torlenor.android.core.config.amplitude

import android.app.Application
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig

/**
 * Stand-in, written from its callers (AppConfigModule, FeatureConfigManager, AmpliWrapperImpl):
 * the Amplitude Experiment client it wraps is not on the class path, and its service is not served.
 * The setting torlenor.featureConfig (a system property, a JSON object of key to value) plays the
 * service's part: start() fetches its variants, e.g. {"android-explore-hub-v1":"explore-hub"} (a
 * variant's value) or {"key":{"value":"on","payload":"…"}}. An experiment key gives Experiment(value,
 * payload), a string map key the entries of its object. Every other key, and every key without the
 * setting, gives no variant, so FeatureConfigManager falls back to remote config (which reads the
 * same setting).
 */
class AmplitudeExperiments(
    private val application: Application,
    private val coroutineContextProvider: CoroutineScope,
    private val isDebug: Boolean,
    private val userDao: UserDao,
    private val ioContext: CoroutineContext,
) {
    private val _hasFetched = MutableStateFlow(false)

    /** False until start() has fetched once. */
    val hasFetched: StateFlow<Boolean> = _hasFetched.asStateFlow()

    /** The user id and identify properties the experiments are evaluated for. */
    private var user: Pair<String?, Map<String, Any?>?> = null to null

    /** The fetched variants, by key: none until start(), and none when the setting is absent or no JSON object. */
    private var variants = JSONObject()

    fun start() {
        coroutineContextProvider.launch(ioContext) {
            variants = runCatching { JSONObject(System.getProperty("torlenor.featureConfig", "").ifEmpty { "{}" }) }
                .getOrDefault(JSONObject())
            _hasFetched.value = true
        }
    }

    fun identify(userId: String?, userProperties: Map<String, Any?>?) {
        user = userId to userProperties
    }

    /** The fetched variant of an experiment or string map key, as that type; null for a key without one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : FeatureConfig> getFeatureConfig(key: ConfigKey<T>): T? {
        val variant = variants.opt(key.key) ?: return null
        return when (key.type) {
            FeatureConfig.Experiment::class -> (variant as? JSONObject)
                ?.let { FeatureConfig.Experiment(it.optString("value"), it.optString("payload").ifEmpty { null }) }
                ?: FeatureConfig.Experiment(variant.toString(), null)
            FeatureConfig.StringMap::class -> (variant as? JSONObject)
                ?.let { map -> FeatureConfig.StringMap(map.keys().asSequence().associateWith { map.get(it).toString() }) }
            else -> null
        } as T?
    }
}
