package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Analytics event for one listing saved to a listing collection. Every argument of the full
 * constructor is non-null and required, so no property is ever missing from an event built that
 * way.
 */
class ListingSavedToCollection : BaseEvent {
    /**
     * Listing saved to a collection
     *
     * @property brokerAgency The name of the agency in which the listing was linked
     * @property contentGroup The group that the type of content where the listing was viewed belongs to
     * @property isRecommendation True if listing was saved from recommended listing page and false otherwise
     * @property listingCollectionType The listing is saved to a custom or default listing collection
     * @property listingId The id of the listing, eg 8798881
     * @property listingPackageType The package type of the listing that the user is viewing, eg "basic", "plus", "premium", "teaser"
     * @property listingState The state of the listing, eg "active", "deactivated", "deactivated_before_showing"
     * @property listingStatus The listing status e.g. for_sale, upcoming, sale, removed
     * @property listingType The type of listing the user is viewing, eg "common_listing", "project", "project_unit"
     * @property pagePath The page path; (domain name + urn)
     * @property pageTitle The title (h1 or title) of the page
     * @property screenName Name of screen
     */
    @Suppress("GrazieInspection")
    constructor(
        brokerAgency: String,
        contentGroup: ContentGroup,
        isRecommendation: Boolean,
        listingCollectionType: ListingCollectionType,
        listingId: String,
        listingPackageType: ListingPackageType,
        listingState: ListingState,
        listingStatus: ListingStatus,
        listingType: ListingType,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName
    ) : this() {
        // This string is the name the event is recorded under. Changing it, even only its spacing
        // or case, records the data as a different event.
        eventType = "Listing Saved To Collection"
        // Thirteen properties are always sent: the twelve arguments plus a fixed "Legal Purpose"
        // that no caller can change. Each enum argument is sent as its snake_case value, not its
        // Kotlin name, so ListingType.PROJECT_UNIT is sent as "project_unit". isRecommendation
        // stays a Boolean rather than becoming text. Strings such as listingId ("8798881") and
        // pagePath are passed through unchanged, even when empty. The keys are title-cased with
        // spaces, and each one must match the name already used for that property, or the value
        // lands under a new property.
        eventProperties = (mutableMapOf(
            "Broker Agency" to brokerAgency,
            "Content Group" to contentGroup.value,
            "Is Recommendation" to isRecommendation,
            "Legal Purpose" to "analytics,marketing,personalization",
            "Listing Collection Type" to listingCollectionType.value,
            "Listing Id" to listingId,
            "Listing Package Type" to listingPackageType.value,
            "Listing State" to listingState.value,
            "Listing Status" to listingStatus.value,
            "Listing Type" to listingType.value,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Screen Name" to screenName.value,
        ))

    }

    /**
     * The full constructor delegates here first, so the superclass is set up before the event type
     * and properties are set. An instance built with this constructor alone gets no event type or
     * properties from this class.
     */
    constructor()

    /**
     * Sent under "Content Group". The string argument, not the constant name, is what is recorded,
     * so renaming a constant changes no data but editing a string does. Some strings, such as
     * "listing", are shared with ScreenName, and a few, such as "sale", with ListingStatus.
     */
    enum class ContentGroup(val value: String) {
        /**
         * listing search
         */
        LISTING_SEARCH("listing_search"),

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
         * my home
         */
        MY_HOME("my_home"),

        /**
         * user settings
         */
        USER_SETTINGS("user_settings"),

        /**
         * broker search
         */
        BROKER_SEARCH("broker_search"),

        /**
         * user account
         */
        USER_ACCOUNT("user_account"),

        /**
         * broker agency search
         */
        BROKER_AGENCY_SEARCH("broker_agency_search"),

        /**
         * abroad
         */
        ABROAD("abroad"),

        /**
         * sellers guide
         */
        SELLERS_GUIDE("sellers_guide"),

        /**
         * sellers payment flow
         */
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),

        /**
         * start
         */
        START("start"),

        /**
         * Customer service
         */
        CUSTOMER_SERVICE("customer_service"),

