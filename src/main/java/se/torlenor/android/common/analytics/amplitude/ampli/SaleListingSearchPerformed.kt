package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Event sent when a sale listing search is performed. The event name and every property key are
 * fixed strings in this class. Enum arguments are reduced to their value strings before they enter
 * the property map, so the constant names never leave the app. Required arguments always produce a
 * key. The nullable Double arguments produce a key only when they are non-null.
 */
class SaleListingSearchPerformed : BaseEvent {
    /**
     * Every parameter is positional and none has a default, so a caller with no value for an
     * optional filter passes null explicitly. Required arguments come first and the nullable
     * Doubles last, but the map below follows its own key order, not parameter order. Array
     * arguments are never dropped: an empty array still produces its key, with an empty array as
     * the value. A null Double, by contrast, produces no key at all. Each min and max pair is
     * passed through as given and nothing here compares the two, so a min above its max is sent
     * unchanged.
     */
    constructor(

        /**
         * The content type of the listing search like for sale, upcoming sales
         * etc
         **/
        contentGroup: ContentGroup,
        /**
         * The id:s of all active filters
         **/
        listingSearchActiveFilters: Array<String>,
        /**
         * The id:s of all counties selected. Is only based on Counties in the URL.
         * Will not include any kind of counties from the location filter.
         **/
        listingSearchCounties: Array<String>,
        /**
         * The strings of all districts selected. Is only based on districts in the URL.
         * Will not include any districts from the location filter.
         **/
        listingSearchDistricts: Array<String>,
        /**
         * Max allowed distance for listings that are shown but not matching to
         * the applied location filters. Distance depth represents the
         * furthest distance up to 100 km.
         **/
        listingSearchExpandedLocation: ListingSearchExpandedLocation,
        /**
         * The ids of all different housing forms selected
         **/
        listingSearchHousingForms: Array<String>,
        listingSearchLocationIds: Array<String>,
        /**
         * The ids of all muncipalites. Is only based on Municipalities in the URL.
         * Will not include any municipalities from the location filter.
         **/
        listingSearchMunicipalities: Array<String>,
        /**
         * The listing search is filtered with minimum 100 meters from water
         * mark.
         **/
        listingSearchNearSeaOnly: ListingSearchNearSeaOnly,
        /**
         * The setting for new constructions
         **/
        listingSearchNewConstruction: ListingSearchNewConstruction,
        /**
         * The view in the app where the listing search was performed
         **/
        listingSearchOrigin: ListingSearchOrigin,
        /**
         * The ids of all postal areas. Is only based on Postal areas in the URL.
         * Will not include any postal areas from the location filter.
         **/
        listingSearchPostalAreas: Array<String>,
        /**
         * The search is set to only displayed listings with price decrease
         **/
        listingSearchPriceDecreaseOnly: ListingSearchPriceDecreaseOnly,
        /**
         * The search is set to only displayed listings with price increase
         **/
        listingSearchPriceIncreaseOnly: ListingSearchPriceIncreaseOnly,
        /**
         * The status that the listing search is filtered on
         **/
        listingSearchStatus: ListingSearchStatus,
        /**
         * The names of all streets to limit the search by
         **/
        listingSearchStreets: Array<String>,
        /**
         * The type of interaction that triggered the performed search
         **/
        listingSearchType: ListingSearchType,
        /**
         * Discrete of Page Path string.
         **/
        pagePath: String,
        /**
         * The title of the page.
         **/
        pageTitle: String,
        /**
         * How far back in time the listing is filtered to have been sold.
         **/
        saleListingSearchSoldWithin: SaleListingSearchSoldWithin,
        /**
         * The kind of view of the listings search i.e list or map
         **/
        screenName: ScreenName,
        /**
         * Count of the sales containing both houses and apartments sold overall
         **/
        searchResultCountTotal: Double,
        /**
         * The search result format specifies whether a user sees the result of a search in a map or in a list
         **/
        searchResultFormat: SearchResultFormat,
        /**
         * The order in which search results are sorted
         **/
        searchResultSortOrder: SearchResultSortOrder,
        /**
         * The search result type specifies whether we are searching for for sale, upcoming or sale.
         **/
        searchResultType: SearchResultType,
        /**
         * The selected maximum fee in brf
         **/
        listingSearchFeeMax: Double?,
        /**
         * The selected minimum fee in brf
         **/
        listingSearchFeeMin: Double?,
        /**
         * The selected maximum land area
         **/
        listingSearchLandAreaMax: Double?,
        /**
         * The selected minimum land area
         **/
        listingSearchLandAreaMin: Double?,
        /**
         * The selected maximum living area
         **/
        listingSearchLivingAreaMax: Double?,
        /**
         * The selected minimum living area
         **/
        listingSearchLivingAreaMin: Double?,
        /**
         * The selected maximum m2 price
         **/
        listingSearchM2PriceMax: Double?,
        /**
         * The selected minimum m2 price
         **/
        listingSearchM2PriceMin: Double?,
        /**
         * The selected maximum rooms
         **/
        listingSearchRoomsMax: Double?,
        /**
         * The selected minimum rooms
         **/
        listingSearchRoomsMin: Double?,
        /**
         * The selected maximum selling price
         **/
        listingSearchSellingPriceMax: Double?,
        /**
         * The selected minimum selling price
         **/
        listingSearchSellingPriceMin: Double?,
        /**
         * Counts the sales displayed on the page.
         * Will be 0 if the search result contains no listings.
         **/
        searchResultCountPage: Double?
    ) : this() {
        // This exact string names the event, so changing it sends future events under a different
        // name. The map below also carries a "Legal Purpose" entry with the same fixed value on
        // every event, and no argument can change it. mutableMapOf keeps insertion order, and the
        // entries are inserted in alphabetical key order. A new key placed alphabetically keeps
        // that order intact. Enum arguments contribute their value, so NA is sent as "_na".
        eventType = "Sale Listing Search Performed"

        // Optional properties are only included when they have a value
        eventProperties = (
            mutableMapOf<String, Any?>(
                "Content Group" to contentGroup.value,
                "Legal Purpose" to "analytics,marketing,personalization",
                "Listing Search Active Filters" to listingSearchActiveFilters,
                "Listing Search Counties" to listingSearchCounties,
                "Listing Search Districts" to listingSearchDistricts,
                "Listing Search Expanded Location" to listingSearchExpandedLocation.value,
                *(if (listingSearchFeeMax != null) {
                    // This is the pattern for every nullable argument. A non-null value yields a
                    // one-pair array, which the spread operator inserts into the map. Null yields
                    // an empty array, so the spread inserts nothing and the key is absent rather
                    // than mapped to null. Zero is not null, so a fee of 0.0 is sent as "Listing
                    // Search Fee Max" to 0.0.
                    arrayOf("Listing Search Fee Max" to listingSearchFeeMax)
                } else arrayOf()),
                *(if (listingSearchFeeMin != null) {
                    // This is independent of the max above, so a min alone, a max alone, both or
                    // neither are all possible. For example, min 2000.0 with max null yields only
                    // the "Listing Search Fee Min" key.
                    arrayOf("Listing Search Fee Min" to listingSearchFeeMin)
                } else arrayOf()),
                "Listing Search Housing Forms" to listingSearchHousingForms,
                *(if (listingSearchLandAreaMax != null) {
                    // Land area bounds follow the same omit-on-null rule. Units are whatever the
                    // caller passes, because nothing converts them here.
                    arrayOf("Listing Search Land Area Max" to listingSearchLandAreaMax)
                } else arrayOf()),
                *(if (listingSearchLandAreaMin != null) {
                    arrayOf("Listing Search Land Area Min" to listingSearchLandAreaMin)
                } else arrayOf()),
                *(if (listingSearchLivingAreaMax != null) {
                    arrayOf("Listing Search Living Area Max" to listingSearchLivingAreaMax)
                } else arrayOf()),
                *(if (listingSearchLivingAreaMin != null) {
                    arrayOf("Listing Search Living Area Min" to listingSearchLivingAreaMin)
                } else arrayOf()),
                "Listing Search Location Ids" to listingSearchLocationIds,
                *(if (listingSearchM2PriceMax != null) {
                    arrayOf("Listing Search M2 Price Max" to listingSearchM2PriceMax)
                } else arrayOf()),
                *(if (listingSearchM2PriceMin != null) {
                    arrayOf("Listing Search M2 Price Min" to listingSearchM2PriceMin)
                } else arrayOf()),
                "Listing Search Municipalities" to listingSearchMunicipalities,
                "Listing Search Near Sea Only" to listingSearchNearSeaOnly.value,
                "Listing Search New Construction" to listingSearchNewConstruction.value,
                "Listing Search Origin" to listingSearchOrigin.value,
                "Listing Search Postal Areas" to listingSearchPostalAreas,
                "Listing Search Price Decrease Only" to listingSearchPriceDecreaseOnly.value,
                "Listing Search Price Increase Only" to listingSearchPriceIncreaseOnly.value,
                *(if (listingSearchRoomsMax != null) {
                    // Rooms are Doubles, so a fractional count such as 2.5 is sent exactly as
                    // given, with no rounding here.
                    arrayOf("Listing Search Rooms Max" to listingSearchRoomsMax)
                } else arrayOf()),
                *(if (listingSearchRoomsMin != null) {
                    arrayOf("Listing Search Rooms Min" to listingSearchRoomsMin)
                } else arrayOf()),
                *(if (listingSearchSellingPriceMax != null) {
                    arrayOf("Listing Search Selling Price Max" to listingSearchSellingPriceMax)
                } else arrayOf()),
                *(if (listingSearchSellingPriceMin != null) {
                    arrayOf("Listing Search Selling Price Min" to listingSearchSellingPriceMin)
                } else arrayOf()),
                "Listing Search Status" to listingSearchStatus.value,
                "Listing Search Streets" to listingSearchStreets,
                "Listing Search Type" to listingSearchType.value,
                "Page Path" to pagePath,
                "Page Title" to pageTitle,
                "Sale Listing Search Sold Within" to saleListingSearchSoldWithin.value,
                "Screen Name" to screenName.value,
                *(if (searchResultCountPage != null) {
                    // Unlike the total count, the page count may be absent. An empty result passed
                    // as 0.0 is still sent, while null drops the key entirely. This keeps "no
                    // listings on the page" distinguishable from "not reported".
                    arrayOf("Search Result Count Page" to searchResultCountPage)
                } else arrayOf()),
                "Search Result Count Total" to searchResultCountTotal,
                "Search Result Format" to searchResultFormat.value,
                "Search Result Sort Order" to searchResultSortOrder.value,
                "Search Result Type" to searchResultType.value
            )
        )
    }

