/*
 * Declares the device details, server endpoint and path, access credentials, search limit, version
 * numbers and debug switches that callers read through one injectable type.
 */
package se.torlenor.android.core.config

interface TorlenorBuildConfigProvider {
    val deviceManufacturer: String
    val deviceModel: String
    val deviceName: String
    val osVersion: String
    val sdkVersion: Int
    val accessClientId: String
    val accessClientSecret: String
    val baseUrl: String
    val graphqlPath: String
    val searchLimit: Int
    val versionCode: Int
    val versionName: String
    val isDebug: Boolean

    /** Cloudflare Access credentials for the staging and PR environments. */
    val stagingAccessClientId: String
    val stagingAccessClientSecret: String
    val prEnvironmentAccessClientId: String
    val prEnvironmentAccessClientSecret: String

    /**
     * The shown implementation returns isDebug both here and in isLoggingEnabled.
     */
    fun isEngineering(): Boolean

    fun isLoggingEnabled(): Boolean
}
