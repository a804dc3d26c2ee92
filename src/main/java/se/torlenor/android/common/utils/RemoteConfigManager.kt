/*
 * Wraps Firebase Remote Config. Construction registers XML defaults and starts an asynchronous
 * fetch, and the fetched values are activated only if that fetch succeeds. Until then, every
 * getter reads defaults or values activated earlier, looked up by the key constants in the
 * companion. Banner ad index lists are stored as JSON strings and parsed with Moshi into int
 * arrays. Parse errors and validation errors both surface as BannerAdIndexValidationException.
 */
package se.torlenor.android.common.utils

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.R
import se.torlenor.android.bannerad.indicies.BannerAdIndexValidationException
import se.torlenor.android.bannerad.indicies.BannerAdIndexValidator
import se.torlenor.android.bannerad.indicies.BannerAdIndices
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.logger.Logger

@Singleton
open class RemoteConfigManager @Inject constructor(
    debugOptions: DebugOptions,
    private val remoteConfig: FirebaseRemoteConfig,
    private val moshi: Moshi,
    private val buildConfigProvider: TorlenorBuildConfigProvider
) {

    init {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // A failed fetch leaves the current values active and is not retried here.
        val updaterWhenFetched = OnCompleteListener<Void> { task ->
            if (task.isSuccessful) {
                Logger.d("RemoteConfigManager", "Fetch Succeeded")
                remoteConfig.activate()
            }
        }

        if (buildConfigProvider.isDebug) {
            // In debug builds, cached values older than 30 seconds are fetched again. Release
            // builds use the library's configured minimum fetch interval.
            val cacheExpirationInSeconds = 30L
            remoteConfig.fetch(cacheExpirationInSeconds).addOnCompleteListener(updaterWhenFetched)
        } else {
            remoteConfig.fetch().addOnCompleteListener(updaterWhenFetched)
        }
    }

    fun getOngoingExperimentsForTracking(): List<String> {
        return emptyList()
    }

    val updatePromptInterval: Long
        get() = remoteConfig.getLong(UPDATE_PROMPT_INTERVAL)

    /**
     * If the stored value cannot be parsed, getPropertyListBannerAdIndices throws before the
     * validator ever runs.
     */
    @Throws(BannerAdIndexValidationException::class)
    fun validatePropertyListBannerAdIndices() = BannerAdIndexValidator.validateBannerAdIndices(
        getPropertyListBannerAdIndices(),
        PROPERTY_LIST_MOBILE_AD_INDICES
    )

    @Throws(BannerAdIndexValidationException::class)
    fun validateSoldPropertyListBannerAdIndices() = BannerAdIndexValidator.validateBannerAdIndices(
        getSoldPropertyListBannerAdIndices(),
        SOLD_PROPERTY_LIST_MOBILE_AD_INDICES
    )

    fun getPropertyListBannerAdIndices(): IntArray {
        return parseBannerAdIndices(PROPERTY_LIST_MOBILE_AD_INDICES)
    }

    fun getSoldPropertyListBannerAdIndices(): IntArray {
        return parseBannerAdIndices(SOLD_PROPERTY_LIST_MOBILE_AD_INDICES)
    }

    fun getPropertyListNativeAdIndex(): Int? {
        // A value that is not an integer, such as "abc", gives null instead of throwing.
        return remoteConfig.getString(PROPERTY_LIST_NATIVE_AD_INDEX).toIntOrNull()
    }

    fun parseBannerAdIndices(remoteConfigProperty: String): IntArray {
        val moshi = moshi.newBuilder().build()
        val value = remoteConfig.getString(remoteConfigProperty)
        return try {
            moshi.adapter(BannerAdIndices::class.java)
                .fromJson(value)!!
                .indices
        } catch (exception: Exception) {
            // The message names the key that failed, but the caught exception is not attached as
            // the cause.
            throw BannerAdIndexValidationException("The $remoteConfigProperty Remote config value could not be parsed to JSON")
        }
    }

    fun showBrokerProfileIntro(): Boolean {
        return remoteConfig.getBoolean(BROKER_PROFILE_INTRO_ACTIVE)
    }

    fun showBankProductV2(): Boolean = when {
        // Debug builds always return true, whatever the remote value is.
        buildConfigProvider.isDebug -> true
        else -> remoteConfig.getBoolean(BANK_PRODUCT_ACTIVE)
    }

    companion object {
        /**
         * These are Remote Config parameter keys. A key absent from both the fetched values and
         * the defaults reads as false, 0 or an empty string, depending on the getter.
         */
        const val UPDATE_PROMPT_INTERVAL = "update_prompt_interval"
        const val PROPERTY_LIST_MOBILE_AD_INDICES = "property_list_mobile_ad_indices"
        const val SOLD_PROPERTY_LIST_MOBILE_AD_INDICES = "sold_property_list_mobile_ad_indices"
        const val PROPERTY_LIST_NATIVE_AD_INDEX = "property_list_native_ad_index"
        const val BROKER_PROFILE_INTRO_ACTIVE = "broker_profile_intro_active"
        const val BANK_PRODUCT_ACTIVE = "bank_product_v2_active"
    }
}
