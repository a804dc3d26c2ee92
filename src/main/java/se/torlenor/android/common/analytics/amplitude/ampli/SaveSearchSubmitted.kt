/*
 * Defines one Amplitude analytics event that records a submitted saved search as a fixed event
 * name plus a flat map of display-named properties. The secondary constructor is the only place
 * values enter. Each typed argument is turned into a map value: enum arguments through their
 * string value, Booleans, Strings and String arrays as passed, and nullable Doubles only when
 * present. The nested enums limit each categorical property to a closed set of lowercase strings.
 * Nothing outside the BaseEvent fields is kept, so once the constructor returns, the event holds
 * no further state of its own.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The empty primary constructor leaves eventType and eventProperties at whatever BaseEvent gives
 * them. Only the secondary constructor fills both, so an instance made with no arguments carries
 * no event name or properties from this class.
 */
class SaveSearchSubmitted() : BaseEvent() {
  /**
   * All 38 parameters are positional with no defaults, so callers must pass an explicit null for
   * each of the 11 range bounds they lack. The 27 required values come first and the nullable
   * Doubles last. The map, by contrast, orders keys alphabetically by display name, so argument
   * order and key order differ.
   */
  constructor(
    contentGroup: ContentGroup,
    listingSearchActiveBiddingsOnly: Boolean,
    listingSearchBalconyOnly: Boolean,
    listingSearchCounties: Array<String>,
    listingSearchDistanceToWater: ListingSearchDistanceToWater,
    listingSearchElevatorOnly: Boolean,
    listingSearchExecutiveAuctionOnly: Boolean,
    listingSearchExpandedLocation: ListingSearchExpandedLocation,
    listingSearchFloor: ListingSearchFloor,
    listingSearchHideRemovedBeforeShowing: Boolean,
    listingSearchHousingForms: Array<String>,
    listingSearchKeywords: String,
    listingSearchNearSeaOnly: Boolean,
    listingSearchNewConstruction: ListingSearchNewConstruction,
    listingSearchOwnershipRightOnly: Boolean,
    listingSearchPostalAreas: Array<String>,
    listingSearchPriceDecreaseOnly: Boolean,
    listingSearchPriceIncreaseOnly: Boolean,
    listingSearchPublishedWithin: ListingSearchPublishedWithin,
    listingSearchShowingDate: ListingSearchShowingDate,
    listingSearchStreets: Array<String>,
    pagePath: String,
    pageTitle: String,
    screenName: ScreenName,
    searchDistricts: Array<String>,
    searchLocationIds: Array<String>,
    searchMunicipalities: Array<String>,
    listingSearchAskingPriceMax: Double?,
    listingSearchAskingPriceMin: Double?,
    listingSearchConstructionYearMax: Double?,
    listingSearchConstructionYearMin: Double?,
    listingSearchFeeMax: Double?,
    listingSearchLandAreaMax: Double?,
    listingSearchLandAreaMin: Double?,
    listingSearchM2PriceMax: Double?,
    listingSearchM2PriceMin: Double?,
    listingSearchRoomsMax: Double?,
    listingSearchRoomsMin: Double?,
  ) : this() {
    // The event name and every property key are literal display strings. Changing any of them
    // changes what is recorded, even though the Kotlin parameter names stay the same. The map
    // always holds the 27 required values plus the constant Legal Purpose entry, which makes 28
    // keys, and up to 11 more from the nullable bounds, for at most 39. For example, with RoomsMin
    // = 2.0 and every other bound null, the map gets "Listing Search Rooms Min" to 2.0 and 29
    // entries in all. Because the map is mutable, code holding the event can still add or replace
    // keys after construction.
    this.eventType = "Save Search Submitted"
    // Optional properties are only added when they have a value
    this.eventProperties = mutableMapOf<String, Any?>(
      "Content Group" to contentGroup.value,
      "Legal Purpose" to "analytics,marketing,personalization",
      "Listing Search Active Biddings Only" to listingSearchActiveBiddingsOnly,
      *(if (listingSearchAskingPriceMax != null) arrayOf("Listing Search Asking Price Max" to listingSearchAskingPriceMax) else arrayOf()),
      *(if (listingSearchAskingPriceMin != null) arrayOf("Listing Search Asking Price Min" to listingSearchAskingPriceMin) else arrayOf()),
      "Listing Search Balcony Only" to listingSearchBalconyOnly,
      *(if (listingSearchConstructionYearMax != null) arrayOf("Listing Search Construction Year Max" to listingSearchConstructionYearMax) else arrayOf()),
      *(if (listingSearchConstructionYearMin != null) arrayOf("Listing Search Construction Year Min" to listingSearchConstructionYearMin) else arrayOf()),
      "Listing Search Counties" to listingSearchCounties,
      "Listing Search Distance To Water" to listingSearchDistanceToWater.value,
      "Listing Search Elevator Only" to listingSearchElevatorOnly,
      "Listing Search Executive Auction Only" to listingSearchExecutiveAuctionOnly,
      "Listing Search Expanded Location" to listingSearchExpandedLocation.value,
      *(if (listingSearchFeeMax != null) arrayOf("Listing Search Fee Max" to listingSearchFeeMax) else arrayOf()),
      "Listing Search Floor" to listingSearchFloor.value,
      "Listing Search Hide Removed Before Showing" to listingSearchHideRemovedBeforeShowing,
      "Listing Search Housing Forms" to listingSearchHousingForms,
      "Listing Search Keywords" to listingSearchKeywords,
      *(if (listingSearchLandAreaMax != null) arrayOf("Listing Search Land Area Max" to listingSearchLandAreaMax) else arrayOf()),
      *(if (listingSearchLandAreaMin != null) arrayOf("Listing Search Land Area Min" to listingSearchLandAreaMin) else arrayOf()),
      *(if (listingSearchM2PriceMax != null) arrayOf("Listing Search M2 Price Max" to listingSearchM2PriceMax) else arrayOf()),
      *(if (listingSearchM2PriceMin != null) arrayOf("Listing Search M2 Price Min" to listingSearchM2PriceMin) else arrayOf()),
      "Listing Search Near Sea Only" to listingSearchNearSeaOnly,
      "Listing Search New Construction" to listingSearchNewConstruction.value,
      "Listing Search Ownership Right Only" to listingSearchOwnershipRightOnly,
      "Listing Search Postal Areas" to listingSearchPostalAreas,
      "Listing Search Price Decrease Only" to listingSearchPriceDecreaseOnly,
      "Listing Search Price Increase Only" to listingSearchPriceIncreaseOnly,
      "Listing Search Published Within" to listingSearchPublishedWithin.value,
      *(if (listingSearchRoomsMax != null) arrayOf("Listing Search Rooms Max" to listingSearchRoomsMax) else arrayOf()),
      *(if (listingSearchRoomsMin != null) arrayOf("Listing Search Rooms Min" to listingSearchRoomsMin) else arrayOf()),
      "Listing Search Showing Date" to listingSearchShowingDate.value,
      "Listing Search Streets" to listingSearchStreets,
      "Page Path" to pagePath,
      "Page Title" to pageTitle,
      "Screen Name" to screenName.value,
      "Search Districts" to searchDistricts,
      "Search Location Ids" to searchLocationIds,
      "Search Municipalities" to searchMunicipalities,
    )
  }

