/*
 * Builds the "Explore Hub Viewed" analytics event as an Amplitude BaseEvent. The fifteen-argument
 * constructor runs the empty constructor, sets the event type and fills a property map with three
 * kinds of value. Enum arguments are reduced to their string value, free strings and string arrays
 * are passed through as given, and counts are typed as Double. Three nested enums bound the
 * content group, recommendation type and screen name. Every event built through that constructor
 * also carries the same fixed legal-purpose entry.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent
import unnamed.PairFactory

class ExploreHubViewed : BaseEvent {
    /**
     * Delegates to the empty constructor first, so the assignments in the body come after
     * BaseEvent setup and replace its defaults. Counts are declared as Double, so a caller holding
     * an Int count must convert it. For example, 3 saved searches arrives in the map as 3.0.
     */
    constructor(
         contentGroup: ContentGroup,
         exploreHubFeatureOrder: String,
         exploreHubFeaturesViewed: Array<String>,
         exploreHubScreenState: Array<String>,
         lastVisitedCount: Double,
         pagePath: String,
         pageTitle: String,
         recentSearchesCount: Double,
         recommendationType: RecommendationType,
         recommendationsCount: Double,
         savedListingCollectionsCount: Double,
         savedListingsCount: Double,
         savedSearchesCount: Double,
         screenName: ScreenName,
         sharedWithYouCount: Double
    ) : this() {
        // The event name is a literal, the same for every event this constructor builds.
        eventType = "Explore Hub Viewed"
        // The map holds sixteen distinct keys, the fifteen arguments plus "Legal Purpose", written
        // in alphabetical order, and mutableMapOf keeps that order. The two Array<String>
        // arguments are put in as arrays rather than joined into one string, while
        // exploreHubFeatureOrder is already a single String. Empty arrays, empty strings and zero
        // counts are not rejected and are sent as given.
        eventProperties = (mutableMapOf(
            PairFactory.pair("Content Group", contentGroup.value),
            PairFactory.pair("Explore Hub Feature Order", exploreHubFeatureOrder),
            PairFactory.pair("Explore Hub Features Viewed", exploreHubFeaturesViewed),
            PairFactory.pair("Explore Hub Screen State", exploreHubScreenState),
            PairFactory.pair("Last Visited Count", lastVisitedCount),
            PairFactory.pair("Legal Purpose", "analytics,marketing,personalization"),
            PairFactory.pair("Page Path", pagePath),
            PairFactory.pair("Page Title", pageTitle),
            PairFactory.pair("Recent Searches Count", recentSearchesCount),
            PairFactory.pair("Recommendation Type", recommendationType.value),
            PairFactory.pair("Recommendations Count", recommendationsCount),
            PairFactory.pair("Saved Listing Collections Count", savedListingCollectionsCount),
            PairFactory.pair("Saved Listings Count", savedListingsCount),
            PairFactory.pair("Saved Searches Count", savedSearchesCount),
            PairFactory.pair("Screen Name", screenName.value),
            PairFactory.pair("Shared With You Count", sharedWithYouCount)
        ))
    }

    /**
     * Used alone, this constructor leaves eventType and eventProperties at BaseEvent's values. It
     * is also what the full constructor delegates to.
     */
    constructor()

    /**
     * Only value is sent, under "Content Group". Changing a value changes the recorded string, but
     * renaming a constant does not.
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
     * Sent under "Recommendation Type" through value. The constructor requires one constant, so a
     * caller with no recommendation type still has to pick one.
     */
    enum class RecommendationType(val value: String) {
        SIMILAR_AREAS("similar_areas"),
        NEARBY_LOCATIONS("nearby_locations"),
        ALMOST_MATCHING_FILTERS("almost_matching_filters"),
        /**
         * NA sends "_na", the same marker string used by ScreenName.NA and ContentGroup's
         * neighbouring event enums.
         */
        NA("_na"),
        FOR_YOU("for_you"),
    }

    /**
     * Sent under "Screen Name". Several values, for example "listing_sale_history" and
     * "brf_details", match ContentGroup values, but the enums are separate types and each fills
     * its own key.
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
        /**
         * Sends "explore_hub", the same string as ContentGroup.EXPLORE_HUB. An event built with
         * both constants carries that string under both "Content Group" and "Screen Name".
         */
        EXPLORE_HUB("explore_hub"),
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),
        OFF_MARKET_DETAILS("off_market_details"),
        BRF_DETAILS("brf_details"),
    }
}
