/*
 * Builds one analytics event for the Amplitude Android SDK, recording that a sale listing's image
 * gallery was viewed, by setting the event type and a property map on a BaseEvent subclass. Data
 * enters only through the secondary constructor. Callers pass plain values, nullable numbers and
 * entries of the nested enums, and the constructor flattens them into string-keyed properties.
 * Each nested enum carries, in its value field, the exact string written into the map, so Kotlin
 * entry names never reach the event. This class only assembles the event; nothing here sends it.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The empty primary constructor does not touch eventType or eventProperties; only the secondary
 * constructor below assigns them, so an instance built with no arguments carries whatever
 * BaseEvent itself holds.
 */
class SaleListingImageGalleryViewed() : BaseEvent() {

  /**
   * Every required parameter is non-null and always becomes a property. The nine trailing Double?
   * parameters are the only optional ones. Enum parameters are stored by their value string rather
   * than by the entry, so two entries with equal value strings would be indistinguishable in the
   * event. Strings and arrays are put into the map exactly as passed, with no trimming or
   * validation here.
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
    // Each optional entry is a spread of listOfNotNull(...).toTypedArray(), which yields either an
    // empty array or exactly one pair. For example, with listingFee = null nothing is spread and
    // the map has no "Listing Fee" key at all, while listingFee = 4200.0 adds "Listing Fee" to
    // 4200.0. mutableMapOf keeps insertion order, so keys appear in the order listed. "Legal
    // Purpose" is not a parameter: it is fixed to "analytics,marketing" on every event. Every key
    // literal is distinct, so no entry overwrites another.
    eventType = "Sale Listing Image Gallery Viewed"
    // Optional properties are only included when they are set.
    eventProperties = mutableMapOf(
      "Broker Agency" to brokerAgency,
      "Broker Agency Id" to brokerAgencyId,
      "Broker Id" to brokerId,
      "Content Group" to contentGroup.value,
      "Legal Purpose" to "analytics,marketing",
      "Listing Amenities" to listingAmenities,
      "Listing County" to listingCounty,
      "Listing Districts" to listingDistricts,
      *listOfNotNull(listingFee?.let { "Listing Fee" to it }).toTypedArray(),
      "Listing Floorplan" to listingFloorplan,
      "Listing Housing Form" to listingHousingForm.value,
      "Listing Id" to listingId,
      *listOfNotNull(listingLandArea?.let { "Listing Land Area" to it }).toTypedArray(),
      *listOfNotNull(listingLivingArea?.let { "Listing Living Area" to it }).toTypedArray(),
      "Listing Municipality" to listingMunicipality,
      *listOfNotNull(listingOperationCost?.let { "Listing Operation Cost" to it }).toTypedArray(),
      *listOfNotNull(listingPrice?.let { "Listing Price" to it }).toTypedArray(),
      *listOfNotNull(listingRooms?.let { "Listing Rooms" to it }).toTypedArray(),
      "Listing Sold At Date" to listingSoldAtDate,
      "Listing Status" to listingStatus.value,
      "Listing Street Address" to listingStreetAddress,
      *listOfNotNull(listingSupplementalArea?.let { "Listing Supplemental Area" to it }).toTypedArray(),
      "Listing Tenure" to listingTenure.value,
      "Page Path" to pagePath,
      "Page Title" to pageTitle,
      "Sale Listing Id" to saleListingId,
      *listOfNotNull(saleListingSellingPrice?.let { "Sale Listing Selling Price" to it }).toTypedArray(),
      *listOfNotNull(saleListingSellingPricePerM2?.let { "Sale Listing Selling Price Per M2" to it }).toTypedArray(),
      "Screen Name" to screenName.value,
    )
  }
  
  /**
   * Content group of the current page.
   */
  enum class ContentGroup(val value: String) {
    /**
     * Only the value string reaches the map, under "Content Group"; for example, MY_HOME is
     * written as "my_home". Several strings here also occur in ScreenName, such as "listing" and
     * "explore_hub", but they go under a different key, so they do not collide.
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
    ;
  }
  
  /**
   * The housing form of the current listing/sale listing.
   */
  enum class ListingHousingForm(val value: String) {
    /**
     * Written under "Listing Housing Form". VACATION_HOME and VACATION_HOUSE are separate entries
     * with different strings, so choosing one or the other changes the recorded value.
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
    ;
  }
  
  /**
   * The sale status of the current listing/sale listing.
   */
  enum class ListingStatus(val value: String) {
    /**
     * Written under "Listing Status". SALE here writes "sale", the same text as ContentGroup.SALE,
     * but under its own key, so the two stay apart in the event.
     */
    FOR_SALE("for_sale"),
    UPCOMING("upcoming"),
    SALE("sale"),
    UNKNOWN("unknown"),
    REMOVED("removed"),
    TEASER("teaser"),
    ;
  }
  
  /**
   * The tenure of the current listing/sale listing.
   */
  enum class ListingTenure(val value: String) {
    /**
     * Written under "Listing Tenure". Each value string is the lower snake-case form of its entry
     * name; for example, SITE_LEASEHOLD becomes "site_leasehold".
     */
    TENANT_OWNERSHIP("tenant_ownership"),
    OWNED("owned"),
    SHARE_OF_ASSOCIATION("share_of_association"),
    TIME_SHARED("time_shared"),
    SITE_LEASEHOLD("site_leasehold"),
    OTHER("other"),
    UNKNOWN("unknown"),
    RENTAL("rental"),
    ;
  }
  
  /**
   * Name of the screen.
   */
  enum class ScreenName(val value: String) {
    /**
     * Written under "Screen Name". Value strings follow the lower snake-case form of the entry
     * names, with the one exception noted below, so renaming an entry leaves the recorded text
     * unchanged unless its string is edited too.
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
     * NA is the only entry in this enum whose value does not equal its lower-cased name: it writes
     * "_na", with a leading underscore.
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
    ;
  }
}
