package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Built with no arguments, this class leaves eventType and eventProperties as AnalyticsEvent sets
 * them. Only the secondary constructor below assigns both.
 */
class SoldByUsImpression() : BaseEvent() {
    /**
     * There is no click-context parameter here, and every parameter is non-null and always
     * recorded. Blank strings and an empty saleListingIds array pass through unchecked.
     * ContentGroup and ScreenName refer to the enums nested in this class. SoldByUsClicked has its
     * own enums with the same entries, but its constants don't compile here, so a conversion needs
     * a lookup by name or value.
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        contentGroup: ContentGroup,
        pagePath: String,
        pageTitle: String,
        saleListingIds: Array<String>,
        screenName: ScreenName,
        soldByUsAdId: String,
        soldByUsAreaId: String,
    ) : this() {
        // This is the name impressions are recorded under. Editing it changes that name for every
        // impression built afterwards.
        eventType = "Sold By Us Impression"
        // The keys and their order match the click event's map, minus the click context, so both
        // events can be read with the same property names. mutableMapOf keeps that order and
        // leaves the map open to later additions. saleListingIds is stored as the caller's array
        // itself, so changes made to it after construction appear in the map. "Legal Purpose" is a
        // constant comma-separated string rather than a parameter, so every impression records the
        // same purposes. No key is optional, so every impression built through this constructor
        // carries all ten properties.
        eventProperties = mutableMapOf(
            // Required properties
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Content Group" to contentGroup.value,
            "Legal Purpose" to "analytics,marketing,reporting",
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Sale Listing Ids" to saleListingIds,
            "Screen Name" to screenName.value,
            "Sold By Us Ad Id" to soldByUsAdId,
            "Sold By Us Area Id" to soldByUsAreaId,
        )
    }

    /**
     * What area of the website was the click on?
     */
    enum class ContentGroup(val value: String) {
        /**
         * Most likely the main search page on the home tab with composite and listing results.
         */
        LISTING_SEARCH("listing_search"),

        /**
         * Recorded as "my_torlenor". Its counterpart in SoldByUsClicked.ContentGroup uses the same
         * string, so clicks and impressions from one area record an equal Content Group value.
         * Only value is recorded, so reordering these entries doesn't alter what this event sends.
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * Listing details, from search result, saved result or upcoming.
         */
        LISTING("listing"),

        /**
         * Unable to determine content group.
         */
        UNKNOWN("unknown"),

        /**
         * Broker profile.
         */
        BROKER("broker"),

        /**
         * Sales listing details.
         */
        SALE("sale"),

        /**
         * Project details, both previous and upcoming.
         */
        PROJECT("project"),

        /**
         * My home app.
         */
        MY_HOME("my_home"),

        /**
         * Grouping of user settings (notification/integration/upcoming/myhome).
         */
        USER_SETTINGS("user_settings"),

        /**
         * Search page for brokers.
         */
        BROKER_SEARCH("broker_search"),

        /**
         * User information.
         */
        USER_ACCOUNT("user_account"),

        /**
         * Search page for broker agencies.
         */
        BROKER_AGENCY_SEARCH("broker_agency_search"),

        /**
         * Area mainly related to sectopm abroad.
         */
        ABROAD("abroad"),

        /**
         * Area mainly related to sellers guide.
         */
        SELLERS_GUIDE("sellers_guide"),

        /**
         * Recorded as "sellers_payment_flow". Keeping this string equal to the click event's entry
         * is what lets the two events share a Content Group value for this area.
         */
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),

        /**
         * Area mainly related to startpage.
         */
        START("start"),

        /**
         * Customer service section.
         */
        CUSTOMER_SERVICE("customer_service"),

        /**
         * Area related to cancelling subscriptions.
         */
        CANCEL_SUBSCRIPTION("cancel_subscription"),

        /**
         * Area mainly related to sellers point.
         */
        SELLERS_PAGE("sellers_page"),

        /**
         * Area mainly related to new construction.
         */
        NEW_CONSTRUCTION("new_construction"),

        /**
         * View for buyers calculator for loans etc.
         */
        PRICE_CALCULATOR("price_calculator"),

        /**
         * Area mainly related to how the service is used.
         */
        COMMUNICATION("communication"),

        /**
         * Area mainly related to prefab.
         */
        PREFAB("prefab"),

        /**
         * Area mainly related to articles.
         */
        ARTICLE("article"),

        /**
         * Area related to seller verification and verification feature.
         */
        VERIFY_SELLER("verify_seller"),

