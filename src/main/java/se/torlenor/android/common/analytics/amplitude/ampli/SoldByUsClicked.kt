package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The no-argument primary constructor sets neither eventType nor eventProperties. Only the
 * secondary constructor below fills them in, so an instance built with no arguments carries
 * whatever AnalyticsEvent starts with.
 */
class SoldByUsClicked() : BaseEvent() {
    /**
     * Every parameter except soldByUsClickContext is non-null, and Kotlin rejects null for them at
     * the call site. Empty strings and an empty saleListingIds array are not checked and are
     * recorded as given. Enum arguments are stored by their value string, not their constant name.
     * For example, ScreenName.NA is recorded as "_na" and ContentGroup.LISTING_SEARCH as
     * "listing_search".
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
        soldByUsClickContext: SoldByUsClickContext?,
    ) : this() {
        // This string is the event name as sent. Changing it changes the name under which clicks
        // are recorded. It differs from the impression event's name only in its last word.
        eventType = "Sold By Us Clicked"
        // mutableMapOf keeps insertion order, so keys come out as written, with the required ones
        // before the optional one. The map stays mutable, so entries can still be added or
        // replaced on the event after construction. Each key is a recorded property name, case and
        // spaces included. saleListingIds goes in as the caller's own array object, not a copy, so
        // later changes to that array show up in the map. "Legal Purpose" is one fixed
        // comma-separated string, not a list and not a parameter, so every click records the same
        // three purposes. When soldByUsClickContext is null, the spread adds an empty array, so
        // the "Sold By Us Click Context" key is left out entirely rather than stored with a null
        // value.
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
            // Optional properties
            *(if (soldByUsClickContext != null) arrayOf("Sold By Us Click Context" to soldByUsClickContext.value) else arrayOf()),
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
         * Recorded as "my_torlenor", which ScreenName also uses. The two enums are separate types,
         * so a ContentGroup constant can't be passed where a ScreenName is expected even when
         * their strings match. Entry order here has no effect on this event, because the
         * constructor records only value, never the ordinal.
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
         * Recorded as "sellers_payment_flow". Only value reaches the event, so renaming the
         * constant leaves the recorded data unchanged, while editing the string changes what every
         * later click from this area records.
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
         * View forbuyers calculator for loans etc.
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
         * Recorded as "my_home_registration_flow". This string is distinct from each step-specific
         * MY_HOME_REGISTRATION_* and MY_HOME_ADD_* value, so a filter on one of those steps won't
         * pick up events tagged with this entry.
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
         * Recorded as "my_torlenor", the same string as ContentGroup.MY_TORLENOR. Screen Name and
         * Content Group can therefore hold identical values on one event and are told apart only
         * by their property keys.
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
         * Result list for brokers searhc.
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
         * Recorded as "my_home_list". Values must stay unique within this enum: the constructor
         * writes only the string, so two constants sharing one would be indistinguishable in the
         * recorded data.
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

    /**
     * What is the context of the clicked element?
     */
    enum class SoldByUsClickContext(val value: String) {
        /**
         * Click on any text in the header.
         */
        HEADER_TEXT("header_text"),

        /**
         * Button clicked in the header.
         */
        BUTTON("button"),

        /**
         * Clicked element is in the card footer.
         */
        BROKER_AGENCY_FOOTER("broker_agency_footer"),

        /**
         * Clocked area is the entire card outside the footer.
         */
        BROKER_AGENCY_CARD("broker_agency_card"),
    }
}
