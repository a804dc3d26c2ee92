package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

// Listing HQ Teaser Card Clicked
class ListingHqTeaserCardClicked() : BaseEvent() {

    /**
     * Builds the full event from listing and screen data. Every non-null parameter is required and
     * always becomes a property. The seven trailing nullable ones default to null and are added
     * only when given. listingPosition and listingRooms are Double, so a whole number such as 3 is
     * held as 3.0; listingCardsCount is the only Int.
     */
    constructor(
        /** Name of the broker agency which the listing belongs to. **/
        brokerAgency: String,
        /** ID for the broker agency which the listing belongs to. **/
        brokerAgencyId: String,
        /** ID for the broker that connects the listing to a specific broker. **/
        brokerId: String,
        /** Which content group a particular screen belongs to.<br/><br/><b>Allowed values:</b><br/>listing_search; my_torlenor; listing; unknown; broker; sale; project; my_home; user_settings; broker_search; user_account; broker_agency_search; abroad; sellers_guide; sellers_payment_flow; start; customer_service; cancel_subscription; sellers_page; new_construction; price_calculator; communication; prefab; article; verify_seller; discovery; statistics; achievement; sitemap; leaderboard; page_not_found; broker_agency; other; expired_session_relogin; listing_brf; listing_collection_custom; listing_collection_default; explore_hub; conversational_search; off_market_map; search_agent; listing_sale_history; brf_details **/
        contentGroup: ContentGroup,
        /** Does the listing belong to a project? **/
        isNewConstruction: Boolean,
        /** Does the listing have a 3D view? **/
        listing3DStatus: Boolean,
        /** A list of strings that represents each amenity related to a listing. **/
        listingAmenities: Array<String>,
        /** Does the listing have bidding started? **/
        listingBiddingStarted: Boolean,
        /** Listing card id for impression tracking. **/
        listingCardId: String,
        /** Number of listing cards at the current position. **/
        listingCardsCount: Int,
        /** Name of the listing's county. **/
        listingCounty: String,
        /** A list of string values containing each listing's sub area (district). **/
        listingDistricts: Array<String>,
        /** Does the listing have a floor plan? **/
        listingFloorplan: Boolean,
        /** Housing form of listing.<br/><br/><b>Allowed values:</b><br/>apartment; house; row_house; plot; twin_house; homestead; estate_without_cultivation; foresting_estate; linked_house; terraced_house; vacation_home; winterized_vacation_home; agricultural_estate; other; unknown; vacation_house **/
        listingHousingForm: ListingHousingForm,
        /** Unique identifier of the listing. **/
        listingId: String,
        /** Name of the listing's municipality. **/
        listingMunicipality: String,
        /** Package recommendation for the listing.<br/><br/><b>Allowed values:</b><br/>premium; max; plus; unknown; none; _na **/
        listingPackageRecommendation: ListingPackageRecommendation,
        /** Package type for listing.<br/><br/><b>Allowed values:</b><br/>plus; max; premium; basic; unknown; teaser **/
        listingPackageType: ListingPackageType,
        /** Position in the listing list or promotion. **/
        listingPosition: Double,
        /** Date and time of the published listing. **/
        listingPublicationDate: String,
        /** State of listing object.<br/><br/><b>Allowed values:</b><br/>deactivated; deactivated_before_showing; active; unknown; pending **/
        listingState: ListingState,
        /** Listing status or type of listing.<br/><br/><b>Allowed values:</b><br/>for_sale; upcoming; sale; unknown; removed; teaser **/
        listingStatus: ListingStatus,
        /** Address of the listing. **/
        listingStreetAddress: String,
        /** The tenure of the listing.<br/><br/><b>Allowed values:</b><br/>tenant_ownership; owned; share_of_association; time_shared; site_leasehold; other; unknown; rental **/
        listingTenure: ListingTenure,
        /** Type of listing.<br/><br/><b>Allowed values:</b><br/>common_listing; project; project_unit; unknown **/
        listingType: ListingType,
        /** Does the listing have upcoming showings? **/
        listingUpcomingShowings: Boolean,
        /** Does the listing have a video? **/
        listingVideoStatus: Boolean,
        /** The path of the page. **/
        pagePath: String,
        /** The title of the page. **/
        pageTitle: String,
        /** Screen name.<br/><br/><b>Allowed values:</b><br/>listing; for_sale_result_list; for_sale_result_map; upcoming_result_list; upcoming_result_map; sale_result_list; sale_result_map; saved_listings; listing_map; sale_listing; project; my_home_start; my_home_valuation; my_home_registration_flow; broker_agency_upcoming_list; save_search_edit; my_home_valuation_registration; broker_search_filter; broker_agency_sales_list; my_torlenor; saved_searches; listing_image_gallery; broker_search_result_list; listing_floorplan; account_settings; reset_password; save_search_form; broker_profile_for_sale_list; create_account; sale_subscription_form; saved_listings_map; consent_dialogue; consent_my_choices; broker_profile_sales_list; my_torlenor_start; broker_profile; my_torlenor_notifications; broker_agency; search_history; broker_profile_upcoming_list; live_stream; broker_agency_search_result_list; search_filter_form; broker_agency_for_sale_list; broker_agency_brokers_list; _na; licenses; sale_listing_map; delete_account; join_listing_collection; my_home_registration_address; my_home_registration_apartment; my_home_registration_preview; my_home_registration_no_valuation; my_home_registration_no_building; my_home_registration_info; my_home_add_rooms; my_home_add_plot_area; my_home_add_supplemental_area; my_home_add_bathroom_condition; my_home_add_kitchen_condition; my_home_add_other_rooms_condition; my_home_list; my_home_add_construction_year; my_home_add_monthly_fee; my_home_add_submitted; listing_collection_custom; listing_collection_default; explore_hub; push_notification_activation; listing_sale_history; my_home_registration_follow_intent; off_market_details; brf_details **/
        screenName: ScreenName,
        /** Active Listing HQ promos. Accepts multiple values. **/
        activeHqPromos: Array<String>? = null,
        /** Listing fee. **/
        listingFee: Double? = null,
        /** Listing land area. **/
        listingLandArea: Double? = null,
        /** Listing living area. **/
        listingLivingArea: Double? = null,
        /** Listing operating cost. **/
        listingOperationCost: Double? = null,
        /** Listing price. **/
        listingPrice: Double? = null,
        /** Number of rooms for the listing. **/
        listingRooms: Double? = null,
    ) : this() {
        // The event name and every property key below are fixed string literals. Renaming a Kotlin
        // parameter changes nothing that is recorded, but editing a literal starts a new, separate
        // property. Keys are listed alphabetically and mutableMapOf keeps insertion order, so a
        // new key belongs in its sorted place. A key written twice would silently keep only the
        // last value. Each optional property is spread from a one-element or empty array, so a
        // null argument leaves the key out of the map entirely instead of storing null. "Legal
        // Purpose" is not a parameter: every instance carries the same four comma-separated
        // purposes. Enum arguments are stored as their value string, never the constant name. The
        // three Array<String> arguments are stored by reference, not copied, so changing one after
        // construction changes this event's properties.
        this.eventType = "Listing HQ Teaser Card Clicked"
        // Optional properties are only added when set
        this.eventProperties = mutableMapOf<String, Any?>(
            *(if (activeHqPromos != null) arrayOf(Pair("Active HQ Promos", activeHqPromos)) else arrayOf()),
            Pair("Broker Agency", brokerAgency),
            Pair("Broker Agency Id", brokerAgencyId),
            Pair("Broker Id", brokerId),
            Pair("Content Group", contentGroup.value),
            Pair("Is New Construction", isNewConstruction),
            Pair("Legal Purpose", "analytics,marketing,reporting,personalization"),
            Pair("Listing 3D Status", listing3DStatus),
            Pair("Listing Amenities", listingAmenities),
            Pair("Listing Bidding Started", listingBiddingStarted),
            Pair("Listing Card Id", listingCardId),
            Pair("Listing Cards Count", listingCardsCount),
            Pair("Listing County", listingCounty),
            Pair("Listing Districts", listingDistricts),
            *(if (listingFee != null) arrayOf(Pair("Listing Fee", listingFee)) else arrayOf()),
            Pair("Listing Floorplan", listingFloorplan),
            Pair("Listing Housing Form", listingHousingForm.value),
            Pair("Listing Id", listingId),
            *(if (listingLandArea != null) arrayOf(Pair("Listing Land Area", listingLandArea)) else arrayOf()),
            *(if (listingLivingArea != null) arrayOf(Pair("Listing Living Area", listingLivingArea)) else arrayOf()),
            Pair("Listing Municipality", listingMunicipality),
            *(if (listingOperationCost != null) arrayOf(Pair("Listing Operation Cost", listingOperationCost)) else arrayOf()),
            Pair("Listing Package Recommendation", listingPackageRecommendation.value),
            Pair("Listing Package Type", listingPackageType.value),
            Pair("Listing Position", listingPosition),
            *(if (listingPrice != null) arrayOf(Pair("Listing Price", listingPrice)) else arrayOf()),
            Pair("Listing Publication Date", listingPublicationDate),
            *(if (listingRooms != null) arrayOf(Pair("Listing Rooms", listingRooms)) else arrayOf()),
            Pair("Listing State", listingState.value),
            Pair("Listing Status", listingStatus.value),
            Pair("Listing Street Address", listingStreetAddress),
            Pair("Listing Tenure", listingTenure.value),
            Pair("Listing Type", listingType.value),
            Pair("Listing Upcoming Showings", listingUpcomingShowings),
            Pair("Listing Video Status", listingVideoStatus),
            Pair("Page Path", pagePath),
            Pair("Page Title", pageTitle),
            Pair("Screen Name", screenName.value),
        )
    }

