/*
 * Builds an analytics event that describes a broker search and its result set, on top of the
 * Amplitude BaseEvent. The secondary constructor takes the page context, the search filters, the
 * result counts and how results were shown and sorted. It then sets a fixed event type and fills
 * the properties map in one step. Nested enums limit format, sort order, result type, screen,
 * group and entity to listed strings, and each contributes only its value. The three filter arrays
 * and the numeric counts go into the map as given, with no checks on length, sign or whole
 * numbers.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import kotlin.collections.mutableMapOf
import com.amplitude.android.events.BaseEvent

/**
 * Uses the same inspection list as BrokerPageViewed. It only silences warnings for this class and
 * its nested enums and changes nothing at run time.
 */
@Suppress(
  "NAME_SHADOWING",
  "RedundantVisibilityModifier",
  "unused",
  "ClassName",
  "REDUNDANT_ELSE_IN_WHEN",
)
/**
 * Declares no fields of its own; all state lives in the inherited eventType and eventProperties.
 * If only the empty primary constructor is used, both stay at BaseEvent's defaults. The secondary
 * constructor has to call this() before it can assign them.
 */
public class BrokerSearchPerformed() : BaseEvent() {
    /**
     * All inputs except searchResultCountPage are required and non-null. Counts are typed Double,
     * so a caller holding integer counts converts them first. For example, 37 results in total
     * with 20 on the page are passed as 37.0 and 20.0. Nothing checks that the page count is at
     * most the total, that either count is non-negative, or that upgradedBrokersCount fits within
     * them. The three arrays may be empty, and an empty array still produces its key. A null
     * searchResultCountPage, by contrast, drops its key entirely.
     */
    public constructor(
        brokerEntity: BrokerEntity,
        contentGroup: ContentGroup,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
        searchDistricts: Array<String>,
        searchLocationIds: Array<String>,
        searchMunicipalities: Array<String>,
        searchResultCountTotal: Double,
        searchResultFormat: SearchResultFormat,
        searchResultSortOrder: SearchResultSortOrder,
        searchResultType: SearchResultType,
        upgradedBrokersCount: Double,
        searchResultCountPage: Double?,
    ) : this() {
        // Fixed event name carried by every instance built through this constructor, whatever the
        // result type. Within this event, broker and agency searches are therefore told apart only
        // by the "Broker Entity" and "Search Result Type" properties. Changing this string changes
        // the name under which all of them are recorded.
        eventType = "Broker Search Performed"
        // The arrays are stored as Array<String> objects rather than joined into strings, so the
        // map holds the same array instances the caller passed. The page count is spread in with *
        // from a one- or zero-element array, which drops the key when it is null. With
        // searchResultCountPage = null the map has 14 entries; with 20.0 it has 15, the extra one
        // placed before "Search Result Count Total". "Legal Purpose" is a constant string that
        // differs from BrokerPageViewed's, and no argument changes it. mutableMapOf keeps the
        // written key order.
        eventProperties = mutableMapOf(
            "Broker Entity" to brokerEntity.value,
            "Content Group" to contentGroup.value,
            "Legal Purpose" to "analytics,marketing,personalization",
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Screen Name" to screenName.value,
            "Search Districts" to searchDistricts,
            "Search Location Ids" to searchLocationIds,
            "Search Municipalities" to searchMunicipalities,
            // The page result count is only sent when present
            *(if (searchResultCountPage != null) arrayOf("Search Result Count Page" to searchResultCountPage) else arrayOf<Pair<String, Any?>>()),
            "Search Result Count Total" to searchResultCountTotal,
            "Search Result Format" to searchResultFormat.value,
            "Search Result Sort Order" to searchResultSortOrder.value,
            "Search Result Type" to searchResultType.value,
            "Upgraded Brokers Count" to upgradedBrokersCount,
        )
    }

    /**
     * Has the same two values as BrokerPageViewed.BrokerEntity but is a separate type nested in
     * this class. Code that builds both events must map one enum to the other, by value or by
     * name. The constructor reads only value, so renaming a constant leaves the recorded data
     * unchanged.
     */
    public enum class BrokerEntity(public val value: String) {
        /**
         * broker
         */
        BROKER("broker"),
        /**
         * broker_agency
         */
        BROKER_AGENCY("broker_agency")
    }

