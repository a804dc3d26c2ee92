/*
 * Builds one analytics event of a fixed type that describes a view of a listing's detail screen,
 * ready to hand to the Amplitude Android SDK as a BaseEvent. The secondary constructor takes
 * listing, broker and page data and turns each enum argument into its lowercase string value. It
 * puts the results into eventProperties under readable keys and adds a constant legal purpose
 * entry of its own. The nested enums limit which strings can appear for the keys they feed, so
 * callers cannot pass free text there. Instances share no state; each event holds only the map
 * built when it is constructed.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The empty primary constructor sets neither eventType nor eventProperties, so an instance made
 * with it carries only what BaseEvent starts with; the secondary constructor delegates here first
 * and then fills both.
 */
class ListingDetailScreenView() : BaseEvent() {

  /**
   * Twenty-eight arguments are required and have no defaults, while the seven nullable numbers
   * default to null so callers can skip them by name. Strings and arrays are stored as given, with
   * no checks for blank text or empty arrays.
   */
  constructor(
    activeHqPromos: Array<String>,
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
    listingFee: Double? = null,
    listingLandArea: Double? = null,
    listingLivingArea: Double? = null,
    listingOperationCost: Double? = null,
    listingPrice: Double? = null,
    listingRooms: Double? = null,
    soldPricesCount: Int? = null
  ) : this() {
    // Assigned after this() returns, so these values replace the BaseEvent defaults. Each optional
    // property is spread from either a one-pair array or an empty one, which gives mutableMapOf
    // zero or one entry for it; only null drops a value, so a fee of 0.0 is still sent. Given only
    // listingPrice = 2500000.0, the map holds the 28 required values, the fixed legal purpose
    // entry and the price, 30 entries in all; with all seven optionals it holds 36. Every key is
    // distinct, so no entry replaces another, and insertion order is kept.
    this.eventType = "Listing Detail Screen View"
    // Optional properties are only included when a value is given
    this.eventProperties = mutableMapOf(
      "Active HQ Promos" to activeHqPromos,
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
      *(if (soldPricesCount != null) arrayOf("Sold Prices Count" to soldPricesCount) else arrayOf())
    )
  }

  /**
   * Only the value string of a constant reaches the event, so a constant can be renamed without
   * changing recorded data, but editing its string changes what is sent. Several strings, such as
   * explore_hub and brf_details, also occur in ScreenName, yet the two remain separate types sent
   * under different keys.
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
   * Sent under Listing Housing Form; vacation_home and vacation_house are two distinct constants
   * and are recorded as different strings.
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
   * Shares plus, max, premium and unknown with ListingPackageType, adds none and the
   * underscore-prefixed NA string, and has no basic or teaser.
   */
  enum class ListingPackageRecommendation(val value: String) {
    PREMIUM("premium"),
    MAX("max"),
    PLUS("plus"),
    UNKNOWN("unknown"),
    NONE("none"),
    NA("_na"),
  }

  /**
   * Sent under Listing Package Type; its teaser string matches ListingStatus.TEASER, though each
   * goes under its own key.
   */
  enum class ListingPackageType(val value: String) {
    PLUS("plus"),
    MAX("max"),
    PREMIUM("premium"),
    BASIC("basic"),
    UNKNOWN("unknown"),
    TEASER("teaser"),
  }

  /**
   * Sent separately from ListingStatus, so one event carries both a state such as active and a
   * status such as for_sale.
   */
  enum class ListingState(val value: String) {
    DEACTIVATED("deactivated"),
    DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
    ACTIVE("active"),
    UNKNOWN("unknown"),
    PENDING("pending"),
  }

  /**
   * Sent under Listing Status; its sale string also appears as ContentGroup.SALE, which goes to
   * Content Group instead.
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
   * Sent under Listing Tenure; OTHER and UNKNOWN are separate constants with different strings, so
   * a caller has to choose between them.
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
   * Sent under Listing Type; project and project_unit are recorded as distinct strings.
   */
  enum class ListingType(val value: String) {
    COMMON_LISTING("common_listing"),
    PROJECT("project"),
    PROJECT_UNIT("project_unit"),
    UNKNOWN("unknown"),
  }

  /**
   * Sent under Screen Name. The screenName parameter accepts any of these constants, not just
   * LISTING, so this event type can be recorded with, for example, a gallery or map screen name.
   * NA sends the same underscore-prefixed string as ListingPackageRecommendation.NA.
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
}
