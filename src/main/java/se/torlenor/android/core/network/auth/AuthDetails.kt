/*
 * Maps each environment type to the identity settings the network layer needs: a Google client ID,
 * and an OryDetails pair of base URL and client ID. oryDetails is the public way to get the pair.
 * It takes the per-environment value from oryDetailsOf, then lets a system property replace only
 * the base URL and keep the client ID. NetworkModule reads the base URL for its token-refresh
 * Retrofit client and the client ID for TokenRefreshInterceptor.
 */
package se.torlenor.android.core.network.auth

import se.torlenor.android.core.config.TorlenorEnvironmentType

object AuthDetails {

    const val AUTH_BASE_URL_PROPERTY = "torlenor.authBaseUrl"

    fun googleClientId(environment: TorlenorEnvironmentType): String = when (environment) {
        // CUSTOM shares the DEVELOPMENT Google client ID. The `when` has no else branch, so a new
        // enum value will not compile until it is mapped here.
        TorlenorEnvironmentType.CUSTOM,
        TorlenorEnvironmentType.DEVELOPMENT -> "YOUR_DEV_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        TorlenorEnvironmentType.STAGING -> "YOUR_STAGING_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        TorlenorEnvironmentType.PR_ENVIRONMENT -> "YOUR_PR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        TorlenorEnvironmentType.PRODUCTION -> "YOUR_PRODUCTION_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
    }

    /**
     * The AUTH_BASE_URL_PROPERTY system property, when a run sets it, replaces the base URL of
     * every environment (e.g. to reach a local stand-in server).
     */
    fun oryDetails(environment: TorlenorEnvironmentType): OryDetails = oryDetailsOf(environment).let { details ->
        System.getProperty(AUTH_BASE_URL_PROPERTY)?.let { details.copy(baseUrl = it) } ?: details
    }

    private fun oryDetailsOf(environment: TorlenorEnvironmentType): OryDetails = when (environment) {
        // CUSTOM and DEVELOPMENT resolve to the same base URL and client ID, so changing one
        // without the other makes them diverge.
        TorlenorEnvironmentType.CUSTOM -> OryDetails(
            baseUrl = "https://id.stack.dev.example",
            clientId = "YOUR_DEV_ORY_CLIENT_ID"
        )
        TorlenorEnvironmentType.STAGING -> OryDetails(
            baseUrl = "https://id.staging.example",
            clientId = "YOUR_STAGING_ORY_CLIENT_ID",
        )
        TorlenorEnvironmentType.PR_ENVIRONMENT -> OryDetails(
            baseUrl = "https://id.prenv.dev.example",
            clientId = "YOUR_PR_ORY_CLIENT_ID"
        )
        TorlenorEnvironmentType.PRODUCTION -> OryDetails(
            baseUrl = "https://id.prod.example",
            clientId = "YOUR_PRODUCTION_ORY_CLIENT_ID",
        )
        TorlenorEnvironmentType.DEVELOPMENT -> OryDetails(
            baseUrl = "https://id.stack.dev.example",
            clientId = "YOUR_DEV_ORY_CLIENT_ID"
        )
    }

    data class OryDetails(
        val baseUrl: String,
        val clientId: String,
    )
}
