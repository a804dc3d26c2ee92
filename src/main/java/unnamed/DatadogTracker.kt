/*
 * Sets up the Datadog SDK and RUM, then passes on the user's consent choice. All settings are
 * built eagerly in the constructor from the app configuration. initialize() starts the SDK with
 * consent PENDING and enables RUM. onPermissionResult later switches consent to GRANTED or
 * NOT_GRANTED.
 */
package unnamed

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorEnvironmentType

@Singleton
class DatadogTracker @Inject constructor(
    applicationContext: Context,
    appConfig: TorlenorAppConfiguration
) : PermissionStateListener {

    private val context = applicationContext

    private val applicationId = appConfig.buildConfigProvider.datadogApplicationId()
    private val clientToken = appConfig.buildConfigProvider.datadogClientToken()
    /**
     * This when has no else branch, so adding a TorlenorEnvironmentType value will not compile until
     * it is given a name here.
     */
    private val environmentName = when (appConfig.baseUrlEnvironment) {
        TorlenorEnvironmentType.PRODUCTION -> "prod"
        TorlenorEnvironmentType.STAGING -> "staging"
        TorlenorEnvironmentType.DEVELOPMENT -> "development"
        TorlenorEnvironmentType.CUSTOM -> "custom"
        TorlenorEnvironmentType.PR_ENVIRONMENT -> "prenv"
    }

    /**
     * Built at construction, so clientToken and environmentName must stay declared above it. The
     * service name is "android-" followed by the build's versionName, and data goes to the US1
     * site.
     */
    private val configuration = Configuration
        .Builder(
            clientToken = clientToken,
            env = environmentName,
            service = "android-${appConfig.buildConfigProvider.versionName()}",
        )
        .useSite(DatadogSite.US1)
        .setUseDeveloperModeWhenDebuggable(true)
        .build()

    /**
     * setSessionSampleRate takes a percentage, so with 10 only about one session in ten is
     * sampled.
     */
    private val telemetryConfig = RumConfiguration.Builder(this.applicationId)
        .trackUserInteractions()
        .trackLongTasks()
        .setSessionSampleRate(10.0f)
        .build()

    override fun onPermissionResult(granted: Boolean) {
        val status = if (granted) ConsentState2.GRANTED else ConsentState2.NOT_GRANTED
        Datadog.setTrackingConsent(status)
    }

    override fun initialize() {
        Datadog.initialize(this.context, configuration, ConsentState2.PENDING)
        Rum.enable(telemetryConfig)
    }
}