  /**
   * The recorded value is the lowercase string, not the constant name, so renaming a constant
   * leaves stored data unchanged, while editing a string changes it. Some strings, such as
   * "listing", "project", "broker_agency" and "brf_details", also occur in ScreenName. They are
   * still separate types, so the compiler rejects one where the other is expected.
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
   * Unlike ExpandedLocation, this enum has no NONE member and instead has ALL for no distance
   * filter. NA sends "_na", which is distinct from "all".
   */
  enum class ListingSearchDistanceToWater(val value: String) {
    DISTANCE_100_M("distance_100m"),
    DISTANCE_250_M("distance_250m"),
    DISTANCE_500_M("distance_500m"),
    DISTANCE_1000_M("distance_1000m"),
    DISTANCE_5000_M("distance_5000m"),
    DISTANCE_10000_M("distance_10000m"),
    ALL("all"),
    NA("_na"),
  }

  /**
   * Several strings here, such as "distance_1000m" and "distance_5000m", are identical to ones in
   * ListingSearchDistanceToWater. Only the property key tells the two apart in the recorded data.
   * NONE and NA are separate members with separate strings.
   */
  enum class ListingSearchExpandedLocation(val value: String) {
    DISTANCE_1000_M("distance_1000m"),
    DISTANCE_2000_M("distance_2000m"),
    DISTANCE_5000_M("distance_5000m"),
    DISTANCE_10000_M("distance_10000m"),
    DISTANCE_15000_M("distance_15000m"),
    DISTANCE_30000_M("distance_30000m"),
    DISTANCE_50000_M("distance_50000m"),
    DISTANCE_100000_M("distance_100000m"),
    NONE("none"),
    NA("_na"),
  }

  /**
   * This enum has no NA member, so a caller must always pick one of these four values for the
   * floor property.
   */
  enum class ListingSearchFloor(val value: String) {
    ALL("all"),
    ONLY_TOP("only_top"),
    ONLY_BOTTOM("only_bottom"),
    EXCLUDE_BOTTOM("exclude_bottom"),
  }

  /**
   * The three filter modes plus NA each map to their own string, so "include", "exclude", "only"
   * and "_na" stay separable in the recorded data.
   */
  enum class ListingSearchNewConstruction(val value: String) {
    INCLUDE("include"),
    EXCLUDE("exclude"),
    ONLY("only"),
    NA("_na"),
  }

  /**
   * The members run from one day up to one month, with ALL for no limit and NA as a separate
   * string. Only the string is sent, not a day count, so any range logic has to live with the
   * caller.
   */
  enum class ListingSearchPublishedWithin(val value: String) {
    ALL("all"),
    ONE_DAY("one_day"),
    THREE_DAYS("three_days"),
    ONE_WEEK("one_week"),
    TWO_WEEKS("two_weeks"),
    THREE_WEEKS("three_weeks"),
    ONE_MONTH("one_month"),
    NA("_na"),
  }

  /**
   * WITHIN_TWO_WEEKS and TWO_WEEKS are distinct members with distinct strings, so choosing between
   * them changes the recorded value. CUSTOM_DATE_RANGE records only that a custom range was used,
   * because no dates are passed into the constructor. Like ListingSearchFloor, this enum has no NA
   * member.
   */
  enum class ListingSearchShowingDate(val value: String) {
    TODAY("today"),
    TOMORROW("tomorrow"),
    NEXT_WEEKEND("next_weekend"),
    WITHIN_TWO_WEEKS("within_two_weeks"),
    TWO_WEEKS("two_weeks"),
    CUSTOM_DATE_RANGE("custom_date_range"),
    ALL("all"),
  }

  /**
   * The constructor sends only the screen name string. Adding a member here requires a new unique
   * string, because two members sharing a string could not be told apart in the recorded data. NA
   * sends "_na", as it does in the other enums.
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
    /**
     * BRF_DETAILS sends the same "brf_details" string as ContentGroup.BRF_DETAILS. The two still
     * land under different keys, "Screen Name" and "Content Group".
     */
    BRF_DETAILS("brf_details"),
  }
}