        /**
         * View that shows where listings have been visible.
         */
        DISCOVERY("discovery"),

        /**
         * Area about the statistics area.
         */
        STATISTICS("statistics"),

        /**
         * Main achievement feature pages.
         */
        ACHIEVEMENT("achievement"),

        /**
         * Sitemap pages.
         */
        SITEMAP("sitemap"),

        /**
         * Leaderboard in commission race.
         */
        LEADERBOARD("leaderboard"),

        /**
         * 404 page.
         */
        PAGE_NOT_FOUND("page_not_found"),

        /**
         * Broker agency details page, excluding broker agency buttons.
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * Unknown area that is not tracked by analytics yet.
         */
        OTHER("other"),

        /**
         * Web auth relogin.
         */
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),

        /**
         * Listings brf.
         */
        LISTING_BRF("listing_brf"),

        /**
         * Side-scrolling list of immutable listings in a custome composite.
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * Side-scrolling list of immutable listings in a default composite.
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * Curated hubs for publishing collections of listings.
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * Conversational search.
         */
        CONVERSATIONAL_SEARCH("conversational_search"),

        /**
         * Off-market map.
         */
        OFF_MARKET_MAP("off_market_map"),

        /**
         * Tab for search agents
         */
        SEARCH_AGENT("search_agent"),

        /**
         * Sale history on listing pages
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * BRF details page.
         */
        BRF_DETAILS("brf_details"),
    }

    /**
     * What screen is the event triggered.
     */
    enum class ScreenName(val value: String) {
        /**
         * Individual listing page.
         */
        LISTING("listing"),

        /**
         * Search result list with all currently for sale listings.
         */
        FOR_SALE_RESULT_LIST("for_sale_result_list"),

        /**
         * Search result map with all currently for sale listings.
         */
        FOR_SALE_RESULT_MAP("for_sale_result_map"),

        /**
         * Search result list with soon-to-be for sale listings.
         */
        UPCOMING_RESULT_LIST("upcoming_result_list"),

        /**
         * Search result map with soon-to-be for sale listings.
         */
        UPCOMING_RESULT_MAP("upcoming_result_map"),

        /**
         * Search result list with sold listings.
         */
        SALE_RESULT_LIST("sale_result_list"),

        /**
         * Search result map with sold listings.
         */
        SALE_RESULT_MAP("sale_result_map"),

        /**
         * List of saved listings.
         */
        SAVED_LISTINGS("saved_listings"),

        /**
         * Listing map with new or sold listings.
         */
        LISTING_MAP("listing_map"),

        /**
         * Page describing additional details of a seller registered listing.
         */
        SALE_LISTING("sale_listing"),

        /**
         * Listing details of an upcoming project.
         */
        PROJECT("project"),

        /**
         * Landing page of my home.
         */
        MY_HOME_START("my_home_start"),

        /**
         * View shown after completing initial flow of setting up a listing for future sale.
         */
        MY_HOME_VALUATION("my_home_valuation"),

        /**
         * Recorded as "my_home_registration_flow". It differs from every step-specific
         * MY_HOME_REGISTRATION_* and MY_HOME_ADD_* string, so events tagged with it don't match
         * any single step.
         */
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),

        /**
         * List of all broker agencies upcoming projects.
         */
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),

        /**
         * Edit search with a search flow.
         */
        SAVE_SEARCH_EDIT("save_search_edit"),

        /**
         * Valuation flow after completing submission.
         */
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),

        /**
         * Filter view for searching for brokers.
         */
        BROKER_SEARCH_FILTER("broker_search_filter"),

        /**
         * List view of all sold listings associated with a broker agency.
         */
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),

        /**
         * Recorded as "my_torlenor", the same string this class's ContentGroup.MY_TORLENOR uses.
         * Screen Name and Content Group may therefore carry equal values on one impression and are
         * distinguished only by their keys.
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * List of users saved searches.
         */
        SAVED_SEARCHES("saved_searches"),

        /**
         * Image gallery for a listing.
         */
        LISTING_IMAGE_GALLERY("listing_image_gallery"),

        /**
         * Result list for brokers searh.
         */
        BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),

        /**
         * Floorplan view for listings.
         */
        LISTING_FLOORPLAN("listing_floorplan"),

        /**
         * Settings view for changing account.
         */
        ACCOUNT_SETTINGS("account_settings"),

        /**
         * Resetting password page.
         */
        RESET_PASSWORD("reset_password"),

        /**
         * Previously search form with single input and suggestions for search term.
         */
        SAVE_SEARCH_FORM("save_search_form"),

        /**
         * Single broker profile list of ongoing listings.
         */
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),

        /**
         * User account creation after successful leads form on listing.
         */
        CREATE_ACCOUNT("create_account"),

        /**
         * Form for submitting email when expecting to follow price changes etc.
         */
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),

        /**
         * A map with all saved listings.
         */
        SAVED_LISTINGS_MAP("saved_listings_map"),

        /**
         * Page displayed when user first opens the app when consent SDK is activated.
         */
        CONSENT_DIALOGUE("consent_dialogue"),

        /**
         * Page displayed when user presses my choices in the consent settings.
         */
        CONSENT_MY_CHOICES("consent_my_choices"),

        /**
         * List view of all sold listings associated with a broker.
         */
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),

        /**
         * Landing page of saved listings.
         */
        MY_TORLENOR_START("my_torlenor_start"),

        /**
         * Broker profile page.
         */
        BROKER_PROFILE("broker_profile"),

        /**
         * Landing page of notifications.
         */
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),

        /**
         * Page about a broker agency.
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * List of recently visited listings.
         */
        SEARCH_HISTORY("search_history"),

        /**
         * List view of all soon-to-be for sale listings associated with a single broker.
         */
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),

        /**
         * Live stream page of listing sbiddings.
         */
        LIVE_STREAM("live_stream"),

        /**
         * List of all broker agencies for a search term.
         */
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),

        /**
         * Filter view with advanced filters.
         */
        SEARCH_FILTER_FORM("search_filter_form"),

        /**
         * List view of all for sale listings associated with a broker agency.
         */
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),

        /**
         * List view of all brokers associated with a broker agency.
         */
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),

        /**
         * When a screen name doesn't make sense to exist.
         */
        NA("_na"),

        /**
         * List of open source licenses used in the app.
         */
        LICENSES("licenses"),

        /**
         * Sale listing details rendered as map with map-controls.
         */
        SALE_LISTING_MAP("sale_listing_map"),

        /**
         * After successfully confirming account deletion.
         */
        DELETE_ACCOUNT("delete_account"),

        /**
         * Modal when adding a listing to a custom collection.
         */
        JOIN_LISTING_COLLECTION("join_listing_collection"),

        /**
         * Registration flow for seller listings. Step 1, address step.
         */
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),

        /**
         * Registration flow for seller listings. Step 2 for apartments.
         */
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),

        /**
         * Registration flow for seller listings. Step 2-N, preview of winning building in search.
         */
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),

        /**
         * Registration flow for seller listings. Dead end step with no valuation for building.
         */
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),

        /**
         * Registration flow for seller listings. Dead end step with no building for given address.
         */
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),

        /**
         * Registration flow for seller listings. View for additional information step.
         */
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),

        /**
         * Registration flow for seller listings. Add number of rooms view.
         */
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),

        /**
         * Registration flow for seller listings. Plot area input for house.
         */
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),

        /**
         * Registration flow for seller listings. Add supplemental area view.
         */
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),

        /**
         * Registration flow for seller listings. Bathroom condition for apartment.
         */
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),

        /**
         * Registration flow for seller listings. Kitchen condition for apartment.
         */
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),

        /**
         * Registration flow for seller listings. Other rooms condition for apartment.
         */
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),

        /**
         * Recorded as "my_home_list". Each value must stay unique within this enum, because the
         * constructor keeps only the string and two constants sharing one could not be told apart
         * afterwards.
         */
        MY_HOME_LIST("my_home_list"),

        /**
         * Registration flow for seller listings. Construction year for apartment.
         */
        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),

        /**
         * Registration flow for seller listings. Monthly fee step for apartment.
         */
        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),

        /**
         * Registration listings flow. Final submission view.
         */
        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),

        /**
         * Side-scrolling list of immutable listings in a custome composite.
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * Side-scrolling list of immutable listings in a default composite.
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * Curated hubs for publishing collections of listings.
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * Push notification activation modal.
         */
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),

        /**
         * Sale history on listing pages.
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * Registration flow for seller listings. Intent for following up on listing.
         */
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),

        /**
         * Extended details view for v2 off-market listings.
         */
        OFF_MARKET_DETAILS("off_market_details"),

        /**
         * BRF details page.
         */
        BRF_DETAILS("brf_details"),
    }
}
