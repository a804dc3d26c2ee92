/*
 * Builds one Amplitude analytics event for a click on an outbound link, carrying listing, broker,
 * link and page details. The secondary constructor is the only code that runs. It sets the
 * inherited eventType to a fixed name and eventProperties to a map built from its arguments.
 * Closed sets of values arrive as the nested enums, and only each constant's value string goes
 * into the map, never its name or ordinal. Strings, booleans and string arrays are stored under
 * their keys as passed, and the seven nullable numbers are added only when they are non-null.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Event sent for one outbound link click. The primary constructor leaves the fields of
 * BaseEvent as that class sets them. Only the secondary constructor fills in eventType and
 * eventProperties, so that is the one callers should use. Required arguments are not checked:
 * empty strings and empty arrays are stored as given.
 */
class ListingHqUspOutboundLinkClicked() : BaseEvent() {
    /**
     * User clicks on link to external domain
     *
     * @param brokerAgency Broker agency this listing belongs to
     * @param brokerAgencyId Broker agency id this listing belongs to
     * @param brokerId Broker Id this listing belongs to
     * @param elementPosition Used to indicate relevant object position in UI
     * @param isNewConstruction True if listing is of type new construction
     * @param listing3DStatus Listing is available in 3D or not
     * @param listingAmenities Amenities in listing
     * @param listingBiddingStarted True if bidding has started
     * @param listingCounty County of listing
     * @param listingDistricts Listing districts
     * @param listingFee Listing fee
     * @param listingFloorplan Listing has a floorplan or not
     * @param listingHousingForm Listing housing form, what type of property is it?
     * @param listingId Main identifier of listing
     * @param listingLandArea Listing land area
     * @param listingLivingArea Listing living area
     * @param listingMunicipality Municipality of listing
     * @param listingOperationCost Operation cost
     * @param listingPackageType Type of listing package
     * @param listingPrice Listing price
     * @param listingPublicationDate Date the listing was published.
     * @param listingRooms How many rooms does the listing contain
     * @param listingStreetAddress Street address of the listing
     * @param listingTenure What is the ownership of the listing
     * @param listingUpcomingShowings True if listing has upcoming showing
     * @param listingVideoStatus Listing is available on video or not
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerId: String,
        contentGroup: ContentGroup,
        isNewConstruction: Boolean,
        linkCategory: LinkCategory,
        linkContext: LinkContext,
        linkDestination: String,
        linkIdentifier: LinkIdentifier,
        linkPromoType: LinkPromoType,
        linkText: String,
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
        elementPosition: Double? = null,
        listingFee: Double? = null,
        listingLandArea: Double? = null,
        listingLivingArea: Double? = null,
        listingOperationCost: Double? = null,
        listingPrice: Double? = null,
        listingRooms: Double? = null,
    ) : this() {
        // The event name is a fixed string, the same for every instance built here. The map below
        // always holds 34 entries: the 33 required arguments, with enums reduced to their value
        // strings, plus the constant "Legal Purpose", which callers cannot set. Each nullable
        // Double is spread in as a one-pair or empty array, so null leaves the key out rather than
        // storing null. For example, if only listingPrice = 3950000.0 and listingRooms = 4.0 are
        // given, the map has 36 entries and no "Listing Fee" key. Keys are written in alphabetical
        // order, and mutableMapOf keeps that order when iterating.
        eventType = "Listing HQ USP Outbound Link Clicked"
        // Optional properties are only included when they are set
        eventProperties = mutableMapOf(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Id" to brokerId,
            "Content Group" to contentGroup.value,
            *(if (elementPosition != null) arrayOf("Element Position" to elementPosition) else arrayOf()),
            "Is New Construction" to isNewConstruction,
            "Legal Purpose" to "analytics,marketing,reporting",
            "Link Category" to linkCategory.value,
            "Link Context" to linkContext.value,
            "Link Destination" to linkDestination,
            "Link Identifier" to linkIdentifier.value,
            "Link Promo Type" to linkPromoType.value,
            "Link Text" to linkText,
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
     * Values for the "Content Group" key. Because the constructor reads only value, a constant can
     * be renamed or moved within the list without changing any event. Editing one of the strings
     * changes what gets recorded for every caller that uses that constant.
     */
    enum class ContentGroup(val value: String) {
        LISTING_SEARCH("listing_search"),
        /**
         * The constant name and the sent string differ here. "my_homesite" is what appears in the
         * event, so searching recorded data by the constant name will not match.
         */
        MY_TORLENOR("my_homesite"),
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
         * OTHER and UNKNOWN above send distinct strings, so the choice between them is visible in
         * the recorded event.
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
     * Values for the "Link Category" key. Some strings, such as "listing_calculator" and
     * "price_calculator", also appear in other enums here. Type checking still keeps a
     * LinkCategory from being passed where another enum is expected.
     */
    enum class LinkCategory(val value: String) {
        /**
         * Unlike its neighbours, this value contains a dot rather than snake-case words, and it
         * does not match the constant name.
         */
        TORLENOR_SE("homesite.example"),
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
         * "_na" begins with an underscore. The same string serves as NA in LinkContext,
         * LinkIdentifier, LinkPromoType, ListingPackageRecommendation and ScreenName.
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
    }
    

