/*
 * Builds one Amplitude analytics event named "Listing Description Expand" by filling the eventType
 * and eventProperties that the class inherits from BaseEvent. The no-argument primary constructor
 * sets neither of them, so only the secondary constructor produces a filled event. Each
 * categorical argument is a nested enum, and the constructor stores that enum's value string
 * instead of the enum object. This means the map holds only strings, booleans, doubles and string
 * arrays. Every event also carries a fixed "Legal Purpose" entry of "analytics" that callers
 * cannot set.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Analytics event sent when the description of a listing is expanded.
 *
 * Optional numeric properties are only added to the event when they are not null.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ListingDescriptionExpand() : BaseEvent() {
    /**
     * All arguments up to screenName are non-null and required, so each of them always becomes a
     * map entry. The six trailing Double? arguments default to null and can be left out or passed
     * by name. For example, calling with only listingPrice = 2500000.0 among them adds just that
     * one optional key.
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerId: String,
        contentGroup: ContentGroup,
        isNewConstruction: Boolean,
        listing3DStatus: Boolean,
        listingAmenities: Array<String>,
        listingBiddingStarted: Boolean,
        listingCounty: String,
        listingDistricts: Array<String>,
        listingFloorplan: Boolean,
        listingHousingForm: ListingHousingForm,
        listingId: String,
        listingMunicipality: String,
        listingPackageRecommendation: ListingPackageRecommendation,
        listingPackageType: ListingPackageType,
        listingPublicationDate: String,
        listingState: ListingState,
        listingStatus: ListingStatus,
        listingStreetAddress: String,
        listingTenure: ListingTenure,
        listingType: ListingType,
        listingUpcomingShowings: Boolean,
        listingVideoStatus: Boolean,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
        listingFee: Double? = null,
        listingLandArea: Double? = null,
        listingLivingArea: Double? = null,
        listingOperationCost: Double? = null,
        listingPrice: Double? = null,
        listingRooms: Double? = null
    ) : this() {
        // The constructor body runs after the this() delegation has finished, so the type and
        // properties assigned here are the ones the event ends with.
        eventType = "Listing Description Expand"
        // The if-expressions yield null for absent optional numbers, and listOfNotNull drops those
        // nulls. toTypedArray with the spread operator then turns the remaining pairs into the
        // vararg that mutableMapOf expects. There are 28 fixed entries and up to 6 optional ones.
        // Passing only listingPrice gives 29 keys, and passing all six gives 34. Keys are listed
        // alphabetically, and mutableMapOf keeps that insertion order. The amenity and district
        // arrays are stored as arrays, not joined into one string.
        eventProperties = mutableMapOf(*listOfNotNull(
            Pair("Broker Agency", brokerAgency),
            Pair("Broker Agency Id", brokerAgencyId),
            Pair("Broker Id", brokerId),
            Pair("Content Group", contentGroup.value),
            Pair("Is New Construction", isNewConstruction),
            Pair("Legal Purpose", "analytics"),
            Pair("Listing 3D Status", listing3DStatus),
            Pair("Listing Amenities", listingAmenities),
            Pair("Listing Bidding Started", listingBiddingStarted),
            Pair("Listing County", listingCounty),
            Pair("Listing Districts", listingDistricts),
            if (listingFee != null) Pair("Listing Fee", listingFee) else null,
            Pair("Listing Floorplan", listingFloorplan),
            Pair("Listing Housing Form", listingHousingForm.value),
            Pair("Listing Id", listingId),
            if (listingLandArea != null) Pair("Listing Land Area", listingLandArea) else null,
            if (listingLivingArea != null) Pair("Listing Living Area", listingLivingArea) else null,
            Pair("Listing Municipality", listingMunicipality),
            if (listingOperationCost != null) Pair("Listing Operation Cost", listingOperationCost) else null,
            Pair("Listing Package Recommendation", listingPackageRecommendation.value),
            Pair("Listing Package Type", listingPackageType.value),
            if (listingPrice != null) Pair("Listing Price", listingPrice) else null,
            Pair("Listing Publication Date", listingPublicationDate),
            if (listingRooms != null) Pair("Listing Rooms", listingRooms) else null,
            Pair("Listing State", listingState.value),
            Pair("Listing Status", listingStatus.value),
            Pair("Listing Street Address", listingStreetAddress),
            Pair("Listing Tenure", listingTenure.value),
            Pair("Listing Type", listingType.value),
            Pair("Listing Upcoming Showings", listingUpcomingShowings),
            Pair("Listing Video Status", listingVideoStatus),
            Pair("Page Path", pagePath),
            Pair("Page Title", pageTitle),
            Pair("Screen Name", screenName.value)
        ).toTypedArray())
    }

    /**
     * The constructor sends only the value string, never the name or ordinal, so reordering these
     * constants does not change the event. Each value is the constant name in lowercase, and new
     * entries should keep that pattern.
     */
    @Suppress("unused")
    enum class ContentGroup(val value: String) {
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
        /**
         * Several content-group values, such as "explore_hub" and "listing_sale_history", also
         * appear in ScreenName. They are still separate constants sent under different keys.
         */
        EXPLORE_HUB("explore_hub"),
        CONVERSATIONAL_SEARCH("conversational_search"),
        OFF_MARKET_MAP("off_market_map"),
        SEARCH_AGENT("search_agent"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        BRF_DETAILS("brf_details")
    }

    /**
     * The value of the chosen constant becomes the "Listing Housing Form" property.
     */
    @Suppress("unused")
    enum class ListingHousingForm(val value: String) {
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
        /**
         * VACATION_HOME and VACATION_HOUSE are distinct constants with distinct strings, so each
         * one reaches the event as its own value.
         */
        VACATION_HOME("vacation_home"),
        WINTERIZED_VACATION_HOME("winterized_vacation_home"),
        AGRICULTURAL_ESTATE("agricultural_estate"),
        OTHER("other"),
        UNKNOWN("unknown"),
        VACATION_HOUSE("vacation_house")
    }

    /**
     * The value becomes "Listing Package Recommendation". This set differs from
     * ListingPackageType: it has NONE and NA but lacks BASIC and TEASER.
     */
    @Suppress("unused")
    enum class ListingPackageRecommendation(val value: String) {
        PREMIUM("premium"),
        MAX("max"),
        PLUS("plus"),
        UNKNOWN("unknown"),
        NONE("none"),
        /**
         * Unlike the other constants here, NA's string is not the lowercase name. It is sent
         * exactly as "_na".
         */
        NA("_na")
    }

    /**
     * The value becomes "Listing Package Type". Its constants overlap with
     * ListingPackageRecommendation only in the PLUS, MAX, PREMIUM and UNKNOWN strings.
     */
    @Suppress("unused")
    enum class ListingPackageType(val value: String) {
        PLUS("plus"),
        MAX("max"),
        PREMIUM("premium"),
        BASIC("basic"),
        UNKNOWN("unknown"),
        TEASER("teaser")
    }

    /**
     * The value becomes "Listing State". This property is separate from ListingStatus, and both
     * are always sent together.
     */
    @Suppress("unused")
    enum class ListingState(val value: String) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending")
    }

    /**
     * The value becomes "Listing Status". Its TEASER string matches ListingPackageType.TEASER, but
     * the two are sent under different keys.
     */
    @Suppress("unused")
    enum class ListingStatus(val value: String) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser")
    }

    /**
     * The value of the chosen constant becomes the "Listing Tenure" property.
     */
    @Suppress("unused")
    enum class ListingTenure(val value: String) {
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
     * The value of the chosen constant becomes the "Listing Type" property.
     */
    @Suppress("unused")
    enum class ListingType(val value: String) {
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown")
    }

    /**
     * The value becomes the "Screen Name" property. Like the other enums, each string is the
     * lowercase constant name, except for NA.
     */
    @Suppress("unused")
    enum class ScreenName(val value: String) {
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
         * NA is sent as "_na" rather than "na", matching ListingPackageRecommendation.NA.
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
        /**
         * New screens go here as additional constants, and each must carry the exact string
         * expected in the event data.
         */
        BRF_DETAILS("brf_details")
    }
}
