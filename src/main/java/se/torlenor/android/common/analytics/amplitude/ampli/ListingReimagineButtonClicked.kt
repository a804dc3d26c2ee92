/*
 * Builds one Amplitude analytics event for a click on the listing reimagine button, as a BaseEvent
 * subclass. The no-argument constructor only creates an empty BaseEvent. The secondary constructor
 * calls it first, then sets the event type and fills eventProperties from its arguments. Enum
 * arguments never reach the map as enums: each is replaced by its `value` string, while strings,
 * booleans and string arrays go in as passed. Nullable Double arguments add their key only when
 * non-null, and a fixed "Legal Purpose" string is added to every event this constructor builds.
 * The nested enums list the strings the enumerated properties may take.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Analytics event sent when the listing reimagine button is clicked.
 * Optional numeric properties are only added when they are not null.
 */
public class ListingReimagineButtonClicked() : BaseEvent() {
    /**
     * Every argument is positional and none has a default, the six nullable Doubles included, so a
     * caller must pass null explicitly to leave a number out. The body runs only after this() has
     * finished BaseEvent's initialization, so its assignments replace whatever the base holds for
     * eventType and eventProperties.
     */
    public constructor(
        /**
         * Broker agency name.
         */
        brokerAgency: String,
        /**
         * Broker agency id.
         */
        brokerAgencyId: String,
        brokerId: String,
        contentGroup: ContentGroup,
        isNewConstruction: Boolean,
        linkContext: LinkContext,
        listing3DStatus: Boolean,
        /**
         * List of listing amenities.
         */
        listingAmenities: Array<String>,
        /**
         * True if the listing has an active bidding.
         */
        listingBiddingStarted: Boolean,
        listingCounty: String,
        listingDistricts: Array<String>,
        /**
         * Presence of floor-plan for any area.
         */
        listingFloorplan: Boolean,
        listingHousingForm: ListingHousingForm,
        listingId: String,
        listingMunicipality: String,
        /**
         * Listing package recommended for the listing
         */
        listingPackageRecommendation: ListingPackageRecommendation,
        /**
         * Package type currently selected for the listing
         */
        listingPackageType: ListingPackageType,
        listingPublicationDate: String,
        listingState: ListingState,
        listingStatus: ListingStatus,
        listingStreetAddress: String,
        listingTenure: ListingTenure,
        listingType: ListingType,
        /**
         * True if the listing has upcoming showings.
         */
        listingUpcomingShowings: Boolean,
        /**
         * Presence of video.
         */
        listingVideoStatus: Boolean,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
        /**
         * Listing fee, left out of the event when null
         */
        listingFee: Double?,
        /**
         * Land area
         */
        listingLandArea: Double?,
        /**
         * Living area
         */
        listingLivingArea: Double?,
        listingOperationCost: Double?,
        /**
         * Listing price
         */
        listingPrice: Double?,
        /**
         * Number of rooms
         */
        listingRooms: Double?,
    ) : this() {
        // An event made with the no-argument constructor alone skips this body, so it gets neither
        // this event type nor any of the properties below.
        eventType = "Listing Reimagine Button Clicked"
        // mutableMapOf keeps insertion order, so the keys come out in the alphabetical order
        // written here, with optional keys in their sorted places. Each optional entry is spread
        // from a one-pair array when its value is non-null and from an empty array otherwise, so a
        // null adds no key rather than a key with a null value. The map holds 29 fixed entries
        // plus up to six optional ones. For example, listingPrice = 3950000.0 with the other five
        // Doubles null gives 30 entries and no "Listing Fee" key. Numbers stay Doubles, so three
        // rooms is sent as 3.0.
        eventProperties = mutableMapOf(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Id" to brokerId,
            "Content Group" to contentGroup.value,
            "Is New Construction" to isNewConstruction,
            "Legal Purpose" to "analytics,marketing,personalization",
            "Link Context" to linkContext.value,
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
     * Content group to distinguish larger blocks of the application. For example checkout flow or content section like listing search etc.
     */
    public enum class ContentGroup(
        public val `value`: String,
    ) {
        /**
         * Only the `value` string of the chosen constant is sent, under "Content Group". The
         * constant name and its position in this list are not part of the event, so reordering
         * constants changes nothing sent, but editing a `value` does.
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

        /**
         * OTHER sends "other", separate from UNKNOWN's "unknown"; nothing here maps one to the
         * other, so the caller's choice decides which string is recorded.
         */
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
     * Where does the corresponding link live. In the context of page, section and in relation to other links.
     */
    public enum class LinkContext(
        public val `value`: String,
    ) {
        /**
         * Supplies the "Link Context" string. Several values here, such as "listing", "article",
         * "my_home" and "listing_brf", equal values in ContentGroup, but they are sent under a
         * different key, so the two never mix in the event.
         */
        MY_TORLENOR("my_torlenor"),

        FOR_SALE_LIST("for_sale_list"),

        RESULT_LIST("result_list"),

        ARTICLES_FOR_SALE_LIST("articles_for_sale_list"),

        READ_MORE_AT_BROKER_SITE("read_more_at_broker_site"),

        ARTICLE("article"),

        SALE_LIST("sale_list"),

        USER_LOGIN_START("user_login_start"),

        MAP_AND_TRAVEL_TIMES("map_and_travel_times"),

        PHOTO_AGENCY("photo_agency"),

        ARTICLES_UPCOMING_LIST("articles_upcoming_list"),

        ALLA_BRF_MORE("alla_brf_more"),

        EXPANDED_BRF_RATING("expanded_brf_rating"),

        SHOW_BIDDING("show_bidding"),

        PROJECT_UNIT_LIST("project_unit_list"),

        MY_HOME("my_home"),

        ALL_IMAGES("all_images"),

        MY_TORLENOR_START("my_torlenor_start"),

        PARTNER_OFFER("partner_offer"),

        BROKER_BANNER("broker_banner"),

        LISTING_BRF("listing_brf"),

        EXPANDED_BRF_HIGHLIGHT("expanded_brf_highlight"),

        MY_HOME_START("my_home_start"),

        LISTING_CALCULATOR("listing_calculator"),

        GRID("grid"),

        SELLERS_PAGE_SECTION("sellers_page_section"),

        SALE_SUBSCRIPTION_POLICY("sale_subscription_policy"),

        LISTING("listing"),

        ALLA_BRF_BUY_REPORT("alla_brf_buy_report"),

        UPCOMING_LIST("upcoming_list"),

        ARTICLES_LISTING("articles_listing"),

        UPCOMING_RESULT_LIST("upcoming_result_list"),

        FOR_SALE_RESULT_LIST("for_sale_result_list"),

        FOOTER("footer"),

        LISTING_SHOWING_DETAILS("listing_showing_details"),

        ARTICLE_LIST("article_list"),

        /**
         * The sent string is "_na", with a leading underscore, not "na". The same constant name
         * and string also appear in ListingPackageRecommendation and ScreenName, so anything
         * matching on the sent data sees "_na" for all three.
         */
        NA("_na"),

        BROKER_AGENCY_PROFILE("broker_agency_profile"),

        HERO("hero"),

        UPGRADE_SECTION("upgrade_section"),

        DASHBOARD_SECTION("dashboard_section"),

        FAQ_SECTION("faq_section"),

        LISTING_SELLER_SECTION("listing_seller_section"),

        ABOUT_TORLENOR("about_torlenor"),

        PROJECT_DESCRIPTION_SECTION("project_description_section"),

        SAVE_PROJECT_VIEWING_SECTION("save_project_viewing_section"),

        PAYMENT_CONFIRMATION("payment_confirmation"),

        PACKAGE_SELECTION("package_selection"),

        INITIAL_PURCHASE_FLOW("initial_purchase_flow"),

        INFO_ABOUT_UPCOMING_ON_TORLENOR("info_about_upcoming_on_torlenor"),

        SELLER_GUIDE("seller_guide"),

        MORTGAGE("mortgage"),

        INSURANCE("insurance"),

        OTHER_LOANS("other_loans"),

        UTILITIES("utilities"),

        HQ_USP_SECTION("hq_usp_section"),

        PRICES("prices"),

        MARKETING_PROPERTY("marketing_property"),

        EXPLORE_HUB_EMPTY_STATE("explore_hub_empty_state"),

        EXPLORE_HUB_SECTION("explore_hub_section"),

        BANNER("banner"),
    }

    /**
     * Supplies "Listing Housing Form"; each of its sixteen values is its constant name in lower
     * case.
     */
    public enum class ListingHousingForm(
        public val `value`: String,
    ) {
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
         * VACATION_HOUSE and VACATION_HOME are distinct constants sending "vacation_house" and
         * "vacation_home". Nothing here merges them, so the caller picks which string is recorded.
         */
        VACATION_HOUSE("vacation_house"),
    }

    /**
     * Package type recommended for the listing
     */
    public enum class ListingPackageRecommendation(
        public val `value`: String,
    ) {
        /**
         * Supplies "Listing Package Recommendation", while ListingPackageType supplies "Listing
         * Package Type". Both arguments are required, so a listing without a recommendation still
         * needs a constant here, such as NONE or NA.
         */
        PREMIUM("premium"),

        MAX("max"),

        PLUS("plus"),

        UNKNOWN("unknown"),

        /**
         * NONE sends "none" and NA sends "_na", so they arrive as two separate values in the data.
         */
        NONE("none"),

        NA("_na"),
    }

    /**
     * Listing package type. Can be one of teaser/premium/max/plus/basic/unknown
     */
    public enum class ListingPackageType(
        public val `value`: String,
    ) {
        /**
         * Shares "plus", "max", "premium" and "unknown" with ListingPackageRecommendation, but
         * adds BASIC and TEASER and has no NONE or NA. So not every recommendation constant has a
         * type constant of the same name.
         */
        PLUS("plus"),

        MAX("max"),

        PREMIUM("premium"),

        BASIC("basic"),

        UNKNOWN("unknown"),

        TEASER("teaser"),
    }

    /**
     * Supplies "Listing State". It is passed independently of ListingStatus, and nothing here
     * checks that a state fits the status sent with it.
     */
    public enum class ListingState(
        public val `value`: String,
    ) {
        DEACTIVATED("deactivated"),

        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),

        ACTIVE("active"),

        UNKNOWN("unknown"),

        PENDING("pending"),
    }

    public enum class ListingStatus(
        public val `value`: String,
    ) {
        FOR_SALE("for_sale"),

        UPCOMING("upcoming"),

        SALE("sale"),

        UNKNOWN("unknown"),

        REMOVED("removed"),

        /**
         * Sends "teaser", the same string as ListingPackageType.TEASER, but under "Listing
         * Status", so the key tells the two apart.
         */
        TEASER("teaser"),
    }

    /**
     * Supplies "Listing Tenure"; as in several enums here, OTHER and UNKNOWN are separate
     * constants sent as "other" and "unknown".
     */
    public enum class ListingTenure(
        public val `value`: String,
    ) {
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
     * Supplies "Listing Type"; PROJECT_UNIT sends "project_unit", separate from PROJECT's
     * "project".
     */
    public enum class ListingType(
        public val `value`: String,
    ) {
        COMMON_LISTING("common_listing"),

        PROJECT("project"),

        PROJECT_UNIT("project_unit"),

        UNKNOWN("unknown"),
    }

    /**
     * Name of the screen the event occurred in
     */
    public enum class ScreenName(
        public val `value`: String,
    ) {
        /**
         * Only `value` is sent, under "Screen Name". Several strings such as "listing", "project"
         * and "my_torlenor" also appear in ContentGroup or LinkContext, so the key, not the string,
         * tells them apart.
         */
        LISTING("listing"),

        /**
         * Screens shown both as a list and as a map get separate constants, such as this one and
         * FOR_SALE_RESULT_MAP. The same search shown as a map therefore sends a different "Screen
         * Name".
         */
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
         * As in LinkContext and ListingPackageRecommendation, NA sends "_na", here under "Screen
         * Name".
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
         * Sends "brf_details", the same string as ContentGroup.BRF_DETAILS; within the event only
         * the key keeps them apart.
         */
        BRF_DETAILS("brf_details"),
    }
}
