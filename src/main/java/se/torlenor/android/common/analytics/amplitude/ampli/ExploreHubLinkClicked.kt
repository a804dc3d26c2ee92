/*
 * Builds the "Explore Hub Link Clicked" analytics event as an Amplitude BaseEvent. The
 * five-argument constructor first runs the empty constructor, then sets the event type and fills
 * the property map. Each enum argument is reduced to its string value, and the two free-text
 * strings are passed through unchanged. The three nested enums limit which strings that
 * constructor can send for category, context and identifier. Every event built through it also
 * carries the same fixed "Legal Purpose" entry, which no argument can change.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent
import unnamed.PairFactory

/**
 * The class has no primary constructor, so both constructors are secondary, and the empty one
 * reaches the BaseEvent constructor implicitly.
 */
class ExploreHubLinkClicked : BaseEvent {
    /**
     * Delegates to the empty constructor before the body runs, so eventType and eventProperties
     * are assigned after BaseEvent setup and replace whatever it left in them. For example,
     * (LinkCategory.ARTICLE, LinkContext.FOOTER, dest, LinkIdentifier.LEGAL_TERMS, "Terms") yields
     * "Link Category"="article", "Link Context"="footer", "Link Destination"=dest, "Link
     * Identifier"="legal_terms" and "Link Text"="Terms".
     */
    constructor(
         linkCategory: LinkCategory,
         linkContext: LinkContext,
         linkDestination: String,
         linkIdentifier: LinkIdentifier,
         linkText: String
    ) : this() {
        // The event name is a literal and does not depend on any argument, so every event built by
        // this constructor shares it.
        eventType = "Explore Hub Link Clicked"
        // mutableMapOf keeps insertion order, so the properties stay in the alphabetical order
        // written here. All six keys are distinct, so no entry overwrites another. linkDestination
        // and linkText are stored exactly as given, with no trimming or empty check, so an empty
        // linkText is sent as an empty string. "Legal Purpose" is one comma-separated string, not
        // a list.
        eventProperties = (mutableMapOf(
            PairFactory.pair("Legal Purpose", "analytics,marketing,personalization"),
            PairFactory.pair("Link Category", linkCategory.value),
            PairFactory.pair("Link Context", linkContext.value),
            PairFactory.pair("Link Destination", linkDestination),
            PairFactory.pair("Link Identifier", linkIdentifier.value),
            PairFactory.pair("Link Text", linkText)
        ))
    }

    /**
     * Used alone, this constructor leaves eventType and eventProperties as BaseEvent sets them. It
     * is also the delegation target of the constructor above.
     */
    constructor()

    /**
     * Each constant carries its recorded string in value. The constructor sends value, never the
     * constant's name, so renaming a constant leaves the event unchanged, but editing a value
     * changes what is recorded.
     */
    enum class LinkCategory(val value: String) {
        // This value keeps a dot, so unlike the other constants it is not simply the lowercased
        // name.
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
     * Sent under "Link Context" through value, separately from the category and the identifier.
     */
    enum class LinkContext(val value: String) {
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
         * NA sends "_na" with a leading underscore. LinkCategory.NA and LinkIdentifier.NA send the
         * same string.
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
     * Sent under "Link Identifier". Some values, such as "alla_brf_more",
     * "read_more_at_broker_site" and "show_bidding", also appear in LinkContext. The enums are
     * still separate types, so a context constant cannot be passed where an identifier is
     * expected.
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
        /**
         * Like every other constant here, these are sent only as their value, so adding a constant
         * means adding both a name and its lowercase string.
         */
        EXPLORE_HUB_LOGIN("explore_hub_login"),
        EXPLORE_HUB_START_SEARCH("explore_hub_start_search"),
        EXPLORE_HUB_FEEDBACK("explore_hub_feedback"),
        EXPLORE_HUB_SAVED_SEARCHES("explore_hub_saved_searches"),
        EXPLORE_HUB_LISTING_COLLECTIONS("explore_hub_listing_collections"),
        EXPLORE_HUB_SEARCH_HISTORY("explore_hub_search_history"),
        SHOW_INTEREST("show_interest"),
        EXPLORE_HUB_UPCOMING_SHOWINGS("explore_hub_upcoming_showings"),
    }
}
