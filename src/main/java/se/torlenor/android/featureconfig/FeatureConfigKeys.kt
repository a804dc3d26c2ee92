package se.torlenor.android.featureconfig

import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig

/**
 * The key strings are what identify each entry. Renaming a val is local, but changing a key string
 * points it at a different config entry.
 */
internal object FeatureConfigKeys {
    /**
     * Feature toggle for rating prompt feature
     */
    val RATING_PROMPT_ENABLED = ConfigKey(
        key = "rating_prompt_enabled",
        type = FeatureConfig.Toggle::class,
    )

    /**
     * Toggle for My Home User experience
     */
    val HOME_VALUATION_ANNOUNCEMENT_ENABLED = ConfigKey(
        key = "android_my_home_login_nudge",
        type = FeatureConfig.Toggle::class,
    )

    /**
     * Toggle for Test the Market User experience
     */
    val TEST_THE_MARKET = ConfigKey(
        key = "android_test_the_market",
        type = FeatureConfig.Toggle::class,
    )

    /**
     * Toggle for Sell for posters list announcement
     */
    val SFPL_ANNOUNCEMENT_ENABLED = ConfigKey(
        key = "android-sfpl-announcement",
        type = FeatureConfig.Toggle::class,
    )

    /**
     * Toggle for showing client broker tip labels feature
     */
    val CLIENT_BROKER_TIP_LABELS = ConfigKey(
        key = "client_broker_tip_labels",
        type = FeatureConfig.Toggle::class,
    )

    /**
     * Unlike the toggles, this key yields a string map rather than an on/off flag.
     */
    val AD_TARGETING_PARAMS = ConfigKey(
        key = "ad_targeting_params",
        type = FeatureConfig.StringMap::class,
    )

    /**
     * Experiment for Explore Hub tab
     */
    val EXPLORE_TAB = ConfigKey(
        key = "android-explore-hub-v1",
        type = FeatureConfig.Experiment::class,
    )

    /**
     * Index of the native ad in the property list.
     */
    val PROPERTY_LIST_NATIVE_AD_INDEX = ConfigKey(
        key = "property_list_native_ad_index",
        type = FeatureConfig.Text::class,
    )

    /**
     * Same text-typed index as the property list key, kept separate so the upcoming list can place
     * its native ad elsewhere. Consumers must parse the text as a number.
     */
    val UPCOMING_PROPERTY_LIST_NATIVE_AD_INDEX = ConfigKey(
        key = "upcoming_property_list_native_ad_index",
        type = FeatureConfig.Text::class,
    )

    val SOLD_PROPERTY_LIST_NATIVE_AD_INDEX = ConfigKey(
        key = "sold_property_list_native_ad_index",
        type = FeatureConfig.Text::class,
    )

    /**
     * Indices of the mobile ads (inline banner) in the property list.
     */
    val PROPERTY_LIST_MOBILE_AD_INDICES = ConfigKey(
        key = "property_list_mobile_ad_indices",
        type = FeatureConfig.Text::class,
    )

    /**
     * Several indices held in one text value, so the format of the list is decided by whoever
     * parses it, not by this key.
     */
    val UPCOMING_PROPERTY_LIST_MOBILE_AD_INDICES = ConfigKey(
        key = "upcoming_property_list_mobile_ad_indices",
        type = FeatureConfig.Text::class,
    )

    val SOLD_PROPERTY_LIST_MOBILE_AD_INDICES = ConfigKey(
        key = "sold_property_list_mobile_ad_indices",
        type = FeatureConfig.Text::class,
    )

    /**
     * Text-typed, not a toggle, so the banner reads its content from the value rather than just
     * being switched on or off.
     */
    val USER_FEEDBACK_BANNER = ConfigKey(
        key = "user_feedback_banner",
        type = FeatureConfig.Text::class,
    )

    val UPCOMING_TOP_BANNER = ConfigKey(
        key = "upcoming_top_banner",
        type = FeatureConfig.Text::class,
    )

    /**
     * Declared as an experiment like the others, so it reports variants rather than a boolean.
     */
    val ANDROID_AA_TEST = ConfigKey(
        key = "android-aa-test",
        type = FeatureConfig.Experiment::class,
    )
}
