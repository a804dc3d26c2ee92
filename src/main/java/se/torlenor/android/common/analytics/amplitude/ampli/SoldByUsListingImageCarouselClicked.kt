/*
 * Builds an Amplitude analytics event that records a click on the image carousel of a sold-by-us
 * listing. The full constructor first delegates to the no-argument one. It then overwrites the
 * inherited eventType and eventProperties fields, so the object is complete as soon as
 * construction returns. Enum arguments are reduced to their string value before they enter the
 * property map, while the strings and the sale listing id array go in as given. The two nested
 * enums limit content group and screen name to fixed sets of wire strings.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import kotlin.collections.mutableMapOf

import com.amplitude.android.events.BaseEvent
import unnamed.PairFactory

/**
 * Every property of this event is required, so the map built by the full constructor always holds
 * the same eleven keys.
 */
public class SoldByUsListingImageCarouselClicked : BaseEvent {
    /**
     * All ten parameters are non-null, so Kotlin rejects a null at compile time. Empty strings and
     * an empty saleListingIds array are not checked and pass straight into the map. Only
     * contentGroup and screenName are converted, through their value property.
     */
    public constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        contentGroup: ContentGroup,
        listingId: String,
        pagePath: String,
        pageTitle: String,
        saleListingIds: Array<String>,
        screenName: ScreenName,
        soldByUsAdId: String,
        soldByUsAreaId: String,
    ) : this() {
        // Amplitude groups events by this event type string, so changing its text makes new events
        // appear under a different name from those already recorded. Property keys below are also
        // matched as exact strings, so a change in spelling or case yields a separate property.
        eventType = "Sold By Us Listing Image Carousel Clicked"
        // mutableMapOf keeps insertion order, so the keys stay alphabetical as listed, and a
        // repeated key would keep only its last value. Legal Purpose is a fixed string, not a
        // parameter, and is sent with every instance. For example, contentGroup SALE and
        // screenName SALE_LISTING give "Content Group" = "sale" and "Screen Name" =
        // "sale_listing".
        eventProperties =
            mutableMapOf(
                PairFactory.pair("Broker Agency", brokerAgency),
                PairFactory.pair("Broker Agency Id", brokerAgencyId),
                PairFactory.pair("Content Group", contentGroup.value),
                PairFactory.pair("Legal Purpose", "analytics,marketing,reporting"),
                PairFactory.pair("Listing Id", listingId),
                PairFactory.pair("Page Path", pagePath),
                PairFactory.pair("Page Title", pageTitle),
                PairFactory.pair("Sale Listing Ids", saleListingIds),
                PairFactory.pair("Screen Name", screenName.value),
                PairFactory.pair("Sold By Us Ad Id", soldByUsAdId),
                PairFactory.pair("Sold By Us Area Id", soldByUsAreaId)
            )
    }

    /**
     * Leaves eventType and eventProperties at whatever BaseEvent sets. An instance built only this
     * way carries neither the name nor the properties above unless the caller fills them in.
     */
    public constructor() : super()

    /**
     * Each constant's value is its name in lower case; for example, PAGE_NOT_FOUND sends
     * "page_not_found". Only value reaches the event, so reordering the constants changes their
     * ordinals but not what is sent.
     */
    public enum class ContentGroup(public val `value`: String) {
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
     * Values follow the same lower-case rule as ContentGroup, except NA below. A new screen must
     * be added here before it can be passed, because the constructor accepts only these constants.
     */
    public enum class ScreenName(public val `value`: String) {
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
         * NA is the one constant whose value is not its lower-cased name: it sends "_na" with a
         * leading underscore.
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
