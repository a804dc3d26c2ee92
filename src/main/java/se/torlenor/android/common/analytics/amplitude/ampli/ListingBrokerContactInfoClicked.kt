/*
 * Builds one Amplitude analytics event, extending the Android SDK's BaseEvent, that records a
 * click on a broker contact control for a listing. Only the secondary constructor fills the event:
 * it sets a fixed event type and builds the property map from its arguments. Each nested enum is
 * unwrapped to its value string, so the map holds only strings, booleans, doubles and string
 * arrays. The nested enums limit every categorical property to a fixed set of snake_case strings,
 * checked at compile time. The class keeps no other state and sends nothing itself.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Event sent when button for broker contact information is clicked.
 */
class ListingBrokerContactInfoClicked() : BaseEvent() {

    /**
     * The empty primary constructor sets neither eventType nor eventProperties, so an instance
     * built with it carries no event type. This constructor delegates to it first and then fills
     * both fields. The 30 non-null parameters are always written. The six nullable Double
     * parameters default to null, so callers can leave them out or pass them by name. The map gets
     * 31 fixed keys, one more than the required parameters because of the constant "Legal
     * Purpose", plus one key per non-null optional. For example, giving only listingFee and
     * listingRooms yields 33 keys.
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerEntity: BrokerEntity,
        brokerId: String,
        contactContext: ContactContext,
        contactType: ContactType,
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
        listingRooms: Double? = null,
    ) : this() {
        // Every instance reports under this same literal name, whatever its arguments. Each
        // optional entry is built as a one-pair array or an empty array and spread into
        // mutableMapOf, so a null adds no key at all rather than a key mapped to null. For
        // example, listingPrice = 2500000.0 adds "Listing Price" to 2500000.0, while null leaves
        // that key out. mutableMapOf keeps insertion order, so entries stay in the order written.
        // The two string arrays are stored as the same Array objects the caller passed. "Legal
        // Purpose" is a constant comma-separated string, not a parameter. Keys are plain literals,
        // so renaming one compiles cleanly but changes the tracked property name.
        this.eventType = "Listing Broker Contact Info Clicked"
        // Optional properties are only included when a value is present
        this.eventProperties = mutableMapOf(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Entity" to brokerEntity.value,
            "Broker Id" to brokerId,
            "Contact Context" to contactContext.value,
            "Contact Type" to contactType.value,
            "Content Group" to contentGroup.value,
            "Is New Construction" to isNewConstruction,
            "Legal Purpose" to "analytics,marketing,reporting",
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
     * Only value reaches the map, under "Broker Entity". Kotlin constant names can be renamed
     * without effect on tracked data, but editing a value string changes what is recorded.
     */
    enum class BrokerEntity(val value: kotlin.String) {
        BROKER("broker"),
        BROKER_AGENCY("broker_agency"),
    }

    /**
     * Seven allowed strings for "Contact Context". Because the constructor takes this enum instead
     * of a raw string, any other value is rejected at compile time.
     */
    enum class ContactContext(val value: kotlin.String) {
        STICKY_BROKER_SECTION("sticky_broker_section"),
        BROKER_SECTION("broker_section"),
        BROKER_AGENCY_SECTION("broker_agency_section"),
        WATCH_SELLING_PRICE_SECTION("watch_selling_price_section"),
        PRICE_ON_REQUEST("price_on_request"),
        HQ_PROMO_IN_IMAGE_GALLERY("hq_promo_in_image_gallery"),
        MY_HOME_VALUATION("my_home_valuation"),
    }

    /**
     * Eight allowed strings for "Contact Type", each passed through value. Adding a constant
     * widens the accepted set with no other change needed in the constructor.
     */
    enum class ContactType(val value: kotlin.String) {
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
     * Allowed strings for "Content Group". Several strings also appear in ScreenName, such as
     * "broker_agency", "brf_details" and "explore_hub". The two enums are still distinct types, so
     * a ContentGroup constant cannot be passed where a ScreenName is expected.
     */
    enum class ContentGroup(val value: kotlin.String) {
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
     * Allowed strings for "Listing Housing Form". "vacation_home" and "vacation_house" are
     * separate constants with distinct strings, and nothing here maps one onto the other.
     */
    enum class ListingHousingForm(val value: kotlin.String) {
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
     * Allowed strings for "Listing Package Recommendation". It shares "premium", "max", "plus" and
     * "unknown" with ListingPackageType but is a separate type. Only this enum has "none" and
     * "_na".
     */
    enum class ListingPackageRecommendation(val value: kotlin.String) {
        PREMIUM("premium"),
        MAX("max"),
        PLUS("plus"),
        UNKNOWN("unknown"),
        NONE("none"),
        /**
         * The sent string keeps its leading underscore; the map receives this value, not the
         * constant name NA.
         */
        NA("_na"),
    }

    /**
     * Allowed strings for "Listing Package Type", the same key set style as the recommendation
     * enum but with "basic" and "teaser" in place of "none" and "_na".
     */
    enum class ListingPackageType(val value: kotlin.String) {
        PLUS("plus"),
        MAX("max"),
        PREMIUM("premium"),
        BASIC("basic"),
        UNKNOWN("unknown"),
        TEASER("teaser"),
    }

    /**
     * Allowed strings for "Listing State". This is a different property from "Listing Status"
     * below, and the two enums share only "unknown".
     */
    enum class ListingState(val value: kotlin.String) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending"),
    }

    /**
     * Allowed strings for "Listing Status". "teaser" appears here and in ListingPackageType, but
     * each is sent under its own key.
     */
    enum class ListingStatus(val value: kotlin.String) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser"),
    }

    /**
     * Allowed strings for "Listing Tenure", passed through value like the other enums.
     */
    enum class ListingTenure(val value: kotlin.String) {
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
     * Allowed strings for "Listing Type". Four constants, including "unknown", which covers a
     * listing that has no more specific type.
     */
    enum class ListingType(val value: kotlin.String) {
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown"),
    }

    /**
     * Allowed strings for "Screen Name", the largest of the nested enums. As elsewhere, only value
     * is sent, so reordering constants changes nothing in the event.
     */
    enum class ScreenName(val value: kotlin.String) {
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
         * Same "_na" string as ListingPackageRecommendation.NA, but the two constants belong to
         * different types and cannot stand in for each other.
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
