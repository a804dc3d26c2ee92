/*
 * Builds one analytics event object for the Amplitude Android SDK, using the SDK's BaseEvent as
 * its base. The full constructor fixes the event type name and fills an ordered property map from
 * the given listing, broker and page data. Enum arguments are written as their lowercase wire
 * strings, and nullable numbers are left out of the map when absent. The nested enums fix the set
 * of strings each categorical property may take, so a caller cannot pass free text for those
 * fields. Nothing is sent here; the object only holds eventType and eventProperties for whatever
 * code later hands it to the SDK.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The primary constructor takes no arguments and sets no field itself, so an instance made through
 * it keeps whatever eventType and eventProperties BaseEvent starts with; only the secondary
 * constructor below turns it into this specific event.
 */
class ListingShowingModalOpened() : BaseEvent() {

    /**
     * Every parameter except the six trailing Double? values is required and non-null, so the
     * compiler enforces that each of those properties is present. The nullable numbers come last
     * in the parameter list but are put into the map in alphabetical position, so argument order
     * and property order differ; pass them by name to avoid swapping, for example, listingFee and
     * listingPrice, which share a type.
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
        listingFee: Double?,
        listingLandArea: Double?,
        listingLivingArea: Double?,
        listingOperationCost: Double?,
        listingPrice: Double?,
        listingRooms: Double?
    ) : this() {
        // Set after this() has run, so it replaces the BaseEvent default; the exact string is what
        // identifies the event downstream, and changing its spelling or case yields a different
        // event type.
        eventType = "Listing Showing Modal Opened"
        // A LinkedHashMap keeps insertion order, so the properties iterate in the order of the
        // puts below, which are alphabetical by key; new keys should be inserted at their
        // alphabetical place to keep that order. The map is a fresh object per instance, so two
        // events never share properties.
        eventProperties = LinkedHashMap<String, Any?>().apply {
            put("Broker Agency", brokerAgency)
            put("Broker Agency Id", brokerAgencyId)
            put("Broker Id", brokerId)
            // Each enum is stored as its value string, not its Kotlin name, so
            // ContentGroup.MY_HOME is recorded as "my_home".
            put("Content Group", contentGroup.value)
            put("Is New Construction", isNewConstruction)
            // This key gets the same fixed text on every instance, whatever the arguments, and is
            // the only property not taken from a parameter.
            put("Legal Purpose", "analytics,marketing,reporting,personalization")
            put("Listing 3D Status", listing3DStatus)
            // Both string arrays are stored as passed, with no conversion to a list, and an empty
            // array is still put as a present key rather than dropped.
            put("Listing Amenities", listingAmenities)
            put("Listing Bidding Started", listingBiddingStarted)
            put("Listing County", listingCounty)
            put("Listing Districts", listingDistricts)
            // Each nullable number is only put when non-null, so a missing value removes the key
            // instead of storing null; for example listingFee = null leaves no "Listing Fee"
            // entry, while listingPrice = 2500000.0 puts "Listing Price" mapped to 2500000.0. The
            // same rule holds for land area, living area, operation cost, price and rooms.
            listingFee?.let { put("Listing Fee", it) }
            put("Listing Floorplan", listingFloorplan)
            put("Listing Housing Form", listingHousingForm.value)
            put("Listing Id", listingId)
            listingLandArea?.let { put("Listing Land Area", it) }
            listingLivingArea?.let { put("Listing Living Area", it) }
            put("Listing Municipality", listingMunicipality)
            listingOperationCost?.let { put("Listing Operation Cost", it) }
            // The recommendation enum has an NA constant whose value is "_na", so a caller can
            // mark this property as not applicable while the key still stays present, unlike the
            // nullable numbers above.
            put("Listing Package Recommendation", listingPackageRecommendation.value)
            put("Listing Package Type", listingPackageType.value)
            listingPrice?.let { put("Listing Price", it) }
            // The publication date is stored as the raw string given, with no parsing or format
            // check, so its format is entirely up to the caller.
            put("Listing Publication Date", listingPublicationDate)
            listingRooms?.let { put("Listing Rooms", it) }
            put("Listing State", listingState.value)
            put("Listing Status", listingStatus.value)
            put("Listing Street Address", listingStreetAddress)
            put("Listing Tenure", listingTenure.value)
            put("Listing Type", listingType.value)
            put("Listing Upcoming Showings", listingUpcomingShowings)
            put("Listing Video Status", listingVideoStatus)
            put("Page Path", pagePath)
            put("Page Title", pageTitle)
            // The screen name is always present as a key; when no screen applies, ScreenName.NA
            // records "_na" rather than leaving it out.
            put("Screen Name", screenName.value)
        }
    }

    /**
     * Values:
     * - listing_search
     * - listing
     * - unknown
     * - broker
     * - sale
     * - project
     * - my_home
     * - user_settings
     * - broker_search
     * - user_account
     * - broker_agency_search
     * - abroad
     * - sellers_guide
     * - sellers_payment_flow
     * - start
     * - customer_service
     * - cancel_subscription
     * - sellers_page
     * - new_construction
     * - price_calculator
     * - communication
     * - prefab
     * - article
     * - verify_seller
     * - discovery
     * - statistics
     * - achievement
     * - sitemap
     * - leaderboard
     * - page_not_found
     * - broker_agency
     * - other
     * - expired_session_relogin
     * - listing_brf
     * - listing_collection_custom
     * - listing_collection_default
     * - explore_hub
     * - conversational_search
     * - off_market_map
     * - search_agent
     * - listing_sale_history
     * - brf_details
     */
    enum class ContentGroup(val value: String) {
        /**
         * The string in parentheses is what reaches the property map, and no lookup from string
         * back to constant exists here, so renaming a Kotlin constant is invisible in the data
         * while editing its string changes the recorded value. Adding a constant only widens what
         * callers may pass.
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
        BRF_DETAILS("brf_details");
    }

    /**
     * Values:
     * - apartment
     * - house
     * - row_house
     * - plot
     * - twin_house
     * - homestead
     * - estate_without_cultivation
     * - foresting_estate
     * - linked_house
     * - terraced_house
     * - vacation_home
     * - winterized_vacation_home
     * - agricultural_estate
     * - other
     * - unknown
     * - vacation_house
     */
    enum class ListingHousingForm(val value: String) {
        /**
         * Each housing form maps one to one to a snake_case string; both VACATION_HOME and
         * VACATION_HOUSE exist with distinct strings, so picking one or the other records
         * different values.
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
        VACATION_HOUSE("vacation_house");
    }

    /**
     * Values:
     * - premium
     * - max
     * - plus
     * - unknown
     * - none
     * - _na
     */
    enum class ListingPackageRecommendation(val value: String) {
        /**
         * Besides the real package names, this enum has three non-package choices with distinct
         * strings: UNKNOWN gives "unknown", NONE gives "none" and NA gives "_na", so each is
         * recorded as its own value.
         */
        PREMIUM("premium"),
        MAX("max"),
        PLUS("plus"),
        UNKNOWN("unknown"),
        NONE("none"),
        NA("_na");
    }

