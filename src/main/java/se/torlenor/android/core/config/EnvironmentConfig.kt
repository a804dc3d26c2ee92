package se.torlenor.android.core.config

import se.torlenor.android.BuildConfig

/**
 * System property that points the app's servers at another host (e.g. a local stand-in server);
 * without it the built-in URLs apply.
 */
const val BASE_URL_PROPERTY = "torlenor.baseUrl"

/**
 * The server environment the app talks to: its type (stored by TorlenorAppConfiguration) and its
 * web base URL; serverUrl() is the GraphQL endpoint under it.
 */
sealed class EnvironmentConfig(val type: TorlenorEnvironmentType) {
    abstract val url: String

    fun serverUrl(): String = url + BuildConfig.GRAPHQL_PATH

    object ProductionEnvironment : EnvironmentConfig(TorlenorEnvironmentType.PRODUCTION) {
        override val url: String get() = System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL_SERVER
    }

    object StagingEnvironment : EnvironmentConfig(TorlenorEnvironmentType.STAGING) {
        override val url: String get() = System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL_STAGING_SERVER
    }

    object DevelopmentEnvironment : EnvironmentConfig(TorlenorEnvironmentType.DEVELOPMENT) {
        override val url: String get() = System.getProperty(BASE_URL_PROPERTY) ?: "https://www.stack.dev.example"
    }

    class PrEnvironment(
        val prEnvironment: se.torlenor.android.core.config.PrEnvironment,
    ) : EnvironmentConfig(TorlenorEnvironmentType.PR_ENVIRONMENT) {
        override val url: String get() = prEnvironment.url
    }

    class CustomEnvironment(override val url: String) : EnvironmentConfig(TorlenorEnvironmentType.CUSTOM)
}
