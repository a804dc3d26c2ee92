/*
 * Builds an analytics event for a broker page view on top of the Amplitude BaseEvent. The
 * secondary constructor takes the page and broker details, sets a fixed event type and fills the
 * event properties map in one step. Typed arguments go through the nested enums, and each enum
 * contributes only its string value. As a result, callers cannot send an entity, group or screen
 * string that is not listed here. When the empty primary constructor is used on its own, both
 * inherited fields stay at BaseEvent's defaults. One property key always carries a constant value
 * that no caller sets.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import kotlin.collections.mutableMapOf
import com.amplitude.android.events.BaseEvent

/**
 * Silences these compiler and IDE inspections for the whole class and its nested enums. It has no
 * effect at run time, so removing it only brings the warnings back.
 */
@Suppress(
  "NAME_SHADOWING",
  "RedundantVisibilityModifier",
  "unused",
  "ClassName",
  "REDUNDANT_ELSE_IN_WHEN",
)
/**
 * Extends BaseEvent so an instance can be passed wherever an Amplitude event is expected. The
 * class declares no fields of its own: all its state lives in the inherited eventType and
 * eventProperties. The empty primary constructor is what the secondary one delegates to through
 * this(), and that delegation must finish before the inherited fields can be assigned.
 */
public class BrokerPageViewed() : BaseEvent() {
    /**
     * Every argument except brokerId is non-null, so the compiler rejects a missing agency, path
     * or title at the call site. Empty strings are not checked and are stored as given. brokerId
     * is the only optional input, and it alone decides whether the map gets a ninth entry.
     * Parameter order is not the key order in the map below: brokerId comes last here but fourth
     * among the keys. Named arguments therefore make it easier to see which value lands under
     * which key.
     */
    public constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerEntity: BrokerEntity,
        contentGroup: ContentGroup,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
        brokerId: String?,
    ) : this() {
        // Fixed event name given to every instance built through this constructor, whatever the
        // arguments. Changing this string changes the name under which every such event is
        // recorded. Callers cannot override it here.
        eventType = "Broker Page Viewed"
        // mutableMapOf keeps insertion order, so keys come out in the order written. Enums are
        // reduced to their value strings. The optional entry is spread in with *, where the if
        // yields either a one-pair array or an empty one. When brokerId is null, the key is
        // therefore absent rather than mapped to null. Example: brokerId = null gives 8 entries,
        // while brokerId = "b1" gives 9, with "Broker Id" to "b1" placed between "Broker Entity"
        // and "Content Group". The empty arrayOf needs its explicit type argument because it has
        // no element to infer from. "Legal Purpose" is one comma-joined constant string, not a
        // list.
        eventProperties = mutableMapOf(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Entity" to brokerEntity.value,
            // The broker id is only sent when present
            *(if (brokerId != null) arrayOf("Broker Id" to brokerId) else arrayOf<Pair<String, Any?>>()),
            "Content Group" to contentGroup.value,
            "Legal Purpose" to "analytics,marketing,reporting",
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Screen Name" to screenName.value,
        )
    }

    /**
     * Lists the two values allowed for "Broker Entity". The constructor reads only value, so
     * renaming a constant does not change what is recorded, but editing a value string does. The
     * enum is nested in this class, so BrokerSearchPerformed.BrokerEntity is a distinct type whose
     * constants cannot be passed here.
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
     * Lists the strings allowed for "Content Group". Each constant's name is its value
     * upper-cased; for example, LISTING_BRF sends "listing_brf". Adding a group means adding a
     * constant here, because the constructor takes no free-form string for this key. Constant
     * order matters to nothing in this file, since only value is read.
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
     * Lists the strings allowed for "Screen Name". Every constant name matches its value
     * upper-cased except NA, which sends "_na" with a leading underscore. Anything matching on the
     * sent string must therefore look for "_na", not "na". Several values, such as "broker_agency"
     * and "listing", also appear in ContentGroup. The two enums are still separate types, so one
     * cannot be passed where the other is expected.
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
}
