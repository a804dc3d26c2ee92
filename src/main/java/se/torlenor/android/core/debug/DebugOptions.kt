/*
 * Keeps QA feature toggles in the injected SharedPreferences, one key per property, with nothing
 * cached in memory. Every getter reads its key on each access and falls back to a fixed default
 * when the key is absent, so a value written through the same preferences is seen at once. Every
 * setter writes through the androidx edit extension. Booleans are stored as they are, the seasonal
 * theme as its theme string and the ad targeting map as one Gson JSON string, so no call order is
 * needed.
 */
package se.torlenor.android.core.debug

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.config.SeasonalTheme

/**
 * QA feature toggles, stored in shared preferences.
 */
@Singleton
class DebugOptions @Inject constructor(
    private val gson: Gson,
    val sharedPreferences: SharedPreferences,
) {

    /**
     * A debug feature that enables slow networking on the client.
     */
    var slowNetwork: Boolean
        get() = sharedPreferences.getBoolean(SLOW_NETWORK_KEY, false)
        set(value) {
            // The androidx edit block calls apply() by default, so the new value is readable at
            // once while the disk write finishes in the background; every setter below follows
            // this pattern.
            sharedPreferences.edit {
                putBoolean(SLOW_NETWORK_KEY, value)
            }
        }

    /**
     * Stored as one JSON string rather than as separate keys. The getter decodes a new map on each
     * read, so changes reach storage only when a whole map is assigned back to this property.
     */
    var adTargetingParams: Map<String, List<String>>
        get() {
            // With no stored string the null default skips decoding and an empty LinkedHashMap is
            // returned, so callers never get null for a missing key.
            return sharedPreferences.getString(AD_TARGETING_PARAMS_KEY, null)?.let {
                // The TypeToken subclass keeps the full generic type at runtime, which erasure
                // would otherwise lose, so Gson builds a map of string lists; for example
                // {"k":["a","b"]} decodes to k mapped to [a, b].
                gson.fromJson<Map<String, List<String>>>(
                    it,
                    object : TypeToken<Map<String, List<String>>>() {}.type
                )
            } ?: LinkedHashMap()
        }
        set(value) {
            sharedPreferences.edit {
                // Encodes the map in the same form the getter decodes, so an empty map is stored
                // as {} and the key is not removed.
                putString(AD_TARGETING_PARAMS_KEY, gson.toJson(value))
            }
        }

    /**
     * Defaults to false when unset, as does every Boolean toggle here except useOryOneTap.
     */
    var overrideSurveyTargeting: Boolean
        get() = sharedPreferences.getBoolean(OVERRIDE_SURVEY_TARGETING, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(OVERRIDE_SURVEY_TARGETING, value)
            }
        }

    var showRatingPrompt: Boolean
        get() = sharedPreferences.getBoolean(OVERRIDE_SHOW_PLAY_STORE_PROMPT, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(OVERRIDE_SHOW_PLAY_STORE_PROMPT, value)
            }
        }

    var showNewConstructionLeads: Boolean
        get() = sharedPreferences.getBoolean(SHOW_NEW_CONSTRUCTION_LEADS, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(SHOW_NEW_CONSTRUCTION_LEADS, value)
            }
        }

    var showQuickFilters: Boolean
        get() = sharedPreferences.getBoolean(SHOW_QUICK_FILTERS, false)
        set(value) {
            sharedPreferences.edit{
                putBoolean(SHOW_QUICK_FILTERS, value)
            }
        }

    var homeRegistrationLoginPage: Boolean
        get() = sharedPreferences.getBoolean(HOME_REGISTRATION_LOGIN_PAGE, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(HOME_REGISTRATION_LOGIN_PAGE, value)
            }
        }

    var showTopListingAsMax: Boolean
        get() = sharedPreferences.getBoolean(SHOW_TOP_LISTING_AS_MAX, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(SHOW_TOP_LISTING_AS_MAX, value)
            }
        }

    var showPremiumBankCalculator: Boolean
        get() = sharedPreferences.getBoolean(SHOW_PREMIUM_BANK_CALCULATOR, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(SHOW_PREMIUM_BANK_CALCULATOR, value)
            }
        }

    var showUpcomingBrokerLabel: Boolean
        get() = sharedPreferences.getBoolean(SHOW_UPCOMING_BROKER_URL, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(SHOW_UPCOMING_BROKER_URL, value)
            }
        }

    var usePrefillHomeDataFeature: Boolean
        get() = sharedPreferences.getBoolean(USE_PREFILL_HOME_DATA_FEATURE, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(USE_PREFILL_HOME_DATA_FEATURE, value)
            }
        }

    /**
     * An absent key passes the empty default string to SeasonalTheme.fromString, which alone
     * decides the theme returned; the setter stores value.theme, so a round trip depends on
     * fromString accepting that string.
     */
    var seasonalTheme: SeasonalTheme
        get() = SeasonalTheme.fromString(sharedPreferences.getString(SEASONAL_THEME, "") ?: "default")
        set(value) {
            sharedPreferences.edit {
                putString(SEASONAL_THEME, value.theme)
            }
        }
    var showAllabrfPromotionBanner: Boolean
        get() = sharedPreferences.getBoolean(SHOW_ALLABRF_PROMOTION_BANNER, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(SHOW_ALLABRF_PROMOTION_BANNER, value)
            }
        }

    var showAllabrfNoveltyTag: Boolean
        get() = sharedPreferences.getBoolean(SHOW_ALLABRF_NOVELTY_TAG, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(SHOW_ALLABRF_NOVELTY_TAG, value)
            }
        }

    /** Opens the for-sale result list in its v2 form instead of the older list. */
    var forSaleListV2: Boolean
        get() = sharedPreferences.getBoolean(FOR_SALE_LIST_V2, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(FOR_SALE_LIST_V2, value)
            }
        }

    /** Lets My Home ask for the home's optional fields. */
    var isOptionalFieldsEnabled: Boolean
        get() = sharedPreferences.getBoolean(OPTIONAL_FIELDS_ENABLED, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(OPTIONAL_FIELDS_ENABLED, value)
            }
        }

    /**
     * This is the only toggle that defaults to true, so it stays on until false is stored,
     * including after the preferences are cleared.
     */
    var useOryOneTap: Boolean
        get() = sharedPreferences.getBoolean(USE_ORY_ONE_TAP, true)
        set(value) {
            sharedPreferences.edit {
                putBoolean(USE_ORY_ONE_TAP, value)
            }
        }


    /**
     * These strings are the stored keys themselves: changing one makes values saved earlier
     * unreachable, so that toggle returns to its default, and two properties sharing one string
     * would share one value.
     */
    companion object {
        private const val SLOW_NETWORK_KEY = "DEBUG_SLOW_NETWORK_KEY"
        private const val AD_TARGETING_PARAMS_KEY = "DEBUG_AD_TARGETING_PARAMS_KEY"
        private const val OVERRIDE_SHOW_PLAY_STORE_PROMPT = "DEBUG_OVERRIDE_SHOW_PLAY_STORE_PROMPT"
        private const val SHOW_NEW_CONSTRUCTION_LEADS = "SHOW_NEW_CONSTRUCTION_LEADS"
        private const val HOME_REGISTRATION_LOGIN_PAGE = "HOME_REGISTRATION_LOGIN_PAGE"
        private const val SHOW_TOP_LISTING_AS_MAX = "SHOW_TOP_LISTING_AS_MAX"
        private const val SHOW_PREMIUM_BANK_CALCULATOR = "SHOW_PREMIUM_BANK_CALCULATOR"
        private const val SHOW_UPCOMING_BROKER_URL = "SHOW_UPCOMING_BROKER_URL"
        private const val USE_PREFILL_HOME_DATA_FEATURE = "USE_PREFILL_HOME_DATA_FEATURE"
        private const val SEASONAL_THEME = "SEASONAL_THEME"
        private const val USE_ORY_ONE_TAP = "USE_ORY_ONE_TAP"
        private const val USE_NEW_LOGIN = "USE_NEW_LOGIN"
        private const val SHOW_ALLABRF_PROMOTION_BANNER = "SHOW_ALLABRF_PROMOTION_BANNER"
        private const val SHOW_ALLABRF_NOVELTY_TAG = "SHOW_ALLABRF_NOVELTY_TAG"
        private const val SHOW_QUICK_FILTERS = "SHOW_QUICK_FILTERS"
        private const val OVERRIDE_SURVEY_TARGETING = "OVERRIDE_SURVEY_TARGETING"
        private const val FOR_SALE_LIST_V2 = "FOR_SALE_LIST_V2"
        private const val OPTIONAL_FIELDS_ENABLED = "OPTIONAL_FIELDS_ENABLED"
    }
}
