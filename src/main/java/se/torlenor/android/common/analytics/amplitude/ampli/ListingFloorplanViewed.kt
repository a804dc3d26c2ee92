package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * One analytics event. The full constructor sets the event type and the property map. Each enum
 * argument is stored as its `value` string, never as the Kotlin constant name, so renaming a
 * constant changes no data but editing a string does.
 */
public class ListingFloorplanViewed : BaseEvent {
  /**
   * Fires when user views a floorplan on a listing.
   * @param broker_agency - Name of broker agency associated with listing.
   * @param broker_agency_id - Name of broker agency id.
   * @param broker_id - ID of broker associated with listing.
   * @param content_group - Content group of the set of events.
   * @param is_new_construction - Whether the listing is a new-build listing.
   * @param listing_3d_status - Whether the listing has 3D media or not.
   * @param listing_amenities - List of amenities associated with listing.
   * @param listing_bidding_started - Whether the bidding for a For Sale listing has started or not.
   * @param listing_county - County associated with listing.
   * @param listing_districts - Districts associated with listing.
   * @param listing_floorplan - Whether the listing has floorplan media or not.
   * @param listing_housing_form - Listing housing form at time of viewing.
   * @param listing_id - Listing ID.
   * @param listing_municipality - Municipality associated with listing.
   * @param listing_package_recommendation - Recommended listing package for customer to buy.
   * @param listing_package_type - Package type for customer that bought the listing package.
   * @param listing_publication_date - Publication date of the listing. Format: ISO-timestamp +offset (2023-01-23T16:16:37+0100).
   * @param listing_state - Listing state at time of viewing.
   * @param listing_status - Listing status at time of viewing.
   * @param listing_street_address - Street address associated with the listing.
   * @param listing_tenure - Tenure type associated with listing.
   * @param listing_type - Listing type at time of viewing.
   * @param listing_upcoming_showings - Whether the listing has upcoming showings or not.
   * @param listing_video_status - Whether the listing has video or audio media or not.
   * @param page_path - Property that describes the URI for the page.
   * @param page_title - Property that describes the title for the page.
   * @param screen_name - Name of screen the event originates from.
   * @param listing_fee - Fee associated with listing (cooperation fee in SEK).
   * @param listing_land_area - Land area associated with listing.
   * @param listing_living_area - Living area associated with listing.
   * @param listing_operation_cost - Operation cost associated with listing.
   * @param listing_price - Price associated with listing.
   * @param listing_rooms - Rooms associated with listing.
   */
  public constructor(
    broker_agency: String,
    broker_agency_id: String,
    broker_id: String,
    content_group: ContentGroup,
    is_new_construction: Boolean,
    listing_3d_status: Boolean,
    listing_amenities: Array<String>,
    listing_bidding_started: Boolean,
    listing_county: String,
    listing_districts: Array<String>,
    listing_floorplan: Boolean,
    listing_housing_form: ListingHousingForm,
    listing_id: String,
    listing_municipality: String,
    listing_package_recommendation: ListingPackageRecommendation,
    listing_package_type: ListingPackageType,
    listing_publication_date: String,
    listing_state: ListingState,
    listing_status: ListingStatus,
    listing_street_address: String,
    listing_tenure: ListingTenure,
    listing_type: ListingType,
    listing_upcoming_showings: Boolean,
    listing_video_status: Boolean,
    page_path: String,
    page_title: String,
    screen_name: ScreenName,
    listing_fee: Double? = null,
    listing_land_area: Double? = null,
    listing_living_area: Double? = null,
    listing_operation_cost: Double? = null,
    listing_price: Double? = null,
    listing_rooms: Double? = null,
  ) : super() {
    // Fixed event name. Any change to this string, even in case or spacing, sends the event under
    // a different name.
    eventType = "Listing Floorplan Viewed"
    // Every argument becomes one entry keyed by its display name. The 27 required arguments plus
    // the fixed "Legal Purpose" entry always give 28 keys. Each of the six nullable Doubles
    // spreads in a one-pair array when set and an empty array when null, so a null leaves the key
    // out entirely rather than storing a null value. For example, listing_price = 4500000.0 and
    // listing_rooms = null give 29 keys: "Listing Price" is there and "Listing Rooms" is absent.
    // Only those six are ever dropped; empty strings and empty arrays are stored as given.
    // mutableMapOf keeps insertion order, and a repeated key would keep only its last value, so
    // any new key must not reuse an existing one.
    eventProperties = mutableMapOf(
      *arrayOf(
      
        "Broker Agency" to broker_agency,
        "Broker Agency Id" to broker_agency_id,
        "Broker Id" to broker_id,
        "Content Group" to content_group.value,
        "Is New Construction" to is_new_construction,
        "Legal Purpose" to "analytics,marketing,personalization",
        "Listing 3D Status" to listing_3d_status,
        "Listing Amenities" to listing_amenities,
        "Listing Bidding Started" to listing_bidding_started,
        "Listing County" to listing_county,
        "Listing Districts" to listing_districts,
        *if (listing_fee != null) arrayOf(
          
          "Listing Fee" to listing_fee,
          
        )
        else arrayOf(),
        "Listing Floorplan" to listing_floorplan,
        "Listing Housing Form" to listing_housing_form.value,
        "Listing Id" to listing_id,
        *if (listing_land_area != null) arrayOf(
          
          "Listing Land Area" to listing_land_area,
          
        )
        else arrayOf(),
        *if (listing_living_area != null) arrayOf(
          
          "Listing Living Area" to listing_living_area,
          
        )
        else arrayOf(),
        "Listing Municipality" to listing_municipality,
        *if (listing_operation_cost != null) arrayOf(
          
          "Listing Operation Cost" to listing_operation_cost,
          
        )
        else arrayOf(),
        "Listing Package Recommendation" to listing_package_recommendation.value,
        "Listing Package Type" to listing_package_type.value,
        *if (listing_price != null) arrayOf(
          
          "Listing Price" to listing_price,
          
        )
        else arrayOf(),
        "Listing Publication Date" to listing_publication_date,
        *if (listing_rooms != null) arrayOf(
          
          "Listing Rooms" to listing_rooms,
          
        )
        else arrayOf(),
        "Listing State" to listing_state.value,
        "Listing Status" to listing_status.value,
        "Listing Street Address" to listing_street_address,
        "Listing Tenure" to listing_tenure.value,
        "Listing Type" to listing_type.value,
        "Listing Upcoming Showings" to listing_upcoming_showings,
        "Listing Video Status" to listing_video_status,
        "Page Path" to page_path,
        "Page Title" to page_title,
        "Screen Name" to screen_name.value,
        
      ),
    )
  }

