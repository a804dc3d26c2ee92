/*
 * Defines one Amplitude analytics event, "Sale Listing Image Gallery Swiped", as a subclass of
 * BaseEvent. The full constructor first runs the empty constructor. It then sets the event type
 * and builds a single property map from its arguments, which becomes the event's properties. The
 * nested enums limit categorical arguments to fixed sets, and only each constant's string value is
 * written into the map. Nullable numeric arguments are left out of the map when null, while every
 * other argument is always written.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Instances carry no state of their own beyond what BaseEvent holds; all tracked data lives in
 * eventType and eventProperties, which only the full constructor fills.
 */
class SaleListingImageGallerySwiped : BaseEvent {
    /**
     * Only the value string of a constant is sent, so renaming a Kotlin constant leaves tracked
     * data unchanged, but editing its string changes what is recorded for "Content Group".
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
        BRF_DETAILS("brf_details"),
    }

    /**
     * Written to "Listing Housing Form" as value; each constant maps to its own distinct string,
     * so VACATION_HOME sends "vacation_home" and VACATION_HOUSE sends "vacation_house".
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
        VACATION_HOUSE("vacation_house"),
    }

    /**
     * Written to "Listing Status" as value; the caller must pick UNKNOWN explicitly because the
     * parameter is non-null and there is no default.
     */
    enum class ListingStatus(val value: String) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser"),
    }

    /**
     * Written to "Listing Tenure" as value, with the same non-null rule as the other enum
     * parameters.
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
     * Most constants send their name in lowercase, for example SALE_LISTING sends "sale_listing",
     * but NA sends "_na" with a leading underscore, so don't derive the string from the constant
     * name.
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

    /**
     * Leaves eventType and eventProperties at whatever BaseEvent sets by default; the full
     * constructor delegates here before assigning both.
     */
    constructor() : super()

    /**
     * Sale Listing Image Gallery Swiped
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
        // The event is identified by this exact string, so any change to spelling or spacing
        // records it as a different event.
        eventType = "Sale Listing Image Gallery Swiped"
        // The value type is Any? because the map mixes String, Boolean, Double and Array<String>
        // values; mutableMapOf keeps insertion order, so keys appear in the order they are put
        // below.
        val properties = mutableMapOf<String, Any?>()

        properties.put("Broker Agency", brokerAgency)
        properties.put("Broker Agency Id", brokerAgencyId)
        properties.put("Broker Id", brokerId)
        properties.put("Content Group", contentGroup.value)
        // Not taken from any argument: every instance gets the same fixed string under "Legal
        // Purpose".
        properties.put("Legal Purpose", "analytics,marketing")
        // The Array itself is stored, not a copy or list, so a caller that later changes the
        // array's elements is changing the array held in the map.
        properties.put("Listing Amenities", listingAmenities)
        properties.put("Listing County", listingCounty)
        properties.put("Listing Districts", listingDistricts)
        // A null fee is omitted rather than stored as null. For example, listingFee = null
        // produces no "Listing Fee" key, while 0.0 produces the key with value 0.0. The other
        // nullable Doubles below follow the same rule.
        if (listingFee != null) {
            properties.put("Listing Fee", listingFee)
        }

        // Stored as a Boolean, not converted to a string, unlike the enum arguments.
        properties.put("Listing Floorplan", listingFloorplan)
        properties.put("Listing Housing Form", listingHousingForm.value)
        properties.put("Listing Id", listingId)
        // Land, living and supplemental area are checked independently, so any subset of them may
        // appear in the properties.
        if (listingLandArea != null) {
            properties.put("Listing Land Area", listingLandArea)
        }

        if (listingLivingArea != null) {
            properties.put("Listing Living Area", listingLivingArea)
        }

        properties.put("Listing Municipality", listingMunicipality)
        if (listingOperationCost != null) {
            properties.put("Listing Operation Cost", listingOperationCost)
        }

        if (listingPrice != null) {
            properties.put("Listing Price", listingPrice)
        }

        if (listingRooms != null) {
            properties.put("Listing Rooms", listingRooms)
        }

        // Passed through as given, with no date parsing or format check; since the parameter is
        // non-null, the key is always present, even for a listing whose status is not SALE.
        properties.put("Listing Sold At Date", listingSoldAtDate)
        properties.put("Listing Status", listingStatus.value)
        properties.put("Listing Street Address", listingStreetAddress)
        if (listingSupplementalArea != null) {
            properties.put("Listing Supplemental Area", listingSupplementalArea)
        }

        properties.put("Listing Tenure", listingTenure.value)
        properties.put("Page Path", pagePath)
        properties.put("Page Title", pageTitle)
        properties.put("Sale Listing Id", saleListingId)
        // Both selling-price fields come straight from the caller and are not computed from each
        // other here. Passing 3000000.0 and null yields only "Sale Listing Selling Price".
        if (saleListingSellingPrice != null) {
            properties.put("Sale Listing Selling Price", saleListingSellingPrice)
        }

        if (saleListingSellingPricePerM2 != null) {
            properties.put("Sale Listing Selling Price Per M2", saleListingSellingPricePerM2)
        }

        // The keys are put in alphabetical order of their names, so keep that order when adding a
        // property if consumers rely on it.
        properties.put("Screen Name", screenName.value)
        // This call hands over the mutable map built above as the event's properties; it is the
        // only place the properties are set.
        eventProperties = properties
    }
}
