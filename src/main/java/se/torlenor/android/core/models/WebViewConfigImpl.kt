/*
 * Builds web view settings once at construction from build config, app configuration and the user
 * store. Most values are fixed at that point; only userSessionData stays live. localOverride
 * starts false and can only be changed inside the class.
 */
package se.torlenor.android.core.models

import kotlinx.coroutines.flow.map

import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorEnvironmentType
import se.torlenor.android.core.datastore.UserDao

import unnamed.BuildConfigProvider
import unnamed.formatUserAgent

class WebViewConfigImpl(
    buildConfigProvider: BuildConfigProvider,
    appConfiguration: TorlenorAppConfiguration,
    userDao: UserDao,
) : WebViewConfig {
    override var localOverride: Boolean = false
        private set
    override val userAgent = buildConfigProvider.formatUserAgent()
    override val baseUrl = appConfiguration.baseUrl
    /**
     * Each emission of userProperties becomes its userSessionData, so collectors see updates
     * without the config being rebuilt.
     */
    override val userSessionData = userDao.userProperties.map { it.implicitSettings.userSessionData }

    // Cloudflare Access credentials are only sent to non-production environments
    override val extraHeaders = when (appConfiguration.baseUrlEnvironment) {
        // Staging and PR environments each send their own id and secret pair; any other
        // environment gets an empty header map.
        TorlenorEnvironmentType.STAGING -> listOf(
            CF_HEADER_KEY_ID to buildConfigProvider.stagingAccessClientId,
            CF_HEADER_KEY_SECRET to buildConfigProvider.stagingAccessClientSecret,
        ).toMap()

        TorlenorEnvironmentType.PR_ENVIRONMENT -> listOf(
            CF_HEADER_KEY_ID to buildConfigProvider.prEnvironmentAccessClientId,
            CF_HEADER_KEY_SECRET to buildConfigProvider.prEnvironmentAccessClientSecret,
        ).toMap()

        else -> emptyMap()
    }

    /**
     * Header names paired with the id and secret values above.
     */
    private companion object {
        const val CF_HEADER_KEY_ID = "CF-Access-Client-Id"
        const val CF_HEADER_KEY_SECRET = "CF-Access-Client-Secret"
    }
}
