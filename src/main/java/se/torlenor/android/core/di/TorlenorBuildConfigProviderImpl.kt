/*
 * Implements TorlenorBuildConfigProvider with fixed non-debug values. Because isDebug is false,
 * isEngineering and isLoggingEnabled are false as well. The staging and PR-environment credentials
 * reuse the general access credentials, which are empty strings.
 */
package se.torlenor.android.core.di

import android.os.Build
import se.torlenor.android.core.config.BASE_URL_PROPERTY
import se.torlenor.android.core.config.TorlenorBuildConfigProvider

/**
 * Device fields are read from android.os.Build on each access, and the base URL from the
 * BASE_URL_PROPERTY system property when a run sets it; the other values are fixed here.
 */
class TorlenorBuildConfigProviderImpl : TorlenorBuildConfigProvider {
    override val deviceManufacturer: String
        get() = Build.MANUFACTURER
    override val deviceModel: String
        get() = Build.MODEL
    override val deviceName: String
        get() = "${Build.MANUFACTURER}, ${Build.MODEL}"
    override val osVersion: String
        get() = "${Build.VERSION.RELEASE}"
    override val sdkVersion: Int
        get() = Build.VERSION.SDK_INT
    override val accessClientId: String
        get() = ""
    override val accessClientSecret: String
        get() = ""
    override val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: "https://www.homelistings.test"
    override val graphqlPath: String
        get() = "/graphql"
    override val searchLimit: Int
        get() = 50
    override val versionCode: Int
        get() = 641
    override val versionName: String
        get() = "4.43.0"
    override val isDebug: Boolean
        get() = false
    override val stagingAccessClientId: String
        get() = accessClientId
    override val stagingAccessClientSecret: String
        get() = accessClientSecret
    override val prEnvironmentAccessClientId: String
        get() = accessClientId
    override val prEnvironmentAccessClientSecret: String
        get() = accessClientSecret

    override fun isEngineering(): Boolean = isDebug

    override fun isLoggingEnabled(): Boolean = isDebug
}
