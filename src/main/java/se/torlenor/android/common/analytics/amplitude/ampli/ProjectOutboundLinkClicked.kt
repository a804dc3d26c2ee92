package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent
import unnamed.PairFactory
import unnamed.PropertyListBuilder

/**
 * Analytics event for a click on an outbound link from a project page. The event name is fixed,
 * and the whole property map is built once in the full constructor.
 */
class ProjectOutboundLinkClicked : BaseEvent {
    /**
     * @param brokerAgency Broker agency name
     * @param brokerAgencyId Broker agency ID
     * @param contentGroup The section of the site where the link was clicked. E.g. listing, start, my_home, sale etc.
     * @param linkCategory A prefix that categorizes the target domain of the link.
     * @param linkContext The location of the clicked link within a page. For instance, if this is for the ‘More’ or ‘Back’ buttons,
     * this could refer to header section, while clicking a listing would be considered central section.
     * @param linkDestination The target url of the link
     * @param linkIdentifier Define the functionality of the event within the app. For instance, ‘button’ is not enough but ‘login_button should be specified.
     * @param linkText The content of the link.
     * @param listingState The state of the listing.
     * @param listingType Type of listing
     * @param pagePath The URL slug for the page. (E.g. /annonser/utgangna)
     * @param pageTitle The main heading <h1> on the page (The first text if no heading exists on the page)
     * @param projectId The identifier for the project or non-project listing
     * @param projectName The name of the project
     * @param propertyDeveloper The project property developer
     * @param screenName Screen name that is seen by user
     * @param brokerId Broker ID, added only when not null
     * @param elementPosition Position number for the event that occurs within a collection of elements, added only when not null
     * @param hasFloorplan Whether the listing has a floorplan or not, added only when not null
     * @param listingId ID for the listing, added only when not null
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        contentGroup: `ContentGroup`,
        linkCategory: `LinkCategory`,
        linkContext: `LinkContext`,
        linkDestination: String,
        linkIdentifier: `LinkIdentifier`,
        linkText: String,
        listingState: `ListingState`,
        listingType: `ListingType`,
        pagePath: String,
        pageTitle: String,
        projectId: String,
        projectName: String,
        propertyDeveloper: String,
        screenName: `ScreenName`,
        brokerId: String?,
        elementPosition: Double?,
        hasFloorplan: Boolean?,
        listingId: String?,
    ) : this() {
        // This string is the event name sent with the event. Changing it reports clicks under a
        // different event.
        eventType = "Project Outbound Link Clicked"

        // 21 is the most entries this constructor can add: 16 required arguments, 4 optional ones
        // and the constant "Legal Purpose". When all four optionals are null, only 17 entries are
        // added.
        val properties = PropertyListBuilder(21)

        // Entries are added in alphabetical order of key, with the optional keys placed where they
        // fall in that order. mutableMapOf keeps insertion order, so this is also the map's
        // iteration order.
        properties.add(value = PairFactory.pair(key = "Broker Agency", value = brokerAgency))

        properties.add(value = PairFactory.pair(key = "Broker Agency Id", value = brokerAgencyId))

        // A null brokerId leaves the "Broker Id" key out entirely instead of sending a null value.
        // addAll on the empty array adds nothing.
        properties.addAll(values = brokerId?.let { arrayOf(PairFactory.pair(key = "Broker Id", value = it)) } ?: arrayOf())

        properties.add(value = PairFactory.pair(key = "Content Group", value = contentGroup.value))

        // Same omit-on-null rule as "Broker Id". The value stays a Double, so a position of 3 is
        // stored as 3.0.
        properties.addAll(values = elementPosition?.let { arrayOf(PairFactory.pair(key = "Element Position", value = it)) } ?: arrayOf())

        // A null hasFloorplan omits the key. Only a non-null true or false is sent.
        properties.addAll(values = hasFloorplan?.let { arrayOf(PairFactory.pair(key = "Has Floorplan", value = it)) } ?: arrayOf())

        // Sent on every event regardless of the arguments. The value is one comma-joined string,
        // not a list.
        properties.add(value = PairFactory.pair(key = "Legal Purpose", value = "analytics,marketing,reporting,personalization"))

        properties.add(value = PairFactory.pair(key = "Link Category", value = linkCategory.value))

        properties.add(value = PairFactory.pair(key = "Link Context", value = linkContext.value))

        properties.add(value = PairFactory.pair(key = "Link Destination", value = linkDestination))

        properties.add(value = PairFactory.pair(key = "Link Identifier", value = linkIdentifier.value))

        properties.add(value = PairFactory.pair(key = "Link Text", value = linkText))

        // A null listingId omits "Listing Id". projectId above is required and is always sent.
        properties.addAll(values = listingId?.let { arrayOf(PairFactory.pair(key = "Listing Id", value = it)) } ?: arrayOf())

        properties.add(value = PairFactory.pair(key = "Listing State", value = listingState.value))

        properties.add(value = PairFactory.pair(key = "Listing Type", value = listingType.value))

        properties.add(value = PairFactory.pair(key = "Page Path", value = pagePath))

        properties.add(value = PairFactory.pair(key = "Page Title", value = pageTitle))

        properties.add(value = PairFactory.pair(key = "Project Id", value = projectId))

        properties.add(value = PairFactory.pair(key = "Project Name", value = projectName))

        properties.add(value = PairFactory.pair(key = "Property Developer", value = propertyDeveloper))

        properties.add(value = PairFactory.pair(key = "Screen Name", value = screenName.value))

        // The array is sized to properties.size(), so every slot is filled by an added pair before
        // the cast. mutableMapOf keeps the last value for a repeated key. All keys here are
        // distinct, so the map holds exactly the entries added.
        @Suppress("UNCHECKED_CAST")
        eventProperties = mutableMapOf(*(properties.toArray(arrayOfNulls<Pair<String, Any?>>(properties.size())) as Array<Pair<String, Any?>>))
    }

    /**
     * The full constructor delegates here through this() before it assigns eventType and
     * eventProperties. Its values therefore replace whatever this constructor leaves.
     */
    constructor()