    /**
     * Values for the "Link Context" key. Strings such as "read_more_at_broker_site",
     * "alla_brf_more" and "show_bidding" also exist in LinkIdentifier. Even so, the two fill
     * separate keys, and the constructor does not check that they agree.
     */
    enum class LinkContext(val value: String) {
        MY_TORLENOR("my_homesite"),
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
        MY_TORLENOR_START("my_homesite_start"),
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
        /**
         * ABOUT_TORLENOR sends "about_homesite". As with MY_TORLENOR and MY_TORLENOR_START above,
         * the name and the string differ.
         */
        ABOUT_TORLENOR("about_homesite"),
        PROJECT_DESCRIPTION_SECTION("project_description_section"),
        SAVE_PROJECT_VIEWING_SECTION("save_project_viewing_section"),
        PAYMENT_CONFIRMATION("payment_confirmation"),
        PACKAGE_SELECTION("package_selection"),
        INITIAL_PURCHASE_FLOW("initial_purchase_flow"),
        /**
         * This string also differs from its constant name; "info_about_upcoming_on_homesite" is
         * the recorded value.
         */
        INFO_ABOUT_UPCOMING_ON_TORLENOR("info_about_upcoming_on_homesite"),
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
     * Values for the "Link Identifier" key. No combination with linkPromoType or linkContext is
     * enforced. HQ_USP_OUTBOUND_LINK paired with LinkPromoType.BASIC, for example, is accepted and
     * sent unchanged.
     */
    enum class LinkIdentifier(val value: String) {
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
        /**
         * The recorded string ends in "on_homesite", not in the constant's last word.
         */
        SELLERS_GUIDE_LIST_HOME_ON_TORLENOR("sellers_guide_list_home_on_homesite"),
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
    }
    

    /**
     * Values for the "Link Promo Type" key, six in all, including the shared "_na" value.
     */
    enum class LinkPromoType(val value: String) {
        BANK_RAKETEN("bank_raketen"),
        PROMOTED_BANKS("promoted_banks"),
        BASIC("basic"),
        NA("_na"),
        HQ_USP("hq_usp"),
        HQ_BANK_RAKETEN("hq_bank_raketen"),
    }
    

    /**
     * Values for the "Listing Housing Form" key, which the constructor always requires. There is
     * no null option, and the nearest to an absent value are UNKNOWN and OTHER, which send
     * different strings.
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
        /**
         * VACATION_HOUSE and VACATION_HOME above are separate constants with separate strings. The
         * map records whichever one the caller passes.
         */
        VACATION_HOUSE("vacation_house"),
    }
    

    /**
     * Values for the "Listing Package Recommendation" key. UNKNOWN, NONE and NA send three
     * different strings ("unknown", "none", "_na"), so choosing among them changes the recorded
     * value.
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
     * Values for the "Listing Package Type" key. It shares "plus", "max", "premium" and "unknown"
     * with ListingPackageRecommendation but is a separate type and key. It adds BASIC and TEASER
     * and has no NONE or NA.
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
     * Values for the "Listing State" key, sent next to "Listing Status". Both are required, and
     * the constructor does not check that a pair such as ACTIVE with REMOVED fits together.
     */
    enum class ListingState(val value: String) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending"),
    }
    

    /**
     * Values for the "Listing Status" key. TEASER here and TEASER in ListingPackageType send the
     * same "teaser" string under different keys.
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
     * Values for the "Listing Tenure" key; each string is its constant name in lowercase.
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
     * Values for the "Listing Type" key, four in all, each its constant name in lowercase.
     */
    enum class ListingType(val value: String) {
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown"),
    }
    

    /**
     * Values for the "Screen Name" key, the last entry in the map. Strings such as "listing",
     * "project", "explore_hub" and "brf_details" also exist in ContentGroup. The two enums fill
     * different keys, though, and each is chosen on its own.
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
        /**
         * Another constant whose name differs from its string. "my_homesite" is sent, the same
         * value that ContentGroup.MY_TORLENOR and LinkContext.MY_TORLENOR use.
         */
        MY_TORLENOR("my_homesite"),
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
        MY_TORLENOR_START("my_homesite_start"),
        BROKER_PROFILE("broker_profile"),
        MY_TORLENOR_NOTIFICATIONS("my_homesite_notifications"),
        BROKER_AGENCY("broker_agency"),
        SEARCH_HISTORY("search_history"),
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),
        LIVE_STREAM("live_stream"),
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),
        SEARCH_FILTER_FORM("search_filter_form"),
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),
        /**
         * The shared "_na" string. ContentGroup has no such entry, so a content group can never be
         * sent as "_na".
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
         * New entries can go anywhere in this list, because only their strings reach the event
         * map.
         */
        BRF_DETAILS("brf_details"),
    }
    
}
