/*
 * Builds one analytics event named "Share Listing" on top of the Amplitude Android SDK's
 * BaseEvent. The full constructor turns each argument into a key–value pair through PairFactory
 * and collects the pairs in a PropertyListBuilder. It then copies them into the inherited
 * eventProperties map, with enum arguments contributing only their value strings. The nested enums
 * fix the allowed values for each enum-typed property; the no-argument constructor sets neither
 * type nor properties itself.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent
import unnamed.PairFactory
import unnamed.PropertyListBuilder

/**
 * Adds no fields of its own: everything the event carries is written into the inherited eventType
 * and eventProperties.
 */
class ShareListing : BaseEvent {
    /**
     * Every non-nullable parameter is always sent, with no checking or trimming here. Only the six
     * trailing Double? parameters can be left out, by passing null.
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
        // Fixed name shared by every instance built through this constructor; the delegated
        // no-argument constructor does not set it.
        this.eventType = "Share Listing"
        // 34 is the most entries this event can hold: 28 pairs are always added and 6 more come
        // from the optional numbers when all are non-null.
        val properties = PropertyListBuilder(34)
        // Pairs are added in alphabetical key order, with each optional pair slotted into its
        // alphabetical place. mutableMapOf keeps insertion order, so the final map lists keys in
        // that same order.
        properties.add(PairFactory.pair("Broker Agency", brokerAgency))
        properties.add(PairFactory.pair("Broker Agency Id", brokerAgencyId))
        properties.add(PairFactory.pair("Broker Id", brokerId))
        // Enum parameters are sent as their value string, not the constant name. For example,
        // ContentGroup.MY_TORLENOR is sent as "my_torlenor".
        properties.add(PairFactory.pair("Content Group", contentGroup.value))
        // Boolean parameters go into the map as Boolean values, not as strings.
        properties.add(PairFactory.pair("Is New Construction", isNewConstruction))
        // Not taken from any parameter: every event gets this same single comma-joined string.
        properties.add(PairFactory.pair("Legal Purpose", "analytics,marketing"))
        properties.add(PairFactory.pair("Listing 3D Status", listing3DStatus))
        // The array object itself becomes the value. An empty array still adds the key, unlike a
        // null optional number.
        properties.add(PairFactory.pair("Listing Amenities", listingAmenities))
        properties.add(PairFactory.pair("Listing Bidding Started", listingBiddingStarted))
        properties.add(PairFactory.pair("Listing County", listingCounty))
        properties.add(PairFactory.pair("Listing Districts", listingDistricts))
        // Optional numeric properties are only included when a value is present
        properties.addAll(
            *if (listingFee != null) arrayOf<Pair<String, Any?>>(
                PairFactory.pair(
                    "Listing Fee",
                    listingFee
                )
            ) else arrayOf<Pair<String, Any?>>()
        )
        // Required values resume here; nothing between the optional blocks depends on whether they
        // added a pair.
        properties.add(PairFactory.pair("Listing Floorplan", listingFloorplan))
        properties.add(PairFactory.pair("Listing Housing Form", listingHousingForm.value))
        properties.add(PairFactory.pair("Listing Id", listingId))
        // Spreading an empty array into addAll adds nothing, so a null listingLandArea leaves the
        // key out rather than mapping it to null. A value of 0.0 is non-null and is still sent.
        properties.addAll(
            *if (listingLandArea != null) arrayOf<Pair<String, Any?>>(
                PairFactory.pair(
                    "Listing Land Area",
                    listingLandArea
                )
            ) else arrayOf<Pair<String, Any?>>()
        )
        // Same pattern as the land area: the key exists only when listingLivingArea is non-null.
        properties.addAll(
            *if (listingLivingArea != null) arrayOf<Pair<String, Any?>>(
                PairFactory.pair(
                    "Listing Living Area",
                    listingLivingArea
                )
            ) else arrayOf<Pair<String, Any?>>()
        )
        properties.add(PairFactory.pair("Listing Municipality", listingMunicipality))
        // Same pattern: a null listingOperationCost omits the key entirely.
        properties.addAll(
            *if (listingOperationCost != null) arrayOf<Pair<String, Any?>>(
                PairFactory.pair(
                    "Listing Operation Cost",
                    listingOperationCost
                )
            ) else arrayOf<Pair<String, Any?>>()
        )
        // Recommendation and package type come from two separate enums. They share some value
        // strings, but only the recommendation accepts NONE and NA, and only the type accepts
        // BASIC and TEASER.
        properties.add(
            PairFactory.pair(
                "Listing Package Recommendation",
                listingPackageRecommendation.value
            )
        )
        properties.add(PairFactory.pair("Listing Package Type", listingPackageType.value))
        // With listingPrice = 2500000.0 and listingRooms = null, and the other four optional
        // values present, the map gets "Listing Price" but no "Listing Rooms", giving 28 + 5 = 33
        // entries.
        properties.addAll(
            *if (listingPrice != null) arrayOf<Pair<String, Any?>>(
                PairFactory.pair(
                    "Listing Price",
                    listingPrice
                )
            ) else arrayOf<Pair<String, Any?>>()
        )
        // Passed through as the caller's string; no date parsing or formatting happens here.
        properties.add(PairFactory.pair("Listing Publication Date", listingPublicationDate))
        // Last optional block; after it only required pairs remain, so the entry count is fixed
        // from here on.
        properties.addAll(
            *if (listingRooms != null) arrayOf<Pair<String, Any?>>(
                PairFactory.pair(
                    "Listing Rooms",
                    listingRooms
                )
            ) else arrayOf<Pair<String, Any?>>()
        )
        // State and status are separate enums with different value sets, so each gets its own key.
        properties.add(PairFactory.pair("Listing State", listingState.value))
        properties.add(PairFactory.pair("Listing Status", listingStatus.value))
        properties.add(PairFactory.pair("Listing Street Address", listingStreetAddress))
        properties.add(PairFactory.pair("Listing Tenure", listingTenure.value))
        properties.add(PairFactory.pair("Listing Type", listingType.value))
        properties.add(PairFactory.pair("Listing Upcoming Showings", listingUpcomingShowings))
        properties.add(PairFactory.pair("Listing Video Status", listingVideoStatus))
        properties.add(PairFactory.pair("Page Path", pagePath))
        properties.add(PairFactory.pair("Page Title", pageTitle))
        // Last pair added. Its key sorts after every other key, so it ends up last in the map.
        properties.add(PairFactory.pair("Screen Name", screenName.value))
        // toArray gets an array sized exactly to size(). The unchecked cast then treats that
        // Array<Pair?> as holding non-null pairs so it can be spread into mutableMapOf. The keys
        // are all distinct, so no entry overwrites another.
        @Suppress("UNCHECKED_CAST")
        this.eventProperties = mutableMapOf(
            *(properties.toArray(arrayOfNulls<Pair<String, Any?>>(properties.size())) as Array<Pair<String, Any?>>)
        )
    }

    /**
     * Builds an event with only BaseEvent's defaults. The full constructor calls it first and then
     * fills in type and properties.
     */
    constructor() : super()

