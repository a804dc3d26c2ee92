package unnamed

import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.api.context.UserInfo
import com.datadog.android.DatadogSite

/**
 * Describes the context in which Datadog SDK core is running.
 *
 * @param site The Datadog site configured for the SDK.
 * @param clientToken The Datadog client token.
 * @param service The service name of the application.
 * @param env The environment name of the application.
 * @param version The version name of the application.
 * @param versionCode The version code of the application.
 * @param variant The flavor name of the application.
 * @param source The source of the application.
 * @param sdkVersion The version of the Datadog SDK
 * @param time Current time information.
 * @param processInfo Current process information.
 * @param networkInfo Current network information.
 * @param deviceInfo Current device information.
 * @param userInfo Current user information.
 * @param accountInfo Current user account information.
 * @param trackingConsent The current tracking consent.
 * @param appBuildId Current build ID associated with the application.
 * @param featuresContext Other contextual information associated with features by their names.
 */
data class DatadogContext(
    val site: DatadogSite,
    val clientToken: String,
    val service: String,
    val env: String,
    val version: String,
    val versionCode: Int,
    val variant: String,
    val source: String,
    val sdkVersion: String,
    val time: TimeInfo,
    val processInfo: ProcessInfo,
    val networkInfo: NetworkInfo,
    val deviceInfo: DeviceInfo,
    val userInfo: UserInfo,
    val accountInfo: AccountInfo?,
    val trackingConsent: ConsentState,
    val appBuildId: String?,
    val featuresContext: Map<String, Map<String, Any?>>
)
