package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent
import unnamed.PairFactory
import unnamed.PropertyListBuilder

/**
 * The no-argument primary constructor assigns nothing in this class. Only the secondary
 * constructor below sets eventType and eventProperties. An instance built with no arguments keeps
 * whatever AnalyticsEvent leaves in those fields.
 */
class ListingReimagineStyleClicked() : BaseEvent() {
    /**
     *
     * Reimagined listing style clicked
     *
     *
     * @param brokerAgency This represents the <code>broker_agency</code> attached to the broker of the displayed listing.
     * @param brokerAgencyId This represents the <code>id</code> of the broker agency attached to the broker of the displayed listing.
     * @param brokerId This represents the <code>broker_id</code> of the broker attached to the displayed listing.
     * @param contentGroup Property that will tell to which group that listing belongs to. For example result lists group, regardless of anything else will always be “listing_search” and listings on saved broker list will always get brokers property, regardless of the distribution_policy. The “contentGroup” event property is used by the backend to tell to which bucket that particular event (“Listing Clicked”, “Listing Saved”, “Broker Agency Saved”, “Broker Saved”) will be attributed to.
     * @param elementPosition Represents the ranking of an element and it is based on the page type. Here's the rules on how it's applied: - page = (ceil(offset / limit) + 1) - position = ((offset - ((page - 1) * limit)) + 1) - position_within_page = (rank % 20) + 1 This is an example using broker_id: If the broker is the first ranking one in the broker search lists page, the position_within_page will be 1. If then user navigates to the next page in the brokers list, the position_within_page will be 1 again. Example using listing_id, assuming a page limit of 2: If the listing is ranked first on the listing_search we set position_within_page to 1, and if then user navigates to next page on for sale, the position_within_page will be 1 again.
     * @param isNewConstruction If true, the listing from which the event is fired is a newly constructed building.
     * @param listing3DStatus If true, the listing from which the event is fired has a 3D tour.
     * @param listingAmenities An array representing all amenities of the clicked listing.
     * @param listingBiddingStarted An event property representing the status of bidding on the listing.
     * @param listingCounty Delivered from backend. County, Län in swedish. Each provence is divided into 21 counties, each one presents one police district.
     * @param listingDistricts An array describing districts as strings.
     * @param listingFloorplan A boolean depicting whether the listing from which the event is fired has the floorplan component available or not.
     * @param listingHousingForm The housing type that this listing represents. For instance, "apartment".
     * @param listingId This represents the <code>id</code> of the listing attached to the displayed listing.
     * @param listingMunicipality Delivered from backend. Municipality, Kommun in swedish. Municipals are the main subdivision of counties in Sweden, each one with a municipality council.
     * @param listingPackageRecommendation Describes listing package recommendation. If 'none', it means listing haven't been published yet. If 'unknown', it means user not logged in
     * @param listingPackageType This represents the <code>package_type</code> used to describe the package type related to the listing.
     * @param listingPublicationDate Date when the listing was published
     * @param listingReimagineStyleType Describes the different reimagine styles available for a listing
     * @param listingState A property describing the state of a listing, delivered from backend. For example if a listing is member only, its state is considered as pending and premium only as teaser.
     * @param listingStatus This represents the <code>status</code> of the listing attached to the displayed listing.
     * @param listingStreetAddress The street address of the listing which the event is fired from.
     * @param listingTenure Housing tenure type of the listing.
     * @param listingType This represents the <code>object_type</code> of the listing attached to the displayed listing.
     * @param listingUpcomingShowings This property indicates if the listing has any upcoming showings.
     * @param listingVideoStatus If true, the listing from which the event is fired has a video.
     * @param pagePath This property represents the path of a page (i.e. not including the domain). This property has a hierarchical order (if there is relevant data).
     * @param pageTitle Title of the page with the site suffix.
     * @param screenName The current Android screen where the event was triggered.
     * @param listingFee USED FOR RENTALS ONLY. This represents a one-time fee (<code>avgift</code>) attached to the rental listing which we derive from the teaser page. Included in price calculator, fee is AVG voluntary, USUALLY ESTATE AGENCY FEE.
     * @param listingLandArea The land area-size in square meters of the listing from which the event is fired.
     * @param listingLivingArea The living area-size in square meters of the listing from which the event is fired.
     * @param listingOperationCost The monthly cost (<code>driftkostnad</code>) for a normal-sized household (1-3 person) which we derive from the teaser page.
     * @param listingPrice The asking price of the listing from which the event is fired.
     * @param listingRooms Number of rooms in a listing, half rooms are taken into account.
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerId: String,
        contentGroup: ContentGroup,
        elementPosition: Double,
        isNewConstruction: Boolean,
        listing3DStatus: Boolean,
        listingAmenities: Array<String>,
        listingBiddingStarted: Boolean,
        listingCounty: String,
        listingDistricts: Array<String>,
        listingFloorplan: Boolean,
        listingHousingForm: ListingHousingForm,
        listingId: String,
        listingMunicipality: String,
        listingPackageRecommendation: ListingPackageRecommendation,
        listingPackageType: ListingPackageType,
        listingPublicationDate: String,
        listingReimagineStyleType: ListingReimagineStyleType,
        listingState: ListingState,
        listingStatus: ListingStatus,
        listingStreetAddress: String,
        listingTenure: ListingTenure,
        listingType: ListingType,
        listingUpcomingShowings: Boolean,
        listingVideoStatus: Boolean,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
        listingFee: Double?,
        listingLandArea: Double?,
        listingLivingArea: Double?,
        listingOperationCost: Double?,
        listingPrice: Double?,
        listingRooms: Double?
    ) : this() {
        // This string is the event name the properties below are recorded under. Changing it makes
        // these calls show up as a different event.
        this.eventType = "Listing Reimagine Style Clicked"
        // 36 is the count when every nullable value is given: 30 entries that are always added
        // plus the 6 optional numeric ones. With all six null, only 30 entries reach the map. Keep
        // this number in step when adding or removing a property.
        val eventProperties = PropertyListBuilder(36)
        // The keys are added in alphabetical order of their names, and the optional ones are
        // slotted into their alphabetical places. A new key should go in its sorted position so
        // the map's iteration order stays alphabetical.
        eventProperties.add(PairFactory.pair("Broker Agency", brokerAgency))
        // The ids are plain strings with no check, so an empty id is still sent as a property.
        eventProperties.add(PairFactory.pair("Broker Agency Id", brokerAgencyId))
        eventProperties.add(PairFactory.pair("Broker Id", brokerId))
        // Enums are sent as their value string, not the constant name, so renaming a constant
        // leaves the payload unchanged. Editing a value string changes what is recorded.
        eventProperties.add(PairFactory.pair("Content Group", contentGroup.value))
        // The position is passed through unchanged and is not computed here. Using the rules in
        // the parameter docs with offset 40 and limit 20, page = ceil(40 / 20) + 1 = 3 and
        // position = (40 - (3 - 1) * 20) + 1 = 1.
        eventProperties.add(PairFactory.pair("Element Position", elementPosition))
        eventProperties.add(PairFactory.pair("Is New Construction", isNewConstruction))
        // This value is fixed and never comes from a caller. Every event of this type carries the
        // same "analytics,personalization" string.
        eventProperties.add(PairFactory.pair("Legal Purpose", "analytics,personalization"))
        eventProperties.add(PairFactory.pair("Listing 3D Status", listing3DStatus))
        // Unlike the nullable numbers, the amenities array is always added, so an empty array is
        // still sent as a property. It is passed in as is, without copying or filtering.
        eventProperties.add(PairFactory.pair("Listing Amenities", listingAmenities))
        eventProperties.add(PairFactory.pair("Listing Bidding Started", listingBiddingStarted))
        eventProperties.add(PairFactory.pair("Listing County", listingCounty))
        // As with amenities, an empty districts array is still sent and is not dropped.
        eventProperties.add(PairFactory.pair("Listing Districts", listingDistricts))
        // A null fee leaves the "Listing Fee" key out of the event entirely rather than sending it
        // with a null value. Adding an empty ValuePair array contributes nothing. The same rule
        // covers land area, living area, operation cost, price and rooms below.
        eventProperties.addAll(if (listingFee != null) arrayOf(PairFactory.pair("Listing Fee", listingFee)) else arrayOf<Pair<String, Any?>>())
        eventProperties.add(PairFactory.pair("Listing Floorplan", listingFloorplan))
        // Housing form, tenure and type each send their enum's value string. The UNKNOWN and OTHER
        // constants are sent as "unknown" and "other", not omitted.
        eventProperties.add(PairFactory.pair("Listing Housing Form", listingHousingForm.value))
        eventProperties.add(PairFactory.pair("Listing Id", listingId))
        // Land area and living area are checked for null separately, so either one can be present
        // without the other.
        eventProperties.addAll(if (listingLandArea != null) arrayOf(PairFactory.pair("Listing Land Area", listingLandArea)) else arrayOf<Pair<String, Any?>>())
        eventProperties.addAll(if (listingLivingArea != null) arrayOf(PairFactory.pair("Listing Living Area", listingLivingArea)) else arrayOf<Pair<String, Any?>>())
        eventProperties.add(PairFactory.pair("Listing Municipality", listingMunicipality))
        // A null operation cost omits its key the same way as the other optional numbers.
        eventProperties.addAll(if (listingOperationCost != null) arrayOf(PairFactory.pair("Listing Operation Cost", listingOperationCost)) else arrayOf<Pair<String, Any?>>())
        // NA is sent as "_na", which differs from both "none" and "unknown" in
        // ListingPackageRecommendation.
        eventProperties.add(PairFactory.pair("Listing Package Recommendation", listingPackageRecommendation.value))
        eventProperties.add(PairFactory.pair("Listing Package Type", listingPackageType.value))
        // A price of 0.0 is non-null and is still sent. Only null omits "Listing Price".
        eventProperties.addAll(if (listingPrice != null) arrayOf(PairFactory.pair("Listing Price", listingPrice)) else arrayOf<Pair<String, Any?>>())
        // The publication date is passed through as a string and is never parsed or checked for
        // format here.
        eventProperties.add(PairFactory.pair("Listing Publication Date", listingPublicationDate))
        eventProperties.add(PairFactory.pair("Listing Reimagine Style Type", listingReimagineStyleType.value))
        // Rooms is a Double so half rooms can be sent, e.g. 2.5. A null value drops the key.
        eventProperties.addAll(if (listingRooms != null) arrayOf(PairFactory.pair("Listing Rooms", listingRooms)) else arrayOf<Pair<String, Any?>>())
        // State and status are separate enums whose value strings overlap, for example "unknown".
        // Only the key says which one a value belongs to.
        eventProperties.add(PairFactory.pair("Listing State", listingState.value))
        eventProperties.add(PairFactory.pair("Listing Status", listingStatus.value))
        // The street address is sent as given and is not trimmed or checked for emptiness.
        eventProperties.add(PairFactory.pair("Listing Street Address", listingStreetAddress))
        eventProperties.add(PairFactory.pair("Listing Tenure", listingTenure.value))
        eventProperties.add(PairFactory.pair("Listing Type", listingType.value))
        eventProperties.add(PairFactory.pair("Listing Upcoming Showings", listingUpcomingShowings))
        eventProperties.add(PairFactory.pair("Listing Video Status", listingVideoStatus))
        // Page path and title are copied verbatim. An empty string still produces the key.
        eventProperties.add(PairFactory.pair("Page Path", pagePath))
        eventProperties.add(PairFactory.pair("Page Title", pageTitle))
        // ScreenName.NA is sent as "_na". Some value strings are shared with ContentGroup, for
        // example "listing" and "explore_hub", so the key, not the value, tells the two apart.
        eventProperties.add(PairFactory.pair("Screen Name", screenName.value))
        // The array handed to toArray is sized from the builder's actual count, not from the 36
        // given above, so it matches however many optional entries were skipped. Spreading it into
        // mutableMapOf keeps the insertion order of the adds above. If the same key were added
        // twice, the later value would replace the earlier one, so each key must stay unique in
        // this list.
        this.eventProperties = mutableMapOf(*eventProperties.toArray(arrayOfNulls(eventProperties.size)))
    }

    /**
     * Property that will tell to which group that listing belongs to.
     */
    enum class ContentGroup(val value: String) {
        /**
         * Result lists group
         */
        LISTING_SEARCH("listing_search"),

