/*
 * Builds one Amplitude analytics event, "Sale Listing Broker Clicked", as a BaseEvent subclass.
 * The nested enums fix the allowed string for each categorical property, and the secondary
 * constructor fills in the event. It sets the event type, then builds the eventProperties map in
 * one pass. Enums are reduced to their value strings, while strings, booleans and arrays go in
 * unchanged. Nullable numbers are added only when present. Nothing is shared between instances,
 * and the only required order is the constructor's own: delegate to this(), then assign.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The no-argument primary constructor leaves eventType and eventProperties at whatever BaseEvent
 * sets. Only the secondary constructor below assigns them, after delegating here through this().
 */
class SaleListingBrokerClicked() : BaseEvent() {
    /**
     * Only value is written to the event, under "Broker Entity", so renaming a constant changes
     * nothing that is sent, while editing its string does.
     */
    enum class BrokerEntity(val value: String) {
        BROKER("broker"),
        BROKER_AGENCY("broker_agency");
    }

    /**
     * Sent as "Broker Promo Type". Callers must pick one of these two constants, so no free-form
     * promotion type can reach the event.
     */
    enum class BrokerPromoType(val value: String) {
        BASIC("basic"),
        UPGRADED("upgraded");
    }

    /**
     * Sent under "Content Group" as the value string. Several strings here also appear in other
     * enums, for example "broker" and "sale", but the separate types keep a ContentGroup from
     * being passed where a ScreenName or ListingStatus is expected.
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
        BRF_DETAILS("brf_details");
    }

    /**
     * VACATION_HOME and VACATION_HOUSE are distinct constants with distinct strings, so the event
     * records whichever one the caller picks. Choosing between them matters for what reaches the
     * data.
     */
    enum class ListingHousingForm(val value: String) {
        APARTMENT("apartment"),
        HOUSE("house"),
        ROW_HOUSE("row_house"),
        PLOT("plot"),
        TWIN_HOUSE("twin_house"),
        HOMESTEAD("homestead"),
        ESTATE_WITHOUT_CULTIVATION("estate_without_cultivation"),
        FORESTING_ESTATE("foresting_estate"),
        LINKED_HOUSE("linked_house"),
        TERRACED_HOUSE("terraced_house"),
        VACATION_HOME("vacation_home"),
        WINTERIZED_VACATION_HOME("winterized_vacation_home"),
        AGRICULTURAL_ESTATE("agricultural_estate"),
        OTHER("other"),
        UNKNOWN("unknown"),
        VACATION_HOUSE("vacation_house");
    }