    /**
     * Holds the same constants and strings, in the same order, as BrokerPageViewed.ContentGroup.
     * Nothing in the code links the two lists, so a group added to one is not available to the
     * other. Each name is its value upper-cased; for example, SEARCH_AGENT sends "search_agent".
     * Only value is read, so constant order has no effect on what is sent.
     */
    public enum class ContentGroup(public val value: String) {
        /**
         * listing_search
         */
        LISTING_SEARCH("listing_search"),
        /**
         * my_torlenor
         */
        MY_TORLENOR("my_torlenor"),
        /**
         * listing
         */
        LISTING("listing"),
        /**
         * unknown
         */
        UNKNOWN("unknown"),
        /**
         * broker
         */
        BROKER("broker"),
        /**
         * sale
         */
        SALE("sale"),
        /**
         * project
         */
        PROJECT("project"),
        /**
         * my_home
         */
        MY_HOME("my_home"),
        /**
         * user_settings
         */
        USER_SETTINGS("user_settings"),
        /**
         * broker_search
         */
        BROKER_SEARCH("broker_search"),
        /**
         * user_account
         */
        USER_ACCOUNT("user_account"),
        /**
         * broker_agency_search
         */
        BROKER_AGENCY_SEARCH("broker_agency_search"),
        /**
         * abroad
         */
        ABROAD("abroad"),
        /**
         * sellers_guide
         */
        SELLERS_GUIDE("sellers_guide"),
        /**
         * sellers_payment_flow
         */
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),
        /**
         * start
         */
        START("start"),
        /**
         * customer_service
         */
        CUSTOMER_SERVICE("customer_service"),
        /**
         * cancel_subscription
         */
        CANCEL_SUBSCRIPTION("cancel_subscription"),
        /**
         * sellers_page
         */
        SELLERS_PAGE("sellers_page"),
        /**
         * new_construction
         */
        NEW_CONSTRUCTION("new_construction"),
        /**
         * price_calculator
         */
        PRICE_CALCULATOR("price_calculator"),
        /**
         * communication
         */
        COMMUNICATION("communication"),
        /**
         * prefab
         */
        PREFAB("prefab"),
        /**
         * article
         */
        ARTICLE("article"),
        /**
         * verify_seller
         */
        VERIFY_SELLER("verify_seller"),
        /**
         * discovery
         */
        DISCOVERY("discovery"),
        /**
         * statistics
         */
        STATISTICS("statistics"),
        /**
         * achievement
         */
        ACHIEVEMENT("achievement"),
        /**
         * sitemap
         */
        SITEMAP("sitemap"),
        /**
         * leaderboard
         */
        LEADERBOARD("leaderboard"),
        /**
         * page_not_found
         */
        PAGE_NOT_FOUND("page_not_found"),
        /**
         * broker_agency
         */
        BROKER_AGENCY("broker_agency"),
        /**
         * other
         */
        OTHER("other"),
        /**
         * expired_session_relogin
         */
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),
        /**
         * listing_brf
         */
        LISTING_BRF("listing_brf"),
        /**
         * listing_collection_custom
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        /**
         * listing_collection_default
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        /**
         * explore_hub
         */
        EXPLORE_HUB("explore_hub"),
        /**
         * conversational_search
         */
        CONVERSATIONAL_SEARCH("conversational_search"),
        /**
         * off_market_map
         */
        OFF_MARKET_MAP("off_market_map"),
        /**
         * search_agent
         */
        SEARCH_AGENT("search_agent"),
        /**
         * listing_sale_history
         */
        LISTING_SALE_HISTORY("listing_sale_history"),
        /**
         * brf_details
         */
        BRF_DETAILS("brf_details")
    }

    /**
     * Holds the same constants and strings as BrokerPageViewed.ScreenName, including NA sending
     * "_na". Nothing here checks that the chosen screen agrees with searchResultFormat. A MAP
     * format can therefore be sent together with a screen whose value ends in "_list", and the
     * reverse is also accepted.
     */
    public enum class ScreenName(public val value: String) {
        /**
         * listing
         */
        LISTING("listing"),
        /**
         * for_sale_result_list
         */
        FOR_SALE_RESULT_LIST("for_sale_result_list"),
        /**
         * for_sale_result_map
         */
        FOR_SALE_RESULT_MAP("for_sale_result_map"),
        /**
         * upcoming_result_list
         */
        UPCOMING_RESULT_LIST("upcoming_result_list"),
        /**
         * upcoming_result_map
         */
        UPCOMING_RESULT_MAP("upcoming_result_map"),
        /**
         * sale_result_list
         */
        SALE_RESULT_LIST("sale_result_list"),
        /**
         * sale_result_map
         */
        SALE_RESULT_MAP("sale_result_map"),
        /**
         * saved_listings
         */
        SAVED_LISTINGS("saved_listings"),
        /**
         * listing_map
         */
        LISTING_MAP("listing_map"),
        /**
         * sale_listing
         */
        SALE_LISTING("sale_listing"),
        /**
         * project
         */
        PROJECT("project"),
        /**
         * my_home_start
         */
        MY_HOME_START("my_home_start"),
        /**
         * my_home_valuation
         */
        MY_HOME_VALUATION("my_home_valuation"),
        /**
         * my_home_registration_flow
         */
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),
        /**
         * broker_agency_upcoming_list
         */
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),
        /**
         * save_search_edit
         */
        SAVE_SEARCH_EDIT("save_search_edit"),
        /**
         * my_home_valuation_registration
         */
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),
        /**
         * broker_search_filter
         */
        BROKER_SEARCH_FILTER("broker_search_filter"),
        /**
         * broker_agency_sales_list
         */
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),
        /**
         * my_torlenor
         */
        MY_TORLENOR("my_torlenor"),
        /**
         * saved_searches
         */
        SAVED_SEARCHES("saved_searches"),
        /**
         * listing_image_gallery
         */
        LISTING_IMAGE_GALLERY("listing_image_gallery"),
        /**
         * broker_search_result_list
         */
        BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),
        /**
         * listing_floorplan
         */
        LISTING_FLOORPLAN("listing_floorplan"),
        /**
         * account_settings
         */
        ACCOUNT_SETTINGS("account_settings"),
        /**
         * reset_password
         */
        RESET_PASSWORD("reset_password"),
        /**
         * save_search_form
         */
        SAVE_SEARCH_FORM("save_search_form"),
        /**
         * broker_profile_for_sale_list
         */
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),
        /**
         * create_account
         */
        CREATE_ACCOUNT("create_account"),
        /**
         * sale_subscription_form
         */
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),
        /**
         * saved_listings_map
         */
        SAVED_LISTINGS_MAP("saved_listings_map"),
        /**
         * consent_dialogue
         */
        CONSENT_DIALOGUE("consent_dialogue"),
        /**
         * consent_my_choices
         */
        CONSENT_MY_CHOICES("consent_my_choices"),
        /**
         * broker_profile_sales_list
         */
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),
        /**
         * my_torlenor_start
         */
        MY_TORLENOR_START("my_torlenor_start"),
        /**
         * broker_profile
         */
        BROKER_PROFILE("broker_profile"),
        /**
         * my_torlenor_notifications
         */
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),
        /**
         * broker_agency
         */
        BROKER_AGENCY("broker_agency"),
        /**
         * search_history
         */
        SEARCH_HISTORY("search_history"),
        /**
         * broker_profile_upcoming_list
         */
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),
        /**
         * live_stream
         */
        LIVE_STREAM("live_stream"),
        /**
         * broker_agency_search_result_list
         */
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),
        /**
         * search_filter_form
         */
        SEARCH_FILTER_FORM("search_filter_form"),
        /**
         * broker_agency_for_sale_list
         */
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),
        /**
         * broker_agency_brokers_list
         */
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),
        /**
         * _na
         */
        NA("_na"),
        /**
         * licenses
         */
        LICENSES("licenses"),
        /**
         * sale_listing_map
         */
        SALE_LISTING_MAP("sale_listing_map"),
        /**
         * delete_account
         */
        DELETE_ACCOUNT("delete_account"),
        /**
         * join_listing_collection
         */
        JOIN_LISTING_COLLECTION("join_listing_collection"),
        /**
         * my_home_registration_address
         */
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),
        /**
         * my_home_registration_apartment
         */
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),
        /**
         * my_home_registration_preview
         */
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),
        /**
         * my_home_registration_no_valuation
         */
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),
        /**
         * my_home_registration_no_building
         */
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),
        /**
         * my_home_registration_info
         */
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),
        /**
         * my_home_add_rooms
         */
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),
        /**
         * my_home_add_plot_area
         */
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),
        /**
         * my_home_add_supplemental_area
         */
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),
        /**
         * my_home_add_bathroom_condition
         */
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),
        /**
         * my_home_add_kitchen_condition
         */
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),
        /**
         * my_home_add_other_rooms_condition
         */
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),
        /**
         * my_home_list
         */
        MY_HOME_LIST("my_home_list"),
        /**
         * my_home_add_construction_year
         */
        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),
        /**
         * my_home_add_monthly_fee
         */
        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),
        /**
         * my_home_add_submitted
         */
        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),
        /**
         * listing_collection_custom
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        /**
         * listing_collection_default
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        /**
         * explore_hub
         */
        EXPLORE_HUB("explore_hub"),
        /**
         * push_notification_activation
         */
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),
        /**
         * listing_sale_history
         */
        LISTING_SALE_HISTORY("listing_sale_history"),
        /**
         * my_home_registration_follow_intent
         */
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),
        /**
         * off_market_details
         */
        OFF_MARKET_DETAILS("off_market_details"),
        /**
         * brf_details
         */
        BRF_DETAILS("brf_details")
    }

    /**
     * Only two formats exist, "list" and "map", and they are sent under "Search Result Format". A
     * result view in any other layout has no constant here. It cannot be recorded by this
     * constructor until a constant is added.
     */
    public enum class SearchResultFormat(public val value: String) {
        /**
         * list
         */
        LIST("list"),
        /**
         * map
         */
        MAP("map")
    }

    /**
     * Lists the values for "Search Result Sort Order". Constant names do not always equal their
     * values upper-cased. HIGHEST_PRICE_PER_M_2 and LOWEST_PRICE_PER_M_2 send
     * "highest_price_per_m2" and "lowest_price_per_m2", with no underscore before the 2, and NA
     * sends "_na". Code or reports matching on sent strings must use the value, not the constant
     * name. Nothing in this class ties a sort order to searchResultType or brokerEntity, so any
     * combination is accepted. Editing a value string changes what is recorded; renaming a
     * constant does not.
     */
    public enum class SearchResultSortOrder(public val value: String) {
        /**
         * newest
         */
        NEWEST("newest"),
        /**
         * oldest
         */
        OLDEST("oldest"),
        /**
         * highest_price
         */
        HIGHEST_PRICE("highest_price"),
        /**
         * lowest_price
         */
        LOWEST_PRICE("lowest_price"),
        /**
         * highest_price_per_m2
         */
        HIGHEST_PRICE_PER_M_2("highest_price_per_m2"),
        /**
         * lowest_price_per_m2
         */
        LOWEST_PRICE_PER_M_2("lowest_price_per_m2"),
        /**
         * area
         */
        AREA("area"),
        /**
         * area_desc
         */
        AREA_DESC("area_desc"),
        /**
         * largest_price_change
         */
        LARGEST_PRICE_CHANGE("largest_price_change"),
        /**
         * least_rooms
         */
        LEAST_ROOMS("least_rooms"),
        /**
         * most_rooms
         */
        MOST_ROOMS("most_rooms"),
        /**
         * smallest_land_area
         */
        SMALLEST_LAND_AREA("smallest_land_area"),
        /**
         * smallest_living_area
         */
        SMALLEST_LIVING_AREA("smallest_living_area"),
        /**
         * smallest_price_change
         */
        SMALLEST_PRICE_CHANGE("smallest_price_change"),
        /**
         * street_adress
         */
        STREET_ADRESS("street_adress"),
        /**
         * street_adress_desc
         */
        STREET_ADRESS_DESC("street_adress_desc"),
        /**
         * highest_fee
         */
        HIGHEST_FEE("highest_fee"),
        /**
         * lowest_fee
         */
        LOWEST_FEE("lowest_fee"),
        /**
         * largest_land_area
         */
        LARGEST_LAND_AREA("largest_land_area"),
        /**
         * largest_living_area
         */
        LARGEST_LIVING_AREA("largest_living_area"),
        /**
         * next_open_house
         */
        NEXT_OPEN_HOUSE("next_open_house"),
        /**
         * current_listings_count
         */
        CURRENT_LISTINGS_COUNT("current_listings_count"),
        /**
         * last_sale
         */
        LAST_SALE("last_sale"),
        /**
         * name_asc
         */
        NAME_ASC("name_asc"),
        /**
         * name_desc
         */
        NAME_DESC("name_desc"),
        /**
         * sales_in_area
         */
        SALES_IN_AREA("sales_in_area"),
        /**
         * shuffle
         */
        SHUFFLE("shuffle"),
        /**
         * total_sales
         */
        TOTAL_SALES("total_sales"),
        /**
         * broker_agency_total_sales
         */
        BROKER_AGENCY_TOTAL_SALES("broker_agency_total_sales"),
        /**
         * broker_total_sales
         */
        BROKER_TOTAL_SALES("broker_total_sales"),
        /**
         * full_name_asc
         */
        FULL_NAME_ASC("full_name_asc"),
        /**
         * full_name_desc
         */
        FULL_NAME_DESC("full_name_desc"),
        /**
         * _na
         */
        NA("_na"),
        /**
         * closest_to_water
         */
        CLOSEST_TO_WATER("closest_to_water")
    }

    /**
     * Lists the values for "Search Result Type". The constructor accepts any of these six
     * constants regardless of brokerEntity. For example, entity BROKER_AGENCY together with type
     * BROKER_SEARCH is accepted and sent as given. UNKNOWN sends "unknown", the same string as
     * ContentGroup.UNKNOWN, but the two are separate types and are sent under different keys.
     */
    public enum class SearchResultType(public val value: String) {
        /**
         * for_sale
         */
        FOR_SALE("for_sale"),
        /**
         * upcoming
         */
        UPCOMING("upcoming"),
        /**
         * sale
         */
        SALE("sale"),
        /**
         * unknown
         */
        UNKNOWN("unknown"),
        /**
         * broker_search
         */
        BROKER_SEARCH("broker_search"),
        /**
         * broker_agency_search
         */
        BROKER_AGENCY_SEARCH("broker_agency_search")
    }
}
