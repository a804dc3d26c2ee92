package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent
import unnamed.PairFactory
import unnamed.PropertyListBuilder

/**
 * Broker Outbound Link Click
 * 
 */
public class BrokerOutboundLinkClick : BaseEvent {
    /**
     * Broker Outbound Link Click
     * 
     * @param brokerAgency Name of broker's brokerage.
     * @param brokerAgencyId Id for broker's brokerage
     * @param brokerEntity Type of entity the user is clicking that is tied to actual broker or broker brand.
     * @param contentGroup Cluster of a feature or pages with similar goal.
     * @param linkCategory Category of the link that has been clicked.
     * @param linkContext Tells which button within a component is clicked.
     * @param linkDestination Full url for target
     * @param linkIdentifier Hard coded text that uniquely identifies each link.
     * @param linkText Text that is in the link
     * @param pagePath Url of the page the event is triggered on
     * @param pageTitle Title of the current page
     * @param screenName Name of the current Screen
     * @param brokerId Id for broker, only added to the properties when present
     */
    public constructor(
        brokerAgency: kotlin.String,
        brokerAgencyId: kotlin.String,
        brokerEntity: BrokerEntity,
        contentGroup: ContentGroup,
        linkCategory: LinkCategory,
        linkContext: LinkContext,
        linkDestination: kotlin.String,
        linkIdentifier: LinkIdentifier,
        linkText: kotlin.String,
        pagePath: kotlin.String,
        pageTitle: kotlin.String,
        screenName: ScreenName,
        brokerId: kotlin.String?
    ) : this() {
        // Every event built by this constructor carries exactly this type name. The no-argument
        // constructor below has no body, so an event made with it gets neither this type nor any
        // properties from this class.
        this.eventType = "Broker Outbound Link Click"
        // Capacity 14 is the largest number of pairs one call adds: 12 arguments that are always
        // present, plus the fixed "Legal Purpose", plus the optional "Broker Id" (12 + 1 + 1 =
        // 14). Keep this number equal to the count of add calls below when a property is added or
        // removed.
        val eventPropertyMapBuilder = PropertyListBuilder(14)
        // Plain-string arguments are stored unchanged. Nothing in this constructor checks their
        // content, format or length.
        eventPropertyMapBuilder.add(PairFactory.pair("Broker Agency", brokerAgency))
        // The agency id arrives as a String, so it is stored as text and never parsed as a number
        // here.
        eventPropertyMapBuilder.add(PairFactory.pair("Broker Agency Id", brokerAgencyId))
        // Enum arguments go in as their value string, not their constant name. For example,
        // BrokerEntity.BROKER_AGENCY is stored as "broker_agency".
        eventPropertyMapBuilder.add(PairFactory.pair("Broker Entity", brokerEntity.value))
        // brokerId is optional. When it is null the spread adds an empty array, so the map has no
        // "Broker Id" key at all rather than a key with a null value. Any non-null value is added
        // as given, with no further check. Its place between "Broker Entity" and "Content Group"
        // keeps the keys in alphabetical order.
        eventPropertyMapBuilder.addAll(*(if (brokerId != null) arrayOf(PairFactory.pair("Broker Id", brokerId)) else arrayOf<Pair<String, Any?>>()))
        // The content group is stored as its value string, so ContentGroup.MY_HOME becomes
        // "my_home".
        eventPropertyMapBuilder.add(PairFactory.pair("Content Group", contentGroup.value))
        // This is the only property not taken from an argument. Every event built here carries the
        // same value, and callers cannot change it. It is one string rather than a list: four
        // purposes joined by commas with no spaces.
        eventPropertyMapBuilder.add(PairFactory.pair("Legal Purpose", "analytics,marketing,reporting,personalization"))
        // The link category is stored as its value string. The category, context and identifier
        // describe the same click at three levels.
        eventPropertyMapBuilder.add(PairFactory.pair("Link Category", linkCategory.value))
        eventPropertyMapBuilder.add(PairFactory.pair("Link Context", linkContext.value))
        // The full target url is stored as given, without parsing or normalizing. Two urls that
        // differ only in form stay separate strings.
        eventPropertyMapBuilder.add(PairFactory.pair("Link Destination", linkDestination))
        // The identifier is an enum value, so it stays stable when the link's visible wording
        // changes.
        eventPropertyMapBuilder.add(PairFactory.pair("Link Identifier", linkIdentifier.value))
        // linkText holds the visible wording and varies with it, unlike the fixed identifier
        // stored just above.
        eventPropertyMapBuilder.add(PairFactory.pair("Link Text", linkText))
        // pagePath is a free string stored without checks, unlike screenName, which must be one of
        // the ScreenName constants.
        eventPropertyMapBuilder.add(PairFactory.pair("Page Path", pagePath))
        eventPropertyMapBuilder.add(PairFactory.pair("Page Title", pageTitle))
        // This is the last add. The keys run in alphabetical order from "Broker Agency" to "Screen
        // Name", and the map built below keeps that order, so a new key should be inserted at its
        // alphabetical place.
        eventPropertyMapBuilder.add(PairFactory.pair("Screen Name", screenName.value))
        // The array is sized to exactly size() entries, so every slot is filled and the cast to
        // Array<ValuePair> holds no null entry. mutableMapOf keeps insertion order, so the
        // properties iterate in the order they were added. With brokerId present the map has 14
        // entries; without it, 13. If two pairs shared a key the later one would win, but every
        // key added here is distinct.
        this.eventProperties = (mutableMapOf(*(eventPropertyMapBuilder.toArray(arrayOfNulls<Pair<String, Any?>>(eventPropertyMapBuilder.size())) as Array<Pair<String, Any?>>)))
    }

