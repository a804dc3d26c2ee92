/*
 * Keeps the selected backend environment in shared preferences as an environment type, a base URL
 * and, for PR environments, an id and an owner, and rebuilds an EnvironmentConfig from them.
 * setEnvironment writes all four values and getEnvironment reads them back. sessionEnvironment
 * captures that result once, at construction, so it does not reflect later setEnvironment calls.
 */
package se.torlenor.android.core.config

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.config.PrEnvironment as PrEnvironmentDetails

@Singleton
class TorlenorAppConfiguration @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val buildConfigProvider: TorlenorBuildConfigProvider,
) {

    /**
     * Environment resolved once from the shared prefs when this instance is created.
     */
    val sessionEnvironment = getEnvironment()

    /**
     * Falls back to missing-id when nothing is stored; setEnvironment stores an empty string for
     * non-PR environments, so reads then return that empty string.
     */
    private var id: String
        get() = sharedPreferences.getString(ID_KEY, null) ?: "missing-id"
        set(value) {
            sharedPreferences.edit {
                putString(ID_KEY, value)
            }
        }

    private var owner: String
        get() = sharedPreferences.getString(OWNER_KEY, null) ?: "missing-owner"
        set(value) {
            sharedPreferences.edit {
                putString(OWNER_KEY, value)
            }
        }

    /**
     * Defaults to the build's base URL until setEnvironment overwrites it with an environment's
     * url.
     */
    var baseUrl: String
        get() = sharedPreferences.getString(BASE_URL_KEY, buildConfigProvider.baseUrl)
            ?: buildConfigProvider.baseUrl
        private set(value) {
            sharedPreferences.edit {
                putString(BASE_URL_KEY, value)
            }
        }

    var baseUrlEnvironment: TorlenorEnvironmentType
        get() = sharedPreferences.getString(BASE_URL_ENVIRONMENT_KEY, null)?.let {
            // valueOf throws if the stored name no longer matches a TorlenorEnvironmentType
            // constant.
            TorlenorEnvironmentType.valueOf(it)
        } ?: TorlenorEnvironmentType.PRODUCTION
        private set(value) {
            sharedPreferences.edit {
                putString(BASE_URL_ENVIRONMENT_KEY, value.name)
            }
        }

    fun getEnvironment(): EnvironmentConfig {
        return when (baseUrlEnvironment) {
            TorlenorEnvironmentType.PRODUCTION -> EnvironmentConfig.ProductionEnvironment
            TorlenorEnvironmentType.STAGING -> EnvironmentConfig.StagingEnvironment
            // Only the PR case reads id and owner; the two empty strings fill the positional
            // parameters between url and owner.
            TorlenorEnvironmentType.PR_ENVIRONMENT -> EnvironmentConfig.PrEnvironment(
                PrEnvironmentDetails(
                    id = id,
                    url = baseUrl,
                    "",
                    "",
                    owner = owner,
                    branches = PrEnvironmentBranches()
                )
            )

            TorlenorEnvironmentType.DEVELOPMENT -> EnvironmentConfig.DevelopmentEnvironment
            // A custom environment carries the stored base URL as its address.
            TorlenorEnvironmentType.CUSTOM -> EnvironmentConfig.CustomEnvironment(baseUrl)
        }
    }

    /**
     * For a StagingEnvironment, this stores STAGING, its url, and an empty id and owner, which
     * clears any earlier PR details.
     */
    fun setEnvironment(environment: EnvironmentConfig) {
        baseUrlEnvironment = environment.type
        baseUrl = environment.url
        val prEnvironment = (environment as? EnvironmentConfig.PrEnvironment)?.prEnvironment
        id = prEnvironment?.id ?: ""
        owner = prEnvironment?.owner ?: ""
    }

    companion object {
        private const val BASE_URL_KEY = "DEBUG_BASE_URL_KEY"
        private const val BASE_URL_ENVIRONMENT_KEY = "DEBUG_BASE_URL_ENVIRONMENT_KEY"
        private const val ID_KEY = "DEBUG_ID_KEY"
        private const val OWNER_KEY = "DEBUG_OWNER_KEY"
    }
}