        /**
         * Saved listings groups; listings + brokers
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * Listing details page
         */
        LISTING("listing"),

        /**
         * Alerts for violation of data policies.
         */
        UNKNOWN("unknown"),

        /**
         * Broker detail page
         */
        BROKER("broker"),

        /**
         * Sold listings
         */
        SALE("sale"),

        /**
         * New construction projects
         */
        PROJECT("project"),

        /**
         * My home start page
         */
        MY_HOME("my_home"),

        /**
         * Authenticated pages, excludes onboarding flows (e.g. spontaneous sign-in)
         */
        USER_SETTINGS("user_settings"),

        /**
         * Broker search page
         */
        BROKER_SEARCH("broker_search"),

        /**
         * Login flow, sign-in, forgot password, reset password
         */
        USER_ACCOUNT("user_account"),

        /**
         * Broker Agency search page
         */
        BROKER_AGENCY_SEARCH("broker_agency_search"),

        /**
         * New construction projects abroad
         */
        ABROAD("abroad"),

        /**
         * Seller guide "säljarguide" Premium / Max/ Plus+ pages
         */
        SELLERS_GUIDE("sellers_guide"),

        /**
         * Seller payment flows, "köpflöde"
         */
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),

        /**
         * Home page
         */
        START("start"),

        /**
         * Customer service page, which includes "vilken Plus ska du köpa"
         */
        CUSTOMER_SERVICE("customer_service"),