    /**
     * Values:
     * - plus
     * - max
     * - premium
     * - basic
     * - unknown
     * - teaser
     */
    enum class ListingPackageType(val value: String) {
        /**
         * Unlike the recommendation enum, this one has no NONE or NA constant, so the package type
         * can only be a named package, "teaser" or "unknown".
         */
        PLUS("plus"),
        MAX("max"),
        PREMIUM("premium"),
        BASIC("basic"),
        UNKNOWN("unknown"),
        TEASER("teaser");
    }

    /**
     * Values:
     * - deactivated
     * - deactivated_before_showing
     * - active
     * - unknown
     * - pending
     */
    enum class ListingState(val value: String) {
        /**
         * The listing state is a separate property from the listing status below, and each has its
         * own enum, so a listing is described by one value from each set.
         */
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending");
    }

    /**
     * Values:
     * - for_sale
     * - upcoming
     * - sale
     * - unknown
     * - removed
     * - teaser
     */
    enum class ListingStatus(val value: String) {
        /**
         * SALE gives "sale" and TEASER gives "teaser"; ContentGroup and ListingPackageType hold
         * constants with the same strings, but since each property takes only its own enum type, a
         * value from one enum cannot be passed for another property.
         */
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser");
    }

    /**
     * Values:
     * - tenant_ownership
     * - owned
     * - share_of_association
     * - time_shared
     * - site_leasehold
     * - other
     * - unknown
     * - rental
     */
    enum class ListingTenure(val value: String) {
        /**
         * Tenure has both OTHER and UNKNOWN with separate strings, so those two cases are recorded
         * as different values.
         */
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
     * Values:
     * - common_listing
     * - project
     * - project_unit
     * - unknown
     */
    enum class ListingType(val value: String) {
        /**
         * The smallest of the nested enums, with four constants; PROJECT and PROJECT_UNIT record
         * different strings, "project" and "project_unit".
         */
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown");
    }