    /**
     * Broker Outbound Link Click
     * 
     */
    public constructor()

    /**
     * Type of entity the user is clicking that is tied to actual broker or broker brand.
     * 
     * @property BROKER => "broker"
     * @property BROKER_AGENCY => "broker_agency"
     */
    public enum class BrokerEntity(public val `value`: kotlin.String) {
        // Only value is read in this file, so renaming or reordering constants does not change the
        // map, while changing a value string changes what is recorded. BROKER and BROKER_AGENCY
        // share names and values with ContentGroup constants, but they are separate types and fill
        // the "Broker Entity" key instead.
        BROKER("broker"),
        BROKER_AGENCY("broker_agency"),
        ;
    }

    /**
     * Cluster of a feature or pages with similar goal.
     * 
     * @property LISTING_SEARCH => "listing_search"
     * @property MY_TORLENOR => "my_torlenor"
     * @property LISTING => "listing"
     * @property UNKNOWN => "unknown"
     * @property BROKER => "broker"
     * @property SALE => "sale"
     * @property PROJECT => "project"
     * @property MY_HOME => "my_home"
     * @property USER_SETTINGS => "user_settings"
     * @property BROKER_SEARCH => "broker_search"
     * @property USER_ACCOUNT => "user_account"
     * @property BROKER_AGENCY_SEARCH => "broker_agency_search"
     * @property ABROAD => "abroad"
     * @property SELLERS_GUIDE => "sellers_guide"
     * @property SELLERS_PAYMENT_FLOW => "sellers_payment_flow"
     * @property START => "start"
     * @property CUSTOMER_SERVICE => "customer_service"
     * @property CANCEL_SUBSCRIPTION => "cancel_subscription"
     * @property SELLERS_PAGE => "sellers_page"
     * @property NEW_CONSTRUCTION => "new_construction"
     * @property PRICE_CALCULATOR => "price_calculator"
     * @property COMMUNICATION => "communication"
     * @property PREFAB => "prefab"
     * @property ARTICLE => "article"
     * @property VERIFY_SELLER => "verify_seller"
     * @property DISCOVERY => "discovery"
     * @property STATISTICS => "statistics"
     * @property ACHIEVEMENT => "achievement"
     * @property SITEMAP => "sitemap"
     * @property LEADERBOARD => "leaderboard"
     * @property PAGE_NOT_FOUND => "page_not_found"
     * @property BROKER_AGENCY => "broker_agency"
     * @property OTHER => "other"
     * @property EXPIRED_SESSION_RELOGIN => "expired_session_relogin"
     * @property LISTING_BRF => "listing_brf"
     * @property LISTING_COLLECTION_CUSTOM => "listing_collection_custom"
     * @property LISTING_COLLECTION_DEFAULT => "listing_collection_default"
     * @property EXPLORE_HUB => "explore_hub"
     * @property CONVERSATIONAL_SEARCH => "conversational_search"
     * @property OFF_MARKET_MAP => "off_market_map"
     * @property SEARCH_AGENT => "search_agent"
     * @property LISTING_SALE_HISTORY => "listing_sale_history"
     * @property BRF_DETAILS => "brf_details"
     */
    public enum class ContentGroup(public val `value`: kotlin.String) {
        /**
         * The map keeps only the value string, so two constants with one value could not be told
         * apart afterwards. Each value therefore has to stay unique within this enum. These values
         * fill the "Content Group" key.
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
     * Category of the link that has been clicked.
     * 
     * @property TORLENOR_SE => "torlenor.se"
     * @property ARTICLE => "article"
     * @property BROKER => "broker"
     * @property NEW_CONSTRUCTION_PROJECT => "new_construction_project"
     * @property LISTING_CALCULATOR => "listing_calculator"
     * @property EDITORIAL => "editorial"
     * @property LISTING_MAP => "listing_map"
     * @property ALLA_BRF => "alla_brf"
     * @property NATIVE => "native"
     * @property ABROAD => "abroad"
     * @property BROKER_ABROAD => "broker_abroad"
     * @property INTEGRATED_ADS => "integrated_ads"
     * @property NA => "_na"
     * @property PRICE_CALCULATOR => "price_calculator"
     * @property SELLERS_PAGE => "sellers_page"
     * @property SELLERS => "sellers"
     * @property SERVICES_AND_TERMS => "services_and_terms"
     * @property VAS => "vas"
     * @property NEW_CONSTRUCTION_PROJECT_AD => "new_construction_project_ad"
     * @property HQ_PARTNERSHIPS => "hq_partnerships"
     * @property NATIVE_STORY => "native_story"
     * @property LISTING_SHOWING => "listing_showing"
     * @property ALL_IMAGES => "all_images"
     * @property EXPLORE_HUB => "explore_hub"
     */
    public enum class LinkCategory(public val `value`: kotlin.String) {
        /**
         * The first value has a dot where its constant name has an underscore. So values here
         * cannot be rebuilt from constant names by lowercasing alone; read the value field
         * instead.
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
         * NA maps to "_na", with a leading underscore, not to "na". NA in LinkContext,
         * LinkIdentifier and ScreenName uses the same "_na" value.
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
        ;
    }

    /**
     * Tells which button within a component is clicked.
     * 
     * @property MY_TORLENOR => "my_torlenor"
     * @property FOR_SALE_LIST => "for_sale_list"
     * @property RESULT_LIST => "result_list"
     * @property ARTICLES_FOR_SALE_LIST => "articles_for_sale_list"
     * @property READ_MORE_AT_BROKER_SITE => "read_more_at_broker_site"
     * @property ARTICLE => "article"
     * @property SALE_LIST => "sale_list"
     * @property USER_LOGIN_START => "user_login_start"
     * @property MAP_AND_TRAVEL_TIMES => "map_and_travel_times"
     * @property PHOTO_AGENCY => "photo_agency"
     * @property ARTICLES_UPCOMING_LIST => "articles_upcoming_list"
     * @property ALLA_BRF_MORE => "alla_brf_more"
     * @property EXPANDED_BRF_RATING => "expanded_brf_rating"
     * @property SHOW_BIDDING => "show_bidding"
     * @property PROJECT_UNIT_LIST => "project_unit_list"
     * @property MY_HOME => "my_home"
     * @property ALL_IMAGES => "all_images"
     * @property MY_TORLENOR_START => "my_torlenor_start"
     * @property PARTNER_OFFER => "partner_offer"
     * @property BROKER_BANNER => "broker_banner"
     * @property LISTING_BRF => "listing_brf"
     * @property EXPANDED_BRF_HIGHLIGHT => "expanded_brf_highlight"
     * @property MY_HOME_START => "my_home_start"
     * @property LISTING_CALCULATOR => "listing_calculator"
     * @property GRID => "grid"
     * @property SELLERS_PAGE_SECTION => "sellers_page_section"
     * @property SALE_SUBSCRIPTION_POLICY => "sale_subscription_policy"
     * @property LISTING => "listing"
     * @property ALLA_BRF_BUY_REPORT => "alla_brf_buy_report"
     * @property UPCOMING_LIST => "upcoming_list"
     * @property ARTICLES_LISTING => "articles_listing"
     * @property UPCOMING_RESULT_LIST => "upcoming_result_list"
     * @property FOR_SALE_RESULT_LIST => "for_sale_result_list"
     * @property FOOTER => "footer"
     * @property LISTING_SHOWING_DETAILS => "listing_showing_details"
     * @property ARTICLE_LIST => "article_list"
     * @property NA => "_na"
     * @property BROKER_AGENCY_PROFILE => "broker_agency_profile"
     * @property HERO => "hero"
     * @property UPGRADE_SECTION => "upgrade_section"
     * @property DASHBOARD_SECTION => "dashboard_section"
     * @property FAQ_SECTION => "faq_section"
     * @property LISTING_SELLER_SECTION => "listing_seller_section"
     * @property ABOUT_TORLENOR => "about_torlenor"
     * @property PROJECT_DESCRIPTION_SECTION => "project_description_section"
     * @property SAVE_PROJECT_VIEWING_SECTION => "save_project_viewing_section"
     * @property PAYMENT_CONFIRMATION => "payment_confirmation"
     * @property PACKAGE_SELECTION => "package_selection"
     * @property INITIAL_PURCHASE_FLOW => "initial_purchase_flow"
     * @property INFO_ABOUT_UPCOMING_ON_TORLENOR => "info_about_upcoming_on_torlenor"
     * @property SELLER_GUIDE => "seller_guide"
     * @property MORTGAGE => "mortgage"
     * @property INSURANCE => "insurance"
     * @property OTHER_LOANS => "other_loans"
     * @property UTILITIES => "utilities"
     * @property HQ_USP_SECTION => "hq_usp_section"
     * @property PRICES => "prices"
     * @property MARKETING_PROPERTY => "marketing_property"
     * @property EXPLORE_HUB_EMPTY_STATE => "explore_hub_empty_state"
     * @property EXPLORE_HUB_SECTION => "explore_hub_section"
     * @property BANNER => "banner"
     */
    public enum class LinkContext(public val `value`: kotlin.String) {
        /**
         * Several values repeat values from other enums, such as "listing_calculator", which also
         * appears in LinkCategory. They fill different keys ("Link Context" versus "Link
         * Category"), so a match across enums links nothing in this code.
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
         * Same "_na" value as NA in LinkCategory, used here under the "Link Context" key.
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
        ;
    }

    /**
     * Hard coded text that uniquely identifies each link.
     * 
     * @property BROKER_AGENCY_WEBSITE_LINK => "broker_agency_website_link"
     * @property READ_MORE_ALLA_BRF_PLUS => "read_more_alla_brf_plus"
     * @property ALLA_BRF_MORE => "alla_brf_more"
     * @property ALLA_BRF_BUY_REPORT => "alla_brf_buy_report"
     * @property READ_MORE_AT_BROKER_SITE => "read_more_at_broker_site"
     * @property NA => "_na"
     * @property SHOW_BIDDING => "show_bidding"
     * @property INSURANCE_OUTBOUND_LINK => "insurance_outbound_link"
     * @property OTHER_LOAN_OUTBOUND_LINK => "other_loan_outbound_link"
     * @property ENERGY_OUTBOUND_LINK => "energy_outbound_link"
     * @property BROADBAND_OUTBOUND_LINK => "broadband_outbound_link"
     * @property SELLERS_PAGE => "sellers_page"
     * @property TOPLISTING => "toplisting"
     * @property UPGRADE_OPTIONS => "upgrade_options"
     * @property CLIENT_SERVICE => "client_service"
     * @property INTEGRITY => "integrity"
     * @property LEGAL_TERMS => "legal_terms"
     * @property PROJECT_OUTBOUND_LINK => "project_outbound_link"
     * @property PRICE_CALCULATOR => "price_calculator"
     * @property PACKAGE_SELECTION => "package_selection"
     * @property INITIAL_PURCHASE_FLOW => "initial_purchase_flow"
     * @property PLUS_UPGRADE_FLOW => "plus_upgrade_flow"
     * @property PREMIUM_UPGRADE_FLOW => "premium_upgrade_flow"
     * @property MAX_UPGRADE_FLOW => "max_upgrade_flow"
     * @property RENEWAL_FLOW => "renewal_flow"
     * @property TOPLISTING_FLOW => "toplisting_flow"
     * @property SELLERS_GUIDE_PLAN_YOUR_SALE => "sellers_guide_plan_your_sale"
     * @property SELLERS_GUIDE_FIND_RIGHT_AGENT => "sellers_guide_find_right_agent"
     * @property SELLERS_GUIDE_SYLE_FOR_PHOTOGRAPHY => "sellers_guide_syle_for_photography"
     * @property SELLERS_GUIDE_LIST_HOME_ON_TORLENOR => "sellers_guide_list_home_on_torlenor"
     * @property SELLERS_GUIDE_FOLLOW_BIDDING => "sellers_guide_follow_bidding"
     * @property SELLERS_GUIDE_SIGN_CONTRACT => "sellers_guide_sign_contract"
     * @property SELLERS_GUIDE_HAND_OVER_YOUR_HOME => "sellers_guide_hand_over_your_home"
     * @property SELLERS_GUIDE_MOVING_OUT => "sellers_guide_moving_out"
     * @property SELLERS_GUIDE_FOLLOW_LISTING_PERFORMANCE_WITH_SALJKOLLEN => "sellers_guide_follow_listing_performance_with_saljkollen"
     * @property SELLERS_GUIDE_HOUSE_VIEWINGS => "sellers_guide_house_viewings"
     * @property SELLERS_PAGE_PARTNER_OFFER => "sellers_page_partner_offer"
     * @property PROJECT_AD_OUTBOUND_LINK => "project_ad_outbound_link"
     * @property MORTGAGE_OUTBOUND_LINK => "mortgage_outbound_link"
     * @property HQ_USP_OUTBOUND_LINK => "hq_usp_outbound_link"
     * @property ARTICLE_INTERNAL_LINK => "article_internal_link"
     * @property ARTICLE_OUTBOUND_LINK => "article_outbound_link"
     * @property LISTING_SHOWING_SIGN_UP => "listing_showing_sign_up"
     * @property FOLLOW_HOME => "follow_home"
     * @property SHOW_HOME => "show_home"
     * @property SHOW_FOLLOWED_CARD => "show_followed_card"
     * @property SHOW_NON_FOLLOWED_CARD => "show_non_followed_card"
     * @property EXPLORE_HUB_LOGIN => "explore_hub_login"
     * @property EXPLORE_HUB_START_SEARCH => "explore_hub_start_search"
     * @property EXPLORE_HUB_FEEDBACK => "explore_hub_feedback"
     * @property EXPLORE_HUB_SAVED_SEARCHES => "explore_hub_saved_searches"
     * @property EXPLORE_HUB_LISTING_COLLECTIONS => "explore_hub_listing_collections"
     * @property EXPLORE_HUB_SEARCH_HISTORY => "explore_hub_search_history"
     * @property SHOW_INTEREST => "show_interest"
     * @property EXPLORE_HUB_UPCOMING_SHOWINGS => "explore_hub_upcoming_showings"
     */
    public enum class LinkIdentifier(public val `value`: kotlin.String) {
        /**
         * These are fixed identifiers, one per link, filling "Link Identifier". The wording the
         * user actually saw goes separately under "Link Text", from the linkText argument.
         */
        BROKER_AGENCY_WEBSITE_LINK("broker_agency_website_link"),
        READ_MORE_ALLA_BRF_PLUS("read_more_alla_brf_plus"),
        ALLA_BRF_MORE("alla_brf_more"),
        ALLA_BRF_BUY_REPORT("alla_brf_buy_report"),
        READ_MORE_AT_BROKER_SITE("read_more_at_broker_site"),
        /**
         * Same "_na" value as the other NA constants, used here under the "Link Identifier" key.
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
        ;
    }

    /**
     * Name of the current Screen
     * 
     * @property LISTING => "listing"
     * @property FOR_SALE_RESULT_LIST => "for_sale_result_list"
     * @property FOR_SALE_RESULT_MAP => "for_sale_result_map"
     * @property UPCOMING_RESULT_LIST => "upcoming_result_list"
     * @property UPCOMING_RESULT_MAP => "upcoming_result_map"
     * @property SALE_RESULT_LIST => "sale_result_list"
     * @property SALE_RESULT_MAP => "sale_result_map"
     * @property SAVED_LISTINGS => "saved_listings"
     * @property LISTING_MAP => "listing_map"
     * @property SALE_LISTING => "sale_listing"
     * @property PROJECT => "project"
     * @property MY_HOME_START => "my_home_start"
     * @property MY_HOME_VALUATION => "my_home_valuation"
     * @property MY_HOME_REGISTRATION_FLOW => "my_home_registration_flow"
     * @property BROKER_AGENCY_UPCOMING_LIST => "broker_agency_upcoming_list"
     * @property SAVE_SEARCH_EDIT => "save_search_edit"
     * @property MY_HOME_VALUATION_REGISTRATION => "my_home_valuation_registration"
     * @property BROKER_SEARCH_FILTER => "broker_search_filter"
     * @property BROKER_AGENCY_SALES_LIST => "broker_agency_sales_list"
     * @property MY_TORLENOR => "my_torlenor"
     * @property SAVED_SEARCHES => "saved_searches"
     * @property LISTING_IMAGE_GALLERY => "listing_image_gallery"
     * @property BROKER_SEARCH_RESULT_LIST => "broker_search_result_list"
     * @property LISTING_FLOORPLAN => "listing_floorplan"
     * @property ACCOUNT_SETTINGS => "account_settings"
     * @property RESET_PASSWORD => "reset_password"
     * @property SAVE_SEARCH_FORM => "save_search_form"
     * @property BROKER_PROFILE_FOR_SALE_LIST => "broker_profile_for_sale_list"
     * @property CREATE_ACCOUNT => "create_account"
     * @property SALE_SUBSCRIPTION_FORM => "sale_subscription_form"
     * @property SAVED_LISTINGS_MAP => "saved_listings_map"
     * @property CONSENT_DIALOGUE => "consent_dialogue"
     * @property CONSENT_MY_CHOICES => "consent_my_choices"
     * @property BROKER_PROFILE_SALES_LIST => "broker_profile_sales_list"
     * @property MY_TORLENOR_START => "my_torlenor_start"
     * @property BROKER_PROFILE => "broker_profile"
     * @property MY_TORLENOR_NOTIFICATIONS => "my_torlenor_notifications"
     * @property BROKER_AGENCY => "broker_agency"
     * @property SEARCH_HISTORY => "search_history"
     * @property BROKER_PROFILE_UPCOMING_LIST => "broker_profile_upcoming_list"
     * @property LIVE_STREAM => "live_stream"
     * @property BROKER_AGENCY_SEARCH_RESULT_LIST => "broker_agency_search_result_list"
     * @property SEARCH_FILTER_FORM => "search_filter_form"
     * @property BROKER_AGENCY_FOR_SALE_LIST => "broker_agency_for_sale_list"
     * @property BROKER_AGENCY_BROKERS_LIST => "broker_agency_brokers_list"
     * @property NA => "_na"
     * @property LICENSES => "licenses"
     * @property SALE_LISTING_MAP => "sale_listing_map"
     * @property DELETE_ACCOUNT => "delete_account"
     * @property JOIN_LISTING_COLLECTION => "join_listing_collection"
     * @property MY_HOME_REGISTRATION_ADDRESS => "my_home_registration_address"
     * @property MY_HOME_REGISTRATION_APARTMENT => "my_home_registration_apartment"
     * @property MY_HOME_REGISTRATION_PREVIEW => "my_home_registration_preview"
     * @property MY_HOME_REGISTRATION_NO_VALUATION => "my_home_registration_no_valuation"
     * @property MY_HOME_REGISTRATION_NO_BUILDING => "my_home_registration_no_building"
     * @property MY_HOME_REGISTRATION_INFO => "my_home_registration_info"
     * @property MY_HOME_ADD_ROOMS => "my_home_add_rooms"
     * @property MY_HOME_ADD_PLOT_AREA => "my_home_add_plot_area"
     * @property MY_HOME_ADD_SUPPLEMENTAL_AREA => "my_home_add_supplemental_area"
     * @property MY_HOME_ADD_BATHROOM_CONDITION => "my_home_add_bathroom_condition"
     * @property MY_HOME_ADD_KITCHEN_CONDITION => "my_home_add_kitchen_condition"
     * @property MY_HOME_ADD_OTHER_ROOMS_CONDITION => "my_home_add_other_rooms_condition"
     * @property MY_HOME_LIST => "my_home_list"
     * @property MY_HOME_ADD_CONSTRUCTION_YEAR => "my_home_add_construction_year"
     * @property MY_HOME_ADD_MONTHLY_FEE => "my_home_add_monthly_fee"
     * @property MY_HOME_ADD_SUBMITTED => "my_home_add_submitted"
     * @property LISTING_COLLECTION_CUSTOM => "listing_collection_custom"
     * @property LISTING_COLLECTION_DEFAULT => "listing_collection_default"
     * @property EXPLORE_HUB => "explore_hub"
     * @property PUSH_NOTIFICATION_ACTIVATION => "push_notification_activation"
     * @property LISTING_SALE_HISTORY => "listing_sale_history"
     * @property MY_HOME_REGISTRATION_FOLLOW_INTENT => "my_home_registration_follow_intent"
     * @property OFF_MARKET_DETAILS => "off_market_details"
     * @property BRF_DETAILS => "brf_details"
     */
    public enum class ScreenName(public val `value`: kotlin.String) {
        /**
         * Fills "Screen Name". Of the three page-related properties, only this one is limited to a
         * fixed set of values; "Page Path" and "Page Title" take any string.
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
         * Same "_na" value as the other NA constants, used here under the "Screen Name" key.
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
