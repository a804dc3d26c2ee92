/*
 * Reads remote feature flags, ad positions, banners and experiment groups from a
 * FirebaseRemoteConfig instance. Construction installs XML defaults and starts one fetch; when the
 * fetch finishes, its values are activated on success, and either way the flow from
 * isInitialized() turns true. Each getter reads the instance again on every access, so a value
 * reflects whatever is active at that moment, which is the defaults before activation. Many flags
 * return a DebugOptions value in debug builds instead, and JSON values are parsed with Moshi into
 * BannerAdIndices, TopBannerRemoteConfig or FeedbackBanner.
 */
package se.torlenor.android.core.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import config.R
import exceptions.ConfigParseException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Logger2 as AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import se.torlenor.android.core.bannerad.BannerAdIndices
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.feedbackbanner.FeedbackBanner
import se.torlenor.android.core.topbanner.TopBannerRemoteConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Singleton
open class RemoteConfigManager
@Inject
constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val moshi: Moshi,
    private val buildConfigProvider: BuildConfigProvider,
    private val debugOptions: DebugOptions,
) {

    // Declared above the init block so it exists before the fetch listeners can write to it; this
    // class only ever sets it to true.
    private val fetchedAndActivateComplete = MutableStateFlow(false)

    // Starts as true, so shouldLogoutLegacyUser stays false until setIsLegacyLoginSupported(false)
    // is called.
    private var isLegacyLoginSupported = true

    init {
        // The defaults are what the getters return until fetched values are activated, and they
        // also cover keys that the fetch does not supply.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Activates the fetched values on success; initialization is marked complete either way.
        val onFetchComplete = OnCompleteListener<Void> { task ->
            if (task.isSuccessful) {
                AppLogger.log(TAG, "Fetch Succeeded")
                // addOnCompleteListener also fires when activation fails, so a failed activation
                // still marks initialization as complete.
                remoteConfig.activate().addOnCompleteListener {
                    fetchedAndActivateComplete.value = true
                }
            } else {
                fetchedAndActivateComplete.value = true
            }
        }
        // Debug builds fetch with a short minimum fetch interval.
        if (buildConfigProvider.isDebugBuild) {
            // Passes 30 seconds as the minimum age of cached values, so debug builds see remote
            // changes within about that time; release builds use the instance's configured
            // interval.
            remoteConfig.fetch(MINIMUM_FETCH_INTERVAL.inWholeSeconds).addOnCompleteListener(onFetchComplete)
        } else {
            remoteConfig.fetch().addOnCompleteListener(onFetchComplete)
        }
    }

    // Computed once when the singleton is built, unlike the getters below; release builds always
    // get false.
    val showPremiumBankCalculator: Boolean =
        if (buildConfigProvider.isDebugBuild) debugOptions.showPremiumBankCalculator else false

    val shouldLogoutLegacyUser: Boolean
        get() = !isLegacyLoginSupported

    // Builds "key:GROUP" from the key's string value in upper case, and an empty value becomes
    // "Z". For example, "qsf" set to "b" gives "qsf:B", and "qsf" left unset gives "qsf:Z".
    private fun createGa4ExperimentIdParameter(key: String): String {
        val group = (remoteConfig.getString(key).takeIf { it.isNotEmpty() } ?: "z").uppercase()
        return "$key:$group"
    }

    private fun getBannerAdIndices(key: String): IntArray {
        val parserMoshi = moshi.newBuilder().build()
        val indicesJson = remoteConfig.getString(key)
        try {
            // Any failure is rethrown as ConfigParseException, including an empty or malformed
            // string and a JSON null that trips !!. A value of {"indices":[6,14,24]} returns [6,
            // 14, 24].
            return parserMoshi.adapter(BannerAdIndices::class.java).fromJson(indicesJson)!!.indices
        } catch (exception: Exception) {
            throw ConfigParseException("The $key Remote config value could not be parsed to JSON")
        }
    }

    private fun isExperimentGroupEnabled(experimentGroup: String, targetGroup: String): Boolean {
        return experimentGroup.equals(targetGroup, ignoreCase = true)
    }

    // Produces one entry: "survey_active=1" when the flag is true and "survey_active=0" otherwise.
    val featureFlagsForGa4Tracking: List<String>
        get() = listOf("survey_active=" + (if (remoteConfig.getBoolean(SURVEY_ACTIVE)) 1 else 0))

    // Gives one "key:GROUP" entry for each key in activeExperiments, in that order, for example
    // ["bau:Z", "oot:B", "qsf:A"].
    val ongoingExperimentsForGa4Tracking: List<String>
        get() = activeExperiments.map { createGa4ExperimentIdParameter(it) }

    // Throws ConfigParseException when the stored value is not valid BannerAdIndices JSON; the
    // same holds for the sold and upcoming lists.
    val propertyListBannerAdIndices: IntArray
        get() = getBannerAdIndices(PROPERTY_LIST_MOBILE_AD_INDICES)

    // Null when the value is not a plain integer: "5" gives 5, while "" or "5.0" give null.
    val propertyListNativeAdIndex: Int?
        get() = remoteConfig.getString(PROPERTY_LIST_NATIVE_AD_INDEX).toIntOrNull()

    val seasonalTheme: SeasonalTheme
        get() {
            if (buildConfigProvider.isDebugBuild) {
                return debugOptions.seasonalTheme
            }
            // Unknown or empty values fall back to SeasonalTheme.DEFAULT.
            return SeasonalTheme.fromString(remoteConfig.getString(SEASONAL_THEME))
        }

    val soldPropertyListBannerAdIndices: IntArray
        get() = getBannerAdIndices(SOLD_PROPERTY_LIST_MOBILE_AD_INDICES)

    val soldPropertyListNativeAdIndex: Int?
        get() = remoteConfig.getString(SOLD_PROPERTY_LIST_NATIVE_AD_INDEX).toIntOrNull()

    // Takes the remote config key itself, such as UPCOMING_TOP_BANNER. Returns null instead of
    // throwing when the value is JSON null or does not parse.
    fun getTopBannerDetails(
        banner: String
    ): TopBannerRemoteConfig? {
        val topBannerJson = remoteConfig.getString(banner)
        val adapter = moshi.adapter(TopBannerRemoteConfig::class.java)
        try {
            adapter.fromJson(topBannerJson)?.let {
                return it
            }
        } catch (exception: Exception) {
            return null
        }
        return null
    }

    /**
     * The feedback banner of the result list, as the remote config's JSON gives it; null when it
     * is absent or malformed, as for the top banners.
     */
    fun getFeedbackBannerDetails(): FeedbackBanner? =
        try {
            moshi.adapter(FeedbackBanner::class.java).fromJson(remoteConfig.getString(USER_FEEDBACK_BANNER))
        } catch (exception: Exception) {
            null
        }

    val upcomingPropertyListBannerAdIndices: IntArray
        get() = getBannerAdIndices(UPCOMING_PROPERTY_LIST_MOBILE_AD_INDICES)

    val upcomingPropertyListNativeAdIndex: Int?
        get() = remoteConfig.getString(UPCOMING_PROPERTY_LIST_NATIVE_AD_INDEX).toIntOrNull()

    // Read on every access, with no caching and no debug override.
    val updatePromptInterval: Long
        get() = remoteConfig.getLong(UPDATE_PROMPT_INTERVAL)

    // Experiment group "b" enables the feature.
    val useOryOneTap: Boolean
        get() {
            if (buildConfigProvider.isDebugBuild) {
                return debugOptions.useOryOneTap
            }
            // The match is case-sensitive, so a value of "B" leaves the feature off.
            return remoteConfig.getString(USE_ORY_ONE_TAP) == "b"
        }

    // Returns the backing flow, which becomes true once the startup fetch and any activation have
    // completed, whether they succeeded or not.
    fun isInitialized(): MutableStateFlow<Boolean> = fetchedAndActivateComplete

    fun moveLoginPageToLastStep(): Boolean {
        if (buildConfigProvider.isDebugBuild) {
            return debugOptions.homeRegistrationLoginPage
        }
        return remoteConfig.getBoolean(HOME_REGISTRATION_LOGIN_PAGE)
    }

    fun setIsLegacyLoginSupported(isSupported: Boolean) {
        isLegacyLoginSupported = isSupported
    }

    // Has no debug override, so debug builds also read the remote value, as showMaxPackageUpdate
    // does.
    fun useNewListingPage(): Boolean = remoteConfig.getBoolean(USE_NEW_LISTING_PAGE)

    fun showAllabrfNoveltyTag(): Boolean {
        if (buildConfigProvider.isDebugBuild) {
            return debugOptions.showAllabrfNoveltyTag
        }
        return remoteConfig.getBoolean(ALLABRF_SHOW_NOVELTY_TAG)
    }

    fun showAllabrfPromotionBanner(): Boolean {
        if (buildConfigProvider.isDebugBuild) {
            return debugOptions.showAllabrfPromotionBanner
        }
        return remoteConfig.getBoolean(ALLABRF_SHOW_PROMOTION_BANNER)
    }

    fun showMaxPackageUpdate(): Boolean {
        return remoteConfig.getBoolean(SHOW_MAX_PACKAGE_UPDATE)
    }

    // Experiment group "b" enables the feature.
    fun showQuickFilters(): Boolean {
        if (buildConfigProvider.isDebugBuild) {
            return debugOptions.showQuickFilters
        }
        // Case-sensitive like useOryOneTap: only a value of exactly "b" shows the filters.
        return remoteConfig.getString(QUICK_SEARCH_FILTERS) == "b"
    }

    fun showUpcomingBrokerLabel(): Boolean {
        if (buildConfigProvider.isDebugBuild) {
            return debugOptions.showUpcomingBrokerLabel
        }
        return remoteConfig.getBoolean(SHOW_UPCOMING_BROKER_LABEL)
    }

    fun usePrefillHomeDataFeature(): Boolean {
        if (buildConfigProvider.isDebugBuild) {
            return debugOptions.usePrefillHomeDataFeature
        }
        return remoteConfig.getBoolean(USE_PREFILLED_HOME_DATA_FEATURE)
    }

    companion object {
        const val ALLABRF_SHOW_NOVELTY_TAG = "allabrf_show_novelty_tag"
        const val ALLABRF_SHOW_PROMOTION_BANNER = "allabrf_show_promotion_banner"
        const val BANK_CALCULATOR_PREMIUM = "bcp"
        const val HOME_REGISTRATION_LOGIN_PAGE = "home_registration_login_page"
        const val NEW_LOGIN_EXPERIMENT = "bau"
        const val PROPERTY_LIST_MOBILE_AD_INDICES = "property_list_mobile_ad_indices"
        const val USE_NEW_LISTING_PAGE = "use_new_listing_page"
        const val PROPERTY_LIST_NATIVE_AD_INDEX = "property_list_native_ad_index"
        const val QUICK_SEARCH_FILTERS = "qsf"
        const val SEASONAL_THEME = "seasonal_theme"
        const val SHOW_MAX_PACKAGE_UPDATE = "show_max_package_update"
        const val SHOW_UPCOMING_BROKER_LABEL = "upcoming_broker_card_images"
        const val SOLD_PROPERTY_LIST_MOBILE_AD_INDICES = "sold_property_list_mobile_ad_indices"
        const val SOLD_PROPERTY_LIST_NATIVE_AD_INDEX = "sold_property_list_native_ad_index"
        const val SURVEY_ACTIVE = "survey_active"
        private const val TAG = "RemoteConfigManager"
        const val UPCOMING_PROPERTY_LIST_MOBILE_AD_INDICES = "upcoming_property_list_mobile_ad_indices"
        const val UPCOMING_PROPERTY_LIST_NATIVE_AD_INDEX = "upcoming_property_list_native_ad_index"
        const val UPCOMING_TOP_BANNER = "upcoming_top_banner"
        const val UPDATE_PROMPT_INTERVAL = "update_prompt_interval"
        const val USER_FEEDBACK_BANNER = "user_feedback_banner"
        const val USE_ORY_ONE_TAP = "oot"
        const val USE_PREFILLED_HOME_DATA_FEATURE = "use_prefill_home_data_feature"

        /**
         * Applied only to debug fetches.
         */
        private val MINIMUM_FETCH_INTERVAL = 30.toDuration(DurationUnit.SECONDS)

        /**
         * The keys reported by ongoingExperimentsForGa4Tracking, which lists them in this order.
         */
        private val activeExperiments = listOf(NEW_LOGIN_EXPERIMENT, USE_ORY_ONE_TAP, QUICK_SEARCH_FILTERS)
    }
}