    /**
     * Values:
     * - listing
     * - for_sale_result_list
     * - for_sale_result_map
     * - upcoming_result_list
     * - upcoming_result_map
     * - sale_result_list
     * - sale_result_map
     * - saved_listings
     * - listing_map
     * - sale_listing
     * - project
     * - my_home_start
     * - my_home_valuation
     * - my_home_registration_flow
     * - broker_agency_upcoming_list
     * - save_search_edit
     * - my_home_valuation_registration
     * - broker_search_filter
     * - broker_agency_sales_list
     * - saved_searches
     * - listing_image_gallery
     * - broker_search_result_list
     * - listing_floorplan
     * - account_settings
     * - reset_password
     * - save_search_form
     * - broker_profile_for_sale_list
     * - create_account
     * - sale_subscription_form
     * - saved_listings_map
     * - consent_dialogue
     * - consent_my_choices
     * - broker_profile_sales_list
     * - broker_profile
     * - broker_agency
     * - search_history
     * - broker_profile_upcoming_list
     * - live_stream
     * - broker_agency_search_result_list
     * - search_filter_form
     * - broker_agency_for_sale_list
     * - broker_agency_brokers_list
     * - _na
     * - licenses
     * - sale_listing_map
     * - delete_account
     * - join_listing_collection
     * - my_home_registration_address
     * - my_home_registration_apartment
     * - my_home_registration_preview
     * - my_home_registration_no_valuation
     * - my_home_registration_no_building
     * - my_home_registration_info
     * - my_home_add_rooms
     * - my_home_add_plot_area
     * - my_home_add_supplemental_area
     * - my_home_add_bathroom_condition
     * - my_home_add_kitchen_condition
     * - my_home_add_other_rooms_condition
     * - my_home_list
     * - my_home_add_construction_year
     * - my_home_add_monthly_fee
     * - my_home_add_submitted
     * - listing_collection_custom
     * - listing_collection_default
     * - explore_hub
     * - push_notification_activation
     * - listing_sale_history
     * - my_home_registration_follow_intent
     * - off_market_details
     * - brf_details
     */
    enum class ScreenName(val value: String) {
        /**
         * The screen name is the largest value set in this class; as with the other enums, only
         * the string in parentheses reaches the property map, so the Kotlin constant names can be
         * reordered or renamed without changing any recorded data.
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
         * NA is the only constant here whose string starts with an underscore, "_na", which keeps
         * it apart from every real screen name.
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
         * The semicolon after the last constant is accepted by Kotlin even though the enum
         * declares no members after its constants; a new constant goes before it, with a comma
         * after BRF_DETAILS.
         */
        BRF_DETAILS("brf_details");
    }
}