    /**
     * The full constructor delegates to this no-argument constructor through this(). Used on its
     * own, it sets no event type and no properties in this class.
     */
    constructor()

    /**
     * The content type of the listing search like for sale, upcoming sales
     * etc
     **/
    enum class ContentGroup(val value: String) {
        /**
         * Listing Search
         **/
        LISTING_SEARCH("listing_search"),

        MY_TORLENOR("my_torlenor"),

        /**
         * Listing
         **/
        LISTING("listing"),

        /**
         * Unknown
         **/
        UNKNOWN("unknown"),

        /**
         * Broker
         **/
        BROKER("broker"),

        /**
         * Sale
         **/
        SALE("sale"),

        /**
         * Project
         **/
        PROJECT("project"),

        /**
         * My Home
         **/
        MY_HOME("my_home"),

        /**
         * Used to track event on the page where the User can change user settings e.g sort sections
         **/
        USER_SETTINGS("user_settings"),

        /**
         * Broker search result page
         **/
        BROKER_SEARCH("broker_search"),

        /**
         * User account
         **/
        USER_ACCOUNT("user_account"),

        /**
         * Broker agency search result page
         **/
        BROKER_AGENCY_SEARCH("broker_agency_search"),

        /**
         * ABROAD
         **/
        ABROAD("abroad"),