  /**
   * Sets neither eventType nor eventProperties, so both keep whatever AnalyticsBaseEvent's
   * no-argument constructor gives them.
   */
  public constructor() : super()

  /**
   * Content group of the set of events.
   * @property LISTING_SEARCH - Listing Search
   * @property LISTING - Listing
   * @property UNKNOWN - Unknown
   * @property BROKER - Broker
   * @property SALE - Sale
   * @property PROJECT - Project
   * @property MY_HOME - My Home
   * @property USER_SETTINGS - User Settings
   * @property BROKER_SEARCH - Broker Search
   * @property USER_ACCOUNT - User Account
   * @property BROKER_AGENCY_SEARCH - Broker Agency Search
   * @property ABROAD - Abroad
   * @property SELLERS_GUIDE - Sellers Guide
   * @property SELLERS_PAYMENT_FLOW - Sellers Payment Flow
   * @property START - Start
   * @property CUSTOMER_SERVICE - Customer Service
   * @property CANCEL_SUBSCRIPTION - Cancel Subscription
   * @property SELLERS_PAGE - Sellers Page
   * @property NEW_CONSTRUCTION - New Construction
   * @property PRICE_CALCULATOR - Price Calculator
   * @property COMMUNICATION - Communication
   * @property PREFAB - Prefab
   * @property ARTICLE - Article
   * @property VERIFY_SELLER - Verify Seller
   * @property DISCOVERY - Discovery
   * @property STATISTICS - Statistics
   * @property ACHIEVEMENT - Achievement
   * @property SITEMAP - Sitemap
   * @property LEADERBOARD - Leaderboard
   * @property PAGE_NOT_FOUND - Page not found
   * @property BROKER_AGENCY - Broker Agency
   * @property OTHER - Other
   * @property EXPIRED_SESSION_RELOGIN - Expired Session ReLogin
   * @property LISTING_BRF - Listing BRF
   * @property LISTING_COLLECTION_CUSTOM - Listing Collection Custom
   * @property LISTING_COLLECTION_DEFAULT - Listing Collection Default
   * @property EXPLORE_HUB - Explore Hub
   * @property CONVERSATIONAL_SEARCH - Conversational Search
   * @property OFF_MARKET_MAP - Off Market Map
   * @property SEARCH_AGENT - Search Agent
   * @property LISTING_SALE_HISTORY - Listing Sale History
   * @property BRF_DETAILS - BRF Details
   */
  @Suppress("EnumEntryName")
  public enum class ContentGroup(
    public val `value`: String,
  ) {
    // Only these lowercase strings reach the "Content Group" entry. MY_TORLENOR is an accepted value
    // here even though the list above leaves it out.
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
   * Listing housing form at time of viewing.
   * @property APARTMENT - Apartment
   * @property HOUSE - House
   * @property ROW_HOUSE - Row house
   * @property PLOT - Plot
   * @property TWIN_HOUSE - Twin house
   * @property HOMESTEAD - Homestead
   * @property ESTATE_WITHOUT_CULTIVATION - Estate without cultivation
   * @property FORESTING_ESTATE - Foresting estate
   * @property LINKED_HOUSE - Linked house
   * @property TERRACED_HOUSE - Terraced house
   * @property VACATION_HOME - Vacation home
   * @property WINTERIZED_VACATION_HOME - Winterized vacation home
   * @property AGRICULTURAL_ESTATE - Agricultural estate
   * @property OTHER - Other
   * @property UNKNOWN - Unknown
   * @property VACATION_HOUSE - Vacation house
   */
  @Suppress("EnumEntryName")
  public enum class ListingHousingForm(
    public val `value`: String,
  ) {
    /**
     * Housing form as stored under "Listing Housing Form". It is passed as its lowercase string,
     * so the order of the entries does not matter to the data.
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
     * VACATION_HOUSE ("vacation_house") and VACATION_HOME ("vacation_home") are different values,
     * and either can be sent.
     */
    VACATION_HOUSE("vacation_house"),
  }

  /**
   * Recommended listing package for customer to buy.
   * @property PREMIUM - Internal notation for Max
   * @property MAX - Highest-tier package.
   * @property PLUS - Mid-tier package.
   * @property UNKNOWN - When no listing package type or package is associated with listing.
   * @property NONE - This is used to denote when package recommendation didn't exist.
   * @property NA - Notable events that aren't standard events in the tracking plan.
   */
  @Suppress("EnumEntryName")
  public enum class ListingPackageRecommendation(
    public val `value`: String,
  ) {
    /**
     * PREMIUM and MAX are separate entries with separate strings, "premium" and "max". The doc
     * calls premium an internal notation for Max, but the two are still sent as different values.
     */
    PREMIUM("premium"),
    MAX("max"),
    PLUS("plus"),
    UNKNOWN("unknown"),
    /**
     * NONE ("none") and UNKNOWN ("unknown") are separate values, so choosing one for the other
     * changes the stored data.
     */
    NONE("none"),
    /**
     * The stored string is "_na" with a leading underscore, not "na".
     */
    NA("_na"),
  }

  /**
   * Package type for customer that bought the listing package.
   * @property PLUS - Mid-tier package.
   * @property MAX - Highest-tier package.
   * @property PREMIUM - Internal notation for Max
   * @property BASIC - This is used for the free package that some listings get.
   * @property UNKNOWN - When no listing package type or package is associated with listing.
   * @property TEASER - This is used for unpublished For Sale listings visible via preview links.
   */
  @Suppress("EnumEntryName")
  public enum class ListingPackageType(
    public val `value`: String,
  ) {
    /**
     * Unlike ListingPackageRecommendation, this enum has no NONE or NA entry. A listing with no
     * package can only be reported as UNKNOWN, BASIC or TEASER.
     */
    PLUS("plus"),
    MAX("max"),
    PREMIUM("premium"),
    BASIC("basic"),
    UNKNOWN("unknown"),
    /**
     * Same string, "teaser", as ListingStatus.TEASER. The two are stored under different keys,
     * "Listing Package Type" and "Listing Status".
     */
    TEASER("teaser"),
  }

  /**
   * Listing state at time of viewing.
   * @property DEACTIVATED - Deactivated
   * @property DEACTIVATED_BEFORE_SHOWING - Deactivated before showing
   * @property ACTIVE - Active
   * @property UNKNOWN - Unknown
   * @property PENDING - Pending
   */
  @Suppress("EnumEntryName")
  public enum class ListingState(
    public val `value`: String,
  ) {
    /**
     * State and status are separate enums sent under separate keys. Both have an UNKNOWN entry,
     * and each must be passed on its own.
     */
    DEACTIVATED("deactivated"),
    DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
    ACTIVE("active"),
    UNKNOWN("unknown"),
    PENDING("pending"),
  }

  /**
   * Listing status at time of viewing.
   * @property FOR_SALE - For Sale
   * @property UPCOMING - Upcoming
   * @property SALE - Sale
   * @property UNKNOWN - Unknown
   * @property REMOVED - Removed
   * @property TEASER - This is used for unpublished For Sale listings visible via preview links.
   */
  @Suppress("EnumEntryName")
  public enum class ListingStatus(
    public val `value`: String,
  ) {
    /**
     * Status as stored under "Listing Status". FOR_SALE is stored as "for_sale", with an
     * underscore.
     */
    FOR_SALE("for_sale"),
    UPCOMING("upcoming"),
    SALE("sale"),
    UNKNOWN("unknown"),
    REMOVED("removed"),
    TEASER("teaser"),
  }

  /**
   * Tenure type associated with listing.
   * @property TENANT_OWNERSHIP - Tenant ownership
   * @property OWNED - Owned
   * @property SHARE_OF_ASSOCIATION - Share of association
   * @property TIME_SHARED - Time shared
   * @property SITE_LEASEHOLD - Site leasehold
   * @property OTHER - Other
   * @property UNKNOWN - Unknown
   * @property RENTAL - Rental
   */
  @Suppress("EnumEntryName")
  public enum class ListingTenure(
    public val `value`: String,
  ) {
    /**
     * Tenure as stored under "Listing Tenure". Both OTHER and UNKNOWN exist and give different
     * strings.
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
   * Listing type at time of viewing.
   * @property COMMON_LISTING - common_listing
   * @property PROJECT - project
   * @property PROJECT_UNIT - project_unit
   * @property UNKNOWN - Unknown
   */
  @Suppress("EnumEntryName")
  public enum class ListingType(
    public val `value`: String,
  ) {
    /**
     * "project" is also the string for ContentGroup.PROJECT and ScreenName.PROJECT. They stay
     * apart only because each is stored under its own key.
     */
    COMMON_LISTING("common_listing"),
    PROJECT("project"),
    PROJECT_UNIT("project_unit"),
    UNKNOWN("unknown"),
  }

  /**
   * Name of screen the event originates from.
   * @property LISTING - LISTING
   * @property FOR_SALE_RESULT_LIST - FOR_SALE_RESULT_LIST
   * @property FOR_SALE_RESULT_MAP - FOR_SALE_RESULT_MAP
   * @property UPCOMING_RESULT_LIST - UPCOMING_RESULT_LIST
   * @property UPCOMING_RESULT_MAP - UPCOMING_RESULT_MAP
   * @property SALE_RESULT_LIST - SALE_RESULT_LIST
   * @property SALE_RESULT_MAP - SALE_RESULT_MAP
   * @property SAVED_LISTINGS - SAVED_LISTINGS
   * @property LISTING_MAP - LISTING_MAP
   * @property SALE_LISTING - SALE_LISTING
   * @property PROJECT - PROJECT
   * @property MY_HOME_START - MY_HOME_START
   * @property MY_HOME_VALUATION - MY_HOME_VALUATION
   * @property MY_HOME_REGISTRATION_FLOW - MY_HOME_REGISTRATION_FLOW
   * @property BROKER_AGENCY_UPCOMING_LIST - BROKER_AGENCY_UPCOMING_LIST
   * @property SAVE_SEARCH_EDIT - SAVE_SEARCH_EDIT
   * @property MY_HOME_VALUATION_REGISTRATION - MY_HOME_VALUATION_REGISTRATION
   * @property BROKER_SEARCH_FILTER - BROKER_SEARCH_FILTER
   * @property BROKER_AGENCY_SALES_LIST - BROKER_AGENCY_SALES_LIST
   * @property MY_TORLENOR - MY_TORLENOR
   * @property SAVED_SEARCHES - SAVED_SEARCHES
   * @property LISTING_IMAGE_GALLERY - LISTING_IMAGE_GALLERY
   * @property BROKER_SEARCH_RESULT_LIST - BROKER_SEARCH_RESULT_LIST
   * @property LISTING_FLOORPLAN - LISTING_FLOORPLAN
   * @property ACCOUNT_SETTINGS - ACCOUNT_SETTINGS
   * @property RESET_PASSWORD - RESET_PASSWORD
   * @property SAVE_SEARCH_FORM - SAVE_SEARCH_FORM
   * @property BROKER_PROFILE_FOR_SALE_LIST - BROKER_PROFILE_FOR_SALE_LIST
   * @property CREATE_ACCOUNT - CREATE_ACCOUNT
   * @property SALE_SUBSCRIPTION_FORM - SALE_SUBSCRIPTION_FORM
   * @property SAVED_LISTINGS_MAP - SAVED_LISTINGS_MAP
   * @property CONSENT_DIALOGUE - CONSENT_DIALOGUE
   * @property CONSENT_MY_CHOICES - CONSENT_MY_CHOICES
   * @property BROKER_PROFILE_SALES_LIST - BROKER_PROFILE_SALES_LIST
   * @property MY_TORLENOR_START - MY_TORLENOR_START
   * @property BROKER_PROFILE - BROKER_PROFILE
   * @property MY_TORLENOR_NOTIFICATIONS - MY_TORLENOR_NOTIFICATIONS
   * @property BROKER_AGENCY - BROKER_AGENCY
   * @property SEARCH_HISTORY - SEARCH_HISTORY
   * @property BROKER_PROFILE_UPCOMING_LIST - BROKER_PROFILE_UPCOMING_LIST
   * @property LIVE_STREAM - LIVE_STREAM
   * @property BROKER_AGENCY_SEARCH_RESULT_LIST - BROKER_AGENCY_SEARCH_RESULT_LIST
   * @property SEARCH_FILTER_FORM - SEARCH_FILTER_FORM
   * @property BROKER_AGENCY_FOR_SALE_LIST - BROKER_AGENCY_FOR_SALE_LIST
   * @property BROKER_AGENCY_BROKERS_LIST - BROKER_AGENCY_BROKERS_LIST
   * @property NA - Notable events that aren't standard events in the tracking plan.
   * @property LICENSES - LICENSES
   * @property SALE_LISTING_MAP - SALE_LISTING_MAP
   * @property DELETE_ACCOUNT - DELETE_ACCOUNT
   * @property JOIN_LISTING_COLLECTION - Join Listing Collection
   * @property MY_HOME_REGISTRATION_ADDRESS - My Home Registration Address
   * @property MY_HOME_REGISTRATION_APARTMENT - My Home Registration Apartment
   * @property MY_HOME_REGISTRATION_PREVIEW - My Home Registration Preview
   * @property MY_HOME_REGISTRATION_NO_VALUATION - My Home Registration No Valuation
   * @property MY_HOME_REGISTRATION_NO_BUILDING - My Home Registration No Building
   * @property MY_HOME_REGISTRATION_INFO - My Home Registration Info
   * @property MY_HOME_ADD_ROOMS - My Home Add Rooms
   * @property MY_HOME_ADD_PLOT_AREA - My Home Add Plot Area
   * @property MY_HOME_ADD_SUPPLEMENTAL_AREA - My Home Add Supplemental Area
   * @property MY_HOME_ADD_BATHROOM_CONDITION - My Home Add Bathroom Condition
   * @property MY_HOME_ADD_KITCHEN_CONDITION - My Home Add Kitchen Condition
   * @property MY_HOME_ADD_OTHER_ROOMS_CONDITION - My Home Add Other Rooms Condition
   * @property MY_HOME_LIST - My Home List
   * @property MY_HOME_ADD_CONSTRUCTION_YEAR - My Home Add Construction Year
   * @property MY_HOME_ADD_MONTHLY_FEE - My Home Add Monthly Fee
   * @property MY_HOME_ADD_SUBMITTED - My Home Add Submitted
   * @property LISTING_COLLECTION_CUSTOM - Listing Collection Custom
   * @property LISTING_COLLECTION_DEFAULT - Listing Collection Default
   * @property EXPLORE_HUB - Explore Hub
   * @property PUSH_NOTIFICATION_ACTIVATION - PUSH_NOTIFICATION_ACTIVATION
   * @property LISTING_SALE_HISTORY - LISTING_SALE_HISTORY
   * @property MY_HOME_REGISTRATION_FOLLOW_INTENT - My Home Registration Follow Intent
   * @property OFF_MARKET_DETAILS - OFF_MARKET_DETAILS
   * @property BRF_DETAILS - BRF Details
   */
  @Suppress("EnumEntryName")
  public enum class ScreenName(
    public val `value`: String,
  ) {
    /**
     * Only these lowercase strings reach the "Screen Name" entry. Some entries share strings with
     * ContentGroup, such as "listing", "project", "broker_agency", "listing_sale_history" and
     * "brf_details", but the two are stored under different keys.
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
     * The stored string is "_na" with a leading underscore, the same one used by
     * ListingPackageRecommendation.NA.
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
