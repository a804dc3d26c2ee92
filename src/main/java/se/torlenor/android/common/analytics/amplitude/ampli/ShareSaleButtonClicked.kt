/*
 * Builds the Amplitude event typed "Share Sale Button Clicked" from a listing, its broker, the
 * page and screen, and up to nine optional numeric measures. The empty primary constructor leaves
 * BaseEvent's defaults in place. The secondary constructor delegates to it first and then fills in
 * eventType and eventProperties, so only that constructor yields a complete event. The five nested
 * enums limit choice fields to fixed sets, and only their value strings reach the property map,
 * never the enum objects. A constant "Legal Purpose" string goes into every map this constructor
 * builds.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Calling this no-argument constructor alone gives an event whose eventType and eventProperties
 * are whatever BaseEvent starts with. The constructor below runs it first and then overwrites both
 * fields.
 */
class ShareSaleButtonClicked() : BaseEvent() {
    /**
     * All 28 parameters are positional and have no defaults, so a caller must pass every one,
     * giving null for any measure it lacks. Strings are stored exactly as given, empty ones
     * included. The two Array<String> arguments go into the map as the same array objects, so
     * changing an array after construction changes what this event holds. Each enum argument is
     * reduced to its value string before storage.
     */
    constructor(
        /* Name of Broker Agency. */
        brokerAgency: String,
        /* Id of Broker Agency. */
        brokerAgencyId: String,
        /* Id of Broker. */
        brokerId: String,
        /* Name of content grouping. */
        contentGroup: ContentGroup,
        /* Amenities for Property. */
        listingAmenities: Array<String>,
        /* County for Listing. */
        listingCounty: String,
        /* Districts for Listing. */
        listingDistricts: Array<String>,
        /* Floor plan for Listing. */
        listingFloorplan: Boolean,
        /* Housing Form for Listing. */
        listingHousingForm: ListingHousingForm,
        /* Id of Property Listing. */
        listingId: String,
        /* Municipality for Listing. */
        listingMunicipality: String,
        /* Date when Listing Sold. */
        listingSoldAtDate: String,
        /* Status of Listing. */
        listingStatus: ListingStatus,
        /* Street Address of Listing. */
        listingStreetAddress: String,
        /* Tenure for Listing. */
        listingTenure: ListingTenure,
        /* Path of Page. */
        pagePath: String,
        /* Title of Page. */
        pageTitle: String,
        /* Id of Sale Property Listing. */
        saleListingId: String,
        /* Name of screen. */
        screenName: ScreenName,
        /* Fee for Listing. */
        listingFee: Double?,
        /* Land area for Listing. */
        listingLandArea: Double?,
        /* Living area for Listing. */
        listingLivingArea: Double?,
        /* Operation cost for Listing. */
        listingOperationCost: Double?,
        /* Price for Listing. */
        listingPrice: Double?,
        /* Rooms for Listing. */
        listingRooms: Double?,
        /* Supplemental area for Listing. */
        listingSupplementalArea: Double?,
        /* Selling price for Sale Listing. */
        saleListingSellingPrice: Double?,
        /* Selling price per square meter for Sale Listing. */
        saleListingSellingPricePerM2: Double?
    ) : this() {
        // In the map below, each spread line becomes a one-pair array when its Double is non-null
        // and an empty array otherwise. The * operator feeds that into mutableMapOf's varargs, so
        // a null measure leaves no key at all rather than a key holding null. With all nine
        // measures null the map holds 20 keys. With, say, listingFee = 4500.0 and listingRooms =
        // 3.0 it holds 22, and "Listing Fee" maps to 4500.0. Every key is distinct, so no entry
        // overwrites another, and the map keeps the order written.
        this.eventType = "Share Sale Button Clicked"
        // Optional properties are only added when present
        this.eventProperties = mutableMapOf<String, Any?>(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Id" to brokerId,
            "Content Group" to contentGroup.value,
            "Legal Purpose" to "analytics,marketing,personalization",
            "Listing Amenities" to listingAmenities,
            "Listing County" to listingCounty,
            "Listing Districts" to listingDistricts,
            *(if (listingFee != null) arrayOf("Listing Fee" to listingFee) else arrayOf()),
            "Listing Floorplan" to listingFloorplan,
            "Listing Housing Form" to listingHousingForm.value,
            "Listing Id" to listingId,
            *(if (listingLandArea != null) arrayOf("Listing Land Area" to listingLandArea) else arrayOf()),
            *(if (listingLivingArea != null) arrayOf("Listing Living Area" to listingLivingArea) else arrayOf()),
            "Listing Municipality" to listingMunicipality,
            *(if (listingOperationCost != null) arrayOf("Listing Operation Cost" to listingOperationCost) else arrayOf()),
            *(if (listingPrice != null) arrayOf("Listing Price" to listingPrice) else arrayOf()),
            *(if (listingRooms != null) arrayOf("Listing Rooms" to listingRooms) else arrayOf()),
            "Listing Sold At Date" to listingSoldAtDate,
            "Listing Status" to listingStatus.value,
            "Listing Street Address" to listingStreetAddress,
            *(if (listingSupplementalArea != null) arrayOf("Listing Supplemental Area" to listingSupplementalArea) else arrayOf()),
            "Listing Tenure" to listingTenure.value,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Sale Listing Id" to saleListingId,
            *(if (saleListingSellingPrice != null) arrayOf("Sale Listing Selling Price" to saleListingSellingPrice) else arrayOf()),
            *(if (saleListingSellingPricePerM2 != null) arrayOf("Sale Listing Selling Price Per M2" to saleListingSellingPricePerM2) else arrayOf()),
            "Screen Name" to screenName.value
        )
    }