        /**
         * Articles in sellers_guide
         **/
        SELLERS_GUIDE("sellers_guide"),

        /**
         * Pages in sellers payment flow
         **/
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),

        /**
         * Start page
         **/
        START("start"),

        /**
         * Customer service
         **/
        CUSTOMER_SERVICE("customer_service"),

        /**
         * Flow for Customer service cancel subscription
         **/
        CANCEL_SUBSCRIPTION("cancel_subscription"),

        /**
         * Top level of seller site.
         **/
        SELLERS_PAGE("sellers_page"),

        /**
         * The content type of the content - new construction
         **/
        NEW_CONSTRUCTION("new_construction"),

        /**
         * Price calculator for valuation
         **/
        PRICE_CALCULATOR("price_calculator"),

        /**
         * Which stream of communication the user is interacting with
         **/
        COMMUNICATION("communication"),

        /**
         * Feature found on listings related to homes built offsite
         **/
        PREFAB("prefab"),

        /**
         * Part of our blog
         **/
        ARTICLE("article"),

        /**
         * Advertiser onboarding and verification   page
         **/
        VERIFY_SELLER("verify_seller"),

        /**
         * Discovery feature
         **/
        DISCOVERY("discovery"),

        /**
         * Statistics feature
         **/
        STATISTICS("statistics"),

