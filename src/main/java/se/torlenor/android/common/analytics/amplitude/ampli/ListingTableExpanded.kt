package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * This event is fired whenever the user clicks to expand an item in the table
 */
class ListingTableExpanded() : BaseEvent() {

    /**
     * Only value reaches analytics, so constant names can be renamed without effect. Changing a
     * value string changes what is recorded. Several values, such as "listing" and "project", also
     * appear in ScreenName, but the two types are separate and cannot be swapped.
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
     * Each constant's value is the exact string recorded for "Listing Housing Form". VACATION_HOME
     * and VACATION_HOUSE are distinct entries with distinct values.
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
     * This enum shares "premium", "max" and "plus" with ListingPackageType, but it is a separate
     * type with its own extra values, "none" and "_na".
     */
    enum class ListingPackageRecommendation(val value: String) {
        PREMIUM("premium"),
        MAX("max"),
        PLUS("plus"),
        UNKNOWN("unknown"),
        NONE("none"),
        /**
         * The value here is "_na", with a leading underscore, like ScreenName.NA.
         */
        NA("_na");
    }

    /**
     * This type has no "none" or "_na" entry; those exist only in ListingPackageRecommendation.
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
     * This enum is sent as "Listing State", and ListingStatus is sent as "Listing Status". The two
     * are separate properties with different value sets.
     */
    enum class ListingState(val value: String) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending");
    }

    /**
     * Both ListingStatus and ListingPackageType hold "teaser", but each value is sent only under
     * its own property key.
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
     * The value string, not the constant name, is sent as "Listing Tenure".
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
     * The value string, not the constant name, is sent as "Listing Type". "project" here is
     * unrelated to ContentGroup.PROJECT or ScreenName.PROJECT apart from sharing the same string.
     */
    enum class ListingType(val value: String) {
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown");
    }

    /**
     * The value is sent as "Screen Name". Adding a constant widens the set of screens the event
     * can report, and changing a value string splits reports for that screen.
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
         * The value here is "_na", with a leading underscore; it is not "na".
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


    /**
     * This event is fired whenever the user clicks to expand an item in the table
     * 
     * @param brokerAgency The agency to which the broker belongs
     * @param brokerAgencyId Unique identifier for the agency to which the broker belongs
     * @param brokerId Unique identifier for the broker
     * @param contentGroup Categorization of content
     * @param isNewConstruction Whether the listing is a new construction or not
     * @param listing3DStatus Whether there is a 3D-model available for the listing
     * @param listingAmenities List of the listing's amenities
     * @param listingBiddingStarted Whether the bidding round for the listing has already started
     * @param listingCounty The listing's county
     * @param listingDistricts List of the listing's districts
     * @param listingFloorplan The availability of floorplan(s) for the listing
     * @param listingHousingForm Classification of the listing's housing form
     * @param listingId Unique identifier for the listing
     * @param listingMunicipality The listing's municipality
     * @param listingPackageRecommendation Package recommendation label of the displayed content
     * @param listingPackageType The package that the displayed content corresponds to
     * @param listingPublicationDate The publication date of a listing
     * @param listingState Classification of the listing's state
     * @param listingStatus What the current status of the listing is
     * @param listingStreetAddress The listing's street address
     * @param listingTenure Classification of the object's tenure form
     * @param listingType Type of listing
     * @param listingUpcomingShowings Whether the listing has upcoming showings or not
     * @param listingVideoStatus Whether there are videos attached to the listing
     * @param pagePath The relative path of the page
     * @param pageTitle The name of the page
     * @param screenName The screen/page name
     * @param listingFee The listing's fee amount, only sent when present
     * @param listingLandArea The listing's land area, only sent when present
     * @param listingLivingArea The listing's living area, only sent when present
     * @param listingOperationCost The listing's operation cost amount, only sent when present
     * @param listingPrice The listing price, only sent when present
     * @param listingRooms The number of rooms that the listing has, only sent when present
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerId: String,
        contentGroup: se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded.ContentGroup,
        isNewConstruction: Boolean,
        listing3DStatus: Boolean,
        listingAmenities: Array<String>,
        listingBiddingStarted: Boolean,
        listingCounty: String,
        listingDistricts: Array<String>,
        listingFloorplan: Boolean,
        listingHousingForm: se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded.ListingHousingForm,
        listingId: String,
        listingMunicipality: String,
        listingPackageRecommendation: se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded.ListingPackageRecommendation,
        listingPackageType: se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded.ListingPackageType,
        listingPublicationDate: String,
        listingState: se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded.ListingState,
        listingStatus: se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded.ListingStatus,
        listingStreetAddress: String,
        listingTenure: se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded.ListingTenure,
        listingType: se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded.ListingType,
        listingUpcomingShowings: Boolean,
        listingVideoStatus: Boolean,
        pagePath: String,
        pageTitle: String,
        screenName: se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded.ScreenName,
        listingFee: Double?,
        listingLandArea: Double?,
        listingLivingArea: Double?,
        listingOperationCost: Double?,
        listingPrice: Double?,
        listingRooms: Double?
    ) : this() {
        // The event name sent with every instance. It must match the tracking plan exactly,
        // character for character; a changed string is recorded as a different event.
        this.eventType = "Listing Table Expanded"

        // Keys are fixed strings written in the tracking plan's spelling, not the parameter names.
        // The map built below keeps insertion order, so properties come out in the order listed
        // there. "Legal Purpose" to "analytics" is always added alongside these. No two pairs
        // share a key; a repeated key would let the later value overwrite the earlier one.
        val brokerAgencyPair = "Broker Agency" to brokerAgency
        val brokerAgencyIdPair = "Broker Agency Id" to brokerAgencyId
        val brokerIdPair = "Broker Id" to brokerId
        // Enum arguments are sent as their lowercase value string, never as the constant name. For
        // example, ContentGroup.MY_HOME is sent as "my_home".
        val contentGroupPair = "Content Group" to contentGroup.value
        val isNewConstructionPair = "Is New Construction" to isNewConstruction
        val listing3DStatusPair = "Listing 3D Status" to listing3DStatus
        // The map holds this same array object, not a copy. An empty array is still sent under its
        // key; only the Double? parameters are ever left out.
        val listingAmenitiesPair = "Listing Amenities" to listingAmenities
        val listingBiddingStartedPair = "Listing Bidding Started" to listingBiddingStarted
        val listingCountyPair = "Listing County" to listingCounty
        val listingDistrictsPair = "Listing Districts" to listingDistricts
        // Each optional Double? turns into a nullable Pair here. The map below spreads
        // listOfNotNull(...) of it, so a null value leaves the key out instead of sending it with
        // a null value. For example, listingFee = null gives no "Listing Fee" key, while
        // listingFee = 12500.0 gives "Listing Fee" to 12500.0.
        val listingFeePair = listingFee?.let { "Listing Fee" to it }
        val listingFloorplanPair = "Listing Floorplan" to listingFloorplan
        val listingHousingFormPair = "Listing Housing Form" to listingHousingForm.value
        val listingIdPair = "Listing Id" to listingId
        val listingLandAreaPair = listingLandArea?.let { "Listing Land Area" to it }
        val listingLivingAreaPair = listingLivingArea?.let { "Listing Living Area" to it }
        val listingMunicipalityPair = "Listing Municipality" to listingMunicipality
        val listingOperationCostPair = listingOperationCost?.let { "Listing Operation Cost" to it }
        val listingPackageRecommendationPair = "Listing Package Recommendation" to listingPackageRecommendation.value
        val listingPackageTypePair = "Listing Package Type" to listingPackageType.value
        val listingPricePair = listingPrice?.let { "Listing Price" to it }
        val listingPublicationDatePair = "Listing Publication Date" to listingPublicationDate
        // Rooms is a Double like the other optional numbers, so a fractional count passes through
        // unchanged.
        val listingRoomsPair = listingRooms?.let { "Listing Rooms" to it }
        val listingStatePair = "Listing State" to listingState.value
        val listingStatusPair = "Listing Status" to listingStatus.value
        val listingStreetAddressPair = "Listing Street Address" to listingStreetAddress
        val listingTenurePair = "Listing Tenure" to listingTenure.value
        val listingTypePair = "Listing Type" to listingType.value
        val listingUpcomingShowingsPair = "Listing Upcoming Showings" to listingUpcomingShowings
        val listingVideoStatusPair = "Listing Video Status" to listingVideoStatus
        // Non-null strings are sent as given, even when empty. No check is made on path, title,
        // address or ids.
        val pagePathPair = "Page Path" to pagePath
        val pageTitlePair = "Page Title" to pageTitle
        val screenNamePair = "Screen Name" to screenName.value

        // Optional properties are only included when they have a value
        this.eventProperties = mutableMapOf(
            brokerAgencyPair,
            brokerAgencyIdPair,
            brokerIdPair,
            contentGroupPair,
            isNewConstructionPair,
            "Legal Purpose" to "analytics",
            listing3DStatusPair,
            listingAmenitiesPair,
            listingBiddingStartedPair,
            listingCountyPair,
            listingDistrictsPair,
            *listOfNotNull(listingFeePair).toTypedArray(),
            listingFloorplanPair,
            listingHousingFormPair,
            listingIdPair,
            *listOfNotNull(listingLandAreaPair).toTypedArray(),
            *listOfNotNull(listingLivingAreaPair).toTypedArray(),
            listingMunicipalityPair,
            *listOfNotNull(listingOperationCostPair).toTypedArray(),
            listingPackageRecommendationPair,
            listingPackageTypePair,
            *listOfNotNull(listingPricePair).toTypedArray(),
            listingPublicationDatePair,
            *listOfNotNull(listingRoomsPair).toTypedArray(),
            listingStatePair,
            listingStatusPair,
            listingStreetAddressPair,
            listingTenurePair,
            listingTypePair,
            listingUpcomingShowingsPair,
            listingVideoStatusPair,
            pagePathPair,
            pageTitlePair,
            screenNamePair
        )
    }

}