        /**
         * Cancel subscription page
         */
        CANCEL_SUBSCRIPTION("cancel_subscription"),

        /**
         * Landing page for sellers
         */
        SELLERS_PAGE("sellers_page"),

        /**
         * New construction start pages
         */
        NEW_CONSTRUCTION("new_construction"),

        /**
         * Page for calculating listing price
         */
        PRICE_CALCULATOR("price_calculator"),

        /**
         * Page for the app's services, e.g. save searches and emails
         */
        COMMUNICATION("communication"),

        /**
         * Prefab wizard
         */
        PREFAB("prefab"),

        /**
         * Article page
         */
        ARTICLE("article"),

        /**
         * Verify seller page
         */
        VERIFY_SELLER("verify_seller"),

        /**
         * Discovery lists group
         */
        DISCOVERY("discovery"),

        /**
         * Statistics page for sold listings
         */
        STATISTICS("statistics"),

        /**
         * Achievements page
         */
        ACHIEVEMENT("achievement"),

        /**
         * Page for sitemap
         */
        SITEMAP("sitemap"),

        /**
         * Leaderboard page
         */
        LEADERBOARD("leaderboard"),

        /**
         * 404 error page
         */
        PAGE_NOT_FOUND("page_not_found"),

        /**
         * Broker Agency profile page
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * Everything else
         */
        OTHER("other"),