    /**
     * Only the value string is sent, never the constant name. Some strings here, such as "listing"
     * and "project", also appear in ScreenName or ListingType, but the types are distinct and not
     * interchangeable.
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
        BRF_DETAILS("brf_details")
    }

    /**
     * VACATION_HOME and VACATION_HOUSE are separate constants with different value strings, so
     * they are reported as different values.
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
        VACATION_HOUSE("vacation_house")
    }

    /**
     * NA's value is "_na", the only one here with a leading underscore; it and NONE are separate
     * constants with different strings.
     */
    enum class ListingPackageRecommendation(val value: String) {
        PREMIUM("premium"),
        MAX("max"),
        PLUS("plus"),
        UNKNOWN("unknown"),
        NONE("none"),
        NA("_na")
    }

    /**
     * Shares "plus", "max" and "premium" with ListingPackageRecommendation, so a caller must use
     * the nested type for the matching parameter. For example, ShareListing.ListingPackageType.MAX
     * is not ShareListing.ListingPackageRecommendation.MAX.
     */
    enum class ListingPackageType(val value: String) {
        PLUS("plus"),
        MAX("max"),
        PREMIUM("premium"),
        BASIC("basic"),
        UNKNOWN("unknown"),
        TEASER("teaser")
    }

    /**
     * Sent under "Listing State"; its value set does not overlap with ListingStatus.
     */
    enum class ListingState(val value: String) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending")
    }

    /**
     * TEASER's value "teaser" is the same string as ListingPackageType.TEASER, but it is sent
     * under a different key, "Listing Status".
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
     * Sent under "Listing Tenure"; OTHER and UNKNOWN are separate constants with different value
     * strings.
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
     * PROJECT and PROJECT_UNIT send different strings, and PROJECT also exists as a separate
     * constant in ContentGroup and ScreenName.
     */
    enum class ListingType(val value: String) {
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown")
    }

    /**
     * Largest enum here; its values go under "Screen Name". NA sends "_na" like the recommendation
     * enum's NA, though the two are distinct types.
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
         * This constant sits in the middle of the list; where a constant appears in the list has
         * no effect on the string it sends.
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
         * The string "brf_details" also appears as ContentGroup.BRF_DETAILS, but that one is sent
         * under "Content Group" instead.
         */
        BRF_DETAILS("brf_details")
    }
}
