package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Only the secondary constructor sets eventType and eventProperties here. The public no-arg
 * constructor leaves both as AnalyticsEvent provides them.
 */
public class SaleListingFloorplanViewed() : BaseEvent() {
    /**
     * The content group of the tracked page.
     */
    public enum class ContentGroup(
        public val `value`: String,
    ) {
        /**
         * The property map holds each constant's `value` string, never its name or ordinal.
         * Renaming or reordering constants does not change what is sent, but editing a string
         * does.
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
        BRF_DETAILS("brf_details"),
    }

    /**
     * What type of housing form the listing has.
     */
    public enum class ListingHousingForm(
        public val `value`: String,
    ) {
        /**
         * Both VACATION_HOME and VACATION_HOUSE exist, with distinct strings. Each is sent exactly
         * as written.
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
        VACATION_HOUSE("vacation_house"),
    }

    /**
     * The listing status. Examples: for_sale, upcoming, removed
     */
    public enum class ListingStatus(
        public val `value`: String,
    ) {
        /**
         * The doc examples name only three statuses, but any of these six strings can be sent.
         */
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser"),
    }

    /**
     * What type of tenure the listing has.
     */
    public enum class ListingTenure(
        public val `value`: String,
    ) {
        /**
         * As with the other enums, the lowercase `value` is stored under "Listing Tenure", not the
         * constant name.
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
     * Name of the screen being tracked.
     */
    public enum class ScreenName(
        public val `value`: String,
    ) {
        /**
         * ScreenName and ContentGroup both contain strings such as "listing", "broker_agency" and
         * "brf_details". They are separate types and are stored under separate keys.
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
         * The string sent for this constant is "_na", with a leading underscore. Unlike the other
         * constants, it is not the lowercased name.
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

    /**
     * @param brokerAgency The name of the agency the broker works for.
     * @param brokerAgencyId The id of the agency the broker works for.
     * @param brokerId The ID of the broker.
     * @param contentGroup The content group of the tracked page.
     * @param listingAmenities List of amenities of the listing.
     * @param listingCounty Name of the county.
     * @param listingDistricts Names of the districts where the listing is located.
     * @param listingFloorplan True if there is a floor plan on the listing.
     * @param listingHousingForm What type of housing form the listing has.
     * @param listingId Listing ID.
     * @param listingMunicipality Name of the municipality.
     * @param listingSoldAtDate The sold at date listing property.
     * @param listingStatus The listing status. Examples: for_sale, upcoming, removed
     * @param listingStreetAddress Street address of the listing.
     * @param listingTenure What type of tenure the listing has.
     * @param pagePath Path of the tracked page.
     * @param pageTitle Title of the tracked page.
     * @param saleListingId Sale listing id
     * @param screenName Name of the screen being tracked.
     * @param listingFee The fee of the listing.
     * @param listingLandArea The land area of the listing.
     * @param listingLivingArea The living area of the listing.
     * @param listingOperationCost The operating cost of the listing.
     * @param listingPrice The listing price.
     * @param listingRooms The number of rooms of the listing.
     * @param listingSupplementalArea The supplemental area of the listing.
     * @param saleListingSellingPrice Sale listing selling price.
     * @param saleListingSellingPricePerM2 Sale listing selling price per m2.
     */
    public constructor(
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
        // This exact string is the recorded event name. Changing its spelling or casing makes a
        // differently named event.
        eventType = "Sale Listing Floorplan Viewed"
        // Optional properties are only included when they have a value.
        eventProperties = mutableMapOf<String, Any?>(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Id" to brokerId,
            "Content Group" to contentGroup.`value`,
            "Legal Purpose" to "analytics,marketing,personalization",
            "Listing Amenities" to listingAmenities,
            "Listing County" to listingCounty,
            "Listing Districts" to listingDistricts,
            *(listingFee?.let {
              // A null optional spreads an empty array, so its key is left out of the map entirely
              // rather than stored with a null value. With listingFee = null there is no "Listing
              // Fee" key; with 4500.0 the map holds "Listing Fee" to 4500.0. The same holds for
              // every spread entry below.
              arrayOf("Listing Fee" to it)
            } ?: arrayOf()),
            "Listing Floorplan" to listingFloorplan,
            "Listing Housing Form" to listingHousingForm.`value`,
            "Listing Id" to listingId,
            *(listingLandArea?.let {
              // mutableMapOf keeps insertion order. Optional keys are written at their
              // alphabetical spot among the required ones, so when present they keep that sorted
              // position.
              arrayOf("Listing Land Area" to it)
            } ?: arrayOf()),
            *(listingLivingArea?.let {
              // The same null-skips-key rule applies. An area of 0.0 is still sent.
              arrayOf("Listing Living Area" to it)
            } ?: arrayOf()),
            "Listing Municipality" to listingMunicipality,
            *(listingOperationCost?.let {
              // Values are stored as given, so zero and negative numbers are included. Only null
              // drops the key.
              arrayOf("Listing Operation Cost" to it)
            } ?: arrayOf()),
            *(listingPrice?.let {
              // Price is optional, while listingId and the address strings are always included,
              // even when empty.
              arrayOf("Listing Price" to it)
            } ?: arrayOf()),
            *(listingRooms?.let {
              // Rooms are a Double, so fractional counts such as 2.5 pass through unchanged, with
              // no rounding or range check.
              arrayOf("Listing Rooms" to it)
            } ?: arrayOf()),
            "Listing Sold At Date" to listingSoldAtDate,
            "Listing Status" to listingStatus.`value`,
            "Listing Street Address" to listingStreetAddress,
            *(listingSupplementalArea?.let {
              // The same null-skips-key rule applies. Supplemental area is independent of living
              // and land area.
              arrayOf("Listing Supplemental Area" to it)
            } ?: arrayOf()),
            "Listing Tenure" to listingTenure.`value`,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Sale Listing Id" to saleListingId,
            *(saleListingSellingPrice?.let {
              // This is present only when the caller supplies it. A listing status such as
              // FOR_SALE does not force it to be null or non-null here.
              arrayOf("Sale Listing Selling Price" to it)
            } ?: arrayOf()),
            *(saleListingSellingPricePerM2?.let {
              // Nothing here computes or checks this value against saleListingSellingPrice or
              // listingLivingArea. Each of the three may be present or absent independently.
              arrayOf("Sale Listing Selling Price Per M2" to it)
            } ?: arrayOf()),
            "Screen Name" to screenName.`value`,
        )
    }
}
