package se.torlenor.android.core.config.amplitude

import android.app.Application
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig

/**
 * Stand-in, written from its callers (AppConfigModule, FeatureConfigManager, AmpliWrapperImpl):
 * the Amplitude Experiment client it wraps is not on the class path, so it fetches no variants.
 * start() completes the (empty) fetch, and every key gives no variant, so FeatureConfigManager
 * falls back to remote config.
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

    fun start() {
        coroutineContextProvider.launch(ioContext) {
            _hasFetched.value = true
        }
    }

    fun identify(userId: String?, userProperties: Map<String, Any?>?) {
        user = userId to userProperties
    }

    /** No variant is fetched, so there is none for any key. */
    fun <T : FeatureConfig> getFeatureConfig(key: ConfigKey<T>): T? = null
}