    /**
     * Which content group a particular screen belongs to.
     */
    enum class ContentGroup(val value: String) {
        /**
         * Only the value string of a constant reaches the event, so constant names and their order
         * can change without affecting what is recorded, while editing a value does. Values are
         * lowercase snake_case and match the allowed list in the constructor's doc for
         * contentGroup; adding a constant without extending that list leaves the two out of step.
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
     * Housing form of listing.
     */
    enum class ListingHousingForm(val value: String) {
        /**
         * VACATION_HOME and VACATION_HOUSE are separate constants with separate values, so
         * choosing one over the other records a different housing form.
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
     * Package recommendation for the listing.
     */
    enum class ListingPackageRecommendation(val value: String) {
        /**
         * NA sends "_na", which is distinct from both UNKNOWN and NONE, so the three are recorded
         * as three different recommendations.
         */
        PREMIUM("premium"),
        MAX("max"),
        PLUS("plus"),
        UNKNOWN("unknown"),
        NONE("none"),
        NA("_na")
    }

    /**
     * Package type for listing.
     */
    enum class ListingPackageType(val value: String) {
        /**
         * This TEASER and ListingStatus.TEASER belong to different types and are set through
         * different parameters; setting one does not imply the other.
         */
        PLUS("plus"),
        MAX("max"),
        PREMIUM("premium"),
        BASIC("basic"),
        UNKNOWN("unknown"),
        TEASER("teaser")
    }

    /**
     * State of listing object.
     */
    enum class ListingState(val value: String) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending")
    }

    /**
     * Listing status or type of listing.
     */
    enum class ListingStatus(val value: String) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser")
    }

    /**
     * The tenure of the listing.
     */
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
     * Type of listing.
     */
    enum class ListingType(val value: String) {
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown")
    }

    /**
     * Screen names in snake_case.
     */
    enum class ScreenName(val value: String) {
        /**
         * Values follow the snake_case form named above except NA, whose value "_na" keeps a
         * leading underscore, as ListingPackageRecommendation.NA does.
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
