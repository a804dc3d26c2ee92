package se.torlenor.android.listingdetails.api

import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig

/**
 * Feature configuration keys for listing details module.
 */
object FeatureConfigKeys {
    
    /**
     * Toggle for the upcoming save nudge
     * Key: "slp"
     */
    val UPCOMING_SAVE_NUDGE = 
        ConfigKey("slp", FeatureConfig.Toggle::class)
    
    /**
     * Toggle for HQ branding
     * Key: "hq_branding"
     */
    val HQ_BRANDING = 
        ConfigKey("hq_branding", FeatureConfig.Toggle::class)
    
    /**
     * Toggle for showing similar project listings on premium project page
     * Key: "pplspl"
     */
    val SIMILAR_PROJECT_LISTINGS_ON_PREMIUM_PROJECT_PAGE = 
        ConfigKey("pplspl", FeatureConfig.Toggle::class)
    
    /**
     * Toggle for showing max package update.
     * Key: "show_max_package_update"
     */
    val MAX_PACKAGE_UPDATE = 
        ConfigKey("show_max_package_update", FeatureConfig.Toggle::class)

    /**
     * Toggle for teaser listings feature
     * Key: "teaser_listings"
     */
    val TEASER_LISTINGS = 
        ConfigKey("teaser_listings", FeatureConfig.Toggle::class)

    /**
     * Broker contact promotion under the image gallery.
     * Key: "image_gallery_broker_contact_promo"
     */
    val IMAGE_GALLERY_BROKER_CONTACT_PROMOTION =
        ConfigKey("image_gallery_broker_contact_promo", FeatureConfig.Toggle::class)

    /**
     * Redesigned contact form for following the selling price.
     * Key: "follow-selling-price-v2"
     */
    val FOLLOW_SELLING_PRICE_CONTACT_FORM_REDESIGN =
        ConfigKey("follow-selling-price-v2", FeatureConfig.Toggle::class)

    /**
     * Whether the sold-property timeline is enabled.
     * Key: "android-sold-property-timeline"
     */
    val SOLD_PROPERTY_TIMELINE =
        ConfigKey("android-sold-property-timeline", FeatureConfig.Toggle::class)

    /**
     * Whether the sold-timeline announcement is enabled.
     * Key: "android-sold-timeline-announcement"
     */
    val SOLD_TIMELINE_ANNOUNCEMENT =
        ConfigKey("android-sold-timeline-announcement", FeatureConfig.Toggle::class)

    /**
     * Whether to use TIC BRF data.
     * Key: "android-use-tic-brf-data"
     */
    val USE_TIC_BRF_DATA =
        ConfigKey("android-use-tic-brf-data", FeatureConfig.Toggle::class)

    /**
     * Nimbl section on listing details.
     * Key: "nimbl_section_enabled"
     */
    val NIMBL_SECTION_ENABLED =
        ConfigKey("nimbl_section_enabled", FeatureConfig.Toggle::class)

    /**
     * A/B experiment to require phone number on contact form for unsold listings.
     *
     * Variants:
     * - "control": Control group
     * - "phone-required": Phone number required
     * - "off": Experiment disabled
     *
     * Key: "android-require-phone-number-listings"
     */
    val REQUIRE_PHONE_NUMBER_ON_UNSOLD_LISTING_CONTACT_FORM =
        ConfigKey("android-require-phone-number-listings", FeatureConfig.Experiment::class)

    /**
     * Experiment variants for phone number requirement A/B test.
     */
    enum class RequirePhoneNumberExperimentVariant(val value: String) {
        /** Control group */
        CONTROL("control"),

        /** Phone number required */
        REQUIRED("phone-required"),

        /** Experiment disabled */
        NOT_IN_EXPERIMENT("off")
    }
}