    /**
     * Sent under "Listing Status". SALE here is a separate constant from ContentGroup.SALE, even
     * though both send "sale".
     */
    enum class ListingStatus(val value: String) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser");
    }

    /**
     * Sent under "Listing Tenure" as the lowercase value string, for example OWNED sends "owned".
     */
    enum class ListingTenure(val value: String) {
        TENANT_OWNERSHIP("tenant_ownership"),
        OWNED("owned"),
        SHARE_OF_ASSOCIATION("share_of_association"),
        TIME_SHARED("time_shared"),
        SITE_LEASEHOLD("site_leasehold"),
        OTHER("other"),
        UNKNOWN("unknown"),
        RENTAL("rental");
    }

    /**
     * Sent under "Screen Name". Most constants send their own name in lowercase, but NA sends
     * "_na" with a leading underscore, not "na".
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
        /**
         * The wrapped argument is still one string literal; it was split over lines only for
         * length.
         */
        BROKER_AGENCY_SEARCH_RESULT_LIST(
            "broker_agency_search_result_list"
        ),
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
        EXPLORE_HUB("explore_hub"),
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),
        OFF_MARKET_DETAILS("off_market_details"),
        BRF_DETAILS("brf_details");

    }

    /**
     * @param brokerAgency Broker Agency name.
     * @param brokerAgencyId Broker Agency id.
     * @param brokerEntity Is this an broker or broker agency that was clicked.
     * @param brokerId Broker id.
     * @param brokerPromoType Broker promotion type for listed object.
     * @param contentGroup Section of app showing the event
     * @param listingAmenities List of amenity types available on the listing.
     * @param listingCounty Listing county.
     * @param listingDistricts List of district names.
     * @param listingFloorplan Does the listing have a floorplan.
     * @param listingHousingForm Listing housing form.
     * @param listingId Listing ID.
     * @param listingMunicipality Listing municipality.
     * @param listingSoldAtDate Date when the sale listing was sold.
     * @param listingStatus Listing status.
     * @param listingStreetAddress Listing street address.
     * @param listingTenure Listing tenure.
     * @param pagePath Page path.
     * @param pageTitle Title of the page.
     * @param saleListingId Sale Listing id.
     * @param screenName Screen name where the event takes place.
     * @param listingFee Listing fee; left out of the properties when null.
     * @param listingLandArea Land area of the property; left out when null.
     * @param listingLivingArea Living area of the property; left out when null.
     * @param listingOperationCost Listing operation cost; left out when null.
     * @param listingPrice Listing asking price; left out when null.
     * @param listingRooms Number of rooms for the listing; left out when null.
     * @param listingSupplementalArea Supplemental area of the property; left out when null.
     * @param saleListingSellingPrice Sale Listing selling price; left out when null.
     * @param saleListingSellingPricePerM2 Sale Listing selling price per m²; left out when null.
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerEntity: BrokerEntity,
        brokerId: String,
        brokerPromoType: BrokerPromoType,
        contentGroup: ContentGroup,
        listingAmenities: Array<String>,
        listingCounty: String,
        listingDistricts: Array<String>,
        listingFloorplan: Boolean,
        listingHousingForm: ListingHousingForm,
        listingId: String,
        listingMunicipality: String,
        listingSoldAtDate: String,
        listingStatus: ListingStatus,
        listingStreetAddress: String,
        listingTenure: ListingTenure,
        pagePath: String,
        pageTitle: String,
        saleListingId: String,
        screenName: ScreenName,
        listingFee: Double? = null,
        listingLandArea: Double? = null,
        listingLivingArea: Double? = null,
        listingOperationCost: Double? = null,
        listingPrice: Double? = null,
        listingRooms: Double? = null,
        listingSupplementalArea: Double? = null,
        saleListingSellingPrice: Double? = null,
        saleListingSellingPricePerM2: Double? = null
    ) : this() {
        // This string is the event name recorded for every instance built through this
        // constructor. It is assigned after this() returns, because the primary constructor does
        // not set it.
        eventType = "Sale Listing Broker Clicked"

        // All pairs go into one list, the list becomes an array, and that array is spread into
        // mutableMapOf's varargs, so every key is inserted in the order written. The keys here are
        // all distinct, so none overwrites another. With a repeated key, the later pair would
        // replace the earlier value in the map. Values have mixed types: String, Boolean,
        // Array<String> and Double. "Legal Purpose" is always the single comma-joined string
        // "analytics,marketing", never an array. The two array arguments are stored as the arrays
        // themselves, not joined into text.
        eventProperties = mutableMapOf(
            *listOf(
                Pair("Broker Agency", brokerAgency),
                Pair("Broker Agency Id", brokerAgencyId),
                Pair("Broker Entity", brokerEntity.value),
                Pair("Broker Id", brokerId),
                Pair("Broker Promo Type", brokerPromoType.value),
                Pair("Content Group", contentGroup.value),
                Pair("Legal Purpose", "analytics,marketing"),
                Pair("Listing Amenities", listingAmenities),
                Pair("Listing County", listingCounty),
                Pair("Listing Districts", listingDistricts),
                *listOfNotNull(
                    listingFee?.let { Pair("Listing Fee", it) }
                ).toTypedArray(),
                Pair("Listing Floorplan", listingFloorplan),
                Pair("Listing Housing Form", listingHousingForm.value),
                Pair("Listing Id", listingId),
                *listOfNotNull(
                    listingLandArea?.let { Pair("Listing Land Area", it) }
                ).toTypedArray(),
                *listOfNotNull(
                    listingLivingArea?.let {
                        // This is the pattern used for every nullable number. When
                        // listingLivingArea is null, let yields null, listOfNotNull returns an
                        // empty list, and spreading it adds no pair, so the key is absent rather
                        // than mapped to null. For example, 54.5 adds ("Listing Living Area",
                        // 54.5), while null adds nothing. Each value is added as given, with no
                        // range or sign check.
                        Pair(
                            "Listing Living Area",
                            it
                        )
                    }
                ).toTypedArray(),
                Pair("Listing Municipality", listingMunicipality),
                *listOfNotNull(
                    listingOperationCost?.let {
                        // Handled the same way as the other nullable numbers. A value of 0.0 is
                        // not null, so it is still sent as "Listing Operation Cost" = 0.0. Only
                        // null leaves the key out.
                        Pair(
                            "Listing Operation Cost",
                            it
                        )
                    }
                ).toTypedArray(),
                *listOfNotNull(
                    listingPrice?.let { Pair("Listing Price", it) }
                ).toTypedArray(),
                *listOfNotNull(
                    listingRooms?.let { Pair("Listing Rooms", it) }
                ).toTypedArray(),
                Pair("Listing Sold At Date", listingSoldAtDate),
                Pair("Listing Status", listingStatus.value),
                Pair("Listing Street Address", listingStreetAddress),
                *listOfNotNull(
                    listingSupplementalArea?.let {
                        // The supplemental area is independent of the living and land areas. Each
                        // of the three keys appears only when its own argument is non-null, so any
                        // combination of them may be present.
                        Pair(
                            "Listing Supplemental Area",
                            it
                        )
                    }
                ).toTypedArray(),
                Pair("Listing Tenure", listingTenure.value),
                Pair("Page Path", pagePath),
                Pair("Page Title", pageTitle),
                Pair("Sale Listing Id", saleListingId),
                *listOfNotNull(
                    saleListingSellingPrice?.let {
                        // Added separately from "Listing Price". Both, either or neither may be
                        // present, depending only on which arguments are null. The constructor
                        // never derives one price from the other.
                        Pair(
                            "Sale Listing Selling Price",
                            it
                        )
                    }
                ).toTypedArray(),
                *listOfNotNull(
                    saleListingSellingPricePerM2?.let {
                        // The per-square-metre price is taken as passed and is not computed from
                        // the other fields. For example, a selling price of 3000000.0 with a
                        // living area of 60.0 does not produce 50000.0 here. If the caller leaves
                        // this argument null, the key is simply absent.
                        Pair(
                            "Sale Listing Selling Price Per M2",
                            it
                        )
                    }
                ).toTypedArray(),
                Pair("Screen Name", screenName.value)
            ).toTypedArray()
        )
    }
}
