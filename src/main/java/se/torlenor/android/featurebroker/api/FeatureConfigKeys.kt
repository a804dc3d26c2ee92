/*
 * Declares one experiment key for the broker module, typed as FeatureConfig.Experiment, and an
 * enum that gives each of its variants a raw string value.
 */
package se.torlenor.android.featurebroker.api

import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig

/**
 * Declares the feature toggles and experiments for Feature Broker in this module.
 */
public object FeatureConfigKeys {

    public val REQUIRE_PHONE_NUMBER_ON_BROKER_AND_SOLD_LISTING_CONTACT_FORM: ConfigKey<FeatureConfig.Experiment> =
        ConfigKey(key = "android-require-phone-number-profiles", FeatureConfig.Experiment::class)

    /**
     * NOT_IN_EXPERIMENT carries "off", not its own name.
     */
    public enum class RequirePhoneNumberExperimentVariant(public val value: String) {
        CONTROL("control"),
        REQUIRED("phone-required"),
        NOT_IN_EXPERIMENT("off"),
    }
}