        /**
         * Login flow after session is expired. After clicking Save & Share.
         */
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),

        /**
         * BRF on listing details page
         */
        LISTING_BRF("listing_brf"),

        /**
         * Search result laying on listing list page, added or redirected from custom listing collections
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * Search result laying on listing list page, added or redirected from default listing collections
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * Explore hub
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * Conversational search
         */
        CONVERSATIONAL_SEARCH("conversational_search"),

        /**
         * Off-market map listings
         */
        OFF_MARKET_MAP("off_market_map"),

        /**
         * Search agent
         */
        SEARCH_AGENT("search_agent"),

        /**
         * Listing history for a specific property
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * BRF details page
         */
        BRF_DETAILS("brf_details")
    }

    /**
     * The housing type that this listing represents. For instance, "apartment".
     */
    enum class ListingHousingForm(val value: String) {
        /**
         * Apartment
         */
        APARTMENT("apartment"),

        /**
         * House
         */
        HOUSE("house"),

        /**
         * Row House
         */
        ROW_HOUSE("row_house"),

        /**
         * Plot
         */
        PLOT("plot"),

        /**
         * Twin House
         */
        TWIN_HOUSE("twin_house"),

        /**
         * Homestead
         */
        HOMESTEAD("homestead"),

        /**
         * Estate without cultivation
         */
        ESTATE_WITHOUT_CULTIVATION("estate_without_cultivation"),

        /**
         * Foresting estate
         */
        FORESTING_ESTATE("foresting_estate"),

        /**
         * Linked House
         */
        LINKED_HOUSE("linked_house"),

        /**
         * Terraced House
         */
        TERRACED_HOUSE("terraced_house"),

        /**
         * Vacation Home
         */
        VACATION_HOME("vacation_home"),

        /**
         * Winterized Vacation Home
         */
        WINTERIZED_VACATION_HOME("winterized_vacation_home"),

        /**
         * Agricultural Estate
         */
        AGRICULTURAL_ESTATE("agricultural_estate"),

        /**
         * Other
         */
        OTHER("other"),

        /**
         * Unknown
         */
        UNKNOWN("unknown"),

        /**
         * Vacation House
         */
        VACATION_HOUSE("vacation_house")
    }

    /**
     * Describes listing package recommendation. If 'none', it means listing haven't been published yet. If 'unknown', it means user not logged in
     */
    enum class ListingPackageRecommendation(val value: String) {
        /**
         * Premium
         */
        PREMIUM("premium"),

        /**
         * Max
         */
        MAX("max"),

        /**
         * Plus
         */
        PLUS("plus"),

        /**
         * Unknown
         */
        UNKNOWN("unknown"),

        /**
         * None
         */
        NONE("none"),

        /**
         * NA
         */
        NA("_na")
    }

    /**
     * This represents the <code>package_type</code> used to describe the package type related to the listing.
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
        TEASER("teaser")
    }

    /**
     * Describes the different reimagine styles available for a listing
     */
    enum class ListingReimagineStyleType(val value: String) {
        /**
         * Empty room
         */
        EMPTY_ROOM("empty_room"),

        /**
         * Scandinavian
         */
        SCANDINAVIAN("scandinavian"),

        /**
         * Original
         */
        ORIGINAL("original")
    }

    /**
     * A property describing the state of a listing, delivered from backend. For example if a listing is member only, its state is considered as pending and premium only as teaser.
     */
    enum class ListingState(val value: String) {
        /**
         * Deactivated
         */
        DEACTIVATED("deactivated"),

        /**
         * Deactivated Before Showing
         */
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),

        /**
         * Active
         */
        ACTIVE("active"),

        /**
         * Unknown
         */
        UNKNOWN("unknown"),

        /**
         * Pending
         */
        PENDING("pending")
    }

    /**
     * This represents the <code>status</code> of the listing attached to the displayed listing.
     */
    enum class ListingStatus(val value: String) {
        /**
         * For Sale
         */
        FOR_SALE("for_sale"),

        /**
         * upcoming
         */
        UPCOMING("upcoming"),

        /**
         * Sale
         */
        SALE("sale"),

        /**
         * Unknown
         */
        UNKNOWN("unknown"),

        /**
         * Removed
         */
        REMOVED("removed"),

        /**
         * Teaser
         */
        TEASER("teaser")
    }

    /**
     * Housing tenure type of the listing.
     */
    enum class ListingTenure(val value: String) {
        /**
         * Tenant Ownership
         */
        TENANT_OWNERSHIP("tenant_ownership"),

        /**
         * Owned
         */
        OWNED("owned"),

        /**
         * Share Of Association
         */
        SHARE_OF_ASSOCIATION("share_of_association"),

        /**
         * Time Shared
         */
        TIME_SHARED("time_shared"),

        /**
         * Site Leasehold
         */
        SITE_LEASEHOLD("site_leasehold"),

        /**
         * Other
         */
        OTHER("other"),

        /**
         * Unknown
         */
        UNKNOWN("unknown"),

        /**
         * Rental
         */
        RENTAL("rental")
    }

    /**
     * This represents the <code>object_type</code> of the listing attached to the displayed listing.
     */
    enum class ListingType(val value: String) {
        /**
         * Common Listing
         */
        COMMON_LISTING("common_listing"),

        /**
         * Project
         */
        PROJECT("project"),

        /**
         * Project Unit
         */
        PROJECT_UNIT("project_unit"),

        /**
         * Unknown
         */
        UNKNOWN("unknown")
    }

    /**
     * The current Android screen where the event was triggered.
     */
    enum class ScreenName(val value: String) {
        /**
         * Listing details page
         */
        LISTING("listing"),

        /**
         * List of active listings for sale search page
         */
        FOR_SALE_RESULT_LIST("for_sale_result_list"),

        /**
         * Map with active listings for sale
         */
        FOR_SALE_RESULT_MAP("for_sale_result_map"),

        /**
         * List of upcoming sales search page
         */
        UPCOMING_RESULT_LIST("upcoming_result_list"),

        /**
         * Map with upcoming sale listings
         */
        UPCOMING_RESULT_MAP("upcoming_result_map"),

        /**
         * List of sold listings
         */
        SALE_RESULT_LIST("sale_result_list"),

        /**
         * Map with sold listings
         */
        SALE_RESULT_MAP("sale_result_map"),

        /**
         * Saved listings section on the personal section screen
         */
        SAVED_LISTINGS("saved_listings"),

        /**
         * Map screen displaying all saved listings on the personal section screen
         */
        LISTING_MAP("listing_map"),

        /**
         * Sale listing details page
         */
        SALE_LISTING("sale_listing"),

        /**
         * Project details page
         */
        PROJECT("project"),

        /**
         * My home start page
         */
        MY_HOME_START("my_home_start"),

        /**
         * Main screen to add valuation and view my property
         */
        MY_HOME_VALUATION("my_home_valuation"),

        /**
         * Parent of my property registration flow
         */
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),

        /**
         * Broker agency upcoming listings page
         */
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),

        /**
         * Save search form (Edit mode)
         */
        SAVE_SEARCH_EDIT("save_search_edit"),

        /**
         * Valuation registration step (create/update valuation)
         */
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),

        /**
         * Broker search option screen
         */
        BROKER_SEARCH_FILTER("broker_search_filter"),

        /**
         * Broker agency unsold listings page
         */
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),

        /**
         * Main page for the personal section
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * Saved searches page in the personal section
         */
        SAVED_SEARCHES("saved_searches"),

        /**
         * Listing image gallery
         */
        LISTING_IMAGE_GALLERY("listing_image_gallery"),

        /**
         * Broker search page
         */
        BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),

        /**
         * Floor plan screen
         */
        LISTING_FLOORPLAN("listing_floorplan"),

        /**
         * Account settings
         */
        ACCOUNT_SETTINGS("account_settings"),

        /**
         * Reset password screen
         */
        RESET_PASSWORD("reset_password"),

        /**
         * Save search form (New mode)
         */
        SAVE_SEARCH_FORM("save_search_form"),

        /**
         * Broker Profile's unsold listings page
         */
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),

        /**
         * Create account page
         */
        CREATE_ACCOUNT("create_account"),

        /**
         * Options for sale subscription on new broker
         */
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),

        /**
         * Map screen displaying all saved listings on the personal section screen
         */
        SAVED_LISTINGS_MAP("saved_listings_map"),

        /**
         * View consent dialog
         */
        CONSENT_DIALOGUE("consent_dialogue"),

        /**
         * Bottom sheet dialog for consent manager
         */
        CONSENT_MY_CHOICES("consent_my_choices"),

        /**
         * Broker profile's sold listings page
         */
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),

        /**
         * My home section
         */
        MY_TORLENOR_START("my_torlenor_start"),

        /**
         * Broker profile page
         */
        BROKER_PROFILE("broker_profile"),

        /**
         * My home section
         */
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),

        /**
         * Broker agency profile page
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * Search history page
         */
        SEARCH_HISTORY("search_history"),

        /**
         * Broker profile's upcoming listings page
         */
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),

        /**
         * Screen with stream video
         */
        LIVE_STREAM("live_stream"),

        /**
         * Broker agency search page
         */
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),

        /**
         * Save search form
         */
        SEARCH_FILTER_FORM("search_filter_form"),

        /**
         * Broker agency unsold listings page
         */
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),

        /**
         * Broker Agency's brokers page
         */
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),

        /**
         * NA
         */
        NA("_na"),

        /**
         * Licenses screen
         */
        LICENSES("licenses"),

        /**
         * Sale map result list screen
         */
        SALE_LISTING_MAP("sale_listing_map"),

        /**
         * Delete Account Page
         */
        DELETE_ACCOUNT("delete_account"),

        /**
         * Modal to add listings to a collection
         */
        JOIN_LISTING_COLLECTION("join_listing_collection"),

        /**
         * Provider - Address step
         */
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),

        /**
         * Provider - Apartment step
         */
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),

        /**
         * Provider - Preview step
         */
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),

        /**
         * Provider - No valuation step
         */
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),

        /**
         * Provider - I can't find my apartment step
         */
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),

        /**
         * Provider - Info popup step
         */
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),

        /**
         * Provider - Add rooms step
         */
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),

        /**
         * Provider - Add plot area step
         */
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),

        /**
         * Provider - Add optional area step
         */
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),

        /**
         * Provider - Add bathroom condition step
         */
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),

        /**
         * Provider - Add kitchen condition step
         */
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),

        /**
         * Provider - Add other rooms condition step
         */
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),

        /**
         * Provider - Add list with living areas step
         */
        MY_HOME_LIST("my_home_list"),

        /**
         * Provider - Add construction year step
         */
        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),

        /**
         * Provider - Add monthly fee step
         */
        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),

        /**
         * Provider - Add submitted step
         */
        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),

        /**
         * Search result laying on listing details, added or redirected from custom listing collections
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * Search result laying on listing details, added or redirected from default listing collections
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * Explore hub page
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * Screen shown when the user needs to activate push notifications in their device's OS settings.
         */
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),

        /**
         * Listing history for a specific property
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * Provider - Follow Intent step
         */
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),

        /**
         * Off market listing details page
         */
        OFF_MARKET_DETAILS("off_market_details"),

        /**
         * Brf details page
         */
        BRF_DETAILS("brf_details")
    }
}
