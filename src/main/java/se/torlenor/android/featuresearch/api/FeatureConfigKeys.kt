package se.torlenor.android.featuresearch.api

import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig

/**
 * Declares the feature toggles and experiments for Feature Search in this module.
 */
public object FeatureConfigKeys {

    /**
     * Feature toggle for teaser promotion card feature
     */
    public val TEASER_PROMOTION_CARD: ConfigKey<FeatureConfig.Toggle> = ConfigKey(
        key = "teaser_promotion_card",
        type = FeatureConfig.Toggle::class,
    )
}
