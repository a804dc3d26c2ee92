/*
 * Builds an Amplitude analytics event for a click on broker contact info from a sale listing. The
 * secondary constructor sets the event name and packs its arguments into the event's property map.
 * Each nested enum argument is turned into its string value, so the map holds only strings,
 * booleans, doubles and string arrays. Nullable numeric arguments become keys only when they are
 * non-null. A fixed "Legal Purpose" entry is always added. The nested enums list the allowed
 * strings for each categorical property.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The empty primary constructor leaves eventType and eventProperties as BaseEvent sets them. Only
 * the secondary constructor fills both, so a caller who needs the named event with its properties
 * must use that constructor.
 */
public class SaleListingBrokerContactInfoClicked() : BaseEvent() {
    /**
     * Parameters list the 21 required values first and the nine nullable doubles last. Each
     * nullable is spread in as a one-pair array when present, or as an empty array when null. The
     * map therefore holds 22 entries when all nine are null and 31 when none are. For example,
     * listingFee = null and listingPrice = 2500000.0 give a map with a "Listing Price" key and no
     * "Listing Fee" key. All keys are distinct, so no entry overwrites another.
     */
    public constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerEntity: BrokerEntity,
        brokerId: String,
        contactType: ContactType,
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
        // The event name and every property key are plain string literals, so a misspelling
        // compiles and is sent as written. The "Legal Purpose" entry comes from no argument and is
        // the same on every instance. listingAmenities and listingDistricts go into the map as the
        // caller's own array objects, so changing those arrays after construction changes the
        // stored values. mutableMapOf keeps insertion order, which here follows the alphabetical
        // order of the keys.
        this.eventType = "Sale Listing Broker Contact Info Clicked"
        // Optional properties are only added to the map when they have a value.
        this.eventProperties = mutableMapOf(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Entity" to brokerEntity.value,
            "Broker Id" to brokerId,
            "Contact Type" to contactType.value,
            "Content Group" to contentGroup.value,
            "Legal Purpose" to "analytics,marketing,reporting",
            "Listing Amenities" to listingAmenities,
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
            *(if (listingPrice != null) arrayOf("Listing Price" to listingPrice) else arrayOf()),
            *(if (listingRooms != null) arrayOf("Listing Rooms" to listingRooms) else arrayOf()),
            "Listing Sold At Date" to listingSoldAtDate,
            "Listing Status" to listingStatus.value,
            "Listing Street Address" to listingStreetAddress,
            *(if (listingSupplementalArea != null) arrayOf("Listing Supplemental Area" to listingSupplementalArea) else arrayOf()),
            "Listing Tenure" to listingTenure.value,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Sale Listing Id" to saleListingId,
            *(if (saleListingSellingPrice != null) arrayOf("Sale Listing Selling Price" to saleListingSellingPrice) else arrayOf()),
            *(if (saleListingSellingPricePerM2 != null) arrayOf("Sale Listing Selling Price Per M2" to saleListingSellingPricePerM2) else arrayOf()),
            "Screen Name" to screenName.value,
        )
    }

    /**
     * Each enum stores its wire string in value, and the constructor puts value into the map
     * rather than the constant's name. Renaming a constant leaves the sent data unchanged, but
     * editing a string changes it.
     */
    public enum class BrokerEntity(public val value: String) {

        BROKER("broker"),

        BROKER_AGENCY("broker_agency"),

    }

    /**
     * Sent as "Contact Type"; callers choose one constant per click, and only these eight strings
     * can reach the map through this parameter.
     */
    public enum class ContactType(public val value: String) {

        SHOW_EMAIL("show_email"),

        SHOW_PHONE_NUMBER("show_phone_number"),

        PHONE("phone"),

        EMAIL("email"),

        SHOW_CONTACT_INFO("show_contact_info"),

        SMS("sms"),

        OPEN_FORM("open_form"),

        SUBMIT_FORM("submit_form"),

    }

    /**
     * Sent as "Content Group". Some strings here, such as "broker", "listing" and "broker_agency",
     * also appear in other enums of this class, but each enum is its own type and cannot be passed
     * in another's place.
     */
    public enum class ContentGroup(public val value: String) {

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
     * Sent as "Listing Housing Form"; adding a constant here is the only way to send a new
     * housing-form string through this constructor.
     */
    public enum class ListingHousingForm(public val value: String) {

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

        /**
         * UNKNOWN and OTHER are separate constants with separate strings, so a caller must pick
         * one explicitly.
         */
        UNKNOWN("unknown"),

        /**
         * Distinct from VACATION_HOME above; each sends its own string, so the two are recorded as
         * different values.
         */
        VACATION_HOUSE("vacation_house"),

    }

    /**
     * Sent as "Listing Status", independent of listingSoldAtDate, which is a free string with no
     * format check here.
     */
    public enum class ListingStatus(public val value: String) {

        FOR_SALE("for_sale"),

        UPCOMING("upcoming"),

        SALE("sale"),

        UNKNOWN("unknown"),

        REMOVED("removed"),

        TEASER("teaser"),

    }

    /**
     * Sent as "Listing Tenure"; like the other enum parameters it is non-null, so this key is
     * always present.
     */
    public enum class ListingTenure(public val value: String) {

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
     * Sent as "Screen Name", the last key in the map.
     */
    public enum class ScreenName(public val value: String) {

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
         * The wire string carries a leading underscore that the constant name lacks, so match on
         * "_na" when reading the data.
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
         * BRF_DETAILS also exists in ContentGroup with the same string. A screen and a content
         * group can therefore carry equal values while staying separate properties.
         */
        BRF_DETAILS("brf_details"),

    }
}