        /**
         * cancel subscription
         */
        CANCEL_SUBSCRIPTION("cancel_subscription"),

        /**
         * sellers page
         */
        SELLERS_PAGE("sellers_page"),

        /**
         * new construction
         */
        NEW_CONSTRUCTION("new_construction"),

        /**
         * price calculator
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
         * Discovery
         */
        DISCOVERY("discovery"),

        /**
         * Statistics
         */
        STATISTICS("statistics"),

        /**
         * Achievement
         */
        ACHIEVEMENT("achievement"),

        /**
         * Sitemap
         */
        SITEMAP("sitemap"),

        /**
         * Leaderboard
         */
        LEADERBOARD("leaderboard"),

        /**
         * Page not found
         */
        PAGE_NOT_FOUND("page_not_found"),

        /**
         * broker agency
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * other
         */
        OTHER("other"),

        /**
         * expired session relogin
         */
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),

        /**
         * listing brf
         */
        LISTING_BRF("listing_brf"),

        /**
         * Listing collection - custom
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * Listing collection - default
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * Explore Hub
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * Conversational search
         */
        CONVERSATIONAL_SEARCH("conversational_search"),

        /**
         * Off-market map
         */
        OFF_MARKET_MAP("off_market_map"),

        /**
         * Search agent
         */
        SEARCH_AGENT("search_agent"),

        /**
         * Listing collection - sale history
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * BrfDetails
         */
        BRF_DETAILS("brf_details"),
    }

    /**
     * Sent under "Listing Collection Type". There are only these two values, so every save is
     * recorded as going to either a default or a custom collection.
     */
    enum class ListingCollectionType(val value: String) {
        /**
         * Default
         */
        DEFAULT("default"),

        /**
         * Custom
         */
        CUSTOM("custom"),
    }

    /**
     * Sent under "Listing Package Type". "teaser" here is a package type and separate from
     * ListingStatus.TEASER, although both send the same string.
     */
    enum class ListingPackageType(val value: String) {
        /**
         * Plus
         */
        PLUS("plus"),

        /**
         * Max
         */
        MAX("max"),

        /**
         * Premium
         */
        PREMIUM("premium"),

        /**
         * Basic
         */
        BASIC("basic"),

        /**
         * Unknown
         */
        UNKNOWN("unknown"),

        /**
         * Teaser
         */
        TEASER("teaser"),
    }

    /**
     * Sent under "Listing State" and kept apart from ListingStatus: a listing has both, and the
     * two are separate properties.
     */
    enum class ListingState(val value: String) {
        /**
         * deactivated
         */
        DEACTIVATED("deactivated"),

        /**
         * deactivated_before_showing
         */
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),

        /**
         * active
         */
        ACTIVE("active"),

        /**
         * unknown
         */
        UNKNOWN("unknown"),

        /**
         * pending
         */
        PENDING("pending"),
    }

    /**
     * Sent under "Listing Status". Like ListingState it includes an UNKNOWN value that also sends
     * "unknown", so a missing status and a missing state look the same in the data.
     */
    enum class ListingStatus(val value: String) {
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
         * removed
         */
        REMOVED("removed"),

        /**
         * teaser
         */
        TEASER("teaser"),
    }

    /**
     * Sent under "Listing Type". "project" here describes the listing, while ContentGroup.PROJECT
     * and ScreenName.PROJECT describe where it was viewed.
     */
    enum class ListingType(val value: String) {
        /**
         * common_listing
         */
        COMMON_LISTING("common_listing"),

        /**
         * project
         */
        PROJECT("project"),

        /**
         * project_unit
         */
        PROJECT_UNIT("project_unit"),

        /**
         * unknown
         */
        UNKNOWN("unknown"),
    }

    /**
     * The string argument is what gets sent. Where an entry's doc text spells it differently, go
     * by the argument: MY_HOME_ADD_ROOMS sends "my_home_add_rooms". NA sends "_na", the only value
     * here with a leading underscore. Several values, such as "listing_collection_custom",
     * "explore_hub" and "brf_details", are also ContentGroup values, so one string can appear in
     * both properties.
     */
    enum class ScreenName(val value: String) {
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
         * saved listings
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
         * my home valuation
         */
        MY_HOME_VALUATION("my_home_valuation"),

        /**
         * my_home_registration_flow
         */
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),

        /**
         * broker agency upcoming list
         */
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),

        /**
         * save_search_edit
         */
        SAVE_SEARCH_EDIT("save_search_edit"),

        /**
         * my home valuation registration
         */
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),

        /**
         * broker_search_filter
         */
        BROKER_SEARCH_FILTER("broker_search_filter"),

        /**
         * broker agency sales list
         */
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),

        /**
         * "my_torlenor" is a separate value from MY_HOME_START and the other "my_home" entries. Keep
         * the two prefixes apart when adding entries.
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * saved searches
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
         * account settings
         */
        ACCOUNT_SETTINGS("account_settings"),

        /**
         * reset password
         */
        RESET_PASSWORD("reset_password"),

        /**
         * save search form
         */
        SAVE_SEARCH_FORM("save_search_form"),

        /**
         * broker profile for sale list
         */
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),

        /**
         * create account
         */
        CREATE_ACCOUNT("create_account"),

        /**
         * sale subscription form
         */
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),

        /**
         * saved listings map
         */
        SAVED_LISTINGS_MAP("saved_listings_map"),

        /**
         * Consent dialogue
         */
        CONSENT_DIALOGUE("consent_dialogue"),

        /**
         * Consent my choices
         */
        CONSENT_MY_CHOICES("consent_my_choices"),

        /**
         * broker profile sales list
         */
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),

        /**
         * Sends "my_torlenor_start", which is distinct from MY_HOME_START's "my_home_start".
         */
        MY_TORLENOR_START("my_torlenor_start"),

        /**
         * Broker profile
         */
        BROKER_PROFILE("broker_profile"),

        /**
         * Sends "my_torlenor_notifications" and has no "my_home" counterpart here.
         */
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),

        /**
         * broker agency
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * search history
         */
        SEARCH_HISTORY("search_history"),

        /**
         * broker profile upcoming list
         */
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),

        /**
         * live stream
         */
        LIVE_STREAM("live_stream"),

        /**
         * broker agency search result list
         */
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),

        /**
         * search filter form
         */
        SEARCH_FILTER_FORM("search_filter_form"),

        /**
         * broker agency for sale list
         */
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),

        /**
         * broker agency brokers list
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
         * delete account
         */
        DELETE_ACCOUNT("delete_account"),

        /**
         * join_listing_collection
         */
        JOIN_LISTING_COLLECTION("join_listing_collection"),

        /**
         * my_home_registration_flow_address
         */
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),

        /**
         * my_home_registration_flow_apartment
         */
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),

        /**
         * my_home_registration_flow_preview
         */
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),

        /**
         * my_home_registration_flow_no_valuation
         */
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),

        /**
         * my_home_registration_flow_no_building
         */
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),

        /**
         * my_home_registration_flow_info
         */
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),

        /**
         * my_home_registration_flow_rooms
         */
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),

        /**
         * my_home_registration_flow_plot_area
         */
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),

        /**
         * my_home_registration_flow_supplemental_area
         */
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),

        /**
         * my_home_registration_flow_bathroom_condition
         */
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),

        /**
         * my_home_registration_flow_kitchen_condition
         */
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),

        /**
         * my_home_registration_flow_other_rooms_condition
         */
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),

        /**
         * my_home_registration_flow_list
         */
        MY_HOME_LIST("my_home_list"),

        /**
         * my_home_registration_flow_construction_year
         */
        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),

        /**
         * my_home_registration_flow_monthly_fee
         */
        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),

        /**
         * my_home_add_submitted
         */
        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),

        /**
         * Listing collection - custom
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * Listing collection - default
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * Explore Hub
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * push_notification_activation
         */
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),

        /**
         * Listing collection - sale history
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * my_home_registration_follow_intent
         */
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),

        /**
         * Off-market details
         */
        OFF_MARKET_DETAILS("off_market_details"),

        /**
         * BrfDetails
         */
        BRF_DETAILS("brf_details"),
    }
}
