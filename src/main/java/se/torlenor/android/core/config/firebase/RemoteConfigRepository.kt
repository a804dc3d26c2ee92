/*
 * Exposes Firebase Remote Config values as flows of feature configs. Construction registers XML
 * defaults and starts a fetch. A successful fetch is then activated, and either activation
 * finishing or the fetch failing sets a shared completion flag to true. Every value flow is driven
 * by that flag: it reads the value on subscription, from defaults or earlier activated values, and
 * reads again after the flag flips. getFeatureConfig picks the typed reader from the key's class
 * and maps "off" values to null.
 */
package se.torlenor.android.core.config.firebase

import com.google.android.gms.tasks.Task
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import javax.inject.Inject
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import unnamed.BuildConfigProvider
import unnamed.Logger2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.gms.tasks.OnCompleteListener
import se.torlenor.android.R.xml as XmlResources
class RemoteConfigRepository @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    buildConfigProvider: BuildConfigProvider,
) {

    /**
     * Starts false and is only ever set to true, either when the fetch fails or when activation
     * completes.
     */
    private val fetchedAndActivateComplete = MutableStateFlow(false)

    private fun onFetchComplete(task: Task<*>) {
        if (task.isSuccessful) {
            Logger2.log("Fetch Succeeded")
            remoteConfig.activate()
                .addOnCompleteListener { onActivateComplete(it) }
        } else {
            // A failed fetch still marks completion, so readers re-read and get the defaults or
            // previously activated values.
            fetchedAndActivateComplete.value = true
        }
    }

    private fun onActivateComplete(task: Task<*>) {
        fetchedAndActivateComplete.value = true
    }

    init {
        remoteConfig.setDefaultsAsync(XmlResources.remote_config_defaults)
        val updateCompleteListener = OnCompleteListener<Void> { onFetchComplete(it) }
        // Builds flagged by the provider fetch with a short minimum interval
        if (buildConfigProvider.isDebug) {
            // 30.seconds.inWholeSeconds gives 30, so cached values older than 30 seconds are
            // fetched again.
            remoteConfig.fetch(MINIMUM_FETCH_INTERVAL.inWholeSeconds)
                .addOnCompleteListener(updateCompleteListener)
        } else {
            remoteConfig.fetch()
                .addOnCompleteListener(updateCompleteListener)
        }
    }

    private fun getBooleanFlow(key: String): Flow<Boolean> =
        fetchedAndActivateComplete.mapLatest { remoteConfig.getBoolean(key) }
            .distinctUntilChanged()

    private fun getDoubleFlow(key: String): Flow<Double> =
        fetchedAndActivateComplete.mapLatest { remoteConfig.getDouble(key) }
            .distinctUntilChanged()

    private fun getStringFlow(key: String): Flow<String> =
        fetchedAndActivateComplete.mapLatest { remoteConfig.getString(key) }
            .distinctUntilChanged()


    fun <T : FeatureConfig> getFeatureConfig(
        featureConfigKey: ConfigKey<T>
    ): Flow<T?> {
        return fetchedAndActivateComplete.flatMapLatest {
            when (featureConfigKey.type) {
                // Matches on the exact KClass; any other type falls to the else branch and emits a
                // single null.
                FeatureConfig.Toggle::class -> {
                    getBooleanFlow(featureConfigKey.key)
                        .mapLatest { if (it) FeatureConfig.Toggle() else null } as Flow<T?>
                }

                FeatureConfig.Number::class -> {
                    getDoubleFlow(featureConfigKey.key)
                        .mapLatest { if (it == 0.0) null else FeatureConfig.Number(it) } as Flow<T?>
                }

                FeatureConfig.Text::class -> {
                    getStringFlow(featureConfigKey.key)
                        .mapLatest { if (it.isEmpty()) null else FeatureConfig.Text(it) } as Flow<T?>
                }

                else -> flowOf(null)
            }
        }
    }

    companion object {
        private val MINIMUM_FETCH_INTERVAL = 30.seconds

        private val ACTIVE_EXPERIMENTS = listOf(
            SAVE_LISTING_UPCOMING_NUDGE,
            ANIMATION_ON_MAX_PACKAGE_IMAGE,
        )

        private const val ANIMATION_ON_MAX_PACKAGE_IMAGE = "mca"

        private const val SAVE_LISTING_UPCOMING_NUDGE = "slp"
    }
}
