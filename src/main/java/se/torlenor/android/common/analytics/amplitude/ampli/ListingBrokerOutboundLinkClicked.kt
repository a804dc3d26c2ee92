/*
 * Builds one analytics event for a click on an outbound link, filling a keyed property map from
 * the values the caller passes in. The secondary constructor does all the work: it sets the event
 * type, turns each nested enum into its wire string through its value field, adds a fixed purpose
 * string, and leaves out numeric values that are absent, then stores the ordered result in
 * eventProperties. The nested enums limit which strings each property can carry and hold no state
 * besides value. Calling only the empty primary constructor leaves event type and properties as
 * this class never sets them.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Analytics event "Listing Broker Outbound Link Clicked".
 *
 * Optional numeric properties (fee, areas, operation cost, price, rooms) are only sent when set.
 */
class ListingBrokerOutboundLinkClicked() : BaseEvent() {
  /**
   * Takes 33 required values and 6 nullable Doubles. The Doubles come last, so positional callers
   * must give them after screenName even though their keys are spread through the map in
   * alphabetical order. Enum parameters are non-null and are sent as their value strings, never as
   * their Kotlin names. Boolean and Array parameters go into the map as they are, with no
   * conversion to strings.
   */
  constructor(
    brokerAgency: String, 
    brokerAgencyId: String, 
    brokerEntity: ListingBrokerOutboundLinkClicked.BrokerEntity, 
    brokerId: String, 
    contentGroup: ListingBrokerOutboundLinkClicked.ContentGroup, 
    isNewConstruction: Boolean, 
    linkCategory: ListingBrokerOutboundLinkClicked.LinkCategory, 
    linkContext: ListingBrokerOutboundLinkClicked.LinkContext, 
    linkDestination: String, 
    linkIdentifier: ListingBrokerOutboundLinkClicked.LinkIdentifier, 
    linkText: String, 
    listing3DStatus: Boolean, 
    listingAmenities: Array<String>, 
    listingBiddingStarted: Boolean, 
    listingCounty: String, 
    listingDistricts: Array<String>, 
    listingFloorplan: Boolean, 
    listingHousingForm: ListingBrokerOutboundLinkClicked.ListingHousingForm, 
    listingId: String, 
    listingMunicipality: String, 
    listingPackageRecommendation: ListingBrokerOutboundLinkClicked.ListingPackageRecommendation, 
    listingPackageType: ListingBrokerOutboundLinkClicked.ListingPackageType, 
    listingPublicationDate: String, 
    listingState: ListingBrokerOutboundLinkClicked.ListingState, 
    listingStatus: ListingBrokerOutboundLinkClicked.ListingStatus, 
    listingStreetAddress: String, 
    listingTenure: ListingBrokerOutboundLinkClicked.ListingTenure, 
    listingType: ListingBrokerOutboundLinkClicked.ListingType, 
    listingUpcomingShowings: Boolean, 
    listingVideoStatus: Boolean, 
    pagePath: String, 
    pageTitle: String, 
    screenName: ListingBrokerOutboundLinkClicked.ScreenName, 
    listingFee: Double?, 
    listingLandArea: Double?, 
    listingLivingArea: Double?, 
    listingOperationCost: Double?, 
    listingPrice: Double?, 
    listingRooms: Double?, ) : this() {
    // This exact string is the event's name on the receiving side, so changing it makes the clicks
    // report as a different event.
    eventType = "Listing Broker Outbound Link Clicked"
        
        // A capacity of 40 is the largest size the list can reach: 34 entries that are always
        // added plus 6 optional ones. When every optional value is set, the list fills without
        // growing.
        val properties = ArrayList<Pair<String, Any?>>(
          40
        )
        // Entries are added in alphabetical order of key, and each optional key is placed where it
        // falls in that order. Keep that order when adding a property, because the final map keeps
        // insertion order.
        properties.add("Broker Agency" to brokerAgency)
        properties.add("Broker Agency Id" to brokerAgencyId)
        // Only the value string is sent. BrokerEntity.BROKER_AGENCY becomes "broker_agency".
        properties.add("Broker Entity" to brokerEntity.value)
        properties.add("Broker Id" to brokerId)
        properties.add("Content Group" to contentGroup.value)
        // Booleans keep their type, so the map holds true or false rather than "true" or "false".
        properties.add("Is New Construction" to isNewConstruction)
        // This is the only entry that does not come from a parameter. Every event built by this
        // constructor carries the same comma-separated string, and no argument can change or
        // remove it.
        properties.add("Legal Purpose" to "analytics,marketing,reporting,personalization")
        properties.add("Link Category" to linkCategory.value)
        properties.add("Link Context" to linkContext.value)
        properties.add("Link Destination" to linkDestination)
        properties.add("Link Identifier" to linkIdentifier.value)
        properties.add("Link Text" to linkText)
        properties.add("Listing 3D Status" to listing3DStatus)
        // The Array<String> goes in as the value itself; it is not joined into one string. An
        // empty array is still added under this key.
        properties.add("Listing Amenities" to listingAmenities)
        properties.add("Listing Bidding Started" to listingBiddingStarted)
        properties.add("Listing County" to listingCounty)
        properties.add("Listing Districts" to listingDistricts)
        // A null fee leaves out the whole key; the map never gets a "Listing Fee" entry that maps
        // to null. The five other optional Doubles below follow the same rule. For example, a
        // price of 3500000.0 with every other optional value null gives 35 entries: the 34 fixed
        // ones plus "Listing Price".
        if (listingFee != null) {
          properties.add("Listing Fee" to listingFee)
        }
        properties.add("Listing Floorplan" to listingFloorplan)
        properties.add("Listing Housing Form" to listingHousingForm.value)
        properties.add("Listing Id" to listingId)
        // Land area and living area are checked separately, so either one can be present without
        // the other.
        if (listingLandArea != null) {
          properties.add("Listing Land Area" to listingLandArea)
        }
        if (listingLivingArea != null) {
          properties.add("Listing Living Area" to listingLivingArea)
        }
        properties.add("Listing Municipality" to listingMunicipality)
        if (listingOperationCost != null) {
          properties.add("Listing Operation Cost" to listingOperationCost)
        }
        properties.add("Listing Package Recommendation" to listingPackageRecommendation.value)
        properties.add("Listing Package Type" to listingPackageType.value)
        if (listingPrice != null) {
          properties.add("Listing Price" to listingPrice)
        }
        properties.add("Listing Publication Date" to listingPublicationDate)
        // Rooms is a Double, so a value such as 2.5 is sent as it is and is not rounded.
        if (listingRooms != null) {
          properties.add("Listing Rooms" to listingRooms)
        }
        properties.add("Listing State" to listingState.value)
        properties.add("Listing Status" to listingStatus.value)
        properties.add("Listing Street Address" to listingStreetAddress)
        properties.add("Listing Tenure" to listingTenure.value)
        properties.add("Listing Type" to listingType.value)
        properties.add("Listing Upcoming Showings" to listingUpcomingShowings)
        properties.add("Listing Video Status" to listingVideoStatus)
        properties.add("Page Path" to pagePath)
        properties.add("Page Title" to pageTitle)
        properties.add("Screen Name" to screenName.value)
        // The pairs are spread in list order into mutableMapOf, which keeps insertion order. If
        // two pairs shared a key, the later one would win, but every key added here is distinct.
        // This assignment replaces any eventProperties the event had before.
        eventProperties = mutableMapOf<String, Any?>(*properties.toTypedArray())
  }
/**
 * Tells whether the clicked link belongs to a single broker or to the agency. The wire string is
 * kept in value, separate from the constant name.
 */
enum class BrokerEntity constructor(value: String) {
    BROKER("broker"),
    BROKER_AGENCY("broker_agency"),
    /**
     * The leading semicolon ends the constant list so the value property can be declared. value is
     * assigned once, in init, from the constructor argument.
     */
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * Names the section of the app or site the click came from. Sent under "Content Group" as the
 * lowercase snake_case value, which matches the constant name in lower case for every entry here.
 */
enum class ContentGroup constructor(value: String) {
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
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * Groups the link's destination by kind. Values do not always follow the constant name:
 * TORLENOR_SE sends "torlenor.se", with a dot, and NA sends "_na", with a leading underscore.
 * Check the value string, not the name, when matching these downstream.
 */
enum class LinkCategory constructor(value: String) {
    TORLENOR_SE("torlenor.se"),
    ARTICLE("article"),
    BROKER("broker"),
    NEW_CONSTRUCTION_PROJECT("new_construction_project"),
    LISTING_CALCULATOR("listing_calculator"),
    EDITORIAL("editorial"),
    LISTING_MAP("listing_map"),
    ALLA_BRF("alla_brf"),
    NATIVE("native"),
    ABROAD("abroad"),
    BROKER_ABROAD("broker_abroad"),
    INTEGRATED_ADS("integrated_ads"),
    /**
     * "_na" is the value for a category that does not apply, and the same string appears as NA in
     * several other enums here. Picking NA still sends the key; it is not left out the way null
     * optional Doubles are.
     */
    NA("_na"),
    PRICE_CALCULATOR("price_calculator"),
    SELLERS_PAGE("sellers_page"),
    SELLERS("sellers"),
    SERVICES_AND_TERMS("services_and_terms"),
    VAS("vas"),
    NEW_CONSTRUCTION_PROJECT_AD("new_construction_project_ad"),
    HQ_PARTNERSHIPS("hq_partnerships"),
    NATIVE_STORY("native_story"),
    LISTING_SHOWING("listing_showing"),
    ALL_IMAGES("all_images"),
    EXPLORE_HUB("explore_hub"),
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * Tells where on the screen the link sat when it was clicked. Some strings here are also used in
 * ContentGroup, LinkIdentifier or ScreenName, for example "listing_brf", "my_home_start" and
 * "all_images". Because each goes under its own key, the same string does not clash across
 * properties.
 */
enum class LinkContext constructor(value: String) {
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
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * Identifies the specific link that was clicked, and is sent under "Link Identifier". Many values
 * share a prefix, for example the sellers_guide_ and explore_hub_ groups, so a prefix match
 * downstream can collect a whole group. Each value must stay exactly as spelled, since it is sent
 * without change.
 */
enum class LinkIdentifier constructor(value: String) {
    BROKER_AGENCY_WEBSITE_LINK("broker_agency_website_link"),
    READ_MORE_ALLA_BRF_PLUS("read_more_alla_brf_plus"),
    ALLA_BRF_MORE("alla_brf_more"),
    ALLA_BRF_BUY_REPORT("alla_brf_buy_report"),
    READ_MORE_AT_BROKER_SITE("read_more_at_broker_site"),
    NA("_na"),
    SHOW_BIDDING("show_bidding"),
    INSURANCE_OUTBOUND_LINK("insurance_outbound_link"),
    OTHER_LOAN_OUTBOUND_LINK("other_loan_outbound_link"),
    ENERGY_OUTBOUND_LINK("energy_outbound_link"),
    BROADBAND_OUTBOUND_LINK("broadband_outbound_link"),
    SELLERS_PAGE("sellers_page"),
    TOPLISTING("toplisting"),
    UPGRADE_OPTIONS("upgrade_options"),
    CLIENT_SERVICE("client_service"),
    INTEGRITY("integrity"),
    LEGAL_TERMS("legal_terms"),
    PROJECT_OUTBOUND_LINK("project_outbound_link"),
    PRICE_CALCULATOR("price_calculator"),
    PACKAGE_SELECTION("package_selection"),
    INITIAL_PURCHASE_FLOW("initial_purchase_flow"),
    PLUS_UPGRADE_FLOW("plus_upgrade_flow"),
    PREMIUM_UPGRADE_FLOW("premium_upgrade_flow"),
    MAX_UPGRADE_FLOW("max_upgrade_flow"),
    RENEWAL_FLOW("renewal_flow"),
    TOPLISTING_FLOW("toplisting_flow"),
    SELLERS_GUIDE_PLAN_YOUR_SALE("sellers_guide_plan_your_sale"),
    SELLERS_GUIDE_FIND_RIGHT_AGENT("sellers_guide_find_right_agent"),
    SELLERS_GUIDE_SYLE_FOR_PHOTOGRAPHY("sellers_guide_syle_for_photography"),
    SELLERS_GUIDE_LIST_HOME_ON_TORLENOR("sellers_guide_list_home_on_torlenor"),
    SELLERS_GUIDE_FOLLOW_BIDDING("sellers_guide_follow_bidding"),
    SELLERS_GUIDE_SIGN_CONTRACT("sellers_guide_sign_contract"),
    SELLERS_GUIDE_HAND_OVER_YOUR_HOME("sellers_guide_hand_over_your_home"),
    SELLERS_GUIDE_MOVING_OUT("sellers_guide_moving_out"),
    SELLERS_GUIDE_FOLLOW_LISTING_PERFORMANCE_WITH_SALJKOLLEN("sellers_guide_follow_listing_performance_with_saljkollen"),
    SELLERS_GUIDE_HOUSE_VIEWINGS("sellers_guide_house_viewings"),
    SELLERS_PAGE_PARTNER_OFFER("sellers_page_partner_offer"),
    PROJECT_AD_OUTBOUND_LINK("project_ad_outbound_link"),
    MORTGAGE_OUTBOUND_LINK("mortgage_outbound_link"),
    HQ_USP_OUTBOUND_LINK("hq_usp_outbound_link"),
    ARTICLE_INTERNAL_LINK("article_internal_link"),
    ARTICLE_OUTBOUND_LINK("article_outbound_link"),
    LISTING_SHOWING_SIGN_UP("listing_showing_sign_up"),
    FOLLOW_HOME("follow_home"),
    SHOW_HOME("show_home"),
    SHOW_FOLLOWED_CARD("show_followed_card"),
    SHOW_NON_FOLLOWED_CARD("show_non_followed_card"),
    EXPLORE_HUB_LOGIN("explore_hub_login"),
    EXPLORE_HUB_START_SEARCH("explore_hub_start_search"),
    EXPLORE_HUB_FEEDBACK("explore_hub_feedback"),
    EXPLORE_HUB_SAVED_SEARCHES("explore_hub_saved_searches"),
    EXPLORE_HUB_LISTING_COLLECTIONS("explore_hub_listing_collections"),
    EXPLORE_HUB_SEARCH_HISTORY("explore_hub_search_history"),
    SHOW_INTEREST("show_interest"),
    EXPLORE_HUB_UPCOMING_SHOWINGS("explore_hub_upcoming_showings"),
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * The listing's housing form. Both OTHER and UNKNOWN exist, so a form that is known but not on the
 * list can be told apart from one that is not known at all. VACATION_HOME and VACATION_HOUSE are
 * separate constants with different strings.
 */
enum class ListingHousingForm constructor(value: String) {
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
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * The package recommended for the listing. It has both NONE ("none") and NA ("_na"), giving two
 * different strings for "no recommendation" and "not applicable".
 */
enum class ListingPackageRecommendation constructor(value: String) {
    PREMIUM("premium"),
    MAX("max"),
    PLUS("plus"),
    UNKNOWN("unknown"),
    NONE("none"),
    NA("_na"),
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * The package type the listing actually has, sent under "Listing Package Type". Unlike
 * ListingPackageRecommendation, it has BASIC and TEASER but no NONE or NA, so each event must name
 * one of these six values.
 */
enum class ListingPackageType constructor(value: String) {
    PLUS("plus"),
    MAX("max"),
    PREMIUM("premium"),
    BASIC("basic"),
    UNKNOWN("unknown"),
    TEASER("teaser"),
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * The listing's lifecycle state, sent under "Listing State". It is a separate property from
 * ListingStatus, and the two enums share only UNKNOWN.
 */
enum class ListingState constructor(value: String) {
    DEACTIVATED("deactivated"),
    DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
    ACTIVE("active"),
    UNKNOWN("unknown"),
    PENDING("pending"),
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * The listing's market status. TEASER appears here and also in ListingPackageType, but each goes
 * under its own key.
 */
enum class ListingStatus constructor(value: String) {
    FOR_SALE("for_sale"),
    UPCOMING("upcoming"),
    SALE("sale"),
    UNKNOWN("unknown"),
    REMOVED("removed"),
    TEASER("teaser"),
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * The listing's form of ownership. Sent under "Listing Tenure" and independent of
 * ListingHousingForm, so any pairing of the two can be sent.
 */
enum class ListingTenure constructor(value: String) {
    TENANT_OWNERSHIP("tenant_ownership"),
    OWNED("owned"),
    SHARE_OF_ASSOCIATION("share_of_association"),
    TIME_SHARED("time_shared"),
    SITE_LEASEHOLD("site_leasehold"),
    OTHER("other"),
    UNKNOWN("unknown"),
    RENTAL("rental"),
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * Whether the listing is an ordinary listing, a project, or a unit within a project. Sent under
 * "Listing Type" as the value string.
 */
enum class ListingType constructor(value: String) {
    COMMON_LISTING("common_listing"),
    PROJECT("project"),
    PROJECT_UNIT("project_unit"),
    UNKNOWN("unknown"),
    ;val value: String

    init {
      this.value = value
    }
}

/**
 * ScreenName values are matched exactly as written downstream. Some overlap with LinkContext
 * strings, such as "listing" and "my_torlenor", but they go into a different property.
 */
enum class ScreenName constructor(value: String) {
    /**
     * As in the other enums, the constant name and its value match apart from case, except for NA,
     * which sends "_na". Add new screens with a value exactly as the receiving side expects it,
     * because nothing here checks the value.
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
    ;val value: String

    init {
      this.value = value
    }
}
}