    /**
     * Name of content grouping.
     */
    enum class ContentGroup(val value: String) {
        /**
         * Only the value string is written to the event, so renaming a constant leaves the
         * recorded data unchanged, while editing its string changes it. This enum is nested in
         * ShareSaleButtonClicked, so it is a separate type from the same-named enum in
         * SoldByUsCarouselSwiped, even though their entries match.
         */
        LISTING_SEARCH("listing_search"),
        MY_TORLENOR("my_torlenor"),
        LISTING("listing"),
        UNKNOWN("unknown"),
        BROKER("broker"),
        SALE("sale"),
        PROJECT("project"),
        MY_HOME("my_home"),
        USER_SETTINGS("user_settings"),
        BROKER_SEARCH("broker_search"),
        USER_ACCOUNT("user_account"),
        BROKER_AGENCY_SEARCH("broker_agency_search"),
        ABROAD("abroad"),
        SELLERS_GUIDE("sellers_guide"),
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),
        START("start"),
        CUSTOMER_SERVICE("customer_service"),
        CANCEL_SUBSCRIPTION("cancel_subscription"),
        SELLERS_PAGE("sellers_page"),
        NEW_CONSTRUCTION("new_construction"),
        PRICE_CALCULATOR("price_calculator"),
        COMMUNICATION("communication"),
        PREFAB("prefab"),
        ARTICLE("article"),
        VERIFY_SELLER("verify_seller"),
        DISCOVERY("discovery"),
        STATISTICS("statistics"),
        ACHIEVEMENT("achievement"),
        SITEMAP("sitemap"),
        LEADERBOARD("leaderboard"),
        PAGE_NOT_FOUND("page_not_found"),
        BROKER_AGENCY("broker_agency"),
        OTHER("other"),
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),
        LISTING_BRF("listing_brf"),
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        EXPLORE_HUB("explore_hub"),
        CONVERSATIONAL_SEARCH("conversational_search"),
        OFF_MARKET_MAP("off_market_map"),
        SEARCH_AGENT("search_agent"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        BRF_DETAILS("brf_details")
    }

    /**
     * Housing Form for Listing.
     */
    enum class ListingHousingForm(val value: String) {
        /**
         * Each constant is sent under "Listing Housing Form" as its value. VACATION_HOME and
         * VACATION_HOUSE are distinct entries with distinct strings, so the one the caller picks
         * is the one recorded.
         */
        APARTMENT("apartment"),
        HOUSE("house"),
        ROW_HOUSE("row_house"),
        PLOT("plot"),
        TWIN_HOUSE("twin_house"),
        HOMESTEAD("homestead"),
        ESTATE_WITHOUT_CULTIVATION("estate_without_cultivation"),
        FORESTING_ESTATE("foresting_estate"),
        LINKED_HOUSE("linked_house"),
        TERRACED_HOUSE("terraced_house"),
        VACATION_HOME("vacation_home"),
        WINTERIZED_VACATION_HOME("winterized_vacation_home"),
        AGRICULTURAL_ESTATE("agricultural_estate"),
        OTHER("other"),
        UNKNOWN("unknown"),
        VACATION_HOUSE("vacation_house")
    }

    /**
     * Status of Listing.
     */
    enum class ListingStatus(val value: String) {
        /**
         * Sent under "Listing Status". The constructor requires a status and offers no null
         * option, so a caller without a known status has to pass UNKNOWN or another entry
         * explicitly.
         */
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser")
    }

    /**
     * Tenure for Listing.
     */
    enum class ListingTenure(val value: String) {
        /**
         * Sent under "Listing Tenure" as the value string. As with the other required enums it
         * cannot be null, and OTHER and UNKNOWN are separate values.
         */
        TENANT_OWNERSHIP("tenant_ownership"),
        OWNED("owned"),
        SHARE_OF_ASSOCIATION("share_of_association"),
        TIME_SHARED("time_shared"),
        SITE_LEASEHOLD("site_leasehold"),
        OTHER("other"),
        UNKNOWN("unknown"),
        RENTAL("rental")
    }

    /**
     * Name of screen.
     */
    enum class ScreenName(val value: String) {
        /**
         * Sent under "Screen Name". Each value is the constant's name in lower case, except NA
         * below.
         */
        LISTING("listing"),
        FOR_SALE_RESULT_LIST("for_sale_result_list"),
        FOR_SALE_RESULT_MAP("for_sale_result_map"),
        UPCOMING_RESULT_LIST("upcoming_result_list"),
        UPCOMING_RESULT_MAP("upcoming_result_map"),
        SALE_RESULT_LIST("sale_result_list"),
        SALE_RESULT_MAP("sale_result_map"),
        SAVED_LISTINGS("saved_listings"),
        LISTING_MAP("listing_map"),
        SALE_LISTING("sale_listing"),
        PROJECT("project"),
        MY_HOME_START("my_home_start"),
        MY_HOME_VALUATION("my_home_valuation"),
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),
        SAVE_SEARCH_EDIT("save_search_edit"),
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),
        BROKER_SEARCH_FILTER("broker_search_filter"),
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),
        MY_TORLENOR("my_torlenor"),
        SAVED_SEARCHES("saved_searches"),
        LISTING_IMAGE_GALLERY("listing_image_gallery"),
        BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),
        LISTING_FLOORPLAN("listing_floorplan"),
        ACCOUNT_SETTINGS("account_settings"),
        RESET_PASSWORD("reset_password"),
        SAVE_SEARCH_FORM("save_search_form"),
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),
        CREATE_ACCOUNT("create_account"),
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),
        SAVED_LISTINGS_MAP("saved_listings_map"),
        CONSENT_DIALOGUE("consent_dialogue"),
        CONSENT_MY_CHOICES("consent_my_choices"),
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),
        MY_TORLENOR_START("my_torlenor_start"),
        BROKER_PROFILE("broker_profile"),
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),
        BROKER_AGENCY("broker_agency"),
        SEARCH_HISTORY("search_history"),
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),
        LIVE_STREAM("live_stream"),
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),
        SEARCH_FILTER_FORM("search_filter_form"),
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),
        /**
         * Its value is "_na", with a leading underscore that the constant name lacks. Code that
         * derives strings from constant names instead of reading value would therefore send a
         * different string for this entry.
         */
        NA("_na"),
        LICENSES("licenses"),
        SALE_LISTING_MAP("sale_listing_map"),
        DELETE_ACCOUNT("delete_account"),
        JOIN_LISTING_COLLECTION("join_listing_collection"),
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),
        MY_HOME_LIST("my_home_list"),
        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),
        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),
        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        EXPLORE_HUB("explore_hub"),
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),
        OFF_MARKET_DETAILS("off_market_details"),
        BRF_DETAILS("brf_details")
    }
}
