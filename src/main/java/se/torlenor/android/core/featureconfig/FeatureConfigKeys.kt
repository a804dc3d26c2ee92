/*
 * Central set of feature config keys, each pairing a string identifier with the FeatureConfig
 * subtype (toggle, number or experiment) that values for that key are expected to have.
 */
package se.torlenor.android.core.featureconfig

object FeatureConfigKeys {
    val SLOW_NETWORK = ConfigKey(
        key = "slow_network",
        type = FeatureConfig.Toggle::class,
    )

    val UPDATE_PROMPT_INTERVAL = ConfigKey(
        key = "update_prompt_interval",
        type = FeatureConfig.Number::class,
    )

    val TRANSLATION_ENABLED = ConfigKey(
        key = "translation_enabled",
        type = FeatureConfig.Toggle::class,
    )

    val SAVE_SEARCH_FROM_SEARCH_HISTORY = ConfigKey(
        key = "save_search_from_search_history",
        type = FeatureConfig.Experiment::class,
    )
}
