package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Tracking event sent when a broker contact form is opened from a sale listing. The no-argument
 * primary constructor sets neither the event type nor any properties here; only the secondary
 * constructor below fills them in, so callers that want a complete event must use that one. Each
 * nested enum carries a `value` string, and that string, not the Kotlin constant name, is what
 * goes into the properties. Renaming a constant changes nothing that is sent, but editing a
 * `value` string changes the reported data.
 */
class SaleListingBrokerContactFormOpened() : BaseEvent() {

    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerEntity: SaleListingBrokerContactFormOpened.BrokerEntity,
        brokerId: String,
        contactType: SaleListingBrokerContactFormOpened.ContactType,
        contentGroup: SaleListingBrokerContactFormOpened.ContentGroup,
        formCategory: SaleListingBrokerContactFormOpened.FormCategory,
        formContext: SaleListingBrokerContactFormOpened.FormContext,
        formIdentifier: SaleListingBrokerContactFormOpened.FormIdentifier,
        listingAmenities: Array<String>,
        listingCounty: String,
        listingDistricts: Array<String>,
        listingFloorplan: kotlin.Boolean,
        listingHousingForm: SaleListingBrokerContactFormOpened.ListingHousingForm,
        listingId: String,
        listingMunicipality: String,
        listingSoldAtDate: String,
        listingStatus: SaleListingBrokerContactFormOpened.ListingStatus,
        listingStreetAddress: String,
        listingTenure: SaleListingBrokerContactFormOpened.ListingTenure,
        pagePath: String,
        pageTitle: String,
        saleListingId: String,
        screenName: SaleListingBrokerContactFormOpened.ScreenName,
        listingFee: kotlin.Double?,
        listingLandArea: kotlin.Double?,
        listingLivingArea: kotlin.Double?,
        listingOperationCost: kotlin.Double?,
        listingPrice: kotlin.Double?,
        listingRooms: kotlin.Double?,
        listingSupplementalArea: kotlin.Double?,
        saleListingSellingPrice: kotlin.Double?,
        saleListingSellingPricePerM2: kotlin.Double?
    ) : this() {
        // This exact string is the event name. A change in case, spacing or wording produces a
        // different event rather than a renamed one, so it must stay in step with whatever
        // receives these events.
        eventType = "Sale Listing Broker Contact Form Opened"
        // Optional numeric properties are only included when a value is given
        eventProperties = mutableMapOf<String, Any?>(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Entity" to brokerEntity.value,
            "Broker Id" to brokerId,
            "Contact Type" to contactType.value,
            "Content Group" to contentGroup.value,
            "Form Category" to formCategory.value,
            "Form Context" to formContext.value,
            "Form Identifier" to formIdentifier.value,
            "Legal Purpose" to "analytics,marketing",
            "Listing Amenities" to listingAmenities,
            "Listing County" to listingCounty,
            "Listing Districts" to listingDistricts,
            *(if (listingFee == null) arrayOf<Pair<String, Any>>() else arrayOf<Pair<String, Any>>("Listing Fee" to listingFee)),
            "Listing Floorplan" to listingFloorplan,
            "Listing Housing Form" to listingHousingForm.value,
            "Listing Id" to listingId,
            *(if (listingLandArea == null) arrayOf<Pair<String, Any>>() else arrayOf<Pair<String, Any>>("Listing Land Area" to listingLandArea)),
            *(if (listingLivingArea == null) arrayOf<Pair<String, Any>>() else arrayOf<Pair<String, Any>>("Listing Living Area" to listingLivingArea)),
            "Listing Municipality" to listingMunicipality,
            *(if (listingOperationCost == null) arrayOf<Pair<String, Any>>() else arrayOf<Pair<String, Any>>("Listing Operation Cost" to listingOperationCost)),
            *(if (listingPrice == null) arrayOf<Pair<String, Any>>() else arrayOf<Pair<String, Any>>("Listing Price" to listingPrice)),
            *(if (listingRooms == null) arrayOf<Pair<String, Any>>() else arrayOf<Pair<String, Any>>("Listing Rooms" to listingRooms)),
            "Listing Sold At Date" to listingSoldAtDate,
            "Listing Status" to listingStatus.value,
            "Listing Street Address" to listingStreetAddress,
            *(if (listingSupplementalArea == null) arrayOf<Pair<String, Any>>() else arrayOf<Pair<String, Any>>(
                "Listing Supplemental Area" to listingSupplementalArea
            )),
            "Listing Tenure" to listingTenure.value,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Sale Listing Id" to saleListingId,
            *(if (saleListingSellingPrice == null) arrayOf<Pair<String, Any>>() else arrayOf<Pair<String, Any>>(
                "Sale Listing Selling Price" to saleListingSellingPrice
            )),
            *(if (saleListingSellingPricePerM2 == null) arrayOf<Pair<String, Any>>() else arrayOf<Pair<String, Any>>(
                "Sale Listing Selling Price Per M2" to saleListingSellingPricePerM2
            )),
            "Screen Name" to screenName.value,
        )
    }

    /**
     * Whether broker is indicated as a broker or broker agency
     */
    enum class BrokerEntity(val value: kotlin.String) {
        /**
         * The broker value
         */
        BROKER("broker"),

        /**
         * The broker_agency value
         */
        BROKER_AGENCY("broker_agency");
    }

    /**
     * Indicate what type of contact method the stakeholder has used
     */
    enum class ContactType(val value: kotlin.String) {
        /**
         * The show_email value
         */
        SHOW_EMAIL("show_email"),

        /**
         * The show_phone_number value
         */
        SHOW_PHONE_NUMBER("show_phone_number"),

        /**
         * The phone value
         */
        PHONE("phone"),

        /**
         * The email value
         */
        EMAIL("email"),

        /**
         * The show_contact_info value
         */
        SHOW_CONTACT_INFO("show_contact_info"),

        /**
         * The sms value
         */
        SMS("sms"),

        /**
         * The open_form value
         */
        OPEN_FORM("open_form"),

        /**
         * The submit_form value
         */
        SUBMIT_FORM("submit_form");
    }

    /**
     * The group to which the screen belongs
     */
    enum class ContentGroup(val value: kotlin.String) {
        /**
         * The listing_search value
         */
        LISTING_SEARCH("listing_search"),

        /**
         * The my_torlenor value. It is sent as "my_torlenor" whenever this content group is passed to
         * the constructor.
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * The listing value
         */
        LISTING("listing"),

        /**
         * The unknown value
         */
        UNKNOWN("unknown"),

        /**
         * The broker value
         */
        BROKER("broker"),

        /**
         * The sale value
         */
        SALE("sale"),

        /**
         * The project value
         */
        PROJECT("project"),

        /**
         * The my_home value
         */
        MY_HOME("my_home"),

        /**
         * The user_settings value
         */
        USER_SETTINGS("user_settings"),

        /**
         * The broker_search value
         */
        BROKER_SEARCH("broker_search"),

        /**
         * The user_account value
         */
        USER_ACCOUNT("user_account"),

        /**
         * The broker_agency_search value
         */
        BROKER_AGENCY_SEARCH("broker_agency_search"),

        /**
         * The abroad value
         */
        ABROAD("abroad"),

        /**
         * The sellers_guide value
         */
        SELLERS_GUIDE("sellers_guide"),

        /**
         * The sellers_payment_flow value
         */
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),

        /**
         * The start value
         */
        START("start"),

        /**
         * The customer_service value
         */
        CUSTOMER_SERVICE("customer_service"),

        /**
         * The cancel_subscription value
         */
        CANCEL_SUBSCRIPTION("cancel_subscription"),

        /**
         * The sellers_page value
         */
        SELLERS_PAGE("sellers_page"),

        /**
         * The new_construction value
         */
        NEW_CONSTRUCTION("new_construction"),

        /**
         * The price_calculator value
         */
        PRICE_CALCULATOR("price_calculator"),

        /**
         * The communication value
         */
        COMMUNICATION("communication"),

        /**
         * The prefab value
         */
        PREFAB("prefab"),

        /**
         * The article value
         */
        ARTICLE("article"),

        /**
         * The verify_seller value
         */
        VERIFY_SELLER("verify_seller"),

        /**
         * The discovery value
         */
        DISCOVERY("discovery"),

        /**
         * The statistics value
         */
        STATISTICS("statistics"),

        /**
         * The achievement value
         */
        ACHIEVEMENT("achievement"),

        /**
         * The sitemap value
         */
        SITEMAP("sitemap"),

        /**
         * The leaderboard value
         */
        LEADERBOARD("leaderboard"),

        /**
         * The page_not_found value
         */
        PAGE_NOT_FOUND("page_not_found"),

        /**
         * The broker_agency value
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * The other value
         */
        OTHER("other"),

        /**
         * The expired_session_relogin value
         */
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),

        /**
         * The listing_brf value
         */
        LISTING_BRF("listing_brf"),

        /**
         * The listing_collection_custom value
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * The listing_collection_default value
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * The explore_hub value
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * The conversational_search value
         */
        CONVERSATIONAL_SEARCH("conversational_search"),

        /**
         * The off_market_map value
         */
        OFF_MARKET_MAP("off_market_map"),

        /**
         * The search_agent value
         */
        SEARCH_AGENT("search_agent"),

        /**
         * The listing_sale_history value
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * The brf_details value
         */
        BRF_DETAILS("brf_details");
    }

    /**
     * Name of form category
     */
    enum class FormCategory(val value: kotlin.String) {
        /**
         * The broker_agency_contact value
         */
        BROKER_AGENCY_CONTACT("broker_agency_contact"),

        /**
         * The broker_contact value
         */
        BROKER_CONTACT("broker_contact"),

        /**
         * The my_home_registration_flow value
         */
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),

        /**
         * The saved_searches value
         */
        SAVED_SEARCHES("saved_searches"),

        /**
         * The listing value
         */
        LISTING("listing"),

        /**
         * The my_home value
         */
        MY_HOME("my_home"),

        /**
         * The search value
         */
        SEARCH("search"),

        /**
         * The payment value
         */
        PAYMENT("payment"),

        /**
         * The vas value
         */
        VAS("vas"),

        /**
         * The other value
         */
        OTHER("other"),

        /**
         * The price_calculator value
         */
        PRICE_CALCULATOR("price_calculator"),

        /**
         * The sellers_page value
         */
        SELLERS_PAGE("sellers_page"),

        /**
         * The my_home_additional_info_flow value
         */
        MY_HOME_ADDITIONAL_INFO_FLOW("my_home_additional_info_flow");
    }

    /**
     * Name of form context
     */
    enum class FormContext(val value: kotlin.String) {
        /**
         * The broker_agency_profile value
         */
        BROKER_AGENCY_PROFILE("broker_agency_profile"),

        /**
         * The broker_profile value
         */
        BROKER_PROFILE("broker_profile"),

        /**
         * The my_home value
         */
        MY_HOME("my_home"),

        /**
         * The for_sale_list value
         */
        FOR_SALE_LIST("for_sale_list"),

        /**
         * The for_sale_map value
         */
        FOR_SALE_MAP("for_sale_map"),

        /**
         * The my_torlenor value. It is sent as "my_torlenor" under "Form Context". The same string
         * also appears in ContentGroup and ScreenName, and each is a separate constant in its own
         * enum.
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * The search_filter value
         */
        SEARCH_FILTER("search_filter"),

        /**
         * The broker_section value
         */
        BROKER_SECTION("broker_section"),

        /**
         * The listing value
         */
        LISTING("listing"),

        /**
         * The sticky_broker_section value
         */
        STICKY_BROKER_SECTION("sticky_broker_section"),

        /**
         * The for_sale_list_end value
         */
        FOR_SALE_LIST_END("for_sale_list_end"),

        /**
         * The payment_option value
         */
        PAYMENT_OPTION("payment_option"),

        /**
         * The package_selection value
         */
        PACKAGE_SELECTION("package_selection"),

        /**
         * The request_receipt_button value
         */
        REQUEST_RECEIPT_BUTTON("request_receipt_button"),

        /**
         * The save_search_button value
         */
        SAVE_SEARCH_BUTTON("save_search_button"),

        /**
         * The save_search_sticky value
         */
        SAVE_SEARCH_STICKY("save_search_sticky"),

        /**
         * The survey value
         */
        SURVEY("survey"),

        /**
         * The unsubscribe_valuation_email value
         */
        UNSUBSCRIBE_VALUATION_EMAIL("unsubscribe_valuation_email"),

        /**
         * The other value
         */
        OTHER("other"),

        /**
         * The broker_agency_section value
         */
        BROKER_AGENCY_SECTION("broker_agency_section");
    }

    /**
     * Name of form
     */
    enum class FormIdentifier(val value: kotlin.String) {
        /**
         * The buying_intention value
         */
        BUYING_INTENTION("buying_intention"),

        /**
         * The other_intention value
         */
        OTHER_INTENTION("other_intention"),

        /**
         * The selling_intention value
         */
        SELLING_INTENTION("selling_intention"),

        /**
         * The edit_home value
         */
        EDIT_HOME("edit_home"),

        /**
         * The new_home value
         */
        NEW_HOME("new_home"),

        /**
         * The replace_home value
         */
        REPLACE_HOME("replace_home"),

        /**
         * The save_search value
         */
        SAVE_SEARCH("save_search"),

        /**
         * The for_sale_listing value
         */
        FOR_SALE_LISTING("for_sale_listing"),

        /**
         * The upcoming_listing value
         */
        UPCOMING_LISTING("upcoming_listing"),

        /**
         * The watch_selling_price value
         */
        WATCH_SELLING_PRICE("watch_selling_price"),

        /**
         * The valuation_feedback value
         */
        VALUATION_FEEDBACK("valuation_feedback"),

        /**
         * The sale_listing value
         */
        SALE_LISTING("sale_listing"),

        /**
         * The payment_method_invoice value
         */
        PAYMENT_METHOD_INVOICE("payment_method_invoice"),

        /**
         * The max_upgrade_flow value
         */
        MAX_UPGRADE_FLOW("max_upgrade_flow"),

        /**
         * The plus_upgrade_flow value
         */
        PLUS_UPGRADE_FLOW("plus_upgrade_flow"),

        /**
         * The premium_upgrade_flow value
         */
        PREMIUM_UPGRADE_FLOW("premium_upgrade_flow"),

        /**
         * The renewal_flow value
         */
        RENEWAL_FLOW("renewal_flow"),

        /**
         * The toplisting_flow value
         */
        TOPLISTING_FLOW("toplisting_flow"),

        /**
         * The request_receipts value
         */
        REQUEST_RECEIPTS("request_receipts"),

        /**
         * The kpi_survey value
         */
        KPI_SURVEY("kpi_survey"),

        /**
         * The unsubscribe_valuation_email value
         */
        UNSUBSCRIBE_VALUATION_EMAIL("unsubscribe_valuation_email"),

        /**
         * The price_calculator value
         */
        PRICE_CALCULATOR("price_calculator"),

        /**
         * The _na value
         */
        NA("_na"),

        /**
         * The initial_purchase_flow value
         */
        INITIAL_PURCHASE_FLOW("initial_purchase_flow"),

        /**
         * The upgrade_flow value
         */
        UPGRADE_FLOW("upgrade_flow"),

        /**
         * The deactivated_before_showing value
         */
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),

        /**
         * The additional_information value
         */
        ADDITIONAL_INFORMATION("additional_information"),

        /**
         * The my_home_valuation_broker_contact value
         */
        MY_HOME_VALUATION_BROKER_CONTACT("my_home_valuation_broker_contact"),

        /**
         * The test_the_market_seller_flow value
         */
        TEST_THE_MARKET_SELLER_FLOW("test_the_market_seller_flow"),

        /**
         * The test_the_market_buyer_flow value
         */
        TEST_THE_MARKET_BUYER_FLOW("test_the_market_buyer_flow");
    }

    /**
     * The housing form of the listing.
     */
    enum class ListingHousingForm(val value: kotlin.String) {
        /**
         * The apartment value
         */
        APARTMENT("apartment"),

        /**
         * The house value
         */
        HOUSE("house"),

        /**
         * The row_house value
         */
        ROW_HOUSE("row_house"),

        /**
         * The plot value
         */
        PLOT("plot"),

        /**
         * The twin_house value
         */
        TWIN_HOUSE("twin_house"),

        /**
         * The homestead value
         */
        HOMESTEAD("homestead"),

        /**
         * The estate_without_cultivation value
         */
        ESTATE_WITHOUT_CULTIVATION("estate_without_cultivation"),

        /**
         * The foresting_estate value
         */
        FORESTING_ESTATE("foresting_estate"),

        /**
         * The linked_house value
         */
        LINKED_HOUSE("linked_house"),

        /**
         * The terraced_house value
         */
        TERRACED_HOUSE("terraced_house"),

        /**
         * The vacation_home value
         */
        VACATION_HOME("vacation_home"),

        /**
         * The winterized_vacation_home value
         */
        WINTERIZED_VACATION_HOME("winterized_vacation_home"),

        /**
         * The agricultural_estate value
         */
        AGRICULTURAL_ESTATE("agricultural_estate"),

        /**
         * The other value
         */
        OTHER("other"),

        /**
         * The unknown value
         */
        UNKNOWN("unknown"),

        /**
         * The vacation_house value
         */
        VACATION_HOUSE("vacation_house");
    }

    /**
     * The status of current listing viewed by user.
     */
    enum class ListingStatus(val value: kotlin.String) {
        /**
         * The for_sale value
         */
        FOR_SALE("for_sale"),

        /**
         * The upcoming value
         */
        UPCOMING("upcoming"),

        /**
         * The sale value
         */
        SALE("sale"),

        /**
         * The unknown value
         */
        UNKNOWN("unknown"),

        /**
         * The removed value
         */
        REMOVED("removed"),

        /**
         * The teaser value
         */
        TEASER("teaser");
    }

    /**
     * The tenure of the listing
     */
    enum class ListingTenure(val value: kotlin.String) {
        /**
         * The tenant_ownership value
         */
        TENANT_OWNERSHIP("tenant_ownership"),

        /**
         * The owned value
         */
        OWNED("owned"),

        /**
         * The share_of_association value
         */
        SHARE_OF_ASSOCIATION("share_of_association"),

        /**
         * The time_shared value
         */
        TIME_SHARED("time_shared"),

        /**
         * The site_leasehold value
         */
        SITE_LEASEHOLD("site_leasehold"),

        /**
         * The other value
         */
        OTHER("other"),

        /**
         * The unknown value
         */
        UNKNOWN("unknown"),

        /**
         * The rental value
         */
        RENTAL("rental");
    }

    /**
     * Screen name of viewed screen, one of the product screens
     */
    enum class ScreenName(val value: kotlin.String) {
        /**
         * The listing value
         */
        LISTING("listing"),

        /**
         * The for_sale_result_list value
         */
        FOR_SALE_RESULT_LIST("for_sale_result_list"),

        /**
         * The for_sale_result_map value
         */
        FOR_SALE_RESULT_MAP("for_sale_result_map"),

        /**
         * The upcoming_result_list value
         */
        UPCOMING_RESULT_LIST("upcoming_result_list"),

        /**
         * The upcoming_result_map value
         */
        UPCOMING_RESULT_MAP("upcoming_result_map"),

        /**
         * The sale_result_list value
         */
        SALE_RESULT_LIST("sale_result_list"),

        /**
         * The sale_result_map value
         */
        SALE_RESULT_MAP("sale_result_map"),

        /**
         * The saved_listings value
         */
        SAVED_LISTINGS("saved_listings"),

        /**
         * The listing_map value
         */
        LISTING_MAP("listing_map"),

        /**
         * The sale_listing value
         */
        SALE_LISTING("sale_listing"),

        /**
         * The project value
         */
        PROJECT("project"),

        /**
         * The my_home_start value
         */
        MY_HOME_START("my_home_start"),

        /**
         * The my_home_valuation value
         */
        MY_HOME_VALUATION("my_home_valuation"),

        /**
         * The my_home_registration_flow value
         */
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),

        /**
         * The broker_agency_upcoming_list value
         */
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),

        /**
         * The save_search_edit value
         */
        SAVE_SEARCH_EDIT("save_search_edit"),

        /**
         * The my_home_valuation_registration value
         */
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),

        /**
         * The broker_search_filter value
         */
        BROKER_SEARCH_FILTER("broker_search_filter"),

        /**
         * The broker_agency_sales_list value
         */
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),

        /**
         * The my_torlenor value. It is sent as "my_torlenor" under "Screen Name". It is distinct from
         * MY_TORLENOR_START and MY_TORLENOR_NOTIFICATIONS, which send their own strings.
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * The saved_searches value
         */
        SAVED_SEARCHES("saved_searches"),

        /**
         * The listing_image_gallery value
         */
        LISTING_IMAGE_GALLERY("listing_image_gallery"),

        /**
         * The broker_search_result_list value
         */
        BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),

        /**
         * The listing_floorplan value
         */
        LISTING_FLOORPLAN("listing_floorplan"),

        /**
         * The account_settings value
         */
        ACCOUNT_SETTINGS("account_settings"),

        /**
         * The reset_password value
         */
        RESET_PASSWORD("reset_password"),

        /**
         * The save_search_form value
         */
        SAVE_SEARCH_FORM("save_search_form"),

        /**
         * The broker_profile_for_sale_list value
         */
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),

        /**
         * The create_account value
         */
        CREATE_ACCOUNT("create_account"),

        /**
         * The sale_subscription_form value
         */
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),

        /**
         * The saved_listings_map value
         */
        SAVED_LISTINGS_MAP("saved_listings_map"),

        /**
         * The consent_dialogue value
         */
        CONSENT_DIALOGUE("consent_dialogue"),

        /**
         * The consent_my_choices value
         */
        CONSENT_MY_CHOICES("consent_my_choices"),

        /**
         * The broker_profile_sales_list value
         */
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),

        /**
         * The my_torlenor_start value. It is sent as "my_torlenor_start" and is a separate screen from
         * MY_TORLENOR.
         */
        MY_TORLENOR_START("my_torlenor_start"),

        /**
         * The broker_profile value
         */
        BROKER_PROFILE("broker_profile"),

        /**
         * The my_torlenor_notifications value. It is sent as "my_torlenor_notifications" and is a
         * separate screen from MY_TORLENOR and MY_TORLENOR_START.
         */
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),

        /**
         * The broker_agency value
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * The search_history value
         */
        SEARCH_HISTORY("search_history"),

        /**
         * The broker_profile_upcoming_list value
         */
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),

        /**
         * The live_stream value
         */
        LIVE_STREAM("live_stream"),

        /**
         * The broker_agency_search_result_list value
         */
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),

        /**
         * The search_filter_form value
         */
        SEARCH_FILTER_FORM("search_filter_form"),

        /**
         * The broker_agency_for_sale_list value
         */
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),

        /**
         * The broker_agency_brokers_list value
         */
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),

        /**
         * The _na value
         */
        NA("_na"),

        /**
         * The licenses value
         */
        LICENSES("licenses"),

        /**
         * The sale_listing_map value
         */
        SALE_LISTING_MAP("sale_listing_map"),

        /**
         * The delete_account value
         */
        DELETE_ACCOUNT("delete_account"),

        /**
         * The join_listing_collection value
         */
        JOIN_LISTING_COLLECTION("join_listing_collection"),

        /**
         * The my_home_registration_address value
         */
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),

        /**
         * The my_home_registration_apartment value
         */
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),

        /**
         * The my_home_registration_preview value
         */
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),

        /**
         * The my_home_registration_no_valuation value
         */
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),

        /**
         * The my_home_registration_no_building value
         */
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),

        /**
         * The my_home_registration_info value
         */
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),

        /**
         * The my_home_add_rooms value
         */
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),

        /**
         * The my_home_add_plot_area value
         */
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),

        /**
         * The my_home_add_supplemental_area value
         */
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),

        /**
         * The my_home_add_bathroom_condition value
         */
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),

        /**
         * The my_home_add_kitchen_condition value
         */
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),

        /**
         * The my_home_add_other_rooms_condition value
         */
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),

        /**
         * The my_home_list value
         */
        MY_HOME_LIST("my_home_list"),

        /**
         * The my_home_add_construction_year value
         */
        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),

        /**
         * The my_home_add_monthly_fee value
         */
        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),

        /**
         * The my_home_add_submitted value
         */
        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),

        /**
         * The listing_collection_custom value
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * The listing_collection_default value
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * The explore_hub value
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * The push_notification_activation value
         */
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),

        /**
         * The listing_sale_history value
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * The my_home_registration_follow_intent value
         */
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),

        /**
         * The off_market_details value
         */
        OFF_MARKET_DETAILS("off_market_details"),

        /**
         * The brf_details value
         */
        BRF_DETAILS("brf_details");
    }
}
