/*
 * Builds an Amplitude BaseEvent that records a click on a listing's directions and travel times
 * control. The event carries a snapshot of the listing, broker and page context as event
 * properties. The empty primary constructor gives a bare event. The secondary constructor
 * delegates to it, then sets the fixed event type and fills the whole property map in one pass.
 * Each nested enum limits one property to a closed set of strings, and only the enum's value
 * string is written to the map, never the constant itself. Nothing here sends the event; this code
 * only builds it.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The primary constructor takes no arguments and sets nothing, so an instance made this way keeps
 * BaseEvent's own eventType and eventProperties until a caller assigns them.
 */
class ListingDirectionsAndTravelTimesClicked() : BaseEvent() {

    /**
     * All listing, broker and page arguments are required and non-null. Only the six numeric
     * values for fee, land area, living area, operation cost, price and rooms may be null, and
     * they come last in the parameter list. Map keys follow alphabetical property order rather
     * than parameter order, and mutableMapOf keeps that insertion order. For example, listingFee =
     * 4500.0 with listingPrice = null yields a "Listing Fee" entry of 4500.0 and no "Listing
     * Price" key at all, rather than a key mapped to null.
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerId: String,
        contentGroup: ContentGroup,
        elementIdentifier: ElementIdentifier,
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
        listingFee: Double?,
        listingLandArea: Double?,
        listingLivingArea: Double?,
        listingOperationCost: Double?,
        listingPrice: Double?,
        listingRooms: Double?,
    ) : this() {
        // Each optional entry spreads either a one-pair array or an empty array into mutableMapOf,
        // which adds one key or none. "Legal Purpose" is not a parameter: it is always set to the
        // literal "analytics", so every event built by this constructor carries it. The event type
        // is likewise a fixed literal shared by all instances.
        this.eventType = "Listing Directions And Travel Times Clicked"
        // Optional numeric properties are only included when they are set.
        this.eventProperties = mutableMapOf(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Id" to brokerId,
            "Content Group" to contentGroup.value,
            "Element Identifier" to elementIdentifier.value,
            "Is New Construction" to isNewConstruction,
            "Legal Purpose" to "analytics",
            "Listing 3D Status" to listing3DStatus,
            "Listing Amenities" to listingAmenities,
            "Listing Bidding Started" to listingBiddingStarted,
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
            "Listing Package Recommendation" to listingPackageRecommendation.value,
            "Listing Package Type" to listingPackageType.value,
            *(if (listingPrice != null) arrayOf("Listing Price" to listingPrice) else arrayOf()),
            "Listing Publication Date" to listingPublicationDate,
            *(if (listingRooms != null) arrayOf("Listing Rooms" to listingRooms) else arrayOf()),
            "Listing State" to listingState.value,
            "Listing Status" to listingStatus.value,
            "Listing Street Address" to listingStreetAddress,
            "Listing Tenure" to listingTenure.value,
            "Listing Type" to listingType.value,
            "Listing Upcoming Showings" to listingUpcomingShowings,
            "Listing Video Status" to listingVideoStatus,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Screen Name" to screenName.value,
        )
    }

    /**
     * Supplies the "Content Group" value. The map stores contentGroup.value, so renaming a
     * constant changes nothing recorded, but editing a value string changes what is stored under
     * that key. Several strings here, such as "listing" and "broker_agency", also appear in
     * ScreenName, yet the two enums are separate types and feed separate keys.
     */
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
        EXPLORE_HUB("explore_hub"),
        CONVERSATIONAL_SEARCH("conversational_search"),
        OFF_MARKET_MAP("off_market_map"),
        SEARCH_AGENT("search_agent"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        BRF_DETAILS("brf_details");
    }