        /**
         * Achievement feature
         **/
        ACHIEVEMENT("achievement"),

        /**
         * Sitemap feature
         **/
        SITEMAP("sitemap"),

        /**
         * Leaderboard feature page
         **/
        LEADERBOARD("leaderboard"),

        /**
         * Page not found
         **/
        PAGE_NOT_FOUND("page_not_found"),

        BROKER_AGENCY("broker_agency"),

        /**
         * Other — when there is no matching content group, use `other`
         **/
        OTHER("other"),

        /**
         * Login page is shown when token is expired
         **/
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),

        /**
         * Listing Building i.e Borättslägenhet
         **/
        LISTING_BRF("listing_brf"),

        /**
         * Discovery tracking when customer is browsing "Upptäck boende" (client generated listing collection)
         **/
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * Discovery tracking when customer is browsing "Upptäck boende" (pre-defined listing collection from consumer service)
         **/
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * Explore hub aka. Upptäck boende
         **/
        EXPLORE_HUB("explore_hub"),

        /**
         * All conversational search events such as start conversation and end chat to chat.
         **/
        CONVERSATIONAL_SEARCH("conversational_search"),

        /**
         * Off market map
         **/
        OFF_MARKET_MAP("off_market_map"),

        /**
         * Track tapping on and price update
         **/
        SEARCH_AGENT("search_agent"),

        /**
         * Listing sale history
         **/
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * BRF Details Page
         **/
        BRF_DETAILS("brf_details");

    }

    /**
     * Max allowed distance for listings that are shown but not matching to
     * the applied location filters. Distance depth represents the
     * furthest distance up to 100 km.
     **/
    enum class ListingSearchExpandedLocation(val value: String) {
        /**
         * distance_1000m
         **/
        DISTANCE_1000_M("distance_1000m"),

        /**
         * distance_2000m
         **/
        DISTANCE_2000_M("distance_2000m"),

        /**
         * distance_5000m
         **/
        DISTANCE_5000_M("distance_5000m"),

        /**
         * distance_10000m
         **/
        DISTANCE_10000_M("distance_10000m"),

        /**
         * distance_15000m
         **/
        DISTANCE_15000_M("distance_15000m"),

        /**
         * distance_30000m
         **/
        DISTANCE_30000_M("distance_30000m"),

        /**
         * distance_50000m
         **/
        DISTANCE_50000_M("distance_50000m"),

        /**
         * distance_100000m
         **/
        DISTANCE_100000_M("distance_100000m"),

        /**
         * none
         **/
        NONE("none"),

        /**
         * Not applicable
         **/
        NA("_na");

    }

    /**
     * The listing search is filtered with minimum 100 meters from water
     * mark.
     **/
    enum class ListingSearchNearSeaOnly(val value: String) {
        /**
         * Checked
         **/
        CHECKED("checked"),

        /**
         * Unchecked
         **/
        UNCHECKED("unchecked"),

        /**
         * Not applicable
         **/
        NA("_na");

    }

    /**
     * The setting for new constructions
     **/
    enum class ListingSearchNewConstruction(val value: String) {
        /**
         * Include
         **/
        INCLUDE("include"),

        /**
         * Exclude
         **/
        EXCLUDE("exclude"),

        /**
         * Only
         **/
        ONLY("only"),

        /**
         * Not applicable
         **/
        NA("_na");

    }

    /**
     * The view in the app where the listing search was performed
     **/
    enum class ListingSearchOrigin(val value: String) {
        /**
         * Top menu
         **/
        TOP_MENU("top_menu"),

        /**
         * Notification
         **/
        NOTIFICATION("notification"),

        /**
         * Result list
         **/
        RESULT_LIST_FROM_LISTING("result_list_from_listing"),

        /**
         * Saved searches in the overview
         **/
        SAVED_SEARCH("saved_search"),

        /**
         * This is a separate value from SAVED_SEARCH above. The two strings differ, so they are
         * reported as distinct origins.
         */
        ALL_SAVED_SEARCHES("all_saved_searches"),

        /**
         * Result list from similar listings, triggered through back on saved listing page.
         **/
        RESULT_LIST_FROM_SIMILAR_LISTING("result_list_from_similar_listing"),

        /**
         * Most recently used search in start page
         **/
        START_MOST_RECENT("start_most_recent"),

        /**
         * Most recently used dropdown etc, tapping on a starting point for search
         **/
        START_DROPDOWN("start_dropdown"),

        /**
         * User opened a listing search from similar listings page
         **/
        SIMILAR_LISTINGS("similar_listings"),

        /**
         * Search field search from start page
         **/
        START_SEARCH_FIELD("start_search_field"),

        /**
         * Price Trend
         **/
        PRICE_TREND("price_trend"),

        /**
         * This is distinct from TOPLIST further down. "top_list_saved_searches" and "toplist" are
         * different strings and are never merged here.
         */
        TOP_LIST_SAVED_SEARCHES("top_list_saved_searches"),

        NO_RESULT("no_result"),

        /**
         * Sitemap page
         **/
        SITEMAP("sitemap"),

        /**
         * Push Notification
         **/
        PUSH_NOTIFICATION("push_notification"),

        /**
         * Unknown
         **/
        UNKNOWN("unknown"),

        /**
         * Not applicable
         **/
        NA("_na"),

        /**
         * Fullscreen map page
         **/
        FULLSCREEN_MAP("fullscreen_map"),

        /**
         * Listing list page
         **/
        RESULT_LIST("result_list"),

        /**
         * Toplist page
         **/
        TOPLIST("toplist"),

        /**
         * Deeplink from notification or other apps
         **/
        DEEPLINK("deeplink"),

        /**
         * Explore hub aka. Upptäck boende
         **/
        EXPLORE_HUB("explore_hub"),

        /**
         * The listing search was triggered through a conversational search
         **/
        CONVERSATIONAL_SEARCH("conversational_search");

    }

    /**
     * The search is set to only displayed listings with price decrease
     **/
    enum class ListingSearchPriceDecreaseOnly(val value: String) {
        /**
         * Checked
         **/
        CHECKED("checked"),

        /**
         * Unchecked
         **/
        UNCHECKED("unchecked"),

        /**
         * Not applicable
         **/
        NA("_na");

    }

    /**
     * The search is set to only displayed listings with price increase
     **/
    enum class ListingSearchPriceIncreaseOnly(val value: String) {
        /**
         * Checked
         **/
        CHECKED("checked"),

        /**
         * Unchecked
         **/
        UNCHECKED("unchecked"),

        /**
         * Not applicable
         **/
        NA("_na");

    }

    /**
     * The status that the listing search is filtered on
     **/
    enum class ListingSearchStatus(val value: String) {
        /**
         * Active available object
         **/
        ACTIVE("active"),

        /**
         * Passive object
         **/
        PASSIVE("passive"),

        /**
         * Unknown status
         **/
        UNKNOWN("unknown");

    }

    /**
     * The type of interaction that triggered the performed search
     **/
    enum class ListingSearchType(val value: String) {
        /**
         * The listing search was initiated with a saved search query
         **/
        SAVED_SEARCH("saved_search"),

        /**
         * The listing search initiated from the toplist
         **/
        TOPLIST("toplist"),

        /**
         * Pull to refresh to get new search results when user lands on the
         * result list
         **/
        PULL_TO_REFRESH("pull_to_refresh"),

        /**
         * Pagination
         **/
        PAGINATION("pagination"),

        /**
         * Changed a filter
         **/
        CHANGED_FILTER("changed_filter"),

        /**
         * Resulted in a location choice which updated search result
         **/
        LOCATION_BREADCRUMB("location_breadcrumb"),

        /**
         * Selected a search query in Start page
         **/
        START("start"),

        /**
         * Suggested in recent searches dropdown.
         **/
        SEARCH_HISTORY("search_history"),

        /**
         * Not the specified interaction
         **/
        OTHER("other"),

        /**
         * The listing search updated with a sort order change
         **/
        SORT_ORDER("sort_order"),

        /**
         * The listing search initiated from the similar solds
         **/
        SIMILAR_SALES("similar_sales"),

        /**
         * This is the counterpart of SIMILAR_SALES just above. The two strings differ only in
         * "_for_sale" versus "_sales", and nothing here checks which one a caller picks.
         */
        SIMILAR_FOR_SALE("similar_for_sale"),

        /**
         * Area is drawn on map / Change location
         **/
        DRAWN_AREA("drawn_area"),

        /**
         * When listing in map or case of uncommon locations like Ytterkvarn where
         * the location exist as street, district,locale
         **/
        LISTING("listing"),

        /**
         * Houseing form is updated
         **/
        HOUSING_FORM("housing_form"),

        /**
         * Tabs under Sales
         **/
        TAB("tab"),

        /**
         * Browser back
         **/
        BROWSER_BACK("browser_back"),

        /**
         * Removed a filter
         **/
        REMOVED_FILTER("removed_filter"),

        /**
         * Unknown
         **/
        UNKNOWN("unknown"),

        /**
         * Not applicable
         **/
        NA("_na");

    }

    /**
     * How far back in time the listing is filtered to have been sold.
     **/
    enum class SaleListingSearchSoldWithin(val value: String) {
        /**
         * Three months ago
         **/
        THREE_MONTHS("three_months"),

        /**
         * Six months ago
         **/
        SIX_MONTHS("six_months"),

        /**
         * Twelve months ago
         **/
        TWELVE_MONTHS("twelve_months"),

        /**
         * All time
         **/
        ALL("all"),

        /**
         * Not applicable
         **/
        NA("_na");

    }

    /**
     * The kind of view of the listings search i.e list or map
     **/
    enum class ScreenName(val value: String) {
        /**
         * Concrete listing view i.e. for_sale listing when choosen from for
         * sale list/map or sold listing when selected from sales list
         **/
        LISTING("listing"),

        /**
         * When user is in the list view mode
         **/
        FOR_SALE_RESULT_LIST("for_sale_result_list"),

        /**
         * When user is in the map view mode
         **/
        FOR_SALE_RESULT_MAP("for_sale_result_map"),

        /**
         * Upcoming result list
         **/
        UPCOMING_RESULT_LIST("upcoming_result_list"),

        /**
         * Upcoming result map
         **/
        UPCOMING_RESULT_MAP("upcoming_result_map"),

        /**
         * Sale result list
         **/
        SALE_RESULT_LIST("sale_result_list"),

        /**
         * Sale result map
         **/
        SALE_RESULT_MAP("sale_result_map"),

        /**
         * Saved listings list view.
         **/
        SAVED_LISTINGS("saved_listings"),

        /**
         * Listing map in listing detail page
         **/
        LISTING_MAP("listing_map"),

        /**
         * Concrete sale (sold listing) view.
         **/
        SALE_LISTING("sale_listing"),

        /**
         * Concrete project listing view i.e. upcoming listing when choosen from
         * list/map in explore city under result list of homes.
         **/
        PROJECT("project"),

        /**
         * Home valuation start screen, a pre screen before registration
         **/
        MY_HOME_START("my_home_start"),

        MY_HOME_VALUATION("my_home_valuation"),

        /**
         * Registration flow
         **/
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),

        /**
         * Broker agency upcoming list
         **/
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),

        /**
         * Save search edit view
         **/
        SAVE_SEARCH_EDIT("save_search_edit"),

        /**
         * Registration/login prior to valuation
         **/
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),

        /**
         * Broker profile filter
         **/
        BROKER_SEARCH_FILTER("broker_search_filter"),

        /**
         * Broker agency sales list
         **/
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),

        /**
         * This is distinct from MY_TORLENOR_START. ContentGroup also has a "my_torlenor" value, but
         * the two enums feed different keys, "Screen Name" and "Content Group", so the values
         * never collide.
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * Saved searches list view including admin statuses like notification
         * and save to mail.
         **/
        SAVED_SEARCHES("saved_searches"),

        /**
         * Listing image gallery view
         **/
        LISTING_IMAGE_GALLERY("listing_image_gallery"),

        /**
         * Broker search result list in search section
         **/
        BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),

        /**
         * Listing floor plan gallery view
         **/
        LISTING_FLOORPLAN("listing_floorplan"),

        /**
         * User account settings view
         **/
        ACCOUNT_SETTINGS("account_settings"),

        /**
         * Reset password view
         **/
        RESET_PASSWORD("reset_password"),

        /**
         * Save search form view
         **/
        SAVE_SEARCH_FORM("save_search_form"),

        /**
         * Broker profile list for sale
         **/
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),

        /**
         * User account creation
         **/
        CREATE_ACCOUNT("create_account"),

        /**
         * User pushes subscripionon button in subscription form which is triggered from view listing.
         **/
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),

        /**
         * Saved listings map
         **/
        SAVED_LISTINGS_MAP("saved_listings_map"),

        /**
         * Consents authorization dialogue view
         **/
        CONSENT_DIALOGUE("consent_dialogue"),

        /**
         * Consents my choices / settings view
         **/
        CONSENT_MY_CHOICES("consent_my_choices"),

        /**
         * Broker profile sales list
         **/
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),

        /**
         * Entry page
         **/
        MY_TORLENOR_START("my_torlenor_start"),

        /**
         * Broker profile page
         **/
        BROKER_PROFILE("broker_profile"),

        /**
         * Notifications entry page.
         **/
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),

        /**
         * The same string appears in ContentGroup.BROKER_AGENCY. Each is sent under its own key,
         * so the two are reported independently.
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * Search filter form — search history section.
         **/
        SEARCH_HISTORY("search_history"),

        /**
         * Broker profile upcoming list
         **/
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),

        /**
         * User clicks on the live stream/tour/session to start/join it
         **/
        LIVE_STREAM("live_stream"),

        /**
         * Broker agency result for search list
         **/
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),

        /**
         * Search filter form — main page.
         **/
        SEARCH_FILTER_FORM("search_filter_form"),

        /**
         * Broker agency for sale list
         **/
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),

        /**
         * Broker agency broker list view
         **/
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),

        /**
         * Not applicable
         **/
        NA("_na"),

        /**
         * Licences screen
         **/
        LICENSES("licenses"),

        /**
         * Sale listing map
         **/
        SALE_LISTING_MAP("sale_listing_map"),

        /**
         * Delete Account page
         **/
        DELETE_ACCOUNT("delete_account"),

        /**
         * User joins a listing collection from onboarding flow
         **/
        JOIN_LISTING_COLLECTION("join_listing_collection"),

        /**
         * Registration today step. Search for address and enter information
         **/
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),

        /**
         * Registration  today step 2. Specification of apartment information when
         * property already has a home valuation.
         **/
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),

        /**
         * Register preview and choices to add optional parameters.
         **/
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),

        /**
         * User got confirmation that property has no home valuation and get a
         * list of options of what to do next.
         **/
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),

        /**
         * User got confirmation that item is not building.
         **/
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),

        /**
         * Sign up for notification flow registration.
         **/
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),

        /**
         * Screen displayed sub screen displayed during adding a home. Add number
         * of rooms i.e Andra rum
         **/
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),

        /**
         * Screen displayed sub screen displayed during adding a home. Add plot
         * area i.e Tomtstorlek
         **/
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),

        /**
         * Screen displayed sub screen displayed during adding a home.
         * Supplemental area (Biyta)
         **/
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),

        /**
         * Screen displayed sub screen displayed during adding a home.
         * Add bathroom condition in addition to entering the bathroom area.
         **/
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),

        /**
         * Screen displayed sub screen displayed during adding a home.
         * Add kitchen condition, in addition to entering the kitchen area.
         **/
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),

        /**
         * Screen displayed sub screen displayed during adding a home.
         * Add other rooms condition, in addition to entering the area of other areas.
         **/
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),

        /**
         * Screen shows saved properties that the user has added to
         * &#x27;My Home&#x27;.
         **/
        MY_HOME_LIST("my_home_list"),

        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),

        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),

        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),

        /**
         * These value strings also occur in ContentGroup, and "explore_hub" also occurs in
         * ListingSearchOrigin. Each enum feeds its own key, so the same string in two enums never
         * collides in the property map.
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        EXPLORE_HUB("explore_hub"),
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * Displays either a fullscreen popup to users in region A
         * or a banner to users in region B.
         **/
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),

        /**
         * Displays off-market listing details page
         **/
        OFF_MARKET_DETAILS("off_market_details"),

        /**
         * Displays a page to access details of a registered BRF
         **/
        BRF_DETAILS("brf_details");

    }

    /**
     * The search result format specifies whether a user sees the result of a search in a map or in a list
     **/
    enum class SearchResultFormat(val value: String) {
        /**
         * There are only two values and no NA, so every event must state list or map. ScreenName
         * also encodes list versus map (for example SALE_RESULT_MAP), but nothing here checks that
         * the two agree.
         */
        LIST("list"),

        MAP("map");

    }

    /**
     * The order in which search results are sorted
     **/
    enum class SearchResultSortOrder(val value: String) {
        /**
         * This enum also holds sort orders used by broker and agency searches. Any constant is
         * accepted for this event, and the string is sent exactly as written, so it must not be
         * respelled.
         */
        NEWEST("newest"),

        OLDEST("oldest"),

        HIGHEST_PRICE("highest_price"),

        LOWEST_PRICE("lowest_price"),

        HIGHEST_PRICE_PER_M_2("highest_price_per_m2"),

        LOWEST_PRICE_PER_M_2("lowest_price_per_m2"),

        AREA("area"),

        AREA_DESC("area_desc"),

        LARGEST_PRICE_CHANGE("largest_price_change"),

        LEAST_ROOMS("least_rooms"),

        MOST_ROOMS("most_rooms"),

        SMALLEST_LAND_AREA("smallest_land_area"),

        SMALLEST_LIVING_AREA("smallest_living_area"),

        SMALLEST_PRICE_CHANGE("smallest_price_change"),

        STREET_ADRESS("street_adress"),

        STREET_ADRESS_DESC("street_adress_desc"),

        HIGHEST_FEE("highest_fee"),

        LOWEST_FEE("lowest_fee"),

        LARGEST_LAND_AREA("largest_land_area"),

        LARGEST_LIVING_AREA("largest_living_area"),

        NEXT_OPEN_HOUSE("next_open_house"),

        CURRENT_LISTINGS_COUNT("current_listings_count"),

        LAST_SALE("last_sale"),

        /**
         * Broker agency: Ascending order of name of organization agency.
         **/
        NAME_ASC("name_asc"),

        /**
         * Broker agency: Descending order of name of organization agency.
         **/
        NAME_DESC("name_desc"),

        SALES_IN_AREA("sales_in_area"),

        SHUFFLE("shuffle"),

        TOTAL_SALES("total_sales"),

        BROKER_AGENCY_TOTAL_SALES("broker_agency_total_sales"),

        BROKER_TOTAL_SALES("broker_total_sales"),

        FULL_NAME_ASC("full_name_asc"),

        FULL_NAME_DESC("full_name_desc"),

        /**
         * "_na" is the same not-applicable string used by the other enums in this class.
         */
        NA("_na"),

        /**
         * Sorted with system applied filters so that closest to water listings are
         * prioritized and shown towards the top of the search.
         **/
        CLOSEST_TO_WATER("closest_to_water");

    }

    /**
     * The search result type specifies whether we are searching for for sale, upcoming or sale.
     **/
    enum class SearchResultType(val value: String) {
        /**
         * Any constant is accepted here, including FOR_SALE, UPCOMING and the broker types,
         * because the constructor does not tie this value to the event name. This enum offers
         * UNKNOWN but no NA, so a caller without a type passes UNKNOWN.
         */
        FOR_SALE("for_sale"),

        UPCOMING("upcoming"),

        SALE("sale"),

        UNKNOWN("unknown"),

        BROKER_SEARCH("broker_search"),

        /**
         * Broker agency search result
         **/
        BROKER_AGENCY_SEARCH("broker_agency_search");

    }
}
