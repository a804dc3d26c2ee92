package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * An analytics event whose properties are all gathered into eventProperties when it is built. The
 * nullable Double parameters come last in the constructor, so positional callers must pass them
 * after all required values.
 */
class SavedListingShowingToCalendar : BaseEvent {
    /**
     * @param brokerAgency The name of the saved listing broker agency.
     * @param brokerAgencyId The ID of the saved listing broker agency.
     * @param brokerId The ID of the saved listing broker.
     * @param contentGroup The site section identifier.
     * @param listingAmenities The list of amenities.
     * @param listingBiddingStarted Indicates if the bidding has started.
     * @param listingCounty The county of the listing.
     * @param listingDistricts The list of districts in the listing.
     * @param listingFee The monthly fee; left out of the properties when null.
     * @param listingHousingForm The housing form of the listing.
     * @param listingId The ID of the listing.
     * @param listingLandArea The land area; left out of the properties when null.
     * @param listingLivingArea The living area; left out of the properties when null.
     * @param listingMunicipality The municipality of the listing.
     * @param listingOperationCost The operation cost; left out of the properties when null.
     * @param listingPackageRecommendation The recommended package for the listing.
     * @param listingPackageType The package type of the listing.
     * @param listingPrice The listing price; left out of the properties when null.
     * @param listingPublicationDate The publication date of the listing.
     * @param listingRooms The number of rooms; left out of the properties when null.
     * @param listingState The state of the listing.
     * @param listingStatus The status of the listing.
     * @param listingStreetAddress The street address of the listing.
     * @param listingTenure The tenure of the listing.
     * @param listingType The type of the listing.
     * @param pagePath The URL of the current screen.
     * @param pageTitle The title of the current screen.
     * @param screenName The name of the current screen.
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
        listingRooms: Double?,
    ) : this() {
        // The event name is a fixed literal, and changing it sends the event under a different
        // name. It is set only by this constructor, so an instance made through the no-argument
        // constructor keeps whatever the base class sets.
        eventType = "Saved Listing Showing To Calendar"
        // The six nullable Double values are spread in as zero or one pair each, so a null value
        // leaves its key out of the map rather than storing it with a null value. For example,
        // with listingFee = null and listingPrice = 2500000.0, the map has "Listing Price" but no
        // "Listing Fee" key. Enum arguments go in as their value strings, not their constant
        // names, so ListingHousingForm.ROW_HOUSE is recorded as "row_house". mutableMapOf keeps
        // insertion order, so the keys stay in the alphabetical order written here.
        eventProperties = mutableMapOf<String, Any?>(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Id" to brokerId,
            "Content Group" to contentGroup.value,
            "Is New Construction" to isNewConstruction,
            "Legal Purpose" to "analytics,marketing,reporting,personalization",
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
     * The property constructor delegates here through this(), so this is the only path to super().
     */
    @Suppress("unused")
    constructor() : super()

    /**
     * The site section identifier.
     */
    enum class ContentGroup(val value: String) {
        // Only the value string is recorded. Renaming a constant changes nothing in the recorded
        // data, but editing a string changes the recorded value. Values must stay unique within
        // each enum, or two constants would be recorded the same way.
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
        BRF_DETAILS("brf_details"),
    }

    /**
     * The housing form of the listing.
     */
    enum class ListingHousingForm(val value: String) {
        /**
         * The order of these constants does not affect what is recorded, because only value is
         * sent and ordinal is never used.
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
        /**
         * WINTERIZED_VACATION_HOME is recorded separately from VACATION_HOME, so the two are
         * counted as different housing forms.
         */
        WINTERIZED_VACATION_HOME("winterized_vacation_home"),
        AGRICULTURAL_ESTATE("agricultural_estate"),
        OTHER("other"),
        UNKNOWN("unknown"),
        /**
         * VACATION_HOUSE and VACATION_HOME are separate constants with distinct strings, so each
         * is recorded under its own value.
         */
        VACATION_HOUSE("vacation_house"),
    }

    /**
     * The recommended package for the listing.
     */
    enum class ListingPackageRecommendation(val value: String) {
        PREMIUM("premium"),
        MAX("max"),
        PLUS("plus"),
        UNKNOWN("unknown"),
        NONE("none"),
        /**
         * NA is recorded as "_na" with a leading underscore, so it does not follow the
         * lower-case-of-name pattern of the other constants.
         */
        NA("_na"),
    }

    /**
     * The package type of the listing.
     */
    enum class ListingPackageType(val value: String) {
        PLUS("plus"),
        MAX("max"),
        PREMIUM("premium"),
        BASIC("basic"),
        UNKNOWN("unknown"),
        /**
         * TEASER also appears in ListingStatus. The two enums are separate types, so a value from
         * one cannot be passed where the other is expected.
         */
        TEASER("teaser"),
    }

    /**
     * The state of the listing.
     */
    enum class ListingState(val value: String) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending"),
    }

    /**
     * The status of the listing.
     */
    enum class ListingStatus(val value: String) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        /**
         * SALE here is recorded as "sale", the same string ContentGroup.SALE uses. The two are
         * told apart only by their keys, "Listing Status" and "Content Group".
         */
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        /**
         * Recorded as "teaser", the same string ListingPackageType.TEASER uses, but under the
         * "Listing Status" key rather than "Listing Package Type".
         */
        TEASER("teaser"),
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
        RENTAL("rental"),
    }

    /**
     * The type of the listing.
     */
    enum class ListingType(val value: String) {
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        /**
         * UNKNOWN exists in every enum here, so a caller always has a value to pass when the real
         * one cannot be determined.
         */
        UNKNOWN("unknown"),
    }

    /**
     * The name of the current screen.
     */
    enum class ScreenName(val value: String) {
        /**
         * Every constant is recorded as the lower-case form of its name, except NA.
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
        /**
         * PROJECT is recorded as "project", the same string as ContentGroup.PROJECT and
         * ListingType.PROJECT. Each goes under its own key.
         */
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
         * As in ListingPackageRecommendation, NA is recorded as "_na" with a leading underscore,
         * not as "na".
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
        BRF_DETAILS("brf_details"),
    }
}
