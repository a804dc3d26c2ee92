/*
 * Builds one analytics event, derived from Amplitude's Android BaseEvent, that records a user
 * viewing a sale listing in the map. The full constructor first runs the no-argument constructor,
 * then sets a fixed event type. It collects named properties in a PropertyListBuilder in
 * alphabetical key order, offers each nullable number only when it is present, and finally loads
 * the collected pairs into eventProperties. The nested enums limit content group, housing form,
 * status, tenure and screen name to fixed choices, and only their value strings enter the
 * properties.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import unnamed.PropertyListBuilder
import com.amplitude.android.events.BaseEvent

/**
 * Event when a user views a Sale item in the map
 */
class SaleListingMapViewed : BaseEvent {
    /**
     * Takes 19 required arguments and 9 nullable Double measures, and delegates to the empty
     * constructor before assigning any field. Every value is stored exactly as given, with no
     * checking of blank strings or empty arrays.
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
        saleListingSellingPricePerM2: Double?
    ) : this() {
        // Every event built by this constructor carries this same type string, whatever the
        // arguments.
        eventType = "Sale Listing Map Viewed"

        // 29 is the most pairs this constructor can add: 19 required arguments, plus the constant
        // Legal Purpose, plus 9 optional measures. For example, if only listingPrice is non-null,
        // 21 pairs are added.
        val properties = PropertyListBuilder(29)
        properties.add(
            "Broker Agency" to brokerAgency
        )
        properties.add(
            "Broker Agency Id" to brokerAgencyId
        )
        properties.add(
            "Broker Id" to brokerId
        )
        // The enum's value string is sent, not its constant name, so ContentGroup.MY_HOME becomes
        // "my_home".
        properties.add(
            "Content Group" to contentGroup.value
        )
        // Not a parameter: every event gets this one comma-separated string, regardless of caller
        // input.
        properties.add(
            "Legal Purpose" to "analytics,marketing,personalization"
        )
        // The array itself is stored as the property value; its elements are not joined into a
        // string.
        properties.add(
            "Listing Amenities" to listingAmenities
        )
        properties.add(
            "Listing County" to listingCounty
        )
        properties.add(
            "Listing Districts" to listingDistricts
        )
        // Optional measures go through addSpread with either a one-pair array or an empty array. A
        // null argument therefore offers no pair at all, rather than a pair with a null value.
        properties.addSpread(
            if (listingFee != null) arrayOf(
                "Listing Fee" to listingFee
            ) else arrayOf()
        )
        // Stored as a Boolean, so false is still sent and not dropped.
        properties.add(
            "Listing Floorplan" to listingFloorplan
        )
        // Housing form is converted to its value string, so APARTMENT becomes "apartment".
        properties.add(
            "Listing Housing Form" to listingHousingForm.value
        )
        properties.add(
            "Listing Id" to listingId
        )
        // The land, living and supplemental areas are independent, so any mix of them may be
        // present or absent.
        properties.addSpread(
            if (listingLandArea != null) arrayOf(
                "Listing Land Area" to listingLandArea
            ) else arrayOf()
        )
        properties.addSpread(
            if (listingLivingArea != null) arrayOf(
                "Listing Living Area" to listingLivingArea
            ) else arrayOf()
        )
        properties.add(
            "Listing Municipality" to listingMunicipality
        )
        properties.addSpread(
            if (listingOperationCost != null) arrayOf(
                "Listing Operation Cost" to listingOperationCost
            ) else arrayOf()
        )
        properties.addSpread(
            if (listingPrice != null) arrayOf(
                "Listing Price" to listingPrice
            ) else arrayOf()
        )
        properties.addSpread(
            if (listingRooms != null) arrayOf(
                "Listing Rooms" to listingRooms
            ) else arrayOf()
        )
        // Required even for listings that are not sold, and passed through without any date
        // parsing or formatting.
        properties.add(
            "Listing Sold At Date" to listingSoldAtDate
        )
        // Status is sent as its value string, so FOR_SALE becomes "for_sale".
        properties.add(
            "Listing Status" to listingStatus.value
        )
        properties.add(
            "Listing Street Address" to listingStreetAddress
        )
        properties.addSpread(
            if (listingSupplementalArea != null) arrayOf(
                "Listing Supplemental Area" to listingSupplementalArea
            ) else arrayOf()
        )
        // Tenure is sent as its value string, so SITE_LEASEHOLD becomes "site_leasehold".
        properties.add(
            "Listing Tenure" to listingTenure.value
        )
        // The page path and title are free strings, while screenName below is restricted to the
        // ScreenName enum.
        properties.add(
            "Page Path" to pagePath
        )
        properties.add(
            "Page Title" to pageTitle
        )
        properties.add(
            "Sale Listing Id" to saleListingId
        )
        // The selling price and the price per m2 are passed separately; this code does not compute
        // either one from the other or from the areas.
        properties.addSpread(
            if (saleListingSellingPrice != null) arrayOf(
                "Sale Listing Selling Price" to saleListingSellingPrice
            ) else arrayOf()
        )
        properties.addSpread(
            if (saleListingSellingPricePerM2 != null) arrayOf(
                "Sale Listing Selling Price Per M2" to saleListingSellingPricePerM2
            ) else arrayOf()
        )
        properties.add(
            "Screen Name" to screenName.value
        )
        // The pairs are copied into an array sized to the exact count, cast to non-null pairs and
        // spread into mutableMapOf, which keeps insertion order. Because every key is distinct, no
        // pair overwrites another, so the map size equals properties.size().
        eventProperties = mutableMapOf(
            *(properties.toArray(arrayOfNulls<Pair<String, Any?>>(properties.size())) as Array<Pair<String, Any?>>)
        )
    }

    /**
     * Only calls the base constructor and sets no type or properties itself; the full constructor
     * runs it first through this().
     */
    constructor() : super()

    /**
     * Each constant's value is the string sent under Content Group; the constant name itself is
     * not used.
     */
    enum class ContentGroup(
        val value: String
    ) {
        // Each value here is the lowercase form of the constant's name.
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
     * What type of home this listing is
     */
    enum class ListingHousingForm(
        val value: String
    ) {
        /**
         * Each value is the lowercase form of the constant's name, and that string is what goes
         * into Listing Housing Form.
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
         * VACATION_HOUSE and VACATION_HOME are separate constants and send different strings.
         */
        VACATION_HOUSE("vacation_house"),
    }

    /**
     * What is the listing's current status
     */
    enum class ListingStatus(
        val value: String
    ) {
        /**
         * The value sent under Listing Status is the lowercase form of the constant's name.
         */
        FOR_SALE("for_sale"),

        UPCOMING("upcoming"),

        SALE("sale"),

        UNKNOWN("unknown"),

        REMOVED("removed"),

        TEASER("teaser"),
    }

    /**
     * What type of tenure does the listing have
     */
    enum class ListingTenure(
        val value: String
    ) {
        /**
         * The value sent under Listing Tenure is the lowercase form of the constant's name.
         */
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
     * The name of the screen where the event is triggered
     */
    enum class ScreenName(
        val value: String
    ) {
        /**
         * Most values are the lowercase form of the constant's name; NA is the exception.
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
         * Unlike the other constants, this value does not match the lowercase form of its name.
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
         * Screen names and content groups share some strings, such as "brf_details", but they are
         * sent under different keys.
         */
        BRF_DETAILS("brf_details"),
    }
}
