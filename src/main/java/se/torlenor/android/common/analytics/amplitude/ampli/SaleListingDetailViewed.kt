/*
 * Builds one analytics event for a sale listing detail view, as a subclass of the Amplitude
 * Android SDK's BaseEvent. The full constructor first runs the empty constructor. It then sets a
 * fixed event type and fills eventProperties from its arguments, turning each enum argument into
 * its lowercase value string. Five nested enums limit which strings the code can send for content
 * group, housing form, status, tenure and screen name. Each instance sets these inherited fields
 * once, while it is being built.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Declares no fields of its own; everything it carries lives in the inherited eventType and
 * eventProperties.
 */
class SaleListingDetailViewed : BaseEvent {
    /**
     * Sets neither eventType nor eventProperties itself, so an instance built this way carries
     * only what BaseEvent gives it until a caller assigns them.
     */
    constructor() : super()

    /**
     * Every required argument becomes a map entry, even when a string is empty. The nine nullable
     * Double arguments are added only when they are non-null. For example, listingFee = 4200.0
     * with listingRooms = null yields a "Listing Fee" entry of 4200.0 and no "Listing Rooms" key
     * at all, rather than a key mapped to null. The two array arguments go into the map as the
     * array references passed in, so the map sees any later change to those arrays.
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerId: String,
        contentGroup: ContentGroup,
        listingAmenities: Array<String>,
        listingCounty: String,
        listingDistricts: Array<String>,
        listingFloorplan: Boolean,
        listingHousingForm: ListingHousingForm,
        listingId: String,
        listingMunicipality: String,
        listingSoldAtDate: String,
        listingStatus: ListingStatus,
        listingStreetAddress: String,
        listingTenure: ListingTenure,
        pagePath: String,
        pageTitle: String,
        saleListingId: String,
        screenName: ScreenName,
        listingFee: Double?,
        listingLandArea: Double?,
        listingLivingArea: Double?,
        listingOperationCost: Double?,
        listingPrice: Double?,
        listingRooms: Double?,
        listingSupplementalArea: Double?,
        saleListingSellingPrice: Double?,
        saleListingSellingPricePerM2: Double?,
    ) : this() {
        // Set before eventProperties and the same for every instance this constructor builds. In
        // the map that follows, each optional entry spreads either a one-pair array from let or an
        // empty array from the elvis, so a null argument adds nothing. mutableMapOf keeps
        // insertion order, so keys stay in the listed alphabetical order. "Legal Purpose" is a
        // constant string that no argument can change.
        this.eventType = "Sale Listing Detail Viewed"

        // Optional properties are only added when a value is present
        this.eventProperties = mutableMapOf<String, Any?>(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Id" to brokerId,
            "Content Group" to contentGroup.value,
            "Legal Purpose" to "analytics,marketing,personalization,reporting",
            "Listing Amenities" to listingAmenities,
            "Listing County" to listingCounty,
            "Listing Districts" to listingDistricts,
            *(listingFee?.let { arrayOf(
                "Listing Fee" to listingFee
            ) } ?: arrayOf()),
            "Listing Floorplan" to listingFloorplan,
            "Listing Housing Form" to listingHousingForm.value,
            "Listing Id" to listingId,
            *(listingLandArea?.let { arrayOf(
                "Listing Land Area" to listingLandArea
            ) } ?: arrayOf()),
            *(listingLivingArea?.let { arrayOf(
                "Listing Living Area" to listingLivingArea
            ) } ?: arrayOf()),
            "Listing Municipality" to listingMunicipality,
            *(listingOperationCost?.let { arrayOf(
                "Listing Operation Cost" to listingOperationCost
            ) } ?: arrayOf()),
            *(listingPrice?.let { arrayOf(
                "Listing Price" to listingPrice
            ) } ?: arrayOf()),
            *(listingRooms?.let { arrayOf(
                "Listing Rooms" to listingRooms
            ) } ?: arrayOf()),
            "Listing Sold At Date" to listingSoldAtDate,
            "Listing Status" to listingStatus.value,
            "Listing Street Address" to listingStreetAddress,
            *(listingSupplementalArea?.let { arrayOf(
                "Listing Supplemental Area" to listingSupplementalArea
            ) } ?: arrayOf()),
            "Listing Tenure" to listingTenure.value,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Sale Listing Id" to saleListingId,
            *(saleListingSellingPrice?.let { arrayOf(
                "Sale Listing Selling Price" to saleListingSellingPrice
            ) } ?: arrayOf()),
            *(saleListingSellingPricePerM2?.let { arrayOf(
                "Sale Listing Selling Price Per M2" to saleListingSellingPricePerM2
            ) } ?: arrayOf()),
            "Screen Name" to screenName.value,
        )
    }

    /**
     * group of content which a specific page belongs to
     */
    enum class ContentGroup(val value: String) {
        /**
         * Only value is sent, through contentGroup.value; the constant names never reach the map.
         * Renaming a constant therefore leaves the event unchanged, while editing a value string
         * changes what is recorded. Several values repeat in ScreenName, such as listing and
         * broker_agency, but the two enums are separate types and cannot be passed in place of
         * each other.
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
        /**
         * Shares its string with ScreenName.BRF_DETAILS; the map keeps them apart only by their
         * keys, Content Group and Screen Name.
         */
        BRF_DETAILS("brf_details")
    }

    /**
     * the housing form of the listing
     */
    enum class ListingHousingForm(val value: String) {
        /**
         * Sent as listingHousingForm.value. OTHER and UNKNOWN are distinct entries with distinct
         * strings, so a caller must choose one; nothing here maps one onto the other.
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
        /**
         * Separate from VACATION_HOME and sends its own string, so the two are recorded as
         * different values.
         */
        VACATION_HOUSE("vacation_house")
    }

    /**
     * status of the listing
     */
    enum class ListingStatus(val value: String) {
        /**
         * Sent as listingStatus.value under "Listing Status". The constructor never checks it
         * against listingSoldAtDate, so any status can be paired with any date string, an empty
         * one included.
         */
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser")
    }

    /**
     * tenure of the listing
     */
    enum class ListingTenure(val value: String) {
        /**
         * Sent as listingTenure.value. Because only value is used, the order of these entries has
         * no effect on the event.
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
     * page view screen name
     */
    enum class ScreenName(val value: String) {
        /**
         * Sent as screenName.value in the last map entry. Each value string is its constant name
         * in lowercase, except NA.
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
         * The only value in this enum with a leading underscore; it is sent exactly as written,
         * not derived from the constant name.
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