    /**
     * The section of the site where the link was clicked. E.g. listing, start, my_home, sale etc.
     */
    enum class ContentGroup(

        val value: String,
    ) {
        // Only the value string is sent, via contentGroup.value. Renaming a constant does not
        // change the data, but editing its string does.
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
     * A prefix that categorizes the target domain of the link.
     */
    enum class LinkCategory(

        val value: String,
    ) {
        /**
         * The sent value "torlenor.se" contains a dot and does not match the constant name in form.
         */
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
         * NA sends "_na" with a leading underscore. The same "_na" value is used by NA in
         * LinkContext, LinkIdentifier and ScreenName.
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
     * The location of the clicked link within a page. For instance, if this is for the ‘More’ or ‘Back’ buttons,
     * this could refer to header section, while clicking a listing would be considered central section.
     */
    enum class LinkContext(

        val value: String,
    ) {
        /**
         * As in the other enums, the value string is what reaches the event through
         * linkContext.value. Constant order has no effect on what is sent.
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

        /**
         * The same strings can appear in several enums, such as "listing_brf" here and in
         * ContentGroup. They go under different keys, so they do not collide.
         */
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
         * NA maps to "_na", not to an empty string or null. The "Link Context" key is therefore
         * always present.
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
     * Define the functionality of the event within the app. For instance, ‘button’ is not enough but ‘login_button should be specified.
     */
    enum class LinkIdentifier(

        val value: String,
    ) {
        /**
         * Sent under "Link Identifier" via linkIdentifier.value. Each constant maps to one fixed
         * string.
         */
        BROKER_AGENCY_WEBSITE_LINK("broker_agency_website_link"),

        READ_MORE_ALLA_BRF_PLUS("read_more_alla_brf_plus"),

        ALLA_BRF_MORE("alla_brf_more"),

        ALLA_BRF_BUY_REPORT("alla_brf_buy_report"),

        READ_MORE_AT_BROKER_SITE("read_more_at_broker_site"),

        /**
         * NA sends "_na" so that the required "Link Identifier" key always carries a value.
         */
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

        /**
         * The value string is spelled out in full and sent as is. Shortening the constant name
         * would not change it.
         */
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
     * The state of the listing.
     */
    enum class ListingState(

        val value: String,
    ) {
        /**
         * Sent under "Listing State" on every event, because listingState is required.
         */
        DEACTIVATED("deactivated"),

        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),

        ACTIVE("active"),

        /**
         * UNKNOWN sends "unknown". This enum has no NA member and no "_na" value.
         */
        UNKNOWN("unknown"),

        PENDING("pending"),
    }

    /**
     * Type of listing
     */
    enum class ListingType(

        val value: String,
    ) {
        /**
         * Sent under "Listing Type". The argument is required even though the event is for a
         * project.
         */
        COMMON_LISTING("common_listing"),

        PROJECT("project"),

        PROJECT_UNIT("project_unit"),

        /**
         * UNKNOWN sends "unknown", so the required "Listing Type" key always carries a value.
         */
        UNKNOWN("unknown"),
    }

    /**
     * Screen name that is seen by user
     */
    enum class ScreenName(

        val value: String,
    ) {
        /**
         * Sent under "Screen Name" via screenName.value. Only the string matters to the event, not
         * the constant name or order.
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
         * NA sends "_na", matching NA in the other enums of this class.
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