    /**
     * Supplies the "Element Identifier" value. Each constant's string is stored as-is, so the
     * constant the caller chooses decides exactly which identifier is recorded.
     */
    enum class ElementIdentifier(val value: String) {
        SAVE_LISTING("save_listing"),
        UPSELL_FLOW("upsell_flow"),
        UPGRADE_FLOW("upgrade_flow"),
        RENEWAL_FLOW("renewal_flow"),
        SELLERS_PAGE("sellers_page"),
        PRICE_CALULATOR("price_calulator"),
        SELLER_GUIDE("seller_guide"),
        INITIAL_PURCHASE_FLOW("initial_purchase_flow"),
        PRICE_CALCULATOR("price_calculator"),
        SORTING_RESULT_INFORMATION("sorting_result_information"),
        /**
         * CAR, PUBLIC_TRANSPORT, WALK and BIKE are four distinct identifiers. The constructor
         * takes a single ElementIdentifier, so each event records exactly one of them.
         */
        CAR("car"),
        PUBLIC_TRANSPORT("public_transport"),
        WALK("walk"),
        BIKE("bike"),
        TRAVEL_TIMES_AND_DIRECTIONS("travel_times_and_directions"),
        APPLE_MAPS("apple_maps"),
        GOOGLE_MAPS("google_maps"),
        MY_HOME_THUMBS("my_home_thumbs"),
        MY_HOME_FEEDBACK("my_home_feedback"),
        EXPLORE_HUB_CHANGE_ORDER("explore_hub_change_order"),
        EXPLORE_HUB_SAVE_ORDER("explore_hub_save_order"),
        EXPLORE_HUB_RESET_ORDER("explore_hub_reset_order"),
        SWITCH_TO_ENGLISH_BUTTON("switch_to_english_button"),
        KEEP_SWEDISH_BUTTON("keep_swedish_button"),
        CLOSE_BUTTON("close_button"),
        DISMISS_BOTTOM_SHEET("dismiss_bottom_sheet"),
        ACCEPT_BUTTON("accept_button"),
        CONV_SEARCH_THUMBS("conv_search_thumbs"),
        NEXT_PAGINATION_BUTTON("next_pagination_button"),
        PREVIOUS_PAGINATION_BUTTON("previous_pagination_button"),
        LOGIN_DIALOG_SAVED_SEARCH("login_dialog_saved_search"),
        LOGIN_DIALOG_GENERIC("login_dialog_generic");
    }

    /**
     * Supplies "Listing Housing Form". OTHER and UNKNOWN are distinct strings, as are
     * VACATION_HOME and VACATION_HOUSE, so each records its own value.
     */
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
        VACATION_HOME("vacation_home"),
        WINTERIZED_VACATION_HOME("winterized_vacation_home"),
        AGRICULTURAL_ESTATE("agricultural_estate"),
        OTHER("other"),
        UNKNOWN("unknown"),
        VACATION_HOUSE("vacation_house");
    }

    /**
     * Supplies "Listing Package Recommendation". It shares the strings "plus", "max" and "premium"
     * with ListingPackageType, but the constructor takes each type for its own parameter, so one
     * cannot be passed in place of the other.
     */
    enum class ListingPackageRecommendation(val value: String) {
        PREMIUM("premium"),
        MAX("max"),
        PLUS("plus"),
        UNKNOWN("unknown"),
        NONE("none"),
        /**
         * NA stores "_na", with a leading underscore unlike the other values here. UNKNOWN, NONE
         * and NA are three different strings under the same key.
         */
        NA("_na");
    }

    /**
     * Supplies "Listing Package Type". It has BASIC and TEASER, which the recommendation enum
     * lacks, and it has no NONE or NA.
     */
    enum class ListingPackageType(val value: String) {
        PLUS("plus"),
        MAX("max"),
        PREMIUM("premium"),
        BASIC("basic"),
        UNKNOWN("unknown"),
        TEASER("teaser");
    }

    /**
     * Supplies "Listing State", which is separate from ListingStatus below. Each of the two is
     * passed and stored under its own key.
     */
    enum class ListingState(val value: String) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending");
    }

    /**
     * Supplies "Listing Status". Its TEASER string "teaser" matches the one in ListingPackageType,
     * yet the two end up under different keys.
     */
    enum class ListingStatus(val value: String) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser");
    }

    /**
     * Supplies "Listing Tenure" through its value string, and here too OTHER and UNKNOWN stay
     * distinct.
     */
    enum class ListingTenure(val value: String) {
        TENANT_OWNERSHIP("tenant_ownership"),
        OWNED("owned"),
        SHARE_OF_ASSOCIATION("share_of_association"),
        TIME_SHARED("time_shared"),
        SITE_LEASEHOLD("site_leasehold"),
        OTHER("other"),
        UNKNOWN("unknown"),
        RENTAL("rental");
    }

    /**
     * Supplies "Listing Type". PROJECT and PROJECT_UNIT record different strings, "project" and
     * "project_unit".
     */
    enum class ListingType(val value: String) {
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown");
    }

    /**
     * Supplies "Screen Name" and is the largest of these enums. Each constant's string is its name
     * in lowercase, except for NA.
     */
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
         * As in ListingPackageRecommendation, NA stores "_na", the only value in this enum that
         * starts with an underscore.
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
        BRF_DETAILS("brf_details");
    }
}
